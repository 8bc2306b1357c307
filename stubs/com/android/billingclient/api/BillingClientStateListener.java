// Stand-in for Google Play Billing's BillingClientStateListener: the library is not served here
// and the Play store can't be had.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
