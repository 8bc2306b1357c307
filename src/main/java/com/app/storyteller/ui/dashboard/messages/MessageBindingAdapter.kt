/*
 * Provides data-binding adapters for the messages screen. They fill and reveal the devotion pager,
 * load an item's background image with Glide, and choose the favourite icon. setDevotionList
 * expects the ViewPager2 to already carry a MessageAdapter and drives it through setDevList or
 * addDevList.
 */
package com.app.storyteller.ui.dashboard.messages

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.storyteller.R
import com.app.storyteller.utils.custom.CubeTransformer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object MessageBindingAdapter {

    /**
     * Hides the pager on every call and shows it again only when an adapter exists and list is
     * non-empty, so an empty list leaves it hidden. The first load replaces the data and opens the
     * last entry, so 10 items open page 9. Later loads prepend instead, and then list.size - 1 is
     * the last new entry, just before the page that was previously first.
     */
    @JvmStatic
    @BindingAdapter("setDevotionList", "viewModel")
    fun setDevotionList(
        v: ViewPager2,
        list: ArrayList<Devotions>,
        viewModel: MessagesViewModel?
    ) {
        v.visibility = View.GONE
        if (v.adapter != null) {
            if (list.isNotEmpty()) {
                if ((v.adapter as MessageAdapter).devotionList.size == 0) {
                    (v.adapter as MessageAdapter).setDevList(list)
                    v.currentItem = list.size - 1
                    v.setPageTransformer(CubeTransformer())
                    v.visibility = View.VISIBLE
                } else {
                    (v.adapter as MessageAdapter).addDevList(list)
                    v.currentItem = list.size - 1
                    // Show the pager again after a short delay
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(400)
                        v.setPageTransformer(CubeTransformer())
                        v.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * With endTrialStatus true, imageSrc must be a non-null numeric string; it is parsed and
     * passed to Glide as an Int, which Glide treats as a resource id. Otherwise the string is
     * loaded as given. Both paths load a 10% thumbnail first and show colorGray while loading or
     * on error.
     */
    @JvmStatic
    @BindingAdapter("backgroundImage", "endTrialStatus")
    fun setImageSrc(imageView: ImageView, imageSrc: String?, endTrialStatus: Boolean) {
        if (endTrialStatus)
            Glide.with(imageView.context)
                .load(Integer.parseInt(imageSrc!!))
                .thumbnail(0.1f)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.color.colorGray)
                        .error(R.color.colorGray)
                )
                .into(imageView)
        else
            Glide.with(imageView.context)
                .load(imageSrc)
                .thumbnail(0.1f)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.color.colorGray)
                        .error(R.color.colorGray)
                )
                .into(imageView)
    }

    /**
     * favoriteStatus 1 shows ic_heart and any other value shows ic_favourite; a null devotion
     * leaves the current image untouched.
     */
    @JvmStatic
    @BindingAdapter("setImage")
    fun setImage(imageButton: ImageButton, devotion: Devotions?) {
        if (devotion != null) {
            if (devotion.favoriteStatus == 1) {
                imageButton.setImageResource(R.drawable.ic_heart)
            } else {
                imageButton.setImageResource(R.drawable.ic_favourite)
            }
        }
    }
}
