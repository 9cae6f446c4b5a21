/*
 * A fast-scroll handle with a label bubble that sits over a RecyclerView. In one direction, the
 * list's scroll listener moves the handle to the list's relative scroll position; it shows the
 * handle when the user drags the list and hides it after a delay once scrolling goes idle. In the
 * other direction, dragging the handle turns its position into an adapter position, scrolls the
 * list there, and shows that section's label from the optional SectionIndexer. Both paths share
 * handlePosition, a 0..1 fraction that is applied again on resize. attachToRecyclerView must be
 * called before dragging the handle can move a list, and it can be called only once until
 * detachFromRecyclerView.
 */
package com.jallevo.photos.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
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

import com.jallevo.R;

public class FastScrollView extends LinearLayout {
    private static final int HANDLE_ANIMATION_DURATION = 100; //ms
    /**
     * Delay between the list going idle or the finger lifting and the handle sliding out.
     * showHandle cancels a pending hide.
     */
    private static final int HANDLE_HIDE_DELAY = 1000; // ms
    private static final Interpolator HANDLE_ANIMATION_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    private final HandleHider handleHider = new HandleHider();
    /**
     * Fraction of the track, from 0 at the top to 1 at the bottom. It is kept so that
     * onSizeChanged can place the handle again.
     */
    private float handlePosition = 0;
    /**
     * True while a finger holds the handle. This stops the list's idle state from scheduling a
     * hide in the middle of a drag.
     */
    private boolean handleBeingDragged;

    private View handle;
    private TextView labelBubble;

    private RecyclerView recyclerView;

    private SectionIndexer indexer;
    private OnDragStateChangeListener listener;

    public FastScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public FastScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    private void initialize(Context context){
        setOrientation(HORIZONTAL);
        // Children start at the top of the end edge. setY then places the handle and bubble
        // vertically.
        setGravity(Gravity.TOP | Gravity.END);
        LayoutInflater.from(context).inflate(R.layout.layout_photos_fastscroller, this);

        handle = findViewById(R.id.fastscroller_handle);
        handle.setOnTouchListener(handleTouchListener);

        labelBubble = (TextView) findViewById(R.id.label);

        // The handle's width is known only after layout, so the first layout shifts the handle
        // right by its own width to start it off-screen. The listener then removes itself so this
        // runs only once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                handle.setTranslationX(handle.getWidth());
                // Before JELLY_BEAN the removal method has the older, deprecated name.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    //noinspection deprecation
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    public void setOnDragStateChangeListener(@Nullable OnDragStateChangeListener listener) {
        this.listener = listener;
    }

    public void setIndexer(@Nullable SectionIndexer indexer) {
        this.indexer = indexer;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Throws instead of replacing the list, so the current list must be detached first.
        if(this.recyclerView != null){
            throw new IllegalStateException("Already attached to a view.");
        }
        this.recyclerView = recyclerView;
        this.recyclerView.addOnScrollListener(scrollListener);
        setVisibility(VISIBLE);
    }

    public void detachFromRecyclerView() {
        if(recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView = null;
            setVisibility(GONE);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Applies the stored fraction again so the handle keeps its relative place when the height
        // changes.
        setScrollPosition(handlePosition);
    }

    private void setScrollPosition(float position){
        this.handlePosition = position;
        // The track is the view height minus the handle height, so position 1 puts the handle's
        // bottom at the view's bottom. With a height of 1000 and a handle of 100, position 0.5
        // gives y 450.
        int totalHeight = getHeight() - handle.getHeight();
        float y = handlePosition * totalHeight;
        handle.setY(y);

        // Centers the bubble on the handle. With handle y 450, handle height 100 and bubble height
        // 40, the bubble y is 480.
        float labelBubbleY = y + handle.getHeight() * 0.5f - labelBubble.getHeight() * 0.5f;
        labelBubble.setY(labelBubbleY);
    }

    private void scrollRecyclerView(float position) {
        if(recyclerView != null){
            int itemCount = recyclerView.getAdapter().getItemCount();
            float lastTargetPosition = itemCount - 1;
            // The fraction is scaled by the item count, clamped to the last index and truncated.
            // With 200 items, 0.5 gives 100 and 1.0 gives 200, which is clamped to 199.
            int targetPosition = (int) getValueInRange(0,
                    lastTargetPosition,
                    position * itemCount);

            recyclerView.scrollToPosition(targetPosition);
            // The label follows the target item of the drag.
            setLabelText(targetPosition);
        }
    }

    private float getValueInRange(float min, float max, float value){
        return Math.min(Math.max(min, value), max);
    }

    private void handleDrag(float deltaY){
        int totalHeight = getHeight() - handle.getHeight();
        // The new handle top is clamped to the track and then divided by the track length. With a
        // track of 900, handle y 850 and delta +100, the value 950 is clamped to 900, giving 1.0.
        float value = getValueInRange(0, totalHeight, handle.getY() + deltaY)
                              / totalHeight;
        setScrollPosition(value);
        // This scroll also fires onScrolled, which sets the handle position again from the list's
        // actual offset.
        scrollRecyclerView(value);
    }

    private void showHandle(){
        // Cancels any pending delayed hide so that it cannot slide the handle out after it has
        // reappeared.
        getHandler().removeCallbacks(handleHider);
        handle.animate()
                .translationX(0)
                .setDuration(HANDLE_ANIMATION_DURATION)
                .setInterpolator(HANDLE_ANIMATION_INTERPOLATOR)
                .setListener(handleShowAnimationListener)
                .start();
    }

    private void hideHandle(){
        // On finishing, handleHideAnimationListener sets the handle to INVISIBLE.
        handle.animate()
                .translationX(handle.getWidth())
                .setDuration(HANDLE_ANIMATION_DURATION)
                .setInterpolator(HANDLE_ANIMATION_INTERPOLATOR)
                .setListener(handleHideAnimationListener)
                .start();
    }

    private void hideHandleDelayed(){
        // Always posts the same HandleHider instance, so a single removeCallbacks in showHandle
        // cancels it.
        getHandler().postDelayed(handleHider, HANDLE_HIDE_DELAY);
    }

    private void setLabelText(int position) {
        if(indexer != null){
            int sectionIndex = indexer.getSectionForPosition(position);
            String label = indexer.getSectionLabel(sectionIndex);
            labelBubble.setText(label);
            // A null label hides the bubble but keeps its size, which setScrollPosition still uses
            // to center it.
            labelBubble.setVisibility(label != null ? VISIBLE : INVISIBLE);
        }
    }

    private void changeDragState(boolean dragging) {
        this.handleBeingDragged = dragging;
        if(listener != null) {
            listener.onStateChanged(dragging);
        }
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Only a user drag of the list shows the handle; flinging or settling does not.
            if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
                showHandle();
            } else if(newState == RecyclerView.SCROLL_STATE_IDLE && !handleBeingDragged){
                hideHandleDelayed();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Scrolls with no vertical movement leave the handle where it is.
            if(dy != 0) {
                float position = calculateRelativeScrollPosition(FastScrollView.this.recyclerView);
                setScrollPosition(position);
            }
        }

        private float calculateRelativeScrollPosition(RecyclerView recyclerView){
            int scrollOffset = recyclerView.computeVerticalScrollOffset();
            int scrollExtent = recyclerView.computeVerticalScrollExtent();
            int scrollRange = recyclerView.computeVerticalScrollRange();

            // Maps the top of the list to 0 and the bottom to 1. With range 5000, extent 1000 and
            // offset 2000, the result is 2000 / 4000 = 0.5.
            return (float) scrollOffset / (float) (scrollRange - scrollExtent);
        }
    };

    private class HandleHider implements Runnable {
        @Override
        public void run() {
           hideHandle();
        }
    }

    private final OnTouchListener handleTouchListener = new OnTouchListener() {
        // -1 means no pointer is being tracked. Otherwise this holds the id of the finger that
        // pressed the handle.
        private int mActivePointerId = -1;
        private float mLastTouchY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Masking removes the pointer-index bits, so multi-touch actions match the plain
            // action constants.
            final int action = MotionEventCompat.getActionMasked(event);
            final int pointerIndex;
            switch (action) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    mActivePointerId = -1;
                    mLastTouchY = 0;
                    // The bubble stays hidden until setLabelText shows it during the next drag.
                    labelBubble.setVisibility(INVISIBLE);
                    hideHandleDelayed();
                    changeDragState(false);
                    return true;
                }

                case MotionEvent.ACTION_DOWN: {
                    // Only the first finger starts a drag. A down event while a pointer is already
                    // tracked falls through to the move handling below.
                    if (mActivePointerId == -1) {
                        mActivePointerId = MotionEventCompat.getPointerId(event, 0);
                        // Uses screen coordinates because the handle moves under the finger, so
                        // view-relative y would shift with it.
                        mLastTouchY = event.getRawY();
                        showHandle();
                        changeDragState(true);
                        return true;
                    }
                }
                // a second down with an active pointer is handled like a move

                case MotionEvent.ACTION_MOVE: {
                    // For a move event the action index is 0, so the handle moves only when the
                    // event's first pointer is the tracked one.
                    pointerIndex = MotionEventCompat.getActionIndex(event);
                    int pointerId = MotionEventCompat.getPointerId(event, pointerIndex);
                    if (pointerId == mActivePointerId) {
                        float y = event.getRawY();
                        // Movement since the last event. Going from 300 to 320 moves the handle
                        // down 20 px.
                        float deltaY = y - mLastTouchY;
                        mLastTouchY = y;
                        handleDrag(deltaY);
                    }
                }
                break;
                // Lifting the tracked finger while others stay down stops tracking. The drag state
                // and the handle's hiding are left to ACTION_UP.
                case MotionEvent.ACTION_POINTER_UP:
                    pointerIndex = MotionEventCompat.getActionIndex(event);
                    final int pointerId = MotionEventCompat.getPointerId(event, pointerIndex);

                    if (pointerId == mActivePointerId) {
                        mActivePointerId = -1;
                        mLastTouchY = 0;
                    }
                    break;
            }

            // Consumes every event so the handle keeps receiving the rest of the gesture.
            return true;
        }
    };


    private final Animator.AnimatorListener handleShowAnimationListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            // Makes the handle visible when the slide-in starts, so the slide-in can be seen.
            handle.setVisibility(VISIBLE);
        }
    };

    private final Animator.AnimatorListener handleHideAnimationListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            handle.setVisibility(INVISIBLE);
        }
    };

    /**
     * Called with true when the handle is pressed and false on release or cancel.
     */
    public interface OnDragStateChangeListener {
        void onStateChanged(boolean dragging);
    }

}
