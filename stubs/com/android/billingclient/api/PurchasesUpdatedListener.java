// Stand-in for Google Play Billing's PurchasesUpdatedListener: the library is not served here and
// the Play store can't be had.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    /** purchases is null when nothing was bought (e.g. USER_CANCELED). */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
