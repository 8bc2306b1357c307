/*
 * Runs sign-up and Facebook login against the API on the IO dispatcher and wraps each outcome in a
 * Resource. Registration turns the optional image into a multipart part stored back on the
 * request, and sends each text field as a plain-text body. Facebook login uses the returned token
 * to send device info before saving the session in PrefsManager. Any Throwable is passed through
 * handleException and becomes a Resource error.
 */
package com.app.storyteller.ui.user_module.register

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.user_module.login.LoginResponse
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RegisterRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : RegisterRepository {
    override suspend fun doRegister(request: SignUpRequest): Resource<DefaultResponse> {

        // This changes the caller's request. When image is null, imageBody keeps whatever value it
        // already had.
        request.apply {
            image?.let {
                val requestFile =
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), it)
                // The file's own name becomes the filename of the "image" form field.
                imageBody = MultipartBody.Part.createFormData("image", it.name, requestFile)
            }
        }

        return withContext(Dispatchers.IO) {
            try {

                val response = apiService.doRegisterAsync(
                    request.imageBody,
                    RequestBody.create("text/plain".toMediaTypeOrNull(), request.firstName),
                    RequestBody.create("text/plain".toMediaTypeOrNull(), request.lastName),
                    RequestBody.create("text/plain".toMediaTypeOrNull(), request.email),
                    RequestBody.create("text/plain".toMediaTypeOrNull(), request.password),
                    RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        request.passwordConfirmation
                    ),
                    RequestBody.create("text/plain".toMediaTypeOrNull(), request.receiveNewsLetter)
                ).await()
                Resource.success(response)
            } catch (e: Throwable) {
                var resource: Resource<DefaultResponse>? = null
                // The callback must run before handleException returns. Otherwise resource stays
                // null and the !! below throws.
                e.handleException {
                    resource = Resource.error(it.message)
                }
                resource!!
            }
        }
    }

    override suspend fun loginWithFacebook(token: String): Resource<LoginResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.facebookLoginAsync(token).await()
                // The device update runs before anything is saved. If it fails, no login state is
                // stored and an error is returned even though the Facebook login succeeded.
                apiService.updateDeviceInfoAsync(
                    "Bearer ${response.token}",
                    "android",
                    prefsManager.getFcmToken(),
                    prefsManager.getDeviceId()
                ).await()
                // The preferences are written only after both calls succeed.
                prefsManager.setUserDetails(response.token, response.user)
                prefsManager.setIsLoggedIn(true)
                prefsManager.setIsFbLoggedIn(true)
                Resource.success(response)
            } catch (e: Throwable) {
                var resource: Resource<LoginResponse>? = null
                e.handleException {
                    resource = Resource.error(it.message)
                }
                resource!!
            }
        }
    }

}
