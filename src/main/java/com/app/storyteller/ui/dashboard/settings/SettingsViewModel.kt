/*
 * Holds the settings screen state. Construction loads the reminder and encouragement-notification
 * flags from prefs, and later server calls run in viewModelScope through the repository. Prefs and
 * LiveData are written only when a call succeeds. Purchase restore is a two-step flow:
 * restorePurchase asks BillingManager for purchase history, and the manager calls back into
 * onPurchasesUpdated or onError. onPurchasesUpdated merges the cached history with the new
 * purchases, sends them to the server and reports the outcome through a one-shot dialog event.
 */
package com.app.storyteller.ui.dashboard.settings

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.billing.BillingManager
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.shop.subscription.PurchasesRestoreRequest
import com.app.storyteller.ui.dashboard.shop.subscription.Receipt
import com.app.storyteller.utils.DateUtils
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

class SettingsViewModel(
    application: Application,
    private val mRepository: SettingsRepository,
    private val prefsManager: PrefsManager
) : BaseViewModel(), BillingManager.BillingUpdatesListener {
    /**
     * Set to true when the latest updateReminderTime call fails and to false when it succeeds.
     */
    var errorTriggered = false
    var settingsMenuClicked = MutableLiveData<View>()
    var reminderStatus = MutableLiveData(false)
    var dailyEncouragementNotifStatus = MutableLiveData(true)
    var reminderTime = ObservableField<String>("")
    var restorePurchaseResultDialog = SingleLiveEvent<String>()

    /**
     * The manager gets this view model as its listener, so billing results arrive in the override
     * methods below.
     */
    private val billingManager = BillingManager(application, this)

    init {
        // The reminder flag is stored as an Int, and only 1 means on, so 0 or any other value
        // shows the toggle off.
        reminderStatus.value = prefsManager.getIsReminderSet() == 1
        reminderTime.set(DateUtils.getTimeFromDateTime(prefsManager.getReminderTime()))
        dailyEncouragementNotifStatus.value = prefsManager.getIsEncouragementPushNotificationEnabled()
    }

    fun fetchReminderTime() {

        viewModelScope.launch {
            val response = mRepository.fetchReminderTime()
            when (response.status) {
                Status.SUCCESS -> {
                    val resData = response.data
                    // A success with null data changes nothing.
                    resData?.let {
                        prefsManager.setReminderTime(resData.setting.reminder_time)
                        prefsManager.setIsReminderSet(resData.setting.reminder)
                        reminderStatus.postValue(resData.setting.reminder == 1)
                        reminderTime.set(
                            DateUtils.getTimeFromDateTime(
                                resData.setting.reminder_time
                            )
                        )
                    }

                }
                Status.ERROR -> {
                    // On error, prefs and the UI keep the values loaded in init.
                    Log.i("debug", "Error")
                }
                Status.LOADING -> {}
            }
        }
    }

    fun restorePurchase() {
        // The loading indicator stays up until onPurchasesUpdated reaches a result or onError
        // clears it.
        showLoading.postValue(true)
        billingManager.queryPurchaseHistory()
    }

    fun updateReminderTime(status: Int, time: String) {
        viewModelScope.launch {
            showLoading.postValue(true)
            val response = mRepository.updateReminderTime(status, time)

            when (response.status) {
                Status.SUCCESS -> {
                    errorTriggered = false
                    showLoading.postValue(false)
                    // Prefs are written only after the server accepts the change, so they mirror
                    // the server state.
                    prefsManager.setIsReminderSet(status)
                    prefsManager.setReminderTime(time)
                    reminderStatus.postValue(status == 1)
                    reminderTime.set(DateUtils.getTimeFromDateTime(time))
                    showWarning("Reminder Updated Successfully.")
                }
                Status.ERROR -> {
                    errorTriggered = true
                    // revert the toggle to its previous state
                    reminderStatus.postValue(status != 1)
                    showLoading.postValue(false)
                    showWarning(response.message!!)
                }
                Status.LOADING -> {}
            }
        }
    }

    fun setDailyEncouragementNotifStatus(dailyEncouragement: Boolean) {
        // The server is called only when the requested value differs from the stored pref. This
        // stops an echo of the same value from sending a second request. For example, a stored
        // true with a request of false sends status 0.
        if (prefsManager.getIsEncouragementPushNotificationEnabled() != dailyEncouragement) {
            updateEncouragementPushNotificationStatus(if (dailyEncouragement) 1 else 0)
        }
    }

    fun updateEncouragementPushNotificationStatus(status: Int) {
        viewModelScope.launch {
            showLoading.postValue(true)
            val response = mRepository.updateDailyEncouragementToggle(status)

            when (response.status) {
                Status.SUCCESS -> {
                    showLoading.postValue(false)
                    prefsManager.setIsEncouragementPushNotificationEnabled(status)
                    dailyEncouragementNotifStatus.postValue(status == 1)
                    showWarning("Encouragement Notification Updated Successfully.")
                }
                Status.ERROR -> {
                    showLoading.postValue(false)
                    showWarning(response.message!!)
                }
                Status.LOADING -> {}
            }
        }
    }

    fun onSettingsMenuClicked(view: View) {
        settingsMenuClicked.value = view
    }

    /**
     * An OK consume result is only logged, and any other code shows a warning.
     */
    override fun onConsumeFinished(token: String, result: Int) {
        if (result == BillingClient.BillingResponseCode.OK) {
            Log.i("debug", "consume")
        } else {
            showWarning("Could not subscribe")
        }
    }

    override fun onPurchasesUpdated(purchases: List<Purchase>) {
        viewModelScope.launch {
            // turn cached purchase history into receipts
            val cache = prefsManager.getPurchaseHistory()
            val cacheModel =
                cache.mapTo(ArrayList()) {
                    Receipt.from(it)
                }

            val newPurchase = mutableListOf<Receipt>()

            // With an empty list, the request carries only the cached receipts.
            if (!purchases.isNullOrEmpty()) {

                for (i in purchases) {
                    // New purchases pass empty strings for the two extra Receipt fields.
                    newPurchase.add(Receipt.from(i, "", ""))
                }
            }

            cacheModel.addAll(newPurchase)

            // The loop stops at the first renewable receipt, leaving the flag true. Earlier
            // receipts write false first, so renewable values [0, 1, 0] write false and then true.
            // If no receipt is renewable, the flag ends false, and an empty list leaves it
            // untouched.
            for (i in cacheModel) {
                if (i.isRenewable == 1) {
                    prefsManager.setIsSubscriptionAutorenewing(true)
                    break
                } else {
                    prefsManager.setIsSubscriptionAutorenewing(false)
                }
            }

            val billingVerifyRequestModel = PurchasesRestoreRequest(cacheModel)
            val response = mRepository.purchaseRestore(billingVerifyRequestModel)

            when (response.status) {
                Status.SUCCESS -> {
                    showLoading.postValue(false)
                    val responseStatus = response.data as RestoreResponse
                    // A non-empty server message is shown as it is, and a null or empty one falls
                    // back to a fixed success text.
                    if (responseStatus.message != null && responseStatus.message!!.isNotEmpty()) {
                        // This assigns value rather than posting it, which relies on
                        // viewModelScope resuming on the main thread after the repository call.
                        restorePurchaseResultDialog.value = responseStatus.message
                    } else {
                        restorePurchaseResultDialog.value = "Purchases restored successfully."
                    }
                }
                Status.ERROR -> {
                    showLoading.postValue(false)
                    // On failure the server message is ignored and fixed text is shown.
                    restorePurchaseResultDialog.value = "Purchases restore failed."
                }
                Status.LOADING -> {}
            }
        }
    }

    /**
     * Clears the loading state started by restorePurchase, since onPurchasesUpdated will not run
     * for this error.
     */
    override fun onError(errorMessage: String) {
        showLoading.postValue(false)
        showWarning(errorMessage)
    }
}
