/*
 * Gson maps the login reply's token and user fields into this class.
 */
package com.app.storyteller.ui.user_module.login

import com.google.gson.annotations.SerializedName

data class LoginResponse(
  @SerializedName("token")
  val token: String,
  @SerializedName("user")
  val user: User
)
