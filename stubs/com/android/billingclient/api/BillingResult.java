// Stand-in for Google Play Billing's BillingResult (com.android.billingclient:billing): the
// library is not served here and the Play store can't be had. Carries a response code.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
