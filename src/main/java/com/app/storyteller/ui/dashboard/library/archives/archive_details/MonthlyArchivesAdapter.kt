/*
 * Shows a list of Devotions in a RecyclerView, one data-bound row per item. Each row gets its
 * item, the shared ArchiveDetailsViewModel and a date title, and a tap hands the item to the view
 * model's unlockDevotion. addItems appends with a range notification, while setItems replaces
 * everything. The constructor's list is mutated in place, so the caller sees these changes.
 */
package com.app.storyteller.ui.dashboard.library.archives.archive_details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.storyteller.databinding.ItemArchiveDevotionListBinding
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.DateUtils

class MonthlyArchivesAdapter(
    private val mDataArray: MutableList<Devotions>,
    private val viewModel: ArchiveDetailsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemArchiveDevotionListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataArray.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mDataArray[position], position)
    }

    /**
     * Null input is ignored. The size is read before addAll, so with 5 rows and 3 new items the
     * insert is reported at position 5 with count 3.
     */
    fun addItems(devotionList: List<Devotions>?) {
        devotionList?.let { list ->
            val previousSize = mDataArray.size
            mDataArray.addAll(list)
            notifyItemRangeInserted(previousSize, list.size)
        }
    }

    /**
     * Null leaves the current rows as they are, while an empty list clears them. A whole-list
     * replacement has no single range to report, hence the full refresh.
     */
    fun setItems(devotionList: List<Devotions>?) {
        devotionList?.let { list ->
            mDataArray.clear()
            mDataArray.addAll(list)

            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(
        val binding: ItemArchiveDevotionListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new variables at once, so a recycled row never shows
         * the previous item's data.
         */
        fun bind(item: Devotions, position: Int) {
            val title = DateUtils.getDayMonthYearStringFrom(item.devotionDate)
            binding.apply {
                itemModel = item
                // The label selects the adapter's viewModel, because inside apply the name would
                // resolve to the binding's own property.
                viewModel = this@MonthlyArchivesAdapter.viewModel
                this.title = title
                executePendingBindings()

                clDevotion.setOnClickListener {
                    this@MonthlyArchivesAdapter.viewModel.unlockDevotion(item)
                }
            }
        }
    }
}
