/*
 * Response body of fetchReminderTime, wrapping a single Setting value.
 */
package com.app.storyteller.ui.dashboard.settings

data class SettingsResponse(
  val setting: Setting
)
