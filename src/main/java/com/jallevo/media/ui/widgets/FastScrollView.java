/*
 * Vertical fast-scroll thumb for a RecyclerView, driven from two directions. When the list
 * scrolls, scrollListener turns offset into a 0..1 fraction and setScrollPosition places the
 * handle and label at it. When the handle is dragged, handleTouchListener feeds pixel deltas to
 * handleDrag, which clamps them and converts them to the same fraction. That fraction then both
 * places the handle and jumps the list to an adapter position labeled through the SectionIndexer.
 * handlePosition is the shared fraction, reapplied when the size changes. The handle slides in on
 * scroll or touch and slides out after a posted delay unless a drag is under way.
 */
package com.jallevo.media.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;

public class FastScrollView extends LinearLayout {
    /**
     * Length in ms of both the slide-in and slide-out animations.
     */
    private static final int HANDLE_ANIMATION_DURATION = 100; //ms
    /**
     * Wait in ms before the posted HandleHider slides the handle away after scrolling stops or the
     * finger lifts.
     */
    private static final int HANDLE_HIDE_DELAY = 1000; //ms
    private static final Interpolator HANDLE_ANIMATION_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    /**
     * A single Runnable instance, so showHandle can cancel a pending hide by passing the same
     * reference to removeCallbacks.
     */
    private final HandleHider handleHider = new HandleHider();

    private RecyclerView recyclerView;
    private View handle;
    private TextView labelBubble;

    private SectionIndexer indexer;

    private boolean handleBeingDragged;
    /**
     * Fraction of travel, 0 at top and 1 at bottom, kept so onSizeChanged can re-place the handle
     * for a new height.
     */
    private float handlePosition = 0f;
    /**
     * Attach and detach register the scroll listener and change visibility only while this is
     * true.
     */
    private boolean isThumbEnabled = true;

    private OnDragStateChangeListener listener;

    public FastScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public FastScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.TOP | Gravity.END);
        // The inflated layout must contain the fastscroller_handle and label ids looked up below.
        LayoutInflater.from(context).inflate(R.layout.layout_photos_fastscroller, this);
        handle = findViewById(R.id.fastscroller_handle);
        handle.setOnTouchListener(handleTouchListener);
        labelBubble = (TextView) findViewById(R.id.label);

        // Before layout the handle width is 0, so the offscreen translation waits for the first
        // global layout, when the width is known.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Hide the handle after layout if onscreen
                handle.setTranslationX(handle.getWidth());

                //The layout process will call this method again afterwards
                //We will remove this temporary listener
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void setOnDragStateChangeListener(@Nullable OnDragStateChangeListener listener) {
        this.listener = listener;
    }

    public void setSectionIndexer(@Nullable SectionIndexer indexer) {
        this.indexer = indexer;
    }

    /**
     * Attach to a RecyclerView
     *
     * @throws IllegalStateException if already attached to a view
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Only one RecyclerView at a time; detachFromRecyclerView must run before attaching
        // another.
        if (this.recyclerView != null) {
            throw new IllegalStateException("Already attached to a view.");
        }

        this.recyclerView = recyclerView;
        // With the thumb disabled, no listener is registered and this view's visibility is left as
        // it is.
        if (isThumbEnabled) {
            recyclerView.addOnScrollListener(scrollListener);
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Detach from a RecyclerView
     */
    public void detachFromRecyclerView() {
        if (recyclerView != null) {
            if (isThumbEnabled) {
                recyclerView.removeOnScrollListener(scrollListener);
                setVisibility(View.GONE);
            }
            // Cleared even when the thumb is disabled, so a later attach does not throw.
            recyclerView = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reapplies the stored fraction to the new height; 0.5 with height 1000 and handle 100
        // puts the handle at y 450.
        setScrollPosition(handlePosition);
    }

    /**
     * Handle y is the fraction times travel (container minus handle height), and the label is
     * centered on the handle; 0.25 with container 900, handle 100 and label 40 gives y 200 and
     * label y 200 + 50 - 20 = 230.
     */
    private void setScrollPosition(float position) {
        this.handlePosition = position;
        int containerHeight = getHeight();
        int handleHeight = handle.getHeight();
        int travelHeight = containerHeight - handleHeight;

        float y = handlePosition * travelHeight;
        handle.setY(y);
        float labelY = y + handleHeight * 0.5f - labelBubble.getHeight() * 0.5f;
        labelBubble.setY(labelY);
    }

    /**
     * Scales the fraction by item count and clamps to the last index: 0.5 of 10 items gives
     * position 5, and 1.0 of 10 gives 10, clamped to 9. Does nothing while detached.
     */
    private void scrollRecyclerView(float scrollPosition) {
        if (recyclerView != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            float maxValue = adapter.getItemCount();

            int position = (int) getValueInRange(0, maxValue - 1, scrollPosition * maxValue);

            recyclerView.scrollToPosition(position);
            setLabelText(position);
        }
    }


    private float getValueInRange(float min, float max, float value) {
        return Math.min(Math.max(min, value), max);
    }

    /**
     * Moves the current handle y by the raw delta and clamps it within travel before converting: y
     * 300 plus 50 with travel 800 gives 350 / 800 = 0.4375, which places the handle and scrolls
     * the list.
     */
    private void handleDrag(float dragDistance) {
        int containerHeight = getHeight();
        int handleHeight = handle.getHeight();
        int travelHeight = containerHeight - handleHeight;

        float newHandlePos = handle.getY() + dragDistance;
        newHandlePos = getValueInRange(0, travelHeight, newHandlePos);
        float newScrollPosition = newHandlePos / (float) travelHeight;
        setScrollPosition(newScrollPosition);
        scrollRecyclerView(newScrollPosition);
    }


    private void showHandle() {
        // Cancels any hide posted earlier so the handle does not slide away while in use.
        getHandler().removeCallbacks(handleHider);
        handle.animate()
                .translationX(0)
                .setDuration(HANDLE_ANIMATION_DURATION)
                .setInterpolator(HANDLE_ANIMATION_INTERPOLATOR)
                .setListener(handleShowAnimationListener)
                .start();
    }

    private void hideHandle() {
        // Slides right by the handle's own width; visibility changes only when the animation ends.
        handle.animate()
                .translationX(handle.getWidth())
                .setDuration(HANDLE_ANIMATION_DURATION)
                .setInterpolator(HANDLE_ANIMATION_INTERPOLATOR)
                .setListener(handleHideAnimationListener)
                .start();
    }

    /**
     * Acts only while attached and when the value changes, so calls made before attaching leave
     * the flag untouched; unlike attach and detach, this view's visibility is not changed.
     */
    public void setThumbEnabled(boolean isThumbEnabled) {
        if (recyclerView != null && this.isThumbEnabled != isThumbEnabled) {
            this.isThumbEnabled = isThumbEnabled;
            if (this.isThumbEnabled) {
                recyclerView.addOnScrollListener(scrollListener);
            } else {
                recyclerView.removeOnScrollListener(scrollListener);
            }
        }
    }

    /**
     * Hide the handle with a delay.
     */
    private void hideHandleDelayed() {
        // Posted on this view's handler; showHandle removes it again.
        getHandler().postDelayed(handleHider, HANDLE_HIDE_DELAY);
    }


    /**
     * With an indexer and at least one section, shows the section label for the position; with no
     * sections or a null label the bubble goes INVISIBLE, keeping its layout space. Without an
     * indexer the bubble is untouched.
     */
    private void setLabelText(int position) {
        if (indexer != null) {
            CharSequence label = null;
            if (indexer.getSectionCount() > 0) {
                int section = indexer.getSectionForPosition(position);
                label = indexer.getSectionLabel(section);
                labelBubble.setText(label);
            }
            labelBubble.setVisibility(label != null ? VISIBLE : INVISIBLE);
        }
    }


    /**
     * The stored flag stops the scroll listener from scheduling a hide at idle while a finger
     * holds the handle.
     */
    private void changeDragState(boolean drag) {
        this.handleBeingDragged = drag;
        if (listener != null) {
            listener.onStateChanged(drag);
        }
    }


    private class HandleHider implements Runnable {
        @Override
        public void run() {
            hideHandle();
        }
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // SCROLL_STATE_SETTLING matches neither branch, so a fling neither shows nor hides the
            // handle.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                //Show the handle whenever scrolling starts
                showHandle();
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE && !handleBeingDragged) {
                //Schedule handle hide after scrolling stops and it is not being dragged
                hideHandleDelayed();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Purely horizontal scrolls leave the handle where it is.
            if (dy != 0) {
                float relativePos = calculateRelativeScrollPosition(FastScrollView.this.recyclerView);
                setScrollPosition(relativePos);
            }
        }

        // The fraction is offset divided by the scrollable distance: offset 500, range 3000 and
        // extent 1000 give 500 / 2000 = 0.25, reaching 1 when offset equals range minus extent.
        private float calculateRelativeScrollPosition(RecyclerView recyclerView) {
            int offset = recyclerView.computeVerticalScrollOffset();
            int extent = recyclerView.computeVerticalScrollExtent();
            int range = recyclerView.computeVerticalScrollRange();
            float percentage = (float) offset / (float) (range - extent);
            return percentage;
        }
    };

    private final OnTouchListener handleTouchListener = new OnTouchListener() {

        // -1 means no pointer is tracked; only the pointer of the first down event gets tracked.
        private int mActivePointerId = -1;
        private float mLastTouchY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The masked action drops the pointer-index bits, so multi-touch events match the
            // plain action constants.
            final int action = MotionEventCompat.getActionMasked(event);
            final int actionIndex = MotionEventCompat.getActionIndex(event);

            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    // Raw screen Y is used because the handle moves under the finger, which would
                    // skew coordinates local to the view.
                    if (mActivePointerId == -1) {
                        mActivePointerId = MotionEventCompat.getPointerId(event, 0);
                        // Remember where we started (for dragging)
                        mLastTouchY = event.getRawY();
                        showHandle();
                        changeDragState(true);
                        return true;
                    }
                    // A pointer is already active: handle it like a move
                }
                case MotionEvent.ACTION_MOVE: {
                    // Find the index of the active pointer and fetch its position
                    if (MotionEventCompat.getPointerId(event, actionIndex) == mActivePointerId) {
                        float currentY = event.getRawY();
                        float dy = currentY - mLastTouchY;
                        mLastTouchY = currentY;
                        FastScrollView.this.handleDrag(dy);
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // Release or cancel ends the drag: tracking resets, the label hides, a delayed
                    // hide is scheduled and listeners are told.
                    mActivePointerId = -1;
                    mLastTouchY = 0;
                    labelBubble.setVisibility(INVISIBLE);
                    hideHandleDelayed();
                    changeDragState(false);
                    return true;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    // If the tracked pointer lifts while others stay down, tracking ends and later
                    // moves match no pointer until a full release.
                    if (MotionEventCompat.getPointerId(event, actionIndex) == mActivePointerId) {
                        mActivePointerId = -1;
                        mLastTouchY = 0;
                    }
                    break;
                }
            }
            // All handle touches are consumed, so none reach views behind it.
            return true;
        }
    };


    // Toggle the handle visibility at the start/end of its animations
    private final Animator.AnimatorListener handleHideAnimationListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // Runs only after the slide-out completes, so the motion stays visible.
            handle.setVisibility(INVISIBLE);
        }
    };

    private final Animator.AnimatorListener handleShowAnimationListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            // Made visible as the slide-in begins, so it is seen entering.
            handle.setVisibility(VISIBLE);
        }
    };

    /**
     * Receives true on handle touch down and false on release or cancel.
     */
    public interface OnDragStateChangeListener {
        void onStateChanged(boolean isDragging);
    }
}
