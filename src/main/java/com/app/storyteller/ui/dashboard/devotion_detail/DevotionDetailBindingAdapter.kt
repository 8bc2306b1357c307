/*
 * Data-binding adapters that style a devotion detail screen. One picks a filled or outlined heart
 * from a devotion's favourite status; the other three switch an icon, a layout background and an
 * image tint between night and day looks. Each runs when its bound XML attribute changes, and they
 * share no state.
 */
package com.app.storyteller.ui.dashboard.devotion_detail

import android.graphics.Color
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.BindingAdapter
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.messages.Devotions

object DevotionDetailBindingAdapter {
    @BindingAdapter("setLikeImage")
    @JvmStatic
    fun setLikeImage(imageButton: ImageView, devotion: Devotions?) {
        // A null devotion leaves the image as it is, so the layout's own drawable stays until data
        // arrives.
        if (devotion != null) {
            // Only a status of exactly 1 shows the filled heart; 0 or any other value shows the
            // outline.
            if (devotion.favoriteStatus == 1) {
                imageButton.setImageResource(R.drawable.ic_heart_purple)
            } else {
                imageButton.setImageResource(R.drawable.ic_heart_purple_line)
            }
        }
    }

    @BindingAdapter("setDayNightImage")
    @JvmStatic
    fun setDayNightImage(imageButton: ImageView, nightMode: Boolean) {
        if (nightMode) {
            imageButton.setImageResource(R.drawable.ic_night_white)
        } else {
            imageButton.setImageResource(R.drawable.ic_day_black)
        }
    }

    @BindingAdapter("setThemeColor")
    @JvmStatic
    fun setThemeColor(layout: RelativeLayout, nightMode: Boolean) {
        if (nightMode) {
            layout.setBackgroundColor(Color.parseColor("#303030"))
        } else {
            layout.setBackgroundColor(Color.parseColor("#ffffff"))
        }
    }

    @BindingAdapter("setImageTint")
    @JvmStatic
    fun setImageTint(layout: ImageView, nightMode: Boolean) {
        if (nightMode) {
            layout.setColorFilter(Color.WHITE)
        } else {
            // Passing null removes the white filter, so the drawable's own colours show again.
            layout.setColorFilter(null)
        }
    }

}
