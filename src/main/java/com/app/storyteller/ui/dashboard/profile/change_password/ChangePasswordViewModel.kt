/*
 * Holds the change-password form as ObservableFields and submits it once validation passes.
 * onChangePasswordClicked validates the fields, then in viewModelScope shows loading and calls the
 * repository. On the main dispatcher it either shows a warning for an error or posts the server
 * message to showSuccessDialog.
 */
package com.app.storyteller.ui.dashboard.profile.change_password

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangePasswordViewModel(private val mRepository: ChangePasswordRepository) : BaseViewModel() {

    //region Variables

    val showSuccessDialog = SingleLiveEvent<String>()

    val currentPassword = ObservableField("")
    val newPassword = ObservableField("")
    val confirmPassword = ObservableField("")

    // endregion

    // region Functions

    fun onChangePasswordClicked() {
        if (validate()) {
            viewModelScope.launch {
                showLoading.postValue(true)

                // These non-null assertions hold because validate has just confirmed that all
                // three fields are non-empty.
                val data = mRepository.changePassword(
                    currentPassword.get()!!,
                    newPassword.get()!!,
                    confirmPassword.get()!!
                )

                withContext(Dispatchers.Main) {
                    // Only ERROR and SUCCESS clear the loading state; any other status is ignored.
                    when (data.status) {
                        Status.ERROR -> {
                            showLoading.postValue(false)
                            data.message?.let { showWarning(it) }
                        }

                        Status.SUCCESS -> {
                            showLoading.postValue(false)
                            showSuccessDialog.postValue(data.data?.message!!)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    // endregion

    // region Helper Methods

    private fun validate(): Boolean {
        // Validation stops at the first failure, with a warning. A new password of 7 characters
        // fails the length check before the confirmation is looked at. A new password of
        // "abcd1234" confirmed as "abcd1235" passes the length check but fails the match.
        if (TextUtils.isEmpty(currentPassword.get())) {
            showWarning("Password is required.")
            return false
        }

        if (TextUtils.isEmpty(newPassword.get())) {
            showWarning("Password is required.")
            return false
        } else if (newPassword.get()!!.length < 8) {
            showWarning("Password character should be 8 or more.")
            return false
        }

        if (TextUtils.isEmpty(confirmPassword.get())) {
            showWarning("Confirmation password is required.")
            return false
        } else if (newPassword.get() != confirmPassword.get()) {
            showWarning("Passwords don\u2019t match. Please try again.")
            return false
        }

        return true
    }

    // endregion
}
