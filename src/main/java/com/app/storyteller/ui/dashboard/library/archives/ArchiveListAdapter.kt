/*
 * Binds LibraryArchive items to archive rows showing month, avatar and a purchased flag, and
 * forwards row clicks to ArchiveViewModel.openArchiveDetailsPage. setItems replaces the whole list
 * and lets DiffUtil with MonthDiffUtils work out and dispatch the row changes.
 */
package com.app.storyteller.ui.dashboard.library.archives

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.databinding.ItemArchiveBinding

class ArchiveListAdapter(var mDataArray: MutableList<LibraryArchive> = arrayListOf(), private val viewModel : ArchiveViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemArchiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataArray.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mDataArray[position])
    }

    inner class ViewHolder(private val binding: ItemArchiveBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LibraryArchive) {
            binding.monthName = item.month
            // The flag comes from the view model's subscription state, not from the item, so every
            // row shows the same value.
            binding.isPurchased = viewModel.isSubscribed()
            binding.avatar = item.avatar
            binding.llArchiveItem.setOnClickListener {
                viewModel.openArchiveDetailsPage(item)
            }
            // Applies the bindings now so the row is drawn with this item's values instead of
            // waiting for the next frame.
            binding.executePendingBindings()
        }
    }

    fun setItems(archiveList: List<LibraryArchive>) {
        // The diff is computed before the backing list is cleared because MonthDiffUtils reads the
        // old contents; the updates are dispatched only after the swap.
        val result = DiffUtil.calculateDiff(MonthDiffUtils(this.mDataArray, archiveList))
        this.mDataArray.clear()
        this.mDataArray.addAll(archiveList)
        result.dispatchUpdatesTo(this)
    }

}
