/*
 * Shows FAQ rows in a RecyclerView. Each row's title is the question, underlined in black,
 * followed by an arrow icon. Tapping a row toggles the answer view and swaps the arrow. It also
 * nudges the scroll position when the row is the first or last. addItems replaces the contents of
 * the list passed in at construction and redraws all rows.
 */
package com.app.storyteller.ui.dashboard.faq

import android.content.Context
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.R
import com.app.storyteller.databinding.ItemFaqListBinding

/**
 * The RecyclerView is kept so that click handlers can scroll the list that holds this adapter.
 */
class FaqListAdapter(
    val context: Context,
    private val mDataArray: MutableList<Faq>,
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFaqListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataArray.size
    }

    /**
     * The cast relies on onCreateViewHolder always creating this ViewHolder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mDataArray[position], position)
    }

    inner class ViewHolder(val binding: ItemFaqListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Faq, position: Int) {

            binding.itemModel = item
            // Two spaces are appended, and the arrow replaces the second: for "Why?" the builder
            // is "Why?  ", the underline covers 0..4 and the arrow sits at 5..6.
            var builder = SpannableStringBuilder("${item.question}  ")
            val  myClickableSpan = object: ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.colorTextBlack)
                    ds.isUnderlineText = true
                }
                override fun onClick(widget: View) {

                }
            }
            // The first bind always shows the down arrow, whatever the answer's visibility.
            var imageSpan = ImageSpan(context,R.drawable.ic_arrow_down_small)
            // The end is exclusive, so "Why?" gets the underline on indices 0 to 3, and the
            // trailing spaces stay plain.
            builder.setSpan(myClickableSpan, 0, item.question.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(imageSpan, item.question.length + 1, item.question.length + 2,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvTitle.text = builder

            // Toggles the answer and swaps the arrow icon in the title
            binding.root.setOnClickListener {
                // position was captured when this row was bound, and notifyDataSetChanged in
                // addItems rebinds rows, which refreshes it.
                recyclerView.scrollToPosition(position)
                // isShown is false if the answer view or any of its parents is hidden. In that
                // case the tap shows the answer and sets the right arrow; otherwise it hides the
                // answer and sets the down arrow.
                if (binding.wvFaqAnswer.isShown) {
                    val imageSpan1 = ImageSpan(context,R.drawable.ic_arrow_down_small)
                    builder.setSpan(myClickableSpan, 0, item.question.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(imageSpan1, item.question.length + 1, item.question.length + 2,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.tvTitle.text = builder
                    binding.wvFaqAnswer.visibility = View.GONE
                }else {
                    val imageSpan1 = ImageSpan(context,R.drawable.ic_arrow_right_small)
                    builder.setSpan(myClickableSpan, 0, item.question.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(imageSpan1, item.question.length + 1, item.question.length + 2,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.tvTitle.text = builder
                    binding.wvFaqAnswer.visibility = View.VISIBLE
                }

                // For the first row, 5 ms later the list scrolls 200 px upward.
                if(position == 0){
                    Handler().postDelayed({
                        recyclerView.smoothScrollBy(0,-200)
                    },5)
                }

                // itemCount is read at tap time. For the last row, 200 ms later the list scrolls
                // 300 px down.
                if (position == itemCount-1) {
                    Handler().postDelayed({
                        recyclerView.smoothScrollBy(0,300)
                    },200)
                }
            }
            // The itemModel binding is applied right away rather than on the next frame, so the
            // row has its data before RecyclerView measures it.
            binding.executePendingBindings()
        }
    }
    /**
     * The adapter's list is cleared before copying, so an empty input leaves no rows.
     */
    fun addItems(items: List<Faq>) {
        mDataArray.clear()
        mDataArray.addAll(items)
        notifyDataSetChanged()
    }
}
