// Stand-in for BubbleLayout (com.daasuu:BubbleLayout): the library is not served here. A plain
// FrameLayout drawn as a white rounded bubble with an arrow on its top edge (the app's tooltip
// points up at a toolbar icon) at the x position given by setArrowPosition. As with the real one,
// the bubble shape takes the place of any background set on it. No custom XML attributes are
// declared for it.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF box = new RectF();
    private final float arrowWidth;
    private final float arrowHeight;
    private final float cornerRadius;
    private float arrowPosition;

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arrowWidth = 8 * density;
        arrowHeight = 8 * density;
        cornerRadius = 4 * density;
        arrowPosition = 12 * density;
        paint.setColor(Color.WHITE);
        setBackground(null);
        setWillNotDraw(false);
        setPadding(getPaddingLeft(), getPaddingTop() + (int) arrowHeight, getPaddingRight(), getPaddingBottom());
    }

    /** Distance of the arrow from the bubble's left edge, in px. */
    public BubbleLayout setArrowPosition(float arrowPosition) {
        this.arrowPosition = arrowPosition;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float left = Math.max(cornerRadius, Math.min(arrowPosition, width - cornerRadius - arrowWidth));
        box.set(0, arrowHeight, width, getHeight());
        path.reset();
        path.addRoundRect(box, cornerRadius, cornerRadius, Path.Direction.CW);
        path.moveTo(left, arrowHeight);
        path.lineTo(left + arrowWidth / 2, 0);
        path.lineTo(left + arrowWidth, arrowHeight);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
