/*
 * Builds the body that the purchase verification endpoint receives, either from a Play Billing
 * Purchase or by copying an existing subscription verification request. The two Purchase factories
 * mark the item as a one-off, non-renewing purchase with an empty end date. They differ only in
 * where the start date comes from.
 */
package com.app.storyteller.billing

import com.android.billingclient.api.Purchase
import com.app.storyteller.ui.dashboard.shop.shop_archives.Archive
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionVerifyRequest

data class BillingVerifyRequestModel(
    val duration: Int,
    val end_date: String,
    val is_renewable: Int,
    val is_subscription: Int,
    val signature: String,
    val signedData: String,
    val start_date: String
) {
    companion object {
        /**
         * The start date is the caller's string, used as given. signedData and signature carry the
         * purchase's original JSON and its signature, so the server can check the two together.
         */
        fun from(purchase: Purchase, duration: Int, date: String): BillingVerifyRequestModel {
            return BillingVerifyRequestModel(
                duration = duration,
                end_date = "",
                start_date = date,
                is_subscription = 0,
                is_renewable = 0,
                signedData = purchase.originalJson,
                signature = purchase.signature
            )
        }

        /**
         * Same as the overload above, except that the start date is taken from the archive being
         * bought.
         */
        fun from(
            purchase: Purchase, duration: Int,
            archive: Archive
        ): BillingVerifyRequestModel {
            return BillingVerifyRequestModel(
                duration = duration,
                end_date = "",
                start_date = archive.start_date,
                is_subscription = 0,
                is_renewable = 0,
                signedData = purchase.originalJson,
                signature = purchase.signature
            )
        }

        /**
         * Copies field for field, so the subscription flags and end date keep whatever the caller
         * set. isSubscripttion is the source property's name as it stands.
         */
        fun from(subscriptionVerifyReq: SubscriptionVerifyRequest) =
            BillingVerifyRequestModel(
                duration = subscriptionVerifyReq.duration,
                end_date = subscriptionVerifyReq.endDate,
                start_date = subscriptionVerifyReq.startDate,
                is_subscription = subscriptionVerifyReq.isSubscripttion,
                is_renewable = subscriptionVerifyReq.isRenewable,
                signedData = subscriptionVerifyReq.signedData,
                signature = subscriptionVerifyReq.signature,
            )
    }
}
