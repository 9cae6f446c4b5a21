package com.jallevo.widget;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Moves a view up or down from where it was laid out; the offset is kept as the distance moved.
 */
public final class ViewOffsetHelper {

    private final View view;
    private int verticalOffset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public int getVerticalOffset() {
        return verticalOffset;
    }

    /**
     * Moves the view by the change from the current offset; an equal offset leaves it in place.
     */
    public void setVerticalOffset(int verticalOffset) {
        if (this.verticalOffset != verticalOffset) {
            ViewCompat.offsetTopAndBottom(view, verticalOffset - this.verticalOffset);
            this.verticalOffset = verticalOffset;
        }
    }
}
