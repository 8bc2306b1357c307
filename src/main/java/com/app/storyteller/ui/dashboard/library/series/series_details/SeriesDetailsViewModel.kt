/*
 * Loads a paged list of devotions for one category into an observable list and runs an in-app
 * purchase flow for it. Each list load picks a progress indicator from its load-more and swipe
 * flags, and then either fills the list or sets the empty block, error block or a warning. A
 * purchase starts in onPurchaseClicked, which stores the date and activity, checks subscription
 * purchases and then starts the purchase flow for the matching product. The billing callbacks then
 * consume the purchase, store a verification record, verify it through the repository and, on
 * success, mark the user subscribed and reload page zero. A list load must run before reloadData
 * or a verified purchase, since both read categoryId.
 */
package com.app.storyteller.ui.dashboard.library.series.series_details

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsResponseListener
import com.app.storyteller.R
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.billing.BillingConstants
import com.app.storyteller.billing.BillingManager
import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.DateUtils
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import com.app.storyteller.utils.getUserType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the billing updates listener, so purchase results, consume results and billing errors
 * from its own BillingManager arrive in the overrides below.
 */
class SeriesDetailsViewModel(
        application: Application,
        private val resources: Resources,
        private val prefsManager: PrefsManager,
        private val mRepository: SeriesDetailsRepository
) : BaseViewModel(), BillingManager.BillingUpdatesListener, LifecycleObserver {

    var devotionListObservable = ObservableArrayList<Devotions>()
    var showLoadMoreProgressBar: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var swipeContainerProgress: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var singleDevotionClicked: SingleLiveEvent<Devotions> = SingleLiveEvent()
    var showErrorBlock = ObservableBoolean(false)
    var showEmptyBlock = ObservableBoolean(false)
    var errText: ObservableField<String> = ObservableField("")
    var emptyMessage: ObservableField<String> = ObservableField("")
    var date: ObservableField<String> = ObservableField("")
    var seriesType = ""

    lateinit var activity: Activity
    /**
     * Set on each getDevotionList call; reloadData and successful purchase verification read it,
     * so calling them before any list load throws UninitializedPropertyAccessException.
     */
    private lateinit var categoryId: String
    /**
     * Kept between onPurchaseClicked and the later purchase callback, where it goes into the
     * verification record.
     */
    var purchaseDate: String = ""
    /**
     * Built with this view model as the listener, so the callbacks reach this class; it is
     * released in onCleared.
     */
    private val billingManager: BillingManager = BillingManager(application, this)
    private val isSubscribed = ObservableBoolean(false)
    val upcomingImageVisible = ObservableBoolean(false)
    val upcomingImage = ObservableField<String>()

    fun isSubscribed(): ObservableBoolean {
        return isSubscribed;
    }

    /**
     * An offset of "0" marks the first page, which replaces the shown list; any other offset
     * appends to it.
     */
    fun getDevotionList(
            offset: String,
            categoryId: String,
            isLoadMore: Boolean = false,
            isSwipeToRefresh: Boolean = false
    ) {
        this.categoryId = categoryId
        val request = DevotionRequestModel(categoryId, offset)

        // Both flags false drive the full-screen loader, load-more alone drives the bottom bar,
        // and any call with swipe set drives the swipe spinner. For example, isLoadMore=true with
        // isSwipeToRefresh=true still takes the swipe branch.
        viewModelScope.launch {
            if (!isLoadMore && !isSwipeToRefresh) {
                showLoading.postValue(true)
            } else if (!isSwipeToRefresh && isLoadMore) {
                showLoadMoreProgressBar.postValue(true)
            } else {
                swipeContainerProgress.postValue(true)
            }

            // update user profile
            mRepository.getUserProfile()

            val response = mRepository.getDevotionList(request)

            // Read from stored user details after the profile call; only user type 1 counts as
            // subscribed.
            val userType = getUserType(prefsManager.getUserDetails())
            isSubscribed().set(userType == 1)

            when (response.status) {
                Status.SUCCESS -> {
                    if (!isLoadMore && !isSwipeToRefresh) {
                        showLoading.postValue(false)
                    } else if (!isSwipeToRefresh && isLoadMore) {
                        showLoadMoreProgressBar.postValue(false)
                    } else {
                        swipeContainerProgress.postValue(false)
                    }

                    // With no data, only the indicator is hidden and the list and blocks keep
                    // their current state.
                    if (response.data == null) return@launch

                    upcomingImage.set(response.data.upcomingImage)
                    // The upcoming image shows only when its value is neither null nor empty.
                    upcomingImageVisible.set(!TextUtils.isEmpty(response.data.upcomingImage))

                    val list = response.data.devotions
                    if (list == null || list.isEmpty()) {
                        // The empty block is only shown for the first page, in place of any
                        // devotions shown before. An empty later page means the end of paging,
                        // and the list is left as is.
                        if (offset == "0") {
                            devotionListObservable.clear()
                            showEmptyBlock.set(true)

                            val availableDate = response.data.availableDate
                            // A future availability date shows that date with the "starting from"
                            // text; any other date shows the coming-soon text and the no-messages
                            // message.
                            if(DateUtils.isFutureDate(availableDate)){
                                date.set(DateUtils.getFormattedDate(availableDate));
                                emptyMessage.set(resources.getString(R.string.series_starting_from));}
                            else{
                                date.set(resources.getString(R.string.coming_soon));
                                emptyMessage.set(resources.getString(R.string.no_messages_in_series));
                            }
                        }
                    } else {
                        // A refresh at offset "0" returning 5 items replaces, say, 12 shown ones
                        // with those 5; offset "10" adds them after the existing items.
                        if (offset == "0") {
                            devotionListObservable.clear()
                            devotionListObservable.addAll(list)
                        } else {
                            devotionListObservable.addAll(list)
                        }
                    }

                }
                Status.ERROR -> {
                    if (!isLoadMore && !isSwipeToRefresh) {
                        showLoading.postValue(false)
                    } else if (!isSwipeToRefresh && isLoadMore) {
                        showLoadMoreProgressBar.postValue(false)
                    } else {
                        swipeContainerProgress.postValue(false)
                    }

                    // The error block replaces the content only when nothing is shown yet;
                    // otherwise the list stays and a warning is shown instead.
                    if (devotionListObservable.isEmpty()) {
                        showErrorBlock.set(true)
                        errText.set("Something went wrong! tap to reload")
                    } else {
                        showWarning(response.message!!)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Hides both blocks first so the full-screen loader and new result are not covered, then loads
     * the first page again.
     */
    fun reloadData() {
        showErrorBlock.set(false)
        showEmptyBlock.set(false)
        getDevotionList("0", categoryId, false, false)
    }

    fun onSingleDevotionClicked(item: Devotions) {
        singleDevotionClicked.value = item
    }

    /**
     * Checks subscription purchases first and passes a runnable that then queries in-app product
     * details for BillingConstants.skuList. A failed query, an empty result or no product matching
     * productId each give the same warning; otherwise the first match starts the purchase flow.
     */
    fun onPurchaseClicked(activity: Activity, index: Int, devotionDate: String, productId: String) {
        val subscriptionListener = Runnable {
            val listener =
                    SkuDetailsResponseListener { billingResult, skuDetailsList ->
                        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                            showWarning("Could not purchase this item.")
                        } else {
                            if (skuDetailsList.isNullOrEmpty()) { showWarning("Could not purchase this item.") } else {
                                val details =
                                        skuDetailsList.filter { it -> it.sku == productId }
                                if (details.isEmpty()) showWarning("Could not purchase this item.")
                                else billingManager.initiatePurchaseFlow(activity, details[0])
                            }
                        }
                    }

            billingManager.querySkuDetailsAsync(
                    BillingClient.SkuType.INAPP,
                    BillingConstants.skuList, listener
            )
        }
        // Stored before the async queries, since the purchase callback reads purchaseDate later.
        purchaseDate = devotionDate
        this.activity = activity
        billingManager.querySubscriptionPurchases(subscriptionListener)
    }


    /**
     * A successful consume is only logged; any other response code warns the user.
     */
    override fun onConsumeFinished(token: String, result: Int) {
        if (result == BillingClient.BillingResponseCode.OK) {
            Log.i("debug", "consume")
        } else {
            showWarning("Could not purchase this item.")
        }
    }

    /**
     * Reads only the first purchase in the list: it is consumed and turned into the verification
     * record.
     */
    override fun onPurchasesUpdated(purchases: List<Purchase>) {

        billingManager.consumeAsync(purchases[0].purchaseToken)

        val item = BillingVerifyRequestModel.from(
                purchases[0],
                3,
                purchaseDate
        )

        // The record is stored locally before server verification and stays stored until
        // verification succeeds and it is removed by signature.
        val list = prefsManager.getPurchaseHistory()
        list.add(item)
        prefsManager.setPurchaseHistory(list)

        viewModelScope.launch {
            showLoading.postValue(true)
            val response = mRepository.verifyInAppPurchase(item)

            // Switches to the main dispatcher before showing the result.
            withContext(Dispatchers.Main) {
                when (response.status) {
                    Status.ERROR -> {
                        showWarning(response.message!!)
                        showLoading.postValue(false)
                    }
                    Status.SUCCESS -> {
                        // Marks the stored user as having purchased and subscribed, so the reload
                        // of page zero below sets isSubscribed through getUserType.
                        val user = prefsManager.getUserDetails()
                        user.purchaseHistory = 1
                        user.subscribed_status = 1
                        prefsManager.setUser(user)

                        showLoading.postValue(false)

                        val signature = purchases[0].signature
                        updateLocalPurchaseHistory(signature)
                        getDevotionList("0", categoryId, false, false)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Removes the first stored record whose signature matches and saves the list back; with no
     * match, the list is saved unchanged.
     */
    internal fun updateLocalPurchaseHistory(signature: String) {

        val purchaseHistory = prefsManager.getPurchaseHistory()
        val removeItem = prefsManager.getPurchaseHistory().filter { it.signature == signature }
        if (removeItem.isNotEmpty()) {
            purchaseHistory.remove(removeItem[0])
        }
        prefsManager.setPurchaseHistory(purchaseHistory)
    }

    override fun onError(errorMessage: String) {
        showWarning(errorMessage)
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the billing manager when the view model goes away, so no further callbacks
        // reach this class.
        billingManager.destroy()
    }
}
