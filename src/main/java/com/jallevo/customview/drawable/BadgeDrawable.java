package com.jallevo.customview.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

/**
 * The app icon with a count badge in its top-right corner (the number of new events); no badge
 * while the count is 0.
 */
public class BadgeDrawable extends BitmapDrawable {

    /** Badge diameter as a share of the icon's shorter side. */
    private static final float BADGE_RATIO = 0.5f;

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;

    public BadgeDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void setCount(int count) {
        this.count = count;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (count <= 0) {
            return;
        }
        Rect bounds = getBounds();
        float diameter = Math.min(bounds.width(), bounds.height()) * BADGE_RATIO;
        float radius = diameter / 2f;
        float centerX = bounds.right - radius;
        float centerY = bounds.top + radius;
        canvas.drawCircle(centerX, centerY, radius, badgePaint);
        textPaint.setTextSize(radius * (count > 99 ? 0.8f : 1.1f));
        String text = count > 99 ? "99+" : String.valueOf(count);
        // The text is centred on its baseline, so it is moved down by half its ascent and descent.
        float textY = centerY - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, centerX, textY, textPaint);
    }
}
