/*
 * Drives the subscription detail screen: simple handlers fire one-shot events for navigation,
 * while the overload of onSubscribeClicked taking an activity looks up subscription SKUs and
 * starts the purchase flow for the plan chosen by subscriptionPlan. BillingManager reports back
 * through this class as its listener, and onPurchasesUpdated turns each yearly or monthly purchase
 * into a verify request. verifySubscription saves a local copy to the stored purchase history,
 * calls the repository, and on success updates the stored user and auto-renew flag before dropping
 * that copy by signature. The billing manager is destroyed in onCleared.
 */
package com.app.storyteller.ui.dashboard.subscription_detail

import android.app.Application
import android.util.Log
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.Purchase
import com.app.storyteller.base.BaseViewModel
import com.app.storyteller.billing.BillingConstants
import com.app.storyteller.billing.BillingManager
import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionVerifyRequest
import com.app.storyteller.utils.SingleLiveEvent
import com.app.storyteller.utils.Status
import kotlinx.coroutines.launch

class SubscriptionDetailViewModel(
    private val application: Application,
    private val mRepository: SubscriptionDetailRepository,
    private val prefsManager: PrefsManager
    ) :
    BaseViewModel(), BillingManager.BillingUpdatesListener,LifecycleObserver {

    val openPrivacyPolicyPage = SingleLiveEvent<Void>()
    val openTermsAndConditionPage = SingleLiveEvent<Void>()
    val backPressed = SingleLiveEvent<Void>()
    val openSubscription = SingleLiveEvent<Void>()
    val subscriptionSuccess = SingleLiveEvent<Void>()
    var subscriptionPlan = ObservableField<Boolean>()
    var subscriptionPrice = ObservableField<String>()
    var tvTitleText = ObservableField<String>()
    var tvDescriptionText = ObservableField<String>()
    var tvAnnualSubscriptionBtnText = ObservableField<String>()
    private var subscriptionHalfYearly = false
    private var subscriptionYearly = false

    companion object{
        const val SUBSCRIPTION_ERROR = "Could not subscribe"
    }

    fun openPrivacyPolicy() {
        openPrivacyPolicyPage.call()
    }

    fun openTermsAndCondition() {
        openTermsAndConditionPage.call()
    }

    fun onBackPressed() {
        backPressed.call()
    }

    fun onSubscribeClicked() {
        openSubscription.call()
    }

    /**
     * Needs a non-null activity, and subscriptionPlan must be set before the click. The returned
     * SKU list must hold the chosen plan's SKU.
     */
    fun onSubscribeClicked(activity: FragmentActivity?) {
        // SKU details are requested only from inside the querySubscriptions callback, so the
        // lookup runs after that call completes.
        billingManager.querySubscriptions {
            billingManager.querySkuDetailsAsync(
                BillingClient.SkuType.SUBS,
                BillingConstants.skuList
            ) { result, skuDetailsList ->
                if (result.responseCode != OK) {
                    // A non-OK response and an empty SKU list both end here with the same generic
                    // warning and no purchase flow.
                    showWarning(SUBSCRIPTION_ERROR)
                } else if (skuDetailsList.isNullOrEmpty()) {
                    showWarning(SUBSCRIPTION_ERROR)
                } else {
                    // Plan flag selects the yearly SKU, otherwise the monthly one
                    val selectedPlan = skuDetailsList.first { it.sku == if (subscriptionPlan.get()!!) BillingConstants.SUBSCRIPTION_YEARLY else BillingConstants.SUBSCRIPTION_MONTHLY }
                    billingManager.initiatePurchaseFlow(activity!!,selectedPlan)
                }
            }
        }
    }

    /**
     * Built with this view model as the listener, so consume results, purchase updates and errors
     * come back through the overrides below.
     */
    private val billingManager: BillingManager = BillingManager(application, this)

    override fun onCleared() {
        super.onCleared()
        billingManager.destroy()
    }

    private fun verifySubscription(mSubscriptionVerifyRequest: SubscriptionVerifyRequest) {

        viewModelScope.launch {
            showLoading.postValue(true)
            // The request is written to local history before the network call, so it stays there
            // whenever verification fails; only a successful result removes it again.
            val localCopy = BillingVerifyRequestModel.from(mSubscriptionVerifyRequest)
            val history = prefsManager.getPurchaseHistory()
            history.add(localCopy)
            prefsManager.setPurchaseHistory(history)

            val result = mRepository.verifySubscription(mSubscriptionVerifyRequest)
            when (result.status) {
                Status.SUCCESS -> {

                    // isRenewable is the 1 or 0 set from purchase.isAutoRenewing in
                    // onPurchasesUpdated, so a renewing purchase stores true here.
                    if (mSubscriptionVerifyRequest.isRenewable==1){
                        prefsManager.setIsSubscriptionAutorenewing(true)
                    } else {
                        prefsManager.setIsSubscriptionAutorenewing(false)
                    }
                    // The stored user is marked as having a purchase history and as subscribed,
                    // and is saved back so later reads of the prefs see both flags.
                    val user = prefsManager.getUserDetails()
                    user.purchaseHistory = 1
                    user.subscribed_status = 1
                    prefsManager.setUser(user)
                    showLoading.postValue(false)
                    // Removes the history entry added at the start of this call, matched by the
                    // same signature.
                    updateLocalPurchaseHistory(mSubscriptionVerifyRequest.signature)
                    subscriptionSuccess.call()
                    Log.i("Subscription", result.data.toString())
                }
                Status.ERROR -> {
                    showLoading.postValue(false)
                    showWarning(result.message!!)
                    Log.i("Subscription", "failed")
                }
                // The repository implementation shown returns only success or error, so nothing is
                // done for this status.
                Status.LOADING -> {

                }
            }
        }
    }

    /**
     * Finds the first stored entry whose signature equals sign and saves the history without it;
     * if none matches, the history is saved unchanged. Only one entry is removed even if several
     * share the signature.
     */
    private fun updateLocalPurchaseHistory(sign: String) {

        val history = prefsManager.getPurchaseHistory()
        var itemToRemove : BillingVerifyRequestModel? = null
        for(item in prefsManager.getPurchaseHistory()){
            if (item.signature == sign)
            {
                itemToRemove = item
                break
            }
        }
        itemToRemove?.let {
            history.remove(it)
        }
        prefsManager.setPurchaseHistory(history)
    }

    /**
     * A successful consume is only logged; any other result code shows the generic subscription
     * warning.
     */
    override fun onConsumeFinished(token: String, result: Int) {
        if (result == OK){
            Log.i("debug","consume")
        }else {
            showWarning(SUBSCRIPTION_ERROR)
        }
    }

    /**
     * Each purchase is checked SKU by SKU, and every matching SKU starts its own verification, so
     * one purchase listing both SKUs is verified twice.
     */
    override fun onPurchasesUpdated(purchases: List<Purchase>) {
        subscriptionHalfYearly = false
        subscriptionYearly = false
        for (purchase in purchases) {
            for (item in purchase.skus) {
                if (item == "subscription_yearly" || item == "subscription_monthly") {
                    val sign = purchase.signature
                    val data = purchase.originalJson
                    // Example: a purchase whose isAutoRenewing is true gives autoRenew 1, which
                    // verifySubscription later maps to setIsSubscriptionAutorenewing(true).
                    val autoRenew = if (purchase.isAutoRenewing) 1 else 0
                    val mSubscriptionVerifyRequest = SubscriptionVerifyRequest(
                        sign, data, 1, autoRenew
                    )
                    verifySubscription(mSubscriptionVerifyRequest)
                }
            }
        }
        Log.i("debug","purchase")

    }



    /**
     * Billing errors reported by BillingManager are shown to the user unchanged as warnings.
     */
    override fun onError(errorMessage: String) {
        showWarning(errorMessage)
    }
}
