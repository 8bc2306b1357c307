/*
 * Diffs two YearMapModel lists by their year string for LibraryArchiveListAdapter.addItems, so
 * rows with equal years count as one item that is kept or moved. They are always marked changed,
 * so they rebind.
 */
package com.app.storyteller.ui.dashboard.library.archives

import androidx.recyclerview.widget.DiffUtil

class YearModelsDiffUtil(private val oldList: List<YearMapModel>, private val newList: List<YearMapModel>):
   DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].year == newList[newItemPosition].year
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }
}
