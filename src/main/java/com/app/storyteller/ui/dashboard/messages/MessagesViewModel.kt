/*
 * Loads pages of devotions from MessageRepository into observable lists, tracks which devotion is
 * active, and raises one-shot UI events for favourite, download, read-more, share and restore
 * actions. Each load refreshes the user profile and user type, fetches the page at offset,
 * reverses it and puts it in front of what is already loaded. Purchase restore goes through
 * BillingManager, which gets this class as its listener. onPurchasesUpdated merges stored purchase
 * history with the current purchases, records whether any is auto-renewing, sends them to the
 * server and reports the result through restorePurchaseResultDialog. The billing connection is
 * destroyed in onCleared.
 */
package com.app.storyteller.ui.dashboard.messages

import android.app.Application
import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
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
import com.app.storyteller.utils.getUserType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessagesViewModel(
    application: Application,
    private val mRepository: MessageRepository,
    private val prefsManager: PrefsManager
) : BaseViewModel(), BillingManager.BillingUpdatesListener {


    /**
     * Paging offset passed to the repository; this class only reads it, and 0 means the list is
     * rebuilt from scratch.
     */
    var offset = 0
    /**
     * Everything loaded so far, with each new page inserted at index 0.
     */
    var devotionList = ObservableArrayList<Devotions>()
    /**
     * Only the page from the latest successful load.
     */
    var newDevotionList = ObservableArrayList<Devotions>()

    var menuVisibility = ObservableBoolean(false)
    var showDevotionList = ObservableBoolean(false)

    val currentPosition = ObservableInt()
    val activeDevotion = ObservableField<Devotions>()

    val toggleFavourite = SingleLiveEvent<Void?>()
    val downloadDevotionImage = SingleLiveEvent<Void?>()
    val readMore = SingleLiveEvent<Void?>()
    val openSharePage = SingleLiveEvent<Void?>()

    var showErrorBlock = ObservableBoolean(false)

    var restorePurchaseResultDialog = SingleLiveEvent<String>()
    var restorePurchase = SingleLiveEvent<Void?>()
    private val billingManager = BillingManager(application, this)

    var loadingSuccess = MutableLiveData(false)

    /**
     * Stays -1 until init reads the stored user details; values 0 and 3 get the extra feedback
     * entry.
     */
    var userType = -1

    init {
        userType = getUserType(prefsManager.getUserDetails())
    }

    // Distinct JVM name avoids a clash with the devotionList property getter
    @JvmName("getDevotionList_2")
    fun getDevotionList() {
        viewModelScope.launch {
            showDevotionList.set(false)
            showLoading.postValue(true)
            // Fired on every load, before any network call.
            restorePurchase.call()

            mRepository.getUserProfile()

            // Read again after the profile request so the dummy-entry check below uses the details
            // stored at that point.
            userType = getUserType(prefsManager.getUserDetails())

            val resource = mRepository.getDevotionList(offset, "", DateUtils.getCurrentDate())

            withContext(Dispatchers.Main) {

                when (resource.status) {

                    Status.SUCCESS -> {
                        showLoading.postValue(false)
                        var dList = resource.data!!.devotionList

                        // Reverses the server order, so [A, B, C] becomes [C, B, A]; wrapping it
                        // in a new ArrayList keeps it mutable for the add below.
                        if (dList.size > 1)
                            dList = ArrayList(dList.reversed())

                        // First page: earlier content is dropped before the new page goes in.
                        if (offset == 0) {
                            devotionList.clear()
                            // Add a dummy message to insert the feedback layout for user types 0 and 3
                            if (userType == 0 || userType == 3)
                                // The dummy is appended last, so it becomes the active item; with
                                // 3 devotions the page has size 4 and currentPosition is 3.
                                dList.add(Devotions.dummyDevotion())
                        }

                        newDevotionList.clear()
                        newDevotionList.addAll(dList)


                        // Because the page is placed at the front, index dList.size - 1 is valid
                        // both in the page and in devotionList.
                        devotionList.addAll(0, dList)
                        // An empty page shows the error block and hides the menu instead of
                        // picking an active item.
                        if (dList.isNotEmpty()) {
                            activeDevotion.set(dList[dList.size - 1])
                            currentPosition.set(dList.size - 1)
                        } else {
                            Log.e("error", "errorBlock2 , offset = $offset")
                            showErrorBlock.set(true)
                            menuVisibility.set(false)
                        }

                        showDevotionList.set(true)
                    }
                    Status.ERROR -> {
                        showLoading.postValue(false)
                        showDevotionList.set(true)
                        if (resource.message != null) {
                            showErrorBlock.set(true)
                            Log.e("error", "errorBlock1")
                        }
                    }
                    else -> {}
                }
                // Set on success, error and any other status alike.
                loadingSuccess.value = true
            }
        }
    }

    fun addUpdateFavourite() {
        viewModelScope.launch {
            // Toggled in the UI before the request; an error that carries a message toggles it
            // back, while an error without a message leaves it toggled.
            toggleFavourite.call()

            // Requires activeDevotion to be set, or the !! throws.
            val resource = mRepository.addUpdateFavourite(activeDevotion.get()!!.id)

            withContext(Dispatchers.Main) {
                when (resource.status) {

                    Status.SUCCESS -> {
                    }

                    Status.ERROR -> {
                        showLoading.postValue(false)
                        resource.message?.let {
                            showWarning(it)
                            toggleFavourite.call()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    fun downloadDevotionImage() {
        downloadDevotionImage.call()
    }

    fun readMore() {
        readMore.call()
    }

    fun onSharedClicked() {
        openSharePage.call()
    }

    fun reloadData() {
        // Clears the error first, then reloads using the current offset.
        showErrorBlock.set(false)
        getDevotionList()
    }


    fun restorePurchase(){
        // Outcomes come back through the listener overrides below.
        billingManager.queryPurchaseHistory()
    }

    override fun onConsumeFinished(token: String, result: Int) {
        // Anything other than OK shows a warning.
        if (result == BillingClient.BillingResponseCode.OK) {
            // Successfully consumed.
            Log.i("debug", "consume")
        } else {
            showWarning("Could not subscribe")
        }
    }

    override fun onPurchasesUpdated(purchases: List<Purchase>) {
        viewModelScope.launch {
            // Stored history comes first in the list, followed by the purchases reported now.
            val purchaseHistoryModels = prefsManager.getPurchaseHistory()
            val list = mutableListOf<Receipt>()

            purchaseHistoryModels.forEach { receipts ->
                list.add(Receipt.from(receipts))
            }

            val purchaseList = mutableListOf<Receipt>()
            if (purchases.isNotEmpty()) {
                purchases.forEach { purchase ->
                    purchaseList.add(
                        Receipt.from(
                            purchase,
                            "",
                            ""
                        )
                    )
                }
            }

            list.addAll(purchaseList)

            // Stops at the first renewable receipt, so [0, 1] writes false and then true; an empty
            // list writes nothing.
            for (receipt in list) {
                if(receipt.isRenewable ==1) {
                    prefsManager.setIsSubscriptionAutorenewing(true)
                    break
                } else {
                    prefsManager.setIsSubscriptionAutorenewing(false)
                }
            }

            // The whole merged list is sent in a single request.
            val resource = mRepository.purchaseRestore(PurchasesRestoreRequest(receipt = list))

            when (resource.status) {
                Status.SUCCESS -> {

                    // A non-empty server message is preferred over the default text.
                    if(!resource.data!!.message.isNullOrEmpty()){
                        restorePurchaseResultDialog.value = resource.data.message!!
                    }else{
                        restorePurchaseResultDialog.value = "Purchases restored successfully."
                    }
                }
                Status.ERROR -> {
                    restorePurchaseResultDialog.value = "Purchases restore failed."
                }
                else -> {
                }
            }
        }
    }

    override fun onError(errorMessage: String) {
        Log.i("debug", "Error")
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the billing connection together with the ViewModel.
        billingManager.destroy()
    }

    fun isAppRestarted(): Boolean {
        // Read-and-reset: returns true once after the flag is set, then clears it so later calls
        // return false.
        val appRestarted =  prefsManager.getIsAppRestarted()
        if(appRestarted)
            prefsManager.setIsAppRestarted(false)

        return appRestarted
    }
}
