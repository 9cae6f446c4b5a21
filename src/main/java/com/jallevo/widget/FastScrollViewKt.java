/*
 * Drawing helpers for fast scrolling. A RectF read as margins gives the total horizontal or
 * vertical margin by summing opposite sides. setAlpha maps a 0–1 fraction to Paint's 0–255 range,
 * for example 0.5 × 255 = 127.5, which rounds to 128.
 */
package com.jallevo.widget;

import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.math.MathKt;

public final class FastScrollViewKt {
    static final float getAsHorizontalMargin(RectF rect) {
        return rect.left + rect.right;
    }

    static final float getAsVerticalMargin(RectF rect) {
        return rect.top + rect.bottom;
    }

    static final void setAlpha(Paint paint, float value) {
        paint.setAlpha(MathKt.roundToInt(value * 255.0f));
    }
}
