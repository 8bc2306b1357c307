/*
 * Server reply to a profile update, with refreshed user details.
 */
package com.app.storyteller.ui.dashboard.profile

import com.app.storyteller.ui.user_module.login.User

data class UpdateProfileresponse(
    val status: String,
    val message: String,
    val userDetail: User
)
