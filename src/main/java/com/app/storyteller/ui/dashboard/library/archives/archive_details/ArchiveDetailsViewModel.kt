/*
 * Loads one year and month of archived devotions page by page and sells in-app products through
 * BillingManager. onPurchaseClicked queries subscriptions, then SKU details, keeps the SKU
 * matching productId and starts the purchase flow. BillingManager later calls onPurchasesUpdated,
 * which consumes the purchase, saves a verify request to the stored purchase history and sends it
 * to the repository for verification. On success the stored user is marked as subscribed, the
 * matching history entry is removed by signature and refreshList fires. Callers read and set
 * offset, loading and hasNext between getArchiveDetails calls.
 */
package com.app.storyteller.ui.dashboard.library.archives.archive_details

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.billing.BillingConstants
import com.app.storyteller.billing.BillingManager
import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.library.archives.LibraryArchive
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import com.app.storyteller.utils.getUserType
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Passes itself to the BillingManager it creates, so billing results arrive on the overridden
 * listener methods below.
 */
class ArchiveDetailsViewModel(application: Application,
                              val mRepository: ArchiveDetailsRepository,
                              val prefsManager: PrefsManager) : BaseViewModel(), BillingManager.BillingUpdatesListener,
    LifecycleObserver {
    companion object {
        const val SUBSCRIPTION_ERROR = "Could not purchase this item."
    }

    /**
     * Set by unlockDevotion, so observers receive the chosen devotion as a one-off event.
     */
    val singleDevotionClicked = SingleLiveEvent<Devotions>()
    val refreshList = SingleLiveEvent<Void>()
    /**
     * Carries the date from the click to the later purchase callback, and each click replaces it.
     */
    var purchaseDate:String = ""
    /**
     * Assigned only in onPurchaseClicked, so reading it before the first click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    /**
     * Sent unchanged to the repository, and it also decides the empty state; this class never
     * advances it.
     */
    var offset = 0
    var loading = false
    /**
     * This class only sets it from the latest response and clears loading; it never sets loading
     * to true.
     */
    var hasNext = false
    /**
     * Released in onCleared through destroy.
     */
    private val billingManager: BillingManager = BillingManager(application, this)
    val showLoadMore = ObservableBoolean(false)
    val isSubscribed = ObservableBoolean(false)
    val showEmptyState = ObservableBoolean(false)
    /**
     * Replaced by each fetched page, not appended to.
     */
    val devotionList = ObservableField<ArrayList<Devotions>>()
    fun unlockDevotion(devotions: Devotions) {
        singleDevotionClicked.value = devotions
    }

    fun onPurchaseClicked(activity: Activity, index: Int, devotionDate:String, productId:String) {
        purchaseDate = devotionDate
        this.activity = activity
        // The SKU lookup runs only inside this callback, after subscriptions have been queried.
        billingManager.querySubscriptionPurchases {
            billingManager.querySkuDetailsAsync(
                BillingClient.SkuType.INAPP, BillingConstants.skuList
            ) { billingResult, skuDetailsList ->
                when {
                    // A non-OK response, a null or empty list, or no SKU matching productId all
                    // show the same SUBSCRIPTION_ERROR.
                    billingResult.responseCode != BillingClient.BillingResponseCode.OK -> showWarning(
                            SUBSCRIPTION_ERROR
                    )

                    skuDetailsList.isNullOrEmpty() -> showWarning(
                        SUBSCRIPTION_ERROR
                    )
                    else -> {
                        // Keeps only the SKU matching productId out of everything returned for
                        // BillingConstants.skuList.
                        val list: ArrayList<SkuDetails> = arrayListOf()
                        for(item in skuDetailsList){
                            if(item.sku == productId){
                                list.add(item)
                            }
                        }

                        // If several entries share the SKU, the first one is bought.
                        val skuDetails = list.firstOrNull()
                        if (skuDetails == null) showWarning(SUBSCRIPTION_ERROR)
                        else billingManager.initiatePurchaseFlow(activity, skuDetails)
                    }
                }
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        billingManager.destroy()
    }
    /**
     * Consumption is not awaited in onPurchasesUpdated, so verification goes on whatever result
     * arrives here.
     */
    override fun onConsumeFinished(token: String, result: Int) {
        if (result == BillingClient.BillingResponseCode.OK) {
            Log.i("debug", "consume")
        }else{
            showWarning(SUBSCRIPTION_ERROR)
        }

    }

    override fun onPurchasesUpdated(purchases: List<Purchase>) {
         // Only the first purchase is handled, and an empty list throws IndexOutOfBoundsException.
         val purchase = purchases[0]
        val token = purchases[0].purchaseToken
        billingManager.consumeAsync(token)
         val billingVerify = BillingVerifyRequestModel.from(
            purchase,
             3, purchaseDate
        )
        // Saved before the network check, so the record stays stored if verification fails; a
        // success removes it through updateLocalPurchaseHistory.
        val purchaseHistory: ArrayList<BillingVerifyRequestModel> = prefsManager.getPurchaseHistory()
        purchaseHistory.add(billingVerify)
        prefsManager.setPurchaseHistory(purchaseHistory)
        viewModelScope.launch {
            showLoading.postValue(true)
            val result = mRepository.verifyInAppPurchase(billingVerify)

            withContext(Dispatchers.Main) {

                when (result.status) {
                    Status.ERROR -> {
                        // Throws if an error result carries a null message.
                        val message = result.message!!
                        showWarning(message)
                        showLoading.postValue(false)
                    }
                    Status.SUCCESS -> {
                        val userDetails = prefsManager.getUserDetails()
                        userDetails.purchaseHistory = 1
                        userDetails.subscribed_status = 1
                        prefsManager.setUser(userDetails)
                        showLoading.postValue(false)
                        val signature = purchases[0].signature
                        updateLocalPurchaseHistory(signature)
                       refreshList.call()
                    }
                    else -> {}

                }
            }
        }
    }
    /**
     * Loops over one read of the history, removes from another and saves it. Only the first entry
     * with this signature is removed, and with no match the history is written back unchanged.
     */
    fun updateLocalPurchaseHistory(signature: String) {
        val purchaseHistory = prefsManager.getPurchaseHistory()
        for (purchase in prefsManager.getPurchaseHistory()) {
            if (purchase.signature == signature) {
                purchaseHistory.remove(purchase)
                break
            }
        }
        prefsManager.setPurchaseHistory(purchaseHistory)
    }
    override fun onError(errorMessage: String) {
        showWarning(errorMessage)
    }

    /**
     * isLoadMore picks which indicator shows: showLoadMore for later pages, showLoading for the
     * first load.
     */
    fun getArchiveDetails(
        isLoadMore: Boolean = false,
        libraryArchive: LibraryArchive
    ) {
        viewModelScope.launch{
            try {
                if (!isLoadMore)
                    showLoading.value = true
                else
                    showLoadMore.set(true)

                // Its result is unused here, but it is awaited before the archive request starts.
                mRepository.getUserProfile()

                val response = mRepository.getArchiveDetails(offset, libraryArchive.year, libraryArchive.month)
                // True only when getUserType returns 1 for the stored user.
                isSubscribed.set(getUserType(prefsManager.getUserDetails()) == 1)
                // Both indicators and the loading flag are cleared whichever one was shown, even
                // when the response is unsuccessful, so the scroll listener can ask again.
                showLoading.value = false
                showLoadMore.set(false)
                loading = false
                if (response.isSuccessful) {
                    response.body()?.let { details ->
                        hasNext = details.hasNext
                        // Empty only for the first page: offset 0 with a null or empty list sets
                        // it, while offset 20 with an empty list leaves it false.
                        details.devotions.let { posts ->
                            showEmptyState.set(offset == 0 && posts.isNullOrEmpty())
                        }

                        devotionList.set(details.devotions)

                    }
                }
            }catch (e:Exception){
                // Resets both indicators and the loading flag so a thrown request does not leave a
                // spinner showing or stop paging.
                showLoading.value = false
                showLoadMore.set(false)
                loading = false
                // Passes an empty block, so the handler gets no extra action from this screen.
                e.handleException {}

            }

        }
    }
}
