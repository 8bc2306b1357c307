// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener: the library is not
// served here and the Play store can't be had.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
