/*
 * Holds one user's settings row: notification and reminder flags as Ints and the reminder time as
 * text.
 */
package com.app.storyteller.ui.dashboard.settings

data class Setting(
    val created_at: String,
    val id: Int,
    val push_notification: Int,
    val reminder: Int,
    val reminder_time: String,
    val updated_at: String,
    val user_id: Int
)
