/*
 * Binding adapter for the setSeriesList attribute: it appends each bound list to the recycler's
 * SeriesListRecyclerAdapter, and ignores the list while no adapter is attached.
 */
package com.app.storyteller.ui.dashboard.library.series

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic

object SeriesListBindingAdapter {
    @JvmStatic
    @BindingAdapter("setSeriesList")
    fun setSeriesList(recyclerView: RecyclerView, seriesList: ArrayList<Series>) {
        if (recyclerView.adapter != null) {
            (recyclerView.adapter as SeriesListRecyclerAdapter).addItems(seriesList)
        }
    }
}
