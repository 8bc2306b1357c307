/*
 * Declares the suspend call that sends a profile update request.
 */
package com.app.storyteller.ui.dashboard.profile

import com.app.storyteller.utils.Resource

interface ProfileRepository {
    suspend fun updateProfile(request: UpdateProfileRequest): Resource<UpdateProfileresponse>
}
