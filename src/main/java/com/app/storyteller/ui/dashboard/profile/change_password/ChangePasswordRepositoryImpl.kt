/*
 * Sends a password change to the API on the IO dispatcher, authorised with the bearer token held
 * in PrefsManager. The awaited response becomes a success Resource. Anything thrown goes to
 * handleException, whose callback turns it into an error Resource that carries its message and
 * error code.
 */
package com.app.storyteller.ui.dashboard.profile.change_password

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePasswordRepositoryImpl(private val prefsManager: PrefsManager, private val apiServices: ApiServices) :
    ChangePasswordRepository {

    override suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Resource<DefaultResponse> = withContext(Dispatchers.IO) {
        var output: Resource<DefaultResponse>? = null

        try {
            val response = apiServices.changePasswordAsync(
                prefsManager.getBearerToken(),
                currentPassword,
                newPassword,
                confirmPassword
            ).await()

            output = Resource.success(response)

        } catch (ex: Throwable) {
            ex.handleException {
                output = Resource.error(it.message, it.errorCode)
            }
        }

        // The result is whichever value the success path or the handleException callback assigned
        // to output.
        output!!
    }
}
