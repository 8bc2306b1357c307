/*
 * Binding adapter for the setFavDevotionList attribute. It hands the bound list to the
 * RecyclerView's favourites adapter.
 */
package com.app.storyteller.ui.dashboard.library.favorites

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.ui.dashboard.messages.Devotions

object FavDevotionListBindingAdapter {

    @JvmStatic
    @BindingAdapter("setFavDevotionList")
    fun setDevotionList(
        recyclerView: RecyclerView,
        devotionList: ArrayList<Devotions>,
    ) {

        val adapter = recyclerView.adapter

        // Does nothing while no adapter is attached. Any other adapter type fails the cast.
        if (adapter != null) {

            (adapter as FavDevotionListRecyclerAdapter).addItems(devotionList)
        }
    }
}
