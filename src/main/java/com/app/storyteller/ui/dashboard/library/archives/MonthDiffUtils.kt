package com.app.storyteller.ui.dashboard.library.archives

import androidx.recyclerview.widget.DiffUtil

class MonthDiffUtils(private val oldItem: List<LibraryArchive>, private val newItem: List<LibraryArchive>) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldItem.size
    }

    override fun getNewListSize(): Int {
        return newItem.size
    }

    /**
     * Rows match by month alone, so two archives in the same month count as one item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItem[oldItemPosition].month == newItem[newItemPosition].month
    }

    /**
     * This always returns false, so every matched row is rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }
}
