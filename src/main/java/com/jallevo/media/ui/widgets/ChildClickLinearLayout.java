/*
 * A LinearLayout that watches taps without taking them from its children. onInterceptTouchEvent
 * passes each event it sees to a GestureDetector. onSingleTapUp then finds the child under the tap
 * and reports that child's index to the ItemClickListener. The card views in this package fill it
 * with adapter views in order from position 0, so there the index equals the adapter position.
 */
package com.jallevo.media.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;

public class ChildClickLinearLayout extends LinearLayout implements GestureDetector.OnGestureListener, ClickableItemHolder {

    private GestureDetector gestureDetector;
    private ItemClickListener itemClickListener;

    public ChildClickLinearLayout(Context context) {
        this(context, null);
    }

    public ChildClickLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChildClickLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ChildClickLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    private void initialize(Context context) {
        gestureDetector = new GestureDetector(context, this);
    }

    /**
     * Exposes the protected measureChildWithMargins so an owner can measure a view before adding
     * it, as PeopleRowCardView does when it decides how many items fit.
     */
    public void measureChildBeforeLayout(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector only observes the event here, and its return value is discarded.
        gestureDetector.onTouchEvent(ev);
        return false; // Return false so that we don't interfere with child clicks
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Event coordinates are relative to this layout, the same space getHitRect uses for child
        // bounds, so the two compare directly; the first child whose rectangle contains the tap
        // wins.
        final int tapX = (int) e.getX();
        final int tapY = (int) e.getY();

        final Rect hitRect = new Rect();
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            child.getHitRect(hitRect);
            if (hitRect.contains(tapX, tapY)) {
                // A tap on a non-clickable child, or one made with no listener set, still returns
                // true but reports nothing; a tap on padding or between children returns false.
                if (getChildAt(i).isClickable() && itemClickListener != null) {
                    itemClickListener.onItemClick(i);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
