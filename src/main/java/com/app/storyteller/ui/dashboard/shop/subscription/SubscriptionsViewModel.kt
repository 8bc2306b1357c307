/*
 * Loads subscription packages from the repository and copies them into an observable list for data
 * binding, switching the loading, content and error flags by response status. Each successful
 * non-empty load also recomputes a private subscribed flag from the packages. alreadySubscribed
 * picks a dialog message from one package's end date, payment environment and subscribed status.
 * The change-plan message also reads the loaded list, so it appears only after getSuscriptionList
 * has filled it. Package selection and dialog messages go out as single-shot events.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

class SubscriptionsViewModel(
    private val mRepository: SubscriptionsRepository,
    private val prefsManager: PrefsManager
) : BaseViewModel() {

    /**
     * The list is replaced as a whole on each successful load with packages; a null or empty
     * result keeps the previous contents.
     */
    var subScriptionListObservable = ObservableArrayList<SubscriptionPackage>()

    var showErrorBlock = ObservableBoolean(false)
    var showContentBlock = ObservableBoolean(false)

    var subscriptionPackage = SingleLiveEvent<SubscriptionPackage>()

    var showAlreadySubscribedDialog = SingleLiveEvent<String>()
    var showSubscriptionEndDate = SingleLiveEvent<String>()


    /**
     * Set true when any loaded package has subscribedStatus 1 or paymentEnvironment 0; a load with
     * no packages keeps the last value.
     */
    private var isSubscribed: Boolean = false

    fun getSuscriptionList() {

        viewModelScope.launch {

            // Only the SUCCESS and ERROR branches clear this flag again.
            showLoading.postValue(true)

            val response = mRepository.getSubscriptionList()

            when (response.status) {
                Status.SUCCESS -> {
                    showLoading.postValue(false)
                    showContentBlock.set(true)

                    if (response.data?.data != null && response.data.data.isNotEmpty()) {

                        // Reset before scanning, so a true from an earlier load does not carry
                        // over.
                        isSubscribed = false
                        for (p in response.data.data) {
                            if (p.subscribedStatus ==1 || p.paymentEnvironment == 0) {
                                isSubscribed = true
                                break
                            }
                        }
                        subScriptionListObservable.clear()
                        subScriptionListObservable.addAll(response.data.data)
                    }
                }

                Status.ERROR -> {
                    showLoading.postValue(false)
                    showContentBlock.set(false)
                    showErrorBlock.set(true)
                }

                else -> {}
            }
        }
    }

    fun reloadData() {
        // Hides the error block before retrying; the content block is shown again only on success.
        showErrorBlock.set(false)
        getSuscriptionList()
    }


    fun subscribe(item: SubscriptionPackage) {
        // Hands the chosen package to an observer through a single-shot event.
        subscriptionPackage.value = item
    }

    fun isSubscribed(): Boolean {
        return isSubscribed
    }

    fun alreadySubscribed(subscriptionPackage: SubscriptionPackage) {
        lateinit var currentDate: Date
        var endDate: Date? = null

        try {
            if (!subscriptionPackage.paymentEndDate.isNullOrEmpty()) {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                endDate = simpleDateFormat.parse(subscriptionPackage.paymentEndDate)
                // Formatting today and parsing it back drops the time of day, so the two dates
                // compare day to day: an end date equal to today is not after it and counts as
                // ended.
                val date: String = simpleDateFormat.format(Date())
                currentDate = simpleDateFormat.parse(date)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // A missing, empty or unparseable end date makes this false.
        val isSubscriptionAvailable: Boolean = if (endDate != null) {
            endDate.after(currentDate)
        } else {
            false
        }

        // The order of checks matters: environment 0 with a future end date wins over status 1,
        // and status 0 then asks the user to cancel the first package with status 1.
        if (subscriptionPackage.paymentEnvironment == 0 && isSubscriptionAvailable) {
            showAlreadySubscribedDialog.value =
                "Already subscribed via IOS device"
        } else if (subscriptionPackage.subscribedStatus == 1) {
            showAlreadySubscribedDialog.value = "Already subscribed"
        } else if (subscriptionPackage.subscribedStatus == 0) {

            if (subScriptionListObservable.isNotEmpty()){

                // Names the first package in the list with status 1; with none, no dialog is shown.
                val subscribedItem: List<SubscriptionPackage> =
                    subScriptionListObservable.filter { it.subscribedStatus==1 }
                val subscribedItemName = subscribedItem.firstOrNull()?.packageName ?: return

                showAlreadySubscribedDialog.value =
                    "Please cancel your " + subscribedItemName + " Subscription first, in order to change to a " + subscriptionPackage.packageName + " Subscription."
            }
        }
    }

    /**
     * Read from preferences, not from the loaded packages.
     */
    fun isAutoRenewing(): Boolean {
        return prefsManager.getIsSubscriptionAutorenewing()
    }

}
