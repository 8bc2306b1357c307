/*
 * Backs the profile screen. Its fields are filled from the stored user details at construction and
 * held in ObservableFields. updateProfile validates them, builds an UpdateProfileRequest from the
 * chosen imageFile and the trimmed names, and runs it through the repository on viewModelScope.
 * Results are reported through showLoading and showWarning, and navigation requests go out as
 * SingleLiveEvent calls for the screen to observe.
 */
package com.app.storyteller.ui.dashboard.profile

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import com.app.storyteller.utils.extensions.isValidEmailAddress
import kotlinx.coroutines.launch
import java.io.File

class ProfileViewModel(
    private val mRepository: ProfileRepository,
    private val prefsManager: PrefsManager
) : BaseViewModel() {


    /**
     * Image chosen for upload with the next update; null sends no new image part.
     */
    var imageFile: File? = null

    /**
     * Called only after a successful update.
     */
    val updateNavBarProfile = SingleLiveEvent<Void>()
    val openChangePasswordPage = SingleLiveEvent<Void>()
    val openPurchaseHistoryPage = SingleLiveEvent<Void>()

    val firstName = ObservableField("")
    val lastName = ObservableField("")
    val email = ObservableField("")
    val profileImage = ObservableField("")

    init {
        prefsManager.getUserDetails().apply {
            firstName.set(profile.firstname)
            lastName.set(profile.lastname)
            profileImage.set(profile.avatar)
            // The qualified receiver is needed because inside apply the bare name email refers to
            // the user details' field, not this ViewModel's.
            this@ProfileViewModel.email.set(this.email)
        }
    }


    fun updateProfile() {
        collapseKeyboard()
        // validate() rejects null, empty or blank names, so the !! below cannot throw and no
        // empty name is sent.
        if (validate()) {
            val request =
                UpdateProfileRequest(
                    image = imageFile,
                    firstName = firstName.get()!!.trim(),
                    lastName = lastName.get()!!.trim()
                )

            viewModelScope.launch {
                // Loading is cleared in both the SUCCESS and ERROR branches; any other status
                // leaves it on.
                showLoading.postValue(true)
                val res: Resource<UpdateProfileresponse> = mRepository.updateProfile(request)
                res.apply {
                    when (status) {
                        Status.SUCCESS -> {
                            showLoading.postValue(false)
                            updateNavBarProfile.call()
                            // On success the server's message is shown as a warning.
                            data?.apply {
                                showWarning(message)
                            }
                        }
                        Status.ERROR -> {
                            message?.apply { showWarning(this) }
                            showLoading.postValue(false)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }


    fun onChangePasswordClicked() {
        openChangePasswordPage.call()
    }

    fun onPurchaseHistoryClicked() {
        openPurchaseHistoryPage.call()
    }


    /**
     * Checks run in order and only the first failure is warned. For example, an empty first name
     * with a bad email shows only "First name is required.". Email is checked here but is not sent
     * in the request.
     */
    private fun validate(): Boolean {
        when {
            TextUtils.isEmpty(firstName.get()?.trim()) -> {
                showWarning("First name is required.")
            }
            TextUtils.isEmpty(lastName.get()?.trim()) -> {
                showWarning("Last name is required.")

            }
            TextUtils.isEmpty(email.get()) -> {
                showWarning("Email is required.")

            }
            // This !! is reached only after the branch above found email non-empty.
            !email.get()!!.isValidEmailAddress() -> {
                showWarning("Invalid email")

            }

            else -> {
                return true
            }
        }
        return false
    }


}
