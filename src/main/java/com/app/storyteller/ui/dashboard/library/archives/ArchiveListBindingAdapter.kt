/*
 * Data binding setters that push loaded lists into a RecyclerView's adapter, replacing or
 * appending rows depending on the offset. Both do nothing while no adapter is attached.
 */
package com.app.storyteller.ui.dashboard.library.archives

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.ui.dashboard.library.archives.archive_details.MonthlyArchivesAdapter
import com.app.storyteller.ui.dashboard.messages.Devotions

object ArchiveListBindingAdapter {
    @JvmStatic
    @BindingAdapter("setLibraryArchiveList", "offset")
    fun setLibraryArchiveList(recyclerView: RecyclerView, libraryArchiveList: ArrayList<YearMapModel>, offset: Int) {
        if (recyclerView.adapter != null) {
            val adapter = recyclerView.adapter as LibraryArchiveListAdapter
            // Offset 0 marks a first page, so old rows are cleared before setting; any other
            // offset appends a later page, e.g. offset 10 adds the second page.
            if (offset == 0) {
                adapter.clearItems()
                adapter.setItems(libraryArchiveList)
            } else {
                adapter.addItems(libraryArchiveList)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setArchiveList", "offset")
    fun setArchiveList(
        recyclerView: RecyclerView,
        archiveList: ArrayList<Devotions>?,
        offset: Int
    ) {
        // The nullable cast lets a RecyclerView without an adapter through; the list may itself be
        // null and is passed on unchanged.
        val adapter = recyclerView.adapter as MonthlyArchivesAdapter?
        if (adapter != null) {
            if (offset == 0) {
                adapter.setItems(archiveList)
            } else {
                adapter.addItems(archiveList)
            }
        }
    }

}
