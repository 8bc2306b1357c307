/*
 * Backs the signup form. The entered address lives in an observable field. Submitting hides the
 * keyboard and validates locally. Only then does it call the repository in viewModelScope and turn
 * the result into a loading flag and a warning message. A successful call also clears the field,
 * so the form resets.
 */
package com.app.storyteller.ui.dashboard.email_signup

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.utils.Status
import com.app.storyteller.utils.extensions.isValidEmailAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmailSignupViewModel(private val mRepository: EmailSignupRepository) : BaseViewModel() {
    /**
     * Read when submit is pressed and set to an empty string after a successful subscribe.
     */
    var email = ObservableField<String>()

    fun submitClicked() {
        collapseKeyboard()
        if (validate()) {
            viewModelScope.launch {
                showLoading.postValue(true)

                // The !! holds because validate has already rejected a null or empty value.
                val result = mRepository.subscribe(email.get()!!)
                withContext(Dispatchers.Main) {
                    when (result.status) {
                        Status.SUCCESS -> {
                            showLoading.postValue(false)
                            // Clears the input only on success; on error the address stays so it
                            // can be corrected.
                            email.set("")
                            // Assumes a success Resource always carries data; a missing server
                            // message shows no warning.
                            result.data!!.message?.let { showWarning(it) }
                        }
                        Status.ERROR -> {
                            showLoading.postValue(false)
                            result.message?.let { showWarning(it) }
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
            // isEmpty is true for both null and "", so one check covers both.
            TextUtils.isEmpty(email.get()) -> {
                showWarning("Email is required.")
                return false
            }
            // The !! cannot fail here, because the previous branch has already caught null.
            !email.get()!!.isValidEmailAddress() -> {
                showWarning("Invalid email")
                return false
            }
        }
        return true
    }
}
