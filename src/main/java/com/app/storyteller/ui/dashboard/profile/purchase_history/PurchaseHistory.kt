/*
 * Groups archived purchase records and subscription records into two separate lists.
 */
package com.app.storyteller.ui.dashboard.profile.purchase_history

data class PurchaseHistory(
    val archives: List<ArchiveItem>,
    val subscriptions: List<Subscription>
)
