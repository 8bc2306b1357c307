/*
 * Pairs a status string with a message string; both are non-null.
 */
package com.app.storyteller.ui.dashboard.settings

data class RestoreResponse(
    val status: String,
    val message: String
)
