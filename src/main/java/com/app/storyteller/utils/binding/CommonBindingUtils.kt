/*
 * Data binding adapters that turn layout attributes into view state: boolean adapters pick between
 * VISIBLE and GONE or INVISIBLE, or set alpha to full or half, and three adapters load an image
 * URL with Glide into an ImageView or CircleImageView. All three Glide adapters use the same
 * request: a thumbnail at a tenth of full size shown first, disk caching of both source and
 * transformed data, and one drawable used as both placeholder and error image. That drawable is
 * gray for plain and circle images and a person icon for profile images.
 */
package com.app.storyteller.utils.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.app.storyteller.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import de.hdodenhof.circleimageview.CircleImageView

object CommonBindingUtils {

    @BindingAdapter(value = ["isVisible"])
    @JvmStatic
    fun setIsVisible(v: View, b: Boolean) {
        // GONE removes the view from layout, so siblings move into its space; setVisibility below
        // keeps the space instead.
        if (b)
            v.visibility = View.VISIBLE
        else
            v.visibility = View.GONE
    }

    @BindingAdapter(value = ["visibility"])
    @JvmStatic
    fun setVisibility(v: View, b: Boolean) {
        // INVISIBLE hides the view but keeps its layout space, so surrounding views do not shift.
        if (b)
            v.visibility = View.VISIBLE
        else
            v.visibility = View.INVISIBLE
    }

    @BindingAdapter(value = ["imageSrc"])
    @JvmStatic
    fun setImageSrc(imageView: ImageView, imageSrc: String?) {
        // A null imageSrc makes Glide fail the load, so the gray error color is what shows.
        Glide.with(imageView.context).load(imageSrc)
            .thumbnail(0.1f)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.colorGray).error(R.color.colorGray))
            .into(imageView)
    }

    @BindingAdapter(value = ["setCircleImage"])
    @JvmStatic
    fun setCircleImage(imageView: CircleImageView, imageSrc: String?) {
        Glide.with(imageView.context).load(imageSrc)
            .thumbnail(0.1f)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.colorGray).error(R.color.colorGray))
            .into(imageView)
    }

    @BindingAdapter(value = ["setProfileImage"])
    @JvmStatic
    fun setProfileImage(imageView: CircleImageView, imageSrc: String?) {
        // Same request as setImageSrc except that the placeholder and error image is a person
        // icon.
        Glide.with(imageView.context).load(imageSrc)
            .thumbnail(0.1f)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_person).error(R.drawable.ic_person))
            .into(imageView)
    }

    @BindingAdapter(value = ["isActive"])
    @JvmStatic
    fun setIsActive(v: View, b: Boolean) {
        // Only alpha changes; the enabled state and visibility are left as they are.
        if (b)
            v.alpha = 1f
        else
            v.alpha = 0.5f
    }
}
