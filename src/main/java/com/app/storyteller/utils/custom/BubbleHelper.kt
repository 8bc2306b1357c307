package com.app.storyteller.utils.custom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Wraps a tooltip view (a layout holding a BubbleLayout) in a PopupWindow. The caller sets the
 * size and shows it.
 */
object BubbleHelper {

    fun create(context: Context, contentView: View): PopupWindow {
        // The same content view may be shown again later, so it is taken out of any old parent.
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        val popupWindow = PopupWindow(context)
        popupWindow.contentView = contentView
        // A transparent background lets the bubble's own shape show and lets a touch outside
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        return popupWindow
    }
}
