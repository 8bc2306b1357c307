package com.app.storyteller.base

import com.google.gson.annotations.SerializedName

/**
 * The server's plain answer to an action: only its message is shown.
 */
data class DefaultResponse(
    @SerializedName("message")
    val message: String?
)
