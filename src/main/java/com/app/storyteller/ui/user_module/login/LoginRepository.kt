/*
 * Declares the suspending calls for email login, Facebook-token login and resending the
 * verification email, each wrapping its response in Resource.
 */
package com.app.storyteller.ui.user_module.login

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.utils.Resource

interface LoginRepository {
    suspend fun doLogin(request: LoginRequest): Resource<LoginResponse>

    suspend fun loginWithFacebook(token: String): Resource<LoginResponse>

    suspend fun resendVerificationEmail(email: String): Resource<DefaultResponse>

}
