/*
 * Drives the dashboard screen through observable fields for the drawer icon, user first name and
 * avatar, and LiveData events for nav clicks, drawer enabling and opening the login page. Logout
 * runs in viewModelScope and shows the loading indicator during the repository call. On success,
 * the view model clears stored data and signals the login page; on error, it shows the message as
 * a warning.
 */
package com.app.storyteller.ui.dashboard

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.storyteller.R
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

class DashboardViewModel(
    application: Application,
    private val mRepository: DashboardRepository,
    private val prefsManager: PrefsManager
) : BaseViewModel() {
    var navMenuClicked: MutableLiveData<View> = MutableLiveData()
    var openLoginPage = SingleLiveEvent<Void>()

    val drawerIcon = ObservableInt(R.drawable.ic_menu)
    val drawerEnable = SingleLiveEvent<Boolean>()

    val userFirstName = ObservableField("")
    val profileImage = ObservableField<String>()

    fun setUserNameAndProfile() {
        userFirstName.set(prefsManager.getUserDetails().profile.firstname)
        profileImage.set(prefsManager.getUserDetails().profile.avatar)
    }

    fun onNavMenuClicked(view: View) {
        navMenuClicked.value = view
    }

    fun doLogout() {
        viewModelScope.launch {
            showLoading.postValue(true)
            val resource = mRepository.doLogout()
            when (resource.status) {
                Status.ERROR -> {
                    showLoading.postValue(false)
                    // The message is asserted non-null, so an error Resource without a message
                    // would throw here.
                    showWarning(resource.message!!)
                }
                Status.SUCCESS -> {
                    showLoading.postValue(false)
                    // Stored data is cleared before the event fires, so it is already gone when
                    // observers of openLoginPage react.
                    prefsManager.clearData()
                    openLoginPage.call()
                }
                else -> {}
            }
        }
    }

    fun setIsAppRestarted(isAppRestarted: Boolean) {
        prefsManager.setIsAppRestarted(isAppRestarted)
    }
}
