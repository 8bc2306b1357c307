/*
 * Carries one profile update; the repository fills imageBody from image.
 */
package com.app.storyteller.ui.dashboard.profile

import okhttp3.MultipartBody
import java.io.File

data class UpdateProfileRequest(
    val image: File?,
    var imageBody: MultipartBody.Part? = null,
    val firstName: String,
    val lastName: String
)
