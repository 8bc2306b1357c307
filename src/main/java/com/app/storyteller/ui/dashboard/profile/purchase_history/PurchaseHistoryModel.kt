/*
 * Wraps PurchaseHistory in a single field named purchase_history.
 */
package com.app.storyteller.ui.dashboard.profile.purchase_history

data class PurchaseHistoryModel(
    val purchase_history: PurchaseHistory
)
