/*
 * Contract for sending the current, new and confirmation passwords and getting the outcome as a
 * Resource of DefaultResponse.
 */
package com.app.storyteller.ui.dashboard.profile.change_password

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.utils.Resource

interface ChangePasswordRepository {

    suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String,
    ): Resource<DefaultResponse>
}
