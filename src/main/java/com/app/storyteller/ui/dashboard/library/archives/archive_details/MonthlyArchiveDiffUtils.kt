/*
 * Lets DiffUtil compare two lists of Devotions, matching entries by equal id.
 */
package com.app.storyteller.ui.dashboard.library.archives.archive_details

import androidx.recyclerview.widget.DiffUtil

import com.app.storyteller.ui.dashboard.messages.Devotions

class MonthlyArchiveDiffUtils(
    private val oldList: List<Devotions>,
    private val newList: List<Devotions>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Returning false means every item matched by id is reported as changed, so DiffUtil
        // dispatches a change for it and the row is rebound.
        return false
    }

}
