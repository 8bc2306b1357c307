/*
 * Checks the entered email and, if it passes, asks the repository to send a password reset, then
 * turns the result into UI events. The bound email field feeds both validate and the request. The
 * loading flag is raised before the suspending call and lowered on both ERROR and SUCCESS. On
 * success, the server's message is posted to showResetSuccessDialog.
 */
package com.app.storyteller.ui.user_module.forgot_password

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

class ForgotPasswordViewModel(private val mRepository: ForgotPasswordRepository) : BaseViewModel() {

    val showResetSuccessDialog = SingleLiveEvent<String>()

    val email = ObservableField("")

    fun onResetPasswordClicked() {
        if (validate()) {
            viewModelScope.launch {
                showLoading.postValue(true)
                // Runs inside viewModelScope, so the request is cancelled if the view model is
                // cleared before the repository returns.
                val result = mRepository.resetPassword(email.get()!!)
                withContext(Dispatchers.Main) {
                    when (result.status) {
                        Status.ERROR -> {
                            showLoading.postValue(false)
                            result.message?.let {
                                showWarning(it)
                            }
                        }
                        Status.SUCCESS -> {
                            showLoading.postValue(false)
                            showResetSuccessDialog.postValue(result.data?.message!!)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    private fun validate(): Boolean {
        when {
            TextUtils.isEmpty(email.get()) -> {
                showWarning("Email is required.")
                return false
            }
            // Reached only when the field is non-empty, so the non-null assertion holds here; the
            // format itself is judged by the isValidEmailAddress extension.
            !email.get()!!.isValidEmailAddress() -> {
                showWarning("Invalid email")
                return false
            }
            else -> {
                return true
            }
        }
    }

}
