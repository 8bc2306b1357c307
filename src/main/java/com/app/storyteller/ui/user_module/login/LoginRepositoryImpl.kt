/*
 * Runs the login-related network calls on the IO dispatcher and wraps each outcome in a Resource.
 * Both login paths get a token from the server, send the stored FCM token and device id with that
 * token as a bearer, then save the token and user in PrefsManager and set the logged-in flag. Any
 * Throwable goes through handleException, whose callback builds the error Resource.
 */
package com.app.storyteller.ui.user_module.login

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRepositoryImpl(
  private val prefsManager: PrefsManager,
  private val apiService: ApiServices
) : LoginRepository {

  override suspend fun doLogin(request: LoginRequest): Resource<LoginResponse> = withContext(Dispatchers.IO) {
    try {
      val loginResponse = apiService.doLoginAsync(request).await()
      // If this device update fails, the catch block runs before anything is saved, so the login
      // is reported as an error even though the server issued a token.
      apiService.updateDeviceInfoAsync(
        "Bearer ${loginResponse.token}", "android", prefsManager.getFcmToken(), prefsManager.getDeviceId()
      ).await()
      prefsManager.setUserDetails(loginResponse.token, loginResponse.user)
      prefsManager.setIsLoggedIn(true)
      return@withContext Resource.success(loginResponse)
    } catch (e: Throwable) {
      var resource: Resource<LoginResponse>? = null
      // resource is assigned only inside this callback, so the !! below throws a
      // NullPointerException if handleException never calls it.
      e.handleException { error ->
        resource = Resource.error(error.message, error.errorCode)
      }
      return@withContext resource!!
    }
  }

  override suspend fun resendVerificationEmail(email: String): Resource<DefaultResponse> = withContext(Dispatchers.IO) {
    try {
      val response = apiService.resendEmailAsync(email).await()
      return@withContext Resource.success(response)
    } catch (e: Throwable) {
      var resource: Resource<DefaultResponse>? = null
      // Unlike doLogin, only the message is passed, so no error code reaches the caller.
      e.handleException { error ->
        resource = Resource.error(error.message)
      }
      return@withContext resource!!
    }
  }

  override suspend fun loginWithFacebook(token: String): Resource<LoginResponse> = withContext(Dispatchers.IO) {
    try {
      val loginResponse = apiService.facebookLoginAsync(token).await()
      apiService.updateDeviceInfoAsync(
        "Bearer ${loginResponse.token}", "android", prefsManager.getFcmToken(), prefsManager.getDeviceId()
      ).await()
      prefsManager.setUserDetails(loginResponse.token, loginResponse.user)
      prefsManager.setIsLoggedIn(true)
      // Only the Facebook path sets this flag, on top of the general logged-in flag.
      prefsManager.setIsFbLoggedIn(true)
      return@withContext Resource.success(loginResponse)
    } catch (e: Throwable) {
      var resource: Resource<LoginResponse>? = null
      e.handleException { error ->
        resource = Resource.error(error.message)
      }
      return@withContext resource!!
    }
  }

}
