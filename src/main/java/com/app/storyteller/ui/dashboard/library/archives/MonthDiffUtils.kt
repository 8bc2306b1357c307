/*
 * Compares two LibraryArchive lists for DiffUtil, treating entries with equal month strings as one
 * item and always reporting their contents as changed, so matched rows rebind.
 */
package com.app.storyteller.ui.dashboard.library.archives

import androidx.recyclerview.widget.DiffUtil

class MonthDiffUtils(private val oldList: List<LibraryArchive>, private val newList: List<LibraryArchive>) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Year is not compared, so equal months from different years match.
        return oldList[oldItemPosition].month == newList[newItemPosition].month
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }
}
