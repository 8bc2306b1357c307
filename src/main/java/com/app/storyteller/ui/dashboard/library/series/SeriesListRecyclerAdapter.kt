/*
 * Shows series in a RecyclerView and narrows them by title through the Filter. The adapter keeps
 * two lists: mDataArray holds the full data, which addItems replaces, and seriesSearchList holds
 * the rows on screen. performFiltering reads the full list, and publishResults swaps in the
 * displayed list. Tapping a row hands that series to the view model.
 */
package com.app.storyteller.ui.dashboard.library.series

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.app.storyteller.databinding.ItemSeriesListBinding

import java.util.Locale

class SeriesListRecyclerAdapter(private val mDataArray: MutableList<Series>, private val viewModel: SeriesViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * This starts as the same list object as mDataArray, so every series shows until a filter
     * result is published.
     */
    private var seriesSearchList: List<Series>? = mDataArray

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ViewHolder(ItemSeriesListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = seriesSearchList!!.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(seriesSearchList!![position], position)
    }

    fun addItems(seriesList: List<Series>) {
        mDataArray.clear()
        mDataArray.addAll(seriesList)
        // Pointing back at the full list drops any earlier filter result, so the new items all
        // show even if a query is still typed.
        seriesSearchList = mDataArray
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter = object : Filter() {

        // Automatic on background thread
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val str = charSequence.toString()
            // An empty query shows every series; otherwise titles are matched case-insensitively
            // as substrings in the default locale, so "dra" matches "Dragon Tales". The shown list
            // changes only in publishResults, on the UI thread.
            val filtered = if (str.isEmpty()) mDataArray else mDataArray.filter {
                it.title.lowercase(Locale.getDefault()).contains(str.lowercase(Locale.getDefault()))
            }

            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        // Automatic on UI thread
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // For an empty query the result is mDataArray itself, so the adapter again shows the
            // full list object.
            seriesSearchList = filterResults.values as ArrayList<Series>
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class ViewHolder(val binding: ItemSeriesListBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ClickableViewAccessibility")
        fun bind(item: Series, position: Int) {
            this.binding.itemModel = item
            // Binds the item now rather than on the next frame, so a recycled row does not briefly
            // show its previous series.
            this.binding.executePendingBindings()

            this.binding.clSeriesCategory.setOnClickListener {
                // Stores the tapped series in showSeriesDetailList; the position argument is not
                // used.
                viewModel.showSeriesDetailList.value = item
            }
        }
    }

}
