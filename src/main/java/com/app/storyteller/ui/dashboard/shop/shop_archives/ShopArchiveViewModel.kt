/*
 * Loads the shop's archives for one period and sells access to an archive through in-app billing.
 * getShopArchiveList chooses a repository call by period index (1 yearly, 2 half yearly, 3
 * monthly), turns the response into one flat archiveListObservable, and sets the loading and error
 * flags. unlockArchive records the archive and its duration code, then onPurchaseItem looks up the
 * product and starts the purchase flow on activity, which must be set first. The billing callback
 * onPurchasesUpdated consumes the first purchase, stores a verify request in the saved purchase
 * history and sends it to the server. On success it marks the user as subscribed, removes the
 * stored entry with the purchase's signature and reloads the list.
 */
package com.app.storyteller.ui.dashboard.shop.shop_archives

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.billing.BillingConstants
import com.app.storyteller.billing.BillingManager
import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShopArchiveViewModel(
    application: Application,
    val mRepository: ShopArchiveRepository, val prefsManager: PrefsManager
) : BaseViewModel(),BillingManager.BillingUpdatesListener, LifecycleObserver{

    var archiveListObservable = ObservableArrayList<Archive>()
    var showErrorBlock = ObservableBoolean(false)
    var errText = ObservableField("")
    var archiveType: Int = 1
    var selectedArchiveType = ObservableField("Select dates")
    lateinit var activity : Activity
    /**
     * Built with this view model as its listener, so onPurchasesUpdated, onConsumeFinished and
     * onError are called back here; it is released in onCleared.
     */
    private val billingManager : BillingManager = BillingManager(application,this)
    /**
     * Period code for the pending purchase, using the same 1/2/3 meaning as archiveType, set by
     * unlockArchive and read when the verify request is built.
     */
    private var durationIndex : Int = 0
    /**
     * Read in onPurchasesUpdated, so unlockArchive must run before a purchase comes back, or the
     * lateinit access throws.
     */
    lateinit var selectedArchive : Archive

    fun getShopArchiveList(index: Int = archiveType) {
        // Clears the old items and any error before the request, so the previous period's results
        // do not stay on screen while loading.
        archiveListObservable.clear()
        showErrorBlock.set(false)
        showLoading.postValue(true)
            viewModelScope.launch {
                // An index outside 1..3 gives null; its status is then null, which matches the
                // else branch, and nothing is added.
                val result : Resource<Any>? = when (index) {
                    1 -> {
                        mRepository.getShopYearlyArchiveList(index)
                    }
                    2 -> {
                        mRepository.getShopHalfYearlyArchiveList(index)
                    }
                    3 -> {
                        mRepository.getShopMonthlyArchivesList(index)
                    }
                    else -> {
                        null
                    }
                }
                when (result?.status) {
                    Status.SUCCESS -> {
                        showLoading.postValue(false)
                        result.data?.let {
                            when (index) {
                                1 -> {
                                    val data = it as YearlyArchivesListModel
                                    archiveListObservable.addAll(data.archives)
                                    checkEmptyArchiveList(archiveListObservable.size == 0)
                                }
                                2 -> {
                                    val data = it as HalfYearlyArchivesListModel
                                    // The half-yearly response nests archives inside groups, so it
                                    // is flattened: two groups holding 2 and 3 archives add 5
                                    // items.
                                    data.archives
                                        .forEach {halfYearlyArchive ->
                                            halfYearlyArchive.half_yearly_archives
                                                .forEach { archive ->
                                                    archiveListObservable.add(archive)
                                                }
                                        }
                                    checkEmptyArchiveList(archiveListObservable.size == 0)

                                }
                                3 -> {
                                    val data = it as MonthlyArchivesListModel
                                    archiveListObservable.addAll(data.archives)
                                    checkEmptyArchiveList(archiveListObservable.size == 0)
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        showLoading.postValue(false)
                        errText.set("Something went wrong! tap to reload")
                        showErrorBlock.set(true)
                    }
                    else -> {}
                }
            }
    }

    /**
     * The text is always replaced, but showErrorBlock only shows it when the list came back empty.
     */
    private fun checkEmptyArchiveList(value: Boolean) {
        showErrorBlock.set(value)
        errText.set("No Archive items found")
    }

    /**
     * Also stores the type, which reloadData and the default argument of getShopArchiveList use
     * later.
     */
    fun updateArchiveTitle(type: Int) {
        archiveType = type
        selectedArchiveType.set(
            when (type) {
                1 -> {
                    "Yearly"
                }
                2 -> {
                    "Half Yearly"
                }
                3 -> {
                    "Monthly"
                }
                else -> {
                    ""
                }
            }
        )
    }

    fun reloadData() {
        getShopArchiveList(archiveType)
    }

    fun unlockArchive(archive: Archive) {
        selectedArchive = archive
        // package_name must match one of these strings exactly; any other value leaves
        // durationIndex unchanged and starts no purchase.
        when(archive.package_name) {

            "Half yearly" -> {
                durationIndex = 2
                onPurchaseItem(0,"inapp_purchase_archive_half_yearly")
            }
            "Monthly" -> {
                durationIndex = 3
                onPurchaseItem(2,"inapp_purchase_archive_monthly")
            }
            "Yearly" -> {
                durationIndex = 1
                onPurchaseItem(1,"inapp_purchase_archive_yearly")
            }
        }
    }

    private fun onPurchaseItem(index: Int, productId: String) {

        // The SKU lookup runs only inside the callback of the purchase query, so the two steps
        // happen one after the other.
        billingManager.querySubscriptionPurchases {
            billingManager.querySkuDetailsAsync("inapp", BillingConstants.skuList) { billingResult,skuDetailsList ->

                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    showWarning("Could not purchase this item.")
                    return@querySkuDetailsAsync
                }

                // The SKU whose id equals productId, out of everything in BillingConstants.skuList.
                val skuDetails = skuDetailsList.orEmpty().firstOrNull { it.sku == productId }
                if (skuDetails != null) {
                    // Needs activity to be set; the result comes back through onPurchasesUpdated,
                    // not here.
                    billingManager.initiatePurchaseFlow(activity, skuDetails)

                } else {
                    showWarning("Could not purchase this item.")
                }
            }
        }

    }

    /**
     * A successful consume is only logged; only a failure is shown to the user.
     */
    override fun onConsumeFinished(token: String, @BillingClient.BillingResponseCode result: Int) {
        if (result == BillingClient.BillingResponseCode.OK) {
            Log.i("debug","consume")
        } else {
            showWarning("Could not purchase this item.")
        }
    }

    override fun onPurchasesUpdated(purchases: List<Purchase>) {

        // Only the first purchase is handled; an empty list would throw here.
        billingManager.consumeAsync(purchases[0].purchaseToken)

        val requestModel = BillingVerifyRequestModel.from(purchases[0],durationIndex,selectedArchive)

        // Update list
        val list = prefsManager.getPurchaseHistory()
        // Saved before the verify call, so the request stays stored if that call fails or never
        // finishes.
        list.add(requestModel)
        prefsManager.setPurchaseHistory(list)

        // API Call
        viewModelScope.launch {
            showLoading.postValue(true)
            val result = mRepository.verifyInAppPurchase(requestModel)
            withContext(Dispatchers.Main) {
                when (result.status) {
                    Status.SUCCESS -> {
                        val user = prefsManager.getUserDetails()
                        user.setPurchaseHistory(1)
                        user.setSubscribed_status(1)
                        prefsManager.setUser(user)
                        showLoading.postValue(false)
                        // The server has confirmed the purchase, so its stored copy is no longer
                        // needed.
                        updateLocalPurchaseHistory(purchases[0].signature)
                        getShopArchiveList(archiveType)
                    }
                    Status.ERROR -> {
                        showLoading.postValue(false)
                        // The message is force-unwrapped, so an error result without a message
                        // throws.
                        showWarning(result.message!!)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun updateLocalPurchaseHistory(signature: String) {
        val list = prefsManager.getPurchaseHistory()
        // Loops over a freshly read history while removing from list, and stops at the first
        // match, so only one entry with a matching signature is removed.
        for (item in prefsManager.getPurchaseHistory()) {
            if (item.signature == signature) {
                list.remove(item)
                break
            }
        }
        prefsManager.setPurchaseHistory(list)
    }

    override fun onError(errorMessage: String) {
        showWarning(errorMessage)
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the billing connection when the view model goes away.
        billingManager.destroy()
    }
}
