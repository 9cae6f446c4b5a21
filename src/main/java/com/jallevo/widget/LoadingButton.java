/*
 * Swaps a MaterialButton's label and icon for a spinning circular progress indicator drawn in its
 * center while loading. setLoading saves the current text and icon, blanks them, starts the
 * drawable and blocks clicks. Turning loading off restores the saved text and icon and stops the
 * drawable. The drawable's invalidations reach the view through a Drawable.Callback, so each frame
 * it requests triggers a redraw in which onDraw paints the spinner.
 */
package com.jallevo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public final class LoadingButton extends MaterialButton {
    public static final int $stable = 8;

    /**
     * Forwards the drawable's invalidation requests to this view's invalidate(); its schedule and
     * unschedule methods do nothing.
     */
    private final Drawable.Callback callback;
    private boolean isLoading;
    private final CircularProgressDrawable loadingDrawable;
    /**
     * Text and icon captured when loading starts, so turning loading off can put them back.
     */
    private Drawable originalIcon;
    private CharSequence originalText;

    public LoadingButton(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (this.isLoading) {
            canvas.save();
            // The spinner is a square half the button's height, centered. Example: a 200x48 button
            // draws a 24x24 square offset to (100 - 12, 24 - 12) = (88, 12).
            canvas.translate((getWidth() / 2) - (getHeight() / 4), (getHeight() / 2) - (getHeight() / 4));
            this.loadingDrawable.setBounds(0, 0, getHeight() / 2, getHeight() / 2);
            this.loadingDrawable.draw(canvas);
            canvas.restore();
        }
    }

    public final void setLoading(boolean isLoading) {
        // Setting the same state again does nothing, so a second setLoading(true) cannot overwrite
        // the saved text and icon with the blank ones.
        if (this.isLoading != isLoading) {
            this.isLoading = isLoading;
            if (isLoading) {
                CharSequence text = getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                this.originalText = text;
                this.originalIcon = getIcon();
                setText(null);
                setIcon(null);
                this.loadingDrawable.start();
            } else {
                setText(this.originalText);
                setIcon(this.originalIcon);
                this.loadingDrawable.stop();
            }
            // Clicks and long clicks are blocked while loading; invalidate draws the first spinner
            // frame or clears the last one.
            setClickable(!isLoading);
            setLongClickable(!isLoading);
            invalidate();
        }
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.loadingDrawable = new CircularProgressDrawable(context);
        this.callback = new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                Intrinsics.checkNotNullParameter(who, "who");
                invalidate();
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                Intrinsics.checkNotNullParameter(who, "who");
                Intrinsics.checkNotNullParameter(what, "what");
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                Intrinsics.checkNotNullParameter(who, "who");
                Intrinsics.checkNotNullParameter(what, "what");
            }
        };
        this.loadingDrawable.setStyle(1);
        // The spinner takes the button's text color once, at construction; later text color
        // changes do not affect it.
        this.loadingDrawable.setColorSchemeColors(getCurrentTextColor());
        // Without this callback the drawable's invalidations would not reach the view, and the
        // spinner would not animate.
        this.loadingDrawable.setCallback(this.callback);
        CharSequence text = getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        this.originalText = text;
        this.originalIcon = getIcon();
    }

    /**
     * Used by the shorter constructors: bit 2 of defaultsMask replaces attrs with null, and bit 4
     * replaces defStyleAttr with 0.
     */
    public LoadingButton(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
