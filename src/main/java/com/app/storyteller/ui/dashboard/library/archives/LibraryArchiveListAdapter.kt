/*
 * Shows archives grouped by year: each YearMapModel row binds its year label and gets a nested
 * list of that year's LibraryArchive entries, driven by its own ArchiveListAdapter that shares the
 * one viewModel. The adapter edits mDataArray in place. setItems redraws every row, while addItems
 * diffs by year so only changed rows are notified.
 */
package com.app.storyteller.ui.dashboard.library.archives

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.storyteller.databinding.ItemLibraryArchiveBinding

class LibraryArchiveListAdapter(
    private val context: Context,
    private val mDataArray: ArrayList<YearMapModel>,
    private val viewModel: ArchiveViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemLibraryArchiveBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataArray.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ViewHolder).bind(mDataArray[position], position)
    }

    inner class ViewHolder(val binding: ItemLibraryArchiveBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * When libraryArchives is null, the nested list is not set up. executePendingBindings
         * applies the year now rather than on the next frame, so the row has its text before
         * layout.
         */
        fun bind(item: YearMapModel, position: Int) = with(binding) {
            binding.year = item.year
            item.libraryArchives?.let {
                setupRecyclerView(it)
            }
            binding.executePendingBindings()
        }

        private fun setupRecyclerView(libraryArchives: ArrayList<LibraryArchive>) {
            val recyclerView = binding.rvArchiveList
            // Each bind builds a fresh nested adapter and layout manager, filled with a mutable
            // copy of that year's archives.
            val adapter = ArchiveListAdapter(viewModel = viewModel)
            adapter.setItems(libraryArchives.toMutableList())
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }

    }

    fun clearItems() {
        mDataArray.clear()
    }

    fun setItems(archiveList: MutableList<YearMapModel>) {
        this.mDataArray.clear()
        this.mDataArray.addAll(archiveList)
        notifyDataSetChanged()
    }

    fun addItems(archiveList: MutableList<YearMapModel>) {
        // The diff must run before the clear, because the callback holds mDataArray itself as its
        // old list and would see zero items afterwards. For example, old years 2023 and 2024
        // against new years 2024 and 2025 give one removal, one insertion and a change for 2024.
        val diffResult = DiffUtil.calculateDiff(YearModelsDiffUtil(this.mDataArray, archiveList))
        this.mDataArray.clear()
        this.mDataArray.addAll(archiveList)
        diffResult.dispatchUpdatesTo(this)
    }


}
