// Stand-in for Google Play Billing's SkuDetails: the library is not served here and the Play
// store can't be had. Carries the product id (sku) of one product in the stand-in store.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
