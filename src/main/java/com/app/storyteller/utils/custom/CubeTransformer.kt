package com.app.storyteller.utils.custom

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Turns the pages like the faces of a cube: each page rotates about its edge that touches the
 * neighbouring page, up to 90 degrees when it is one full page away.
 */
class CubeTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Pages more than one position away are out of sight.
        if (position < -1f || position > 1f) {
            page.alpha = 0f
            return
        }
        page.alpha = 1f
        page.cameraDistance = page.width * 20f
        // A page to the left turns about its right edge, a page to the right about its left edge.
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * 0.5f
        page.rotationY = 90f * position
    }
}
