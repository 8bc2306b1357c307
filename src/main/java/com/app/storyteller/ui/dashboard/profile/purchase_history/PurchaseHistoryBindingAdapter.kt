/*
 * Lets a layout pass a purchase item list to a RecyclerView. The list goes to its
 * PurchaseHistoryAdapter, and nothing happens while no adapter is attached.
 */
package com.app.storyteller.ui.dashboard.profile.purchase_history

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object PurchaseHistoryBindingAdapter {
    @JvmStatic
    @BindingAdapter("setPurchaseItemModelList")
    fun setPurchaseItemModelList(recyclerView: RecyclerView, list: ArrayList<PurchaseItemModel>) {
        (recyclerView.adapter as PurchaseHistoryAdapter?)?.addItems(list)
    }

}
