/*
 * Wraps a Play Billing client that starts connecting as soon as the manager is built and reports
 * results to one BillingUpdatesListener. Every request for queries, purchase flows, consumes or
 * SKU details goes through executeServiceRequest. That gate runs the work at once if connected;
 * otherwise it reconnects and runs it only after a successful setup. Purchases pushed by the
 * library and those fetched by querySubscriptionPurchases both end in onPurchasesUpdated, which
 * keeps this app's package, acknowledges new ones and reports them. Response codes are mapped by
 * logErrorType either to listener errors or to log lines.
 */
package com.app.storyteller.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.app.storyteller.R

/**
 * Registers itself as the client's purchases listener, so purchase-flow results arrive in
 * onPurchasesUpdated below.
 */
class BillingManager(private val mContext: Context, private val mBillingUpdatesListener: BillingUpdatesListener) : PurchasesUpdatedListener {
    private var mBillingClient: BillingClient? = null
    /**
     * Set to true only by an OK setup callback and cleared on disconnect; executeServiceRequest
     * reads it to decide whether to reconnect first.
     */
    private var mIsServiceConnected: Boolean = false
    /**
     * Holds the purchases acknowledged in the current batch: cleared at the start of each update,
     * then grown by one per successful acknowledgement.
     */
    private val mPurchases = ArrayList<Purchase>()

    init {
        Log.d(TAG, "Creating Billing client.")
        mBillingClient = BillingClient.newBuilder(mContext)
                .enablePendingPurchases()
                .setListener(this).build()
        Log.d(TAG, "Starting setup.")
        // The connection starts asynchronously here, so a request made right after construction
        // may find the flag still false and start another connection.
        startServiceConnection()
    }

    // Handle a result from querying of purchases and report an updated list to the listener
    fun querySubscriptionPurchases(onEmptyPurchaseRunnable: Runnable) {
        // A null client, null list or empty list all take the empty-runnable branch; otherwise the
        // result is filtered and acknowledged.
        executeServiceRequest {
            val result = mBillingClient?.run { queryPurchases(BillingClient.SkuType.SUBS ) }
            if (null == result || null == result.purchasesList || result.purchasesList!!.isEmpty()) {
                onEmptyPurchaseRunnable.run()
            } else {
                onQuerySubscriptionPurchasesFinished(result)
            }
        }
    }

    /**
     * Merges current in-app and subscription purchases into one list and reports it even when
     * empty, with no package filtering or acknowledgement.
     */
    fun queryPurchaseHistory() {
        executeServiceRequest {
            val purchases = ArrayList<Purchase>()
            val inAppPurchaseResult = mBillingClient?.run { queryPurchases(BillingClient.SkuType.INAPP ) }
            val subscriptionPurchaseResult = mBillingClient?.run { queryPurchases(BillingClient.SkuType.SUBS ) }

            inAppPurchaseResult?.let { if(it.purchasesList!!.isNotEmpty()) { purchases.addAll(it.purchasesList!!) } }
            subscriptionPurchaseResult?.let { if(!it.purchasesList.isNullOrEmpty()) { purchases.addAll(it.purchasesList!!) } }

            mBillingUpdatesListener.onPurchasesUpdated(purchases)
        }
    }

    fun querySubscriptions(onEmptyPurchaseRunnable: Runnable) {
        // The runnable runs only when the subscriptions feature reports OK, after connecting if
        // needed; otherwise the status is logged or raised as an error and the runnable never
        // runs.
        if (subscriptionSupportStatus() == BillingClient.BillingResponseCode.OK) {
            executeServiceRequest { onEmptyPurchaseRunnable.run() }
        } else {
            logErrorType(subscriptionSupportStatus())
        }
    }

    fun areSubscriptionsSupported(): Boolean {
        // A response code of 0 is OK; with a null client the code is null, so the result is false.
        return mBillingClient?.run { isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS) }?.responseCode == 0
    }

    fun subscriptionSupportStatus(): Int {
        // Requires a client that destroy has not cleared, since the !! throws on null.
        return mBillingClient?.run { isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS) }!!.responseCode
    }

    private fun onQuerySubscriptionPurchasesFinished(result: Purchase.PurchasesResult) {
        // Have we been disposed of in the meantime? If so, or bad result code, then quit
        if (mBillingClient == null || result.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "Billing client was null or result code (" + result.responseCode + ") was bad - quitting")
            return
        }

        mPurchases.clear()
        // Sends the subscription result through the same filter-and-acknowledge path as purchases
        // pushed by the library.
        onPurchasesUpdated(result.billingResult, result.purchasesList)
    }

    /**
     * Each call starts a fresh connection attempt; executeOnSuccess runs only on an OK setup, so a
     * pending request is dropped if setup fails.
     */
    private fun startServiceConnection(executeOnSuccess: Runnable? = null) {
        mBillingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.d(TAG, "Setup finished. Response code: " + billingResult.responseCode)
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    mIsServiceConnected = true
                    executeOnSuccess?.run()
                }
                // Also runs on OK, where it only logs; availability and connection failures reach
                // the listener as onError.
                logErrorType(billingResult.responseCode)
            }

            override fun onBillingServiceDisconnected() {
                // Nothing reconnects here; the next request through executeServiceRequest does.
                mIsServiceConnected = false
            }
        })
    }

    /**
     * Called both by the library after a purchase flow and by
     * onQuerySubscriptionPurchasesFinished.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            val appPurchases = purchases.filter { mContext.applicationContext.packageName == it.packageName }
            mPurchases.clear()
            for (purchase in appPurchases) {
                // Purchases already acknowledged are skipped, so this path never adds them to
                // mPurchases or reports them.
                if(!purchase.isAcknowledged) {
                    val acknowledgePurchaseParam =
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                    mBillingClient?.let { billingClient ->
                        billingClient.acknowledgePurchase(acknowledgePurchaseParam.build()) {
                            if(it.responseCode == BillingClient.BillingResponseCode.OK) {
                                Log.d(TAG, "Purchase acknowledge")
                                mPurchases.add(purchase)
                                mBillingUpdatesListener.onPurchasesUpdated(mPurchases)
                            } else
                                Log.d(TAG, "Purchase acknowledge failed")
                        }
                    }
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Log.i(TAG, "onPurchasesUpdated() - user cancelled the purchase flow - skipping")
        } else {
            Log.w(TAG, "onPurchasesUpdated() got unknown resultCode: " + billingResult.responseCode)
            logErrorType(billingResult.responseCode)
        }
    }

    fun initiatePurchaseFlow(activity: Activity, skuDetails: SkuDetails) {
        // Overload with no old SKU.
        initiatePurchaseFlow(activity, skuDetails, null)
    }

    fun initiatePurchaseFlow(activity: Activity, skuDetails: SkuDetails,
                             oldSku: String?) {
        executeServiceRequest {
            Log.d(TAG, "Launching in-app purchase flow. Replace old SKU? " + (oldSku != null))

            // The outcome of the flow comes back later through onPurchasesUpdated, not from this
            // call.
            val purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            mBillingClient?.run { launchBillingFlow(activity, purchaseParams) }
        }
    }

    /**
     * onPurchasesUpdated receives lists from both acknowledgement and queryPurchaseHistory;
     * onConsumeFinished receives a consume's token and code; onError receives a localized message
     * from logErrorType.
     */
    interface BillingUpdatesListener {
        fun onPurchasesUpdated(purchases: List<Purchase>)
        fun onConsumeFinished(token: String, @BillingClient.BillingResponseCode result: Int)
        fun onError(errorMessage: String)
    }

    companion object {
        private const val TAG = "BillingManager"
    }

    /**
     * The query waits until a connection exists, and its response is forwarded unchanged to the
     * given listener.
     */
    fun querySkuDetailsAsync(@BillingClient.SkuType itemType: String, skuList: List<String>, listener: SkuDetailsResponseListener) {
        // Creating a runnable from the request to use it inside our connection retry policy below
        executeServiceRequest {
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(itemType)
            mBillingClient?.querySkuDetailsAsync(params.build()) { result, skuDetailsList -> listener.onSkuDetailsResponse(result, skuDetailsList) }
        }
    }

    /**
     * Clear the resources
     */
    fun destroy() {
        Log.d(TAG, "Destroying the manager.")

        // The connection is ended and the reference cleared only when the client is ready; a
        // client that is still connecting keeps its reference.
        mBillingClient?.let {
            if (it.isReady) {
                it.endConnection()
                mBillingClient = null
            }
        }
    }

    /**
     * The consume request is built at once but sent only when connected; the listener gets the
     * token and code, which is also logged or raised as an error.
     */
    fun consumeAsync(purchaseToken: String) {
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val listener = ConsumeResponseListener { billingResult, consumedPurchaseToken ->
            mBillingUpdatesListener.onConsumeFinished(consumedPurchaseToken, billingResult.responseCode)
            logErrorType(billingResult.responseCode)
        }
        executeServiceRequest { mBillingClient?.run { consumeAsync(consumeParams, listener) } }
    }

    /**
     * The one gate for client work: it runs the work now if connected, otherwise it reconnects and
     * runs the work only on an OK setup.
     */
    private fun executeServiceRequest(runnable: Runnable) {
        if (mIsServiceConnected)
            runnable.run()
        else
            startServiceConnection(runnable)  // Try to restore the connection, then execute the request.

    }

    /**
     * Only SERVICE_UNAVAILABLE, BILLING_UNAVAILABLE and SERVICE_DISCONNECTED reach the listener as
     * onError with a localized string; every other code, including OK, is only logged.
     */
    private fun logErrorType(responseCode: Int) {
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Log.d(TAG, "Setup successful!")
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                //User cancelled the purchase flow.
                Log.d(TAG, "User has cancelled Purchase!")
            }
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                //Network connection is down.
                val error = mContext.getString(R.string.err_no_internet)
                mBillingUpdatesListener.onError(error)
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                //Billing API version is not supported for the type requested.
                val error = mContext.getString(R.string.err_service_unavailable)
                mBillingUpdatesListener.onError(error)
            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                //Requested product is not available for purchase.
                Log.d(TAG, "Product is not available for purchase")
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                //Invalid arguments provided to the API.
                // This error can also indicate that the application was not correctly signed or properly set up for in-app billing in Google Play, or does not have the necessary permissions in its manifest.
                Log.d(TAG, "Billing unavailable. Make sure your Google Play app is setup correctly")
            }
            BillingClient.BillingResponseCode.ERROR -> {
                //Fatal error during the API action.
                Log.d(TAG, "fatal error during API action")

            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                //Failure to purchase since item is already owned
                Log.d(TAG, "Failure to purchase since item is already owned")
            }
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                //Failure to consume since item is not owned
                Log.d(TAG, "Failure to consume since item is not owned")
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                //Play Store service is not connected now - potentially transient state.
                var error = mContext.getString(R.string.err_service_disconnected)
                mBillingUpdatesListener.onError(error)
            }
            else -> {
                //Default case
                Log.d(TAG, "Billing unavailable. Please check your device")
            }
        }
    }
}
