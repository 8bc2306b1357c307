/*
 * Runs the login screen's three requests through the repository in viewModelScope: email/password
 * login, Facebook token login, and resending a verification email. The email and password fields
 * supply the input, and validate must pass before an email login request is built. Each request
 * sets the loading flag before the repository call. It then switches to the main dispatcher and,
 * on ERROR or SUCCESS, clears the flag and either fires a one-shot event or shows a warning.
 */
package com.app.storyteller.ui.user_module.login

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import com.app.storyteller.utils.extensions.isValidEmailAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(private val mRepository: LoginRepository) : BaseViewModel() {

    /**
     * A no-payload one-shot event, fired with call() after a successful email or Facebook login.
     */
    val openDashBoardActivity = SingleLiveEvent<Void>()
    /**
     * Carries the server message when an email login fails with response code 403.
     */
    val showUserInactiveDialog = SingleLiveEvent<String>()

    var email: ObservableField<String> = ObservableField()
    var password: ObservableField<String> = ObservableField()

    fun onLoginClicked() {
        collapseKeyboard()
        // validate shows its own warning when it fails, so a false result ends the click here with
        // no request.
        if (validate()) {
            // validate has already rejected empty fields, so both get() calls return non-null
            // here.
            val request = LoginRequest(
                email = email.get()!!,
                password = password.get()!!
            )
            viewModelScope.launch {
                showLoading.postValue(true)
                val loginResponse = mRepository.doLogin(request)
                withContext(Dispatchers.Main) {
                    when (loginResponse.status) {
                        Status.ERROR -> {
                            showLoading.postValue(false)
                            // With no message on the error, nothing is shown, not even the fixed
                            // 401 text.
                            loginResponse.message?.let {
                                // 403 means the account is inactive
                                if (loginResponse.responseCode == 403)
                                    showUserInactiveDialog.postValue(it)
                                else {
                                    // For 401 the server message is replaced by a fixed text, and
                                    // any other code shows the server message unchanged.
                                    if (loginResponse.responseCode == 401)
                                        showWarning("Invalid username/password")
                                    else
                                        showWarning(it)
                                }
                            }
                        }

                        Status.SUCCESS -> {
                            showLoading.postValue(false)
                            openDashBoardActivity.call()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun logInUserFromFB(token: String?) {
        // A null token does nothing: no loading flag and no request.
        token?.let {
            viewModelScope.launch {
                showLoading.postValue(true)
                val loginResponse = mRepository.loginWithFacebook(it)
                withContext(Dispatchers.Main) {
                    when (loginResponse.status) {
                        Status.ERROR -> {
                            showLoading.postValue(false)
                            loginResponse.message?.let { message ->
                                showWarning(message)
                            }
                        }

                        Status.SUCCESS -> {
                            showLoading.postValue(false)
                            openDashBoardActivity.call()
                        }

                        else -> {}
                    }
                }
            }
        }
    }


    fun resendVerificationCode() {
        viewModelScope.launch {
            showLoading.postValue(true)
            // The email is not validated on this path, so it must already be set, because !!
            // throws on null.
            val resendVerificationResponse = mRepository.resendVerificationEmail(email.get()!!)
            withContext(Dispatchers.Main) {
                when (resendVerificationResponse.status) {
                    Status.ERROR -> {
                        showLoading.postValue(false)
                        resendVerificationResponse.message?.let {
                            showWarning(it)
                        }
                    }

                    Status.SUCCESS -> {
                        showLoading.postValue(false)
                        // On success the warning channel shows the server's confirmation text from
                        // data.message.
                        showWarning(resendVerificationResponse.data?.message!!)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one warning shows. For example, a
     * valid email with a 7-character password gives only the 8-or-more warning.
     */
    private fun validate(): Boolean {
        if (TextUtils.isEmpty(email.get())) {
            showWarning("Email is required.")
            return false
        } else if (!email.get()!!.isValidEmailAddress()) {
            showWarning("Invalid email")
            return false
        } else if (TextUtils.isEmpty(password.get())) {
            showWarning("Password is required.")
            return false
        } else if (password.get()!!.length < 8) {
            showWarning("Password character should be 8 or more.")
            return false
        }
        return true
    }

}
