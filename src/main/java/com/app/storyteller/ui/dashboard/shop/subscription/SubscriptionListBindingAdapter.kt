/*
 * Data-binding hook that hands a new package list to the RecyclerView's adapter, which must be a
 * SubscriptionListRecyclerAdapter.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object SubscriptionListBindingAdapter {

    @JvmStatic
    @BindingAdapter("setSubscriptionList")
    fun setSubscriptionList(recyclerView: RecyclerView, subscriptionList: ArrayList<SubscriptionPackage>){
        // A list that arrives before an adapter is attached is dropped, not kept for later.
        if (recyclerView.adapter != null){
            (recyclerView.adapter as SubscriptionListRecyclerAdapter).addItems(subscriptionList)
        }
    }

}
