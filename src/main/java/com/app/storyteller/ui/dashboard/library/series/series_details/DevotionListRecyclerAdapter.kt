/*
 * Shows devotions in a RecyclerView, binding each row to its item, a computed title and the shared
 * SeriesDetailsViewModel. addItems replaces the backing list in place and redraws every row. The
 * view model decides the title format and whether the shop icon shows, and it receives row taps.
 */
package com.app.storyteller.ui.dashboard.library.series.series_details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.databinding.ItemSeriesDevotionListBinding
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.DateUtils

class DevotionListRecyclerAdapter(
    private val mDataArray: MutableList<Devotions>,
    private val viewModel: SeriesDetailsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemSeriesDevotionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataArray.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mDataArray[position], position)
    }

    fun addItems(devotionList: List<Devotions>) {
        mDataArray.clear()
        mDataArray.addAll(devotionList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemSeriesDevotionListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Devotions, position: Int) {
            // seriesType "1" shows the devotion title, and any other value shows devotionDate
            // formatted by DateUtils.
            val title: String = if (viewModel.seriesType == "1") {
                item.title
            } else {
                DateUtils.getDayMonthYearStringFrom(item.devotionDate)
            }

            binding.itemModel = item
            binding.title = title
            binding.viewModel = viewModel

            // For example, an unsubscribed user sees the icon on categoryId 3 but not on
            // categoryId 1, and subscribed users never see it.
            if (!viewModel.isSubscribed().get() && item.categoryId != 1) {
                binding.ivShop.visibility = View.VISIBLE
            } else {
                binding.ivShop.visibility = View.GONE
            }

            binding.clDevotion.setOnClickListener {
                viewModel.onSingleDevotionClicked(item)
            }
            // Applies the bindings now so a recycled row does not briefly show the previous item's
            // values.
            binding.executePendingBindings()
        }
    }

}
