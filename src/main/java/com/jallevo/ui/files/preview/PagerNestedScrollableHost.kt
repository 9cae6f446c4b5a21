package com.jallevo.ui.files.preview

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.sign

/**
 * Wraps a scrollable child placed inside a pager and keeps the pager from intercepting a gesture
 * while the child can still scroll along the gesture's locked axis.
 */
internal class PagerNestedScrollableHost(context: Context, private val state: PagerNestedScrollState) :
    FrameLayout(context) {

    /**
     * Uses the platform touch slop in pixels as the lock threshold.
     */
    constructor(context: Context) : this(
        context = context,
        state = PagerNestedScrollState(ViewConfiguration.get(context).scaledTouchSlop),
    )

    private val child: View?
        get() = if (childCount == 0) {
            null
        } else {
            getChildAt(0)
        }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val target = child ?: return super.onInterceptTouchEvent(e)
        // An invisible child gets no protection, so the parent may intercept as usual.
        if (target.visibility != VISIBLE) return super.onInterceptTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keep the parent from intercepting until the gesture's axis is decided.
                state.begin(e.x, e.y)
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // Once the axis is locked, the parent is blocked only while the child can still
                // scroll along that axis in the finger's direction. After that, the pager can take
                // over the gesture.
                state.checkDisallow(e.x, e.y) { horizontal, delta ->
                    canChildScroll(horizontal = horizontal, delta = delta)
                }?.let { parent?.requestDisallowInterceptTouchEvent(it) }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
                -> state.end()
        }
        // The host never intercepts for itself, so events still reach the child.
        return super.onInterceptTouchEvent(e)
    }

    /**
     * True when the child can scroll along the given axis in the direction that follows a finger
     * movement of [delta].
     */
    private fun canChildScroll(horizontal: Boolean, delta: Float): Boolean {
        // Content scrolls against the finger. A leftward move (delta < 0) asks whether the child
        // can scroll toward +1. A zero delta has no direction and returns false.
        val direction = -sign(delta).toInt()
        if (direction == 0) return false
        val root = child ?: return false
        if (horizontal) return root.canScrollHorizontally(direction)
        return root.canScrollVertically(direction)
    }
}
