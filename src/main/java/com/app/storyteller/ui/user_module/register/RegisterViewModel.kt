/*
 * Gathers registration form input through data-binding observables, validates it in a fixed order
 * and submits it through the repository on viewModelScope. onSignUpClicked builds a SignUpRequest
 * only after validate passes. The returned status sets the loading flag and then raises either a
 * success-dialog event carrying the server message or a warning. logInUserFromFB follows the same
 * pattern for a Facebook token but raises a dashboard-navigation event on success. emailCheck is
 * toggled by onCheckChanged and sent as the newsletter flag.
 */
package com.app.storyteller.ui.user_module.register

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import com.app.storyteller.utils.extensions.isValidEmailAddress
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegisterViewModel(private val mRepository: RegisterRepository) : BaseViewModel() {
    /**
     * Never assigned in this class; whatever it holds when sign-up is clicked becomes the
     * request's image.
     */
    var imageFile: File? = null

    val openDashBoardActivity = SingleLiveEvent<Void>()
    val showRegisterSuccessDialog = SingleLiveEvent<String>()
    var profileImage = ObservableField<String>()
    var firstName = ObservableField<String>()
    var lastName = ObservableField<String>()
    var email = ObservableField<String>()
    var password = ObservableField<String>()
    var confirmPassword = ObservableField<String>()
    /**
     * Starts true, so the request carries "true" unless onCheckChanged has flipped it an odd
     * number of times.
     */
    var emailCheck = ObservableBoolean(true);

    fun onSignUpClicked() {
        collapseKeyboard()
        if (validate()) {
            // The non-null assertions below rely on validate having rejected empty or null fields;
            // imageBody is left null here.
            val request = SignUpRequest(
                imageFile,
                null,
                firstName.get()!!,
                lastName.get()!!,
                email.get()!!,
                password.get()!!,
                confirmPassword.get()!!,
                emailCheck.get().toString()
            )
            viewModelScope.launch {
                showLoading.postValue(true)
                val response = mRepository.doRegister(request)
                // Only SUCCESS and ERROR are acted on; any other status reaches the empty branch.
                when (response.status) {
                    Status.SUCCESS -> {
                        showLoading.postValue(false)
                        // The posted text is null when the response has no data or no message.
                        showRegisterSuccessDialog.postValue(response.data?.message)
                    }
                    Status.ERROR -> {
                        response.message?.let { showWarning(it) }
                        showLoading.postValue(false)
                    }
                    else -> {
                    }
                }
            }
        }

    }

    fun onCheckChanged() {
        emailCheck.set(!emailCheck.get())
    }

    fun logInUserFromFB(token: String?) {
        // A null token returns before any loading state is posted.
        if (token == null) {
            return
        }
        viewModelScope.launch {
            showLoading.postValue(true);
            val response = mRepository.loginWithFacebook(token)
            // The result is handled on the main dispatcher.
            withContext(Dispatchers.Main) {
                when (response.status) {
                    Status.ERROR -> {
                        showLoading.postValue(false)
                        response.message?.let { showWarning(it) }
                        return@withContext
                    }
                    Status.SUCCESS -> {
                        showLoading.postValue(false)
                        openDashBoardActivity.call()
                        return@withContext
                    }
                    else -> {
                    }
                }
            }
        }
    }

    //Validate Data
    private fun validate(): Boolean {
        // Checks run top to bottom and stop at the first failure, so each click shows one warning;
        // with an empty last name and a bad email, only "Last name is required." appears.
        if (TextUtils.isEmpty(firstName.get())) {
            showWarning("First name is required.")
            return false
        } else if (TextUtils.isEmpty(lastName.get())) {
            showWarning("Last name is required.")
            return false
        } else if (TextUtils.isEmpty(email.get())) {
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
        } else if (TextUtils.isEmpty(confirmPassword.get())) {
            showWarning("Confirmation password is required.")
            return false
        }else if (confirmPassword.get()!!.length < 8) {
            showWarning("Password character should be 8 or more.")
            return false
        }  else if (password.get() != confirmPassword.get()) {
            showWarning("Passwords don’t match. Please try again.")
            return false
        }
        return true
    }
}
