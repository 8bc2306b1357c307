/*
 * Implements the reset call on the IO dispatcher by awaiting the API's deferred result. Success is
 * wrapped with Resource.success. Any thrown error goes to handleException, whose callback builds a
 * Resource.error from the message and error code it reports.
 */
package com.app.storyteller.ui.user_module.forgot_password

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForgotPasswordRepositoryImpl(
    private val apiService: ApiServices
) : ForgotPasswordRepository {

    override suspend fun resetPassword(email: String): Resource<DefaultResponse> =
        withContext(Dispatchers.IO) {
            try {
                val data = apiService.forgotPasswordAsync(
                    email = email
                ).await()
                return@withContext Resource.success(data)
            } catch (exception: Throwable) {
                // It is filled only inside the handleException callback, then read straight after
                // with !!, so the callback must run before handleException returns.
                var resource: Resource<DefaultResponse>? = null
                exception.handleException {
                    resource = Resource.error(
                        it.message,
                        it.errorCode
                    )
                }
                return@withContext resource!!
            }
        }

}
