/*
 * Shows favourite devotions in a RecyclerView, binding each item, the shared FavoritesViewModel
 * and a computed title into ItemDevotionListBinding. addItems replaces the whole backing list and
 * redraws every row. A tap on a row hands its devotion to the view model's favouriteDetail.
 */
package com.app.storyteller.ui.dashboard.library.favorites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.databinding.ItemDevotionListBinding
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.DateUtils

class FavDevotionListRecyclerAdapter(
    private val mDataArray: MutableList<Devotions>,
    private val viewModel: FavoritesViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    inner class ViewHolder(val binding: ItemDevotionListBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: Devotions, position: Int) {

            // Category 1 shows its own title, while every other category shows its devotionDate
            // formatted as day, month and year.
            val title = when (item.categoryId) {
                1 -> item.title

                else -> DateUtils.getDayMonthYearStringFrom(item.devotionDate)
            }

            binding.itemModel = item

            binding.viewModel = viewModel

            binding.title = title

            // Always true for rows in this list.
            binding.isBought = true

            // The shop icon appears only when the user is not subscribed and the item is outside
            // category 1. For example, an unsubscribed user sees it on a category-2 row.
            if (!viewModel.isSubscribed().get() && item.categoryId != 1) {

                binding.ivShop.visibility = View.VISIBLE

            } else {
                binding.ivShop.visibility = View.GONE
            }

            // Applies the new binding values now, so a recycled row doesn't briefly show the
            // previous item.
            binding.executePendingBindings()

            binding.clDevotion.setOnClickListener {
                // Assigns the tapped devotion to the view model's favouriteDetail value.
                viewModel.favouriteDetail.value = item
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemDevotionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataArray.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mDataArray[position], position)
    }

    /**
     * Clears and refills the list passed to the constructor, then refreshes all rows, since no
     * finer change notification is given.
     */
    fun addItems(devotionList: List<Devotions>) {
        mDataArray.clear()
        mDataArray.addAll(devotionList)
        notifyDataSetChanged()
    }
}
