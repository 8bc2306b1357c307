/*
 * Lets a layout push a list of Faq into a RecyclerView, which replaces every row of its
 * FaqListAdapter.
 */
package com.app.storyteller.ui.dashboard.faq

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object FaqBindingAdapter {

    @BindingAdapter("setFaqList")
    @JvmStatic
    fun setFaqList(recyclerView : RecyclerView, items: ArrayList<Faq> ) {
        // If no adapter is attached yet, the items are dropped.
        if (recyclerView.adapter != null) {
            (recyclerView.adapter as FaqListAdapter).addItems(items)
        }
    }

}
