/*
 * Provides a binding adapter for the setDrawerIcon attribute that loads an image resource id. It
 * also provides a helper that styles the subscription prompt with two Montserrat weights.
 */
package com.app.storyteller.ui.dashboard

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.app.storyteller.R
import com.app.storyteller.utils.viewUtils.CustomTypefaceSpan
import kotlin.jvm.JvmStatic

object DashBoardBindingAdapter {

    @BindingAdapter("setDrawerIcon")
    @JvmStatic
    fun setDrawerIcon(imageView: ImageView, icon: Int?) {
        // A null id leaves the current image unchanged.
        icon?.let {
            imageView.setImageResource(it)
        }
    }

    /**
     * This has no BindingAdapter annotation, so it must be called directly. Medium font covers
     * characters 0–33, regular covers 35–63, and medium covers 65 to the end. Characters 33–34 and
     * 63–64 keep the view's own font. The string must be at least 65 characters long, or setSpan
     * rejects the range.
     */
    fun setSpannableSubscriptionText(textView: TextView) {
        val montserratRegularFontType = Typeface.create(
            ResourcesCompat.getFont(
                textView.context, R.font.montserrat_regular
            ), Typeface.NORMAL
        )

        val montserratMediumFontType = Typeface.create(
            ResourcesCompat.getFont(
                textView.context, R.font.montserrat_medium
            ), Typeface.NORMAL
        )

        val spannableBuilder: SpannableString = SpannableString(
            textView.context.getString(
                R.string.already_purchased_a_subscription
            )
        )
        spannableBuilder.setSpan(
            CustomTypefaceSpan(montserratMediumFontType),
            0,
            33,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableBuilder.setSpan(
            CustomTypefaceSpan(montserratRegularFontType),
            35,
            63,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.setSpan(
            CustomTypefaceSpan(montserratMediumFontType),
            65,
            spannableBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableBuilder
    }

}
