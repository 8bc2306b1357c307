/*
 * Forces each covered line to a fixed height by rewriting the font metrics passed to chooseHeight,
 * keeping the descent's original share of the height.
 */
package com.app.storyteller.utils.viewUtils;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

class AbsoluteHeightSpan implements LineHeightSpan {
    private final int _height;

    AbsoluteHeightSpan(int height) {
        this._height = height;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanStartV, int lineHeight, Paint.FontMetricsInt fontMetrics) {
        int originalHeight = fontMetrics.descent - fontMetrics.ascent;
        // A zero or negative height would give an unusable ratio, so the metrics are left
        // unchanged.
        if (originalHeight <= 0) {
            return;
        }

        // Scale the descent proportionally and set the ascent so the line is exactly _height tall
        float ratio = 1.0F * this._height / originalHeight;
        fontMetrics.descent = Math.round(fontMetrics.descent * ratio);
        // For example, ascent -30, descent 10 and height 60 give ratio 1.5, descent 15 and ascent
        // -45.
        fontMetrics.ascent = fontMetrics.descent - this._height;
    }
}
