/*
 * Declares the subscribe call that the view model uses, with the result wrapped in Resource.
 */
package com.app.storyteller.ui.dashboard.email_signup

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.utils.Resource

interface EmailSignupRepository {
    suspend fun subscribe(email: String): Resource<DefaultResponse>
}
