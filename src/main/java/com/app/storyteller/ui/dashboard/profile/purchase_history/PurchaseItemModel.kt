/*
 * Flat display row for one archive or subscription purchase.
 */
package com.app.storyteller.ui.dashboard.profile.purchase_history

data class PurchaseItemModel(
    val date:String,
    val price:Double,
    val title:String
)
