package com.app.storyteller.utils.custom

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore once the list is scrolled to within visibleThreshold items of its end. After a
 * call it waits until the adapter holds more items than before, so an empty page stops paging.
 * Needs a LinearLayoutManager (GridLayoutManager extends it).
 */
abstract class EndlessRecyclerOnScrollListener : RecyclerView.OnScrollListener() {

    /**
     * Item count seen after the last page arrived.
     */
    private var previousTotal = 0

    /**
     * True while a page is awaited.
     */
    private var loading = true

    private val visibleThreshold = 5

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        val visibleItemCount = recyclerView.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }

        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            loading = true
            onLoadMore()
        }
    }

    /**
     * Call when the list starts again from its first page (e.g. pull to refresh).
     */
    fun resetPreviousTotal() {
        previousTotal = 0
        loading = true
    }

    abstract fun onLoadMore()
}
