/*
 * Shows a mutable list of purchase items as rows, each inflated from ItemPurchaseHistoryBinding.
 * addItems replaces the whole list and redraws every row.
 */
package com.app.storyteller.ui.dashboard.profile.purchase_history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.databinding.ItemPurchaseHistoryBinding

class PurchaseHistoryAdapter(
    private val mDataArray : MutableList<PurchaseItemModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mDataArray.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemPurchaseHistoryBinding.inflate((LayoutInflater.from(parent.context)), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mDataArray[position])
    }

    fun addItems(items: List<PurchaseItemModel>)
    {
        // Clearing before addAll makes a repeat call replace the rows instead of appending to
        // them. Later changes to the passed list do not show until addItems runs again.
        mDataArray.clear()
        mDataArray.addAll(items)
        this.notifyDataSetChanged()
    }
    inner class ViewHolder(val binding: ItemPurchaseHistoryBinding) :RecyclerView.ViewHolder(binding.root){
        fun bind(item: PurchaseItemModel){
            binding.run {
                itemModel     = item
                // Applies itemModel now instead of on the next frame, so a recycled row does not
                // briefly show the item it held before.
                executePendingBindings()
            }
        }
    }
}
