/*
 * Declares the suspending data calls behind registration: a sign-up request, and a login from a
 * Facebook token, each wrapped in a Resource.
 */
package com.app.storyteller.ui.user_module.register

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.ui.user_module.login.LoginResponse
import com.app.storyteller.utils.Resource

interface RegisterRepository  {
    suspend fun doRegister(registerRequest: SignUpRequest): Resource<DefaultResponse>
    suspend fun loginWithFacebook(fbToken:String):Resource<LoginResponse>
}
