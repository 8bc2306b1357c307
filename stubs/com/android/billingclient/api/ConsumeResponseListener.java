// Stand-in for Google Play Billing's ConsumeResponseListener: the library is not served here and
// the Play store can't be had.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
