/*
 * Feeds devotion entries to a pager and binds each one. Every item gets its image. Entries flagged
 * showSubscription also get a subscription prompt whose title follows the view model's userType.
 * Taps on the image and on both subscription buttons go to the three lambdas passed in. The list
 * is mutated in place by setDevList, addDevList and add, and each of them follows up with the
 * matching notify call so the pager stays in step with the data.
 */
package com.app.storyteller.ui.dashboard.messages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.R
import com.app.storyteller.databinding.DevotionListBinding
import com.app.storyteller.ui.dashboard.DashBoardBindingAdapter
import com.app.storyteller.utils.CommonUtils

/**
 * Holds the caller's MutableList by reference, so every mutation made here also changes the list
 * the caller passed in.
 */
class MessageAdapter(
    var context: Context,
    var devotionList: MutableList<Devotions>,
    val messagesViewModel: MessagesViewModel,
    var onPageClicked: () -> Unit,
    var onAnnualSubscriptionClicked: () -> Unit,
    var onMonthlySubscriptionClicked: () -> Unit,
) : RecyclerView.Adapter<MessageAdapter.ViewHolder>() {

    inner class ViewHolder(val devotionListBinding: DevotionListBinding) :
        RecyclerView.ViewHolder(devotionListBinding.root) {
        /**
         * Reads the entry at position from devotionList on each bind, so position must lie inside
         * the current list bounds.
         */
        fun onBind(position: Int) {
            devotionListBinding.image = devotionList[position].avatar
            devotionListBinding.endTrialStatus = devotionList[position].endTrialStatus
            if (devotionList[position].showSubscription) {
                // Mutates the buttons' existing ConstraintLayout params, so the parent must give
                // them that params type. The bottom margin is the navigation bar height plus 50: a
                // height of 126 gives 176.
                val params =
                    devotionListBinding.subscriptionBtns.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(0, 0, 0, CommonUtils.getNavBarHeight(context) + 50)
                // Title depends on the user type: 0 = trial ended, 3 = subscription ended
                when (messagesViewModel.userType) {
                    0 -> {
                        devotionListBinding.tvTitle.text = context.getString(R.string.trial_ended)
                    }
                    3 -> {
                        devotionListBinding.tvTitle.text =
                            context.getString(R.string.subscription_ended)
                    }
                    else -> {
                        devotionListBinding.tvTitle.text =
                            context.getString(R.string.subscribe_now)
                    }
                }
                DashBoardBindingAdapter.setSpannableSubscriptionText(devotionListBinding.tvBody)
                // Assigning the params back makes the view lay itself out again, so the new margin
                // takes effect.
                devotionListBinding.subscriptionBtns.layoutParams = params
                devotionListBinding.subscriptionBtns.visibility = View.VISIBLE
                devotionListBinding.tvBody.visibility = View.VISIBLE
                devotionListBinding.tvBodyTitle.visibility = View.VISIBLE
                devotionListBinding.tvTitle.visibility = View.VISIBLE
            } else {
                // Holders are recycled, so these views must be hidden explicitly; otherwise a
                // holder last bound to a subscription entry would keep showing its prompt.
                devotionListBinding.subscriptionBtns.visibility = View.GONE
                devotionListBinding.tvBody.visibility = View.GONE
                devotionListBinding.tvBodyTitle.visibility = View.GONE
                devotionListBinding.tvTitle.visibility = View.GONE
            }
            // Listeners are replaced on every bind and carry no position, so callers learn only
            // that a tap happened, not which entry it was on.
            devotionListBinding.devotionImage.setOnClickListener {
                onPageClicked()
            }
            devotionListBinding.tvAnnualSubscription.setOnClickListener {
                onAnnualSubscriptionClicked()
            }
            devotionListBinding.tvMonthlySubscription.setOnClickListener {
                onMonthlySubscriptionClicked()
            }
        }

    }

    /**
     * Inflates without attaching to parent, because RecyclerView attaches the item root itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: DevotionListBinding =
            DevotionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = devotionList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * Replaces the whole contents and redraws every item, with no per-item change notifications.
     */
    fun setDevList(list: ArrayList<Devotions>) {
        devotionList.clear()
        devotionList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Prepends the new entries in their given order. With 5 existing and 3 new entries, the new
     * ones take positions 0 to 2 and the old ones shift to 3 to 7, which is the range reported.
     */
    fun addDevList(list: ArrayList<Devotions>) {
        devotionList.addAll(0, list)
        notifyItemRangeInserted(0, list.size)
    }

    fun add(devotion: Devotions) {
        // Size is read before adding, so it equals the new item's position: with 4 entries the new
        // one lands at index 4.
        val index = devotionList.size
        devotionList.add(devotion)
        notifyItemInserted(index)
    }
}
