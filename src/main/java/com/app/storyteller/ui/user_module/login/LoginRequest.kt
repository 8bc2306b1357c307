package com.app.storyteller.ui.user_module.login

import com.google.gson.annotations.SerializedName

/**
 * JSON body of the login call.
 */
data class LoginRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
)
