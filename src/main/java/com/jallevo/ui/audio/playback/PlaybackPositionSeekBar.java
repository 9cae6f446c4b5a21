package com.jallevo.ui.audio.playback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.R.attr;

/**
 * A SeekBar implementation that ignores touch events that didn't originate from this SeekBar.
 */
public final class PlaybackPositionSeekBar extends AppCompatSeekBar {

    /**
     * Set on ACTION_DOWN and cleared on UP or CANCEL. MOVE, UP and CANCEL reach the base class
     * only while it is set.
     */
    private boolean touchStartedHere;

    public PlaybackPositionSeekBar(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and the style becomes attr.seekBarStyle.
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public PlaybackPositionSeekBar(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and only swaps the style for attr.seekBarStyle.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker)null);
    }

    public PlaybackPositionSeekBar(Context context, AttributeSet attributeSet, int styleAttributeId) {
        super(context, attributeSet, styleAttributeId);
    }

    public PlaybackPositionSeekBar(Context context, AttributeSet attributeSet, int styleAttributeId, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 drops the attribute set. Bit 4 uses attr.seekBarStyle in place of styleAttributeId.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? attr.seekBarStyle : styleAttributeId);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // getAction() is not masked, so pointer events carry index bits, fall to default and
        // return false.
        switch(event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            this.touchStartedHere = true;
            return super.onTouchEvent(event);
        case MotionEvent.ACTION_MOVE:
            // A gesture that began outside this view is reported as unhandled and never moves the
            // thumb.
            return this.touchStartedHere && super.onTouchEvent(event);
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            // UP or CANCEL without a matching DOWN here falls through and returns false.
            if (this.touchStartedHere) {
                this.touchStartedHere = false;
                return super.onTouchEvent(event);
            }
            break;
        default:
            return false;
        }

        return false;
    }
}
