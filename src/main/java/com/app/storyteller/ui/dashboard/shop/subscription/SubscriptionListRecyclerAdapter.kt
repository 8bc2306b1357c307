/*
 * Shows subscription packages in a RecyclerView and sends taps to SubscriptionsViewModel. addItems
 * replaces the contents of the caller's mutable list in place and then redraws every row. Each
 * bind may also push that row's end date into the view model's showSubscriptionEndDate.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.databinding.ItemSubscriptionsBinding

class SubscriptionListRecyclerAdapter(
    private val mDataArray: MutableList<SubscriptionPackage>,
    private val viewModel: SubscriptionsViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Points to the same list object as mDataArray, so changes made through mDataArray are what
     * getItemCount and onBindViewHolder see.
     */
    private var subscriptionList: List<SubscriptionPackage> = mDataArray

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            ItemSubscriptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return subscriptionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(subscriptionList[position], position)
    }

    /**
     * The clear runs before the add, so packageList must be a different list object from
     * mDataArray. notifyDataSetChanged rebinds every visible row.
     */
    fun addItems(packageList: List<SubscriptionPackage>) {
        this.mDataArray.clear()
        this.mDataArray.addAll(packageList)
        this.subscriptionList = this.mDataArray
        notifyDataSetChanged()

    }

    inner class ViewHolder(val binding: ItemSubscriptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SubscriptionPackage, position: Int) {
            binding.itemModel = item
            // While the user is not subscribed, each bound row with a non-empty endDate overwrites
            // the shown date, so the last such row bound wins.
            if (item.endDate != "" && !viewModel.isSubscribed()) {
                viewModel.showSubscriptionEndDate.value = item.endDate
            }
            binding.clSubscription.setOnClickListener {
                // Only a subscription that is both active and auto-renewing goes to
                // alreadySubscribed. Every other case, including subscribed but not renewing,
                // calls subscribe.
                if (viewModel.isSubscribed() && viewModel.isAutoRenewing()) {
                    viewModel.alreadySubscribed(item)
                } else {
                    viewModel.subscribe(item)
                }
            }
            // Applies the new itemModel at once, so a recycled row does not keep showing its
            // previous item.
            binding.executePendingBindings()
        }
    }
}
