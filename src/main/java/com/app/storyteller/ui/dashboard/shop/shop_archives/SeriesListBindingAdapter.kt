/*
 * Lets layouts push an archive list into a RecyclerView through the setShopArchiveList attribute.
 */
package com.app.storyteller.ui.dashboard.shop.shop_archives

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object SeriesListBindingAdapter {

    @JvmStatic
    @BindingAdapter("setShopArchiveList")
    fun setSeriesList(recyclerView: RecyclerView, archiveList: ArrayList<Archive>) {

        // With no adapter attached the list is dropped, and any other adapter type makes the cast
        // throw.
        if (recyclerView.adapter != null) {
            (recyclerView.adapter as ShopArchiveAdapter).addItems(archiveList)
        }
    }

}
