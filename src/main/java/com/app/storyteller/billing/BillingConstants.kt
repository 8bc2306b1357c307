/*
 * Holds the store product ids for archive purchases and subscriptions, two sets of position
 * constants, and the list of ids that are queried together.
 */
package com.app.storyteller.billing

object BillingConstants {

    /**
     * The purchase positions and duration positions use different numbers for the same period:
     * half-yearly is 0 here but 2 below.
     */
    const val PURCHASE_ARCHIVE_HALF_YEARLY_INDEX = 0
    const val PURCHASE_ARCHIVE_YEARLY_INDEX = 1
    const val PURCHASE_ARCHIVE_MONTHLY_INDEX = 2

    const val HALF_YEARLY_DURATION_INDEX = 2
    const val YEARLY_DURATION_INDEX = 1
    const val MONTHLY_DURATION_INDEX = 3

    const val PURCHASE_ARCHIVE_HALF_YEARLY = "inapp_purchase_archive_half_yearly"
    const val PURCHASE_ARCHIVE_YEARLY = "inapp_purchase_archive_yearly"
    const val PURCHASE_ARCHIVE_MONTHLY = "inapp_purchase_archive_monthly"

    const val SUBSCRIPTION_HALF_YEARLY = "subscription_half_yearly"
    const val SUBSCRIPTION_YEARLY = "subscription_yearly"
    const val SUBSCRIPTION_MONTHLY = "subscription_monthly"

    /**
     * Built fresh on each read, in this order: monthly, half-yearly and yearly archive, then
     * yearly and monthly subscription.
     */
    val skuList: List<String>
        get() {
            return listOf(
                PURCHASE_ARCHIVE_MONTHLY,
                PURCHASE_ARCHIVE_HALF_YEARLY,
                PURCHASE_ARCHIVE_YEARLY,
                SUBSCRIPTION_YEARLY,
                SUBSCRIPTION_MONTHLY
            )
        }
}
