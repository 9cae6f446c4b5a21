package com.jallevo.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent pixels to the screen's pixels.
 */
public final class DPPXConverter {

    private DPPXConverter() {
    }

    /**
     * For example 10 dp is 10 px at mdpi (160 dpi) and 30 px at xxhdpi (480 dpi).
     */
    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
