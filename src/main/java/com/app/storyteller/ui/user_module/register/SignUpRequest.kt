/*
 * Holds sign-up form values, an optional image file and multipart part, and newsletter consent as
 * a string.
 */
package com.app.storyteller.ui.user_module.register

import java.io.File
import okhttp3.MultipartBody

data class SignUpRequest(
    val image: File?,
    var imageBody: MultipartBody.Part? = null,
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val passwordConfirmation: String,
    val receiveNewsLetter: String
)
