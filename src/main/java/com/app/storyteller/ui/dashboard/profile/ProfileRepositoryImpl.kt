/*
 * Sends a profile update to the server as a multipart request and saves the returned user details
 * to preferences. The caller's File becomes a form part, and the names go as plain-text parts with
 * the stored bearer token. The outcome comes back as a success or error Resource.
 */
package com.app.storyteller.ui.dashboard.profile

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProfileRepositoryImpl(private val prefsManager: PrefsManager, private val apiService: ApiServices) :
    ProfileRepository {

    override suspend fun updateProfile(request: UpdateProfileRequest): Resource<UpdateProfileresponse> {
        // The image part is built before switching threads and is stored on the request itself.
        // With no image, imageBody keeps whatever the caller set (null by default) and is passed
        // on as it is.
        request.image?.let {
            request.imageBody = MultipartBody.Part.createFormData("image", it.name,
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), it))
        }
        return withContext(Dispatchers.IO) {
            try {
                val profileresponse = apiService.updateProfileAsync(
                    prefsManager.getBearerToken(),
                    request.imageBody,
                    RequestBody.create("text/plain".toMediaTypeOrNull(), request.firstName),
                    RequestBody.create("text/plain".toMediaTypeOrNull(), request.lastName)
                ).await()

                //set update details into pref
                prefsManager.setUserDetails(prefsManager.getBearerToken(), profileresponse.userDetail)

                Resource.success(profileresponse)
            } catch (e: Throwable) {
                var resource: Resource<UpdateProfileresponse>? = null
                // Failures become an error Resource inside the handleException callback, which
                // assigns resource before the !! below reads it.
                e.handleException { resource = Resource.error(it.message) }
                resource!!
            }
        }
    }


}
