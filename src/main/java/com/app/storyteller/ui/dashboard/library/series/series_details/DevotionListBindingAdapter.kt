/*
 * Data binding adapter for the "setDevotionList" attribute that passes the bound devotions to the
 * RecyclerView's adapter, doing nothing when no adapter is set.
 */
package com.app.storyteller.ui.dashboard.library.series.series_details

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.ui.dashboard.messages.Devotions

object DevotionListBindingAdapter {
    @JvmStatic
    @BindingAdapter("setDevotionList")
    fun setDevotionList(
        recyclerView: RecyclerView,
        devotionList: ArrayList<Devotions>
    ) {
        // A non-null adapter of any other type makes this cast throw.
        if (recyclerView.adapter != null) {
            (recyclerView.adapter as DevotionListRecyclerAdapter).addItems(devotionList)
        }
    }
}
