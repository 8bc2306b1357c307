/*
 * Shows archive packages in a RecyclerView, one data-bound row each, with the package name as the
 * title and its image as the avatar. The adapter holds the caller's mutable list and reads it on
 * every count and bind. Tapping a row sends that row's Archive to the view model's unlockArchive.
 */
package com.app.storyteller.ui.dashboard.shop.shop_archives

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.storyteller.databinding.ItemShopArchiveListBinding

class ShopArchiveAdapter(
    private val mDataArray: MutableList<Archive>,
    private val viewModel: ShopArchiveViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemShopArchiveListBinding.inflate(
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
        (holder as ViewHolder).bind(mDataArray[position])
    }


    fun addItems(archiveList: List<Archive>) {
        // This is the caller's own list, so they see the change. If archiveList is that same list,
        // clear empties it first and no rows remain.
        this.mDataArray.clear()
        mDataArray.addAll(archiveList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemShopArchiveListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Archive) {
            binding.title = item.archive_package
            binding.avatar = item.image

            binding.clArchive.setOnClickListener {
                viewModel.unlockArchive(item)
            }

            // Applies the title and avatar now rather than on the next frame, so a recycled row
            // does not briefly show its previous item.
            binding.executePendingBindings()
        }
    }


}
