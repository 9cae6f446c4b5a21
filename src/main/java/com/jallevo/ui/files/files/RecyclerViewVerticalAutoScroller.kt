/*
 * Scrolls a RecyclerView up or down by itself while a drag-and-drop position stays near its top or
 * bottom edge. Drag positions, turned into screen Y, go into autoScrollByPosition, which compares
 * them with bands at the list's edges and starts, reverses or stops a self-reposting Runnable. The
 * scrolling flag is the shared state that keeps that loop alive. setupDragAutoScroll wires this to
 * every attached child and to the list itself, and a lifecycle observer stops scrolling on stop or
 * destroy.
 */
package com.jallevo.ui.files.files

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.ui.files.R
import com.jallevo.ui.setupDragAndDropPositionReporting

internal class RecyclerViewVerticalAutoScroller(
    private val recyclerView: RecyclerView
) {
    var scrolling = false
    private var scrollUp = false
    private var speedPx = 0

    init {
        // If the view has no lifecycle owner when this is constructed, no observer is added, and
        // only drag callbacks stop the scrolling.
        recyclerView.findViewTreeLifecycleOwner()
            ?.lifecycle
            ?.addObserver(object : DefaultLifecycleObserver {
                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                    stopAutoScroll()
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    stopAutoScroll()
                }
            })
    }

    /**
     * Each run scrolls by speedPx and posts itself again, so scrolling continues until the
     * scrolling flag is cleared and the loop stops reposting.
     */
    private val scroller: Runnable = object : Runnable {
        override fun run() {
            if(scrolling) {
                val scrollBy = if (scrollUp) -speedPx else speedPx
                recyclerView.scrollBy(0, scrollBy)
                recyclerView.post(this)
            } else {
                recyclerView.removeCallbacks(this)
            }
        }
    }

    fun autoScrollByPosition(
        y: Float,
        speedPx: Int = AUTO_SCROLL_SPEED_PX,
        thresholdPx: Int = AUTO_SCROLL_THRESHOLD_PX,
        deriveRecyclerY: (RecyclerView) -> Int,
    ) {
        // Example: list top at screen Y 200, height 1000, default threshold 120. A y below 320
        // scrolls up, a y above 1080 scrolls down, and anything in between stops scrolling.
        val recyclerViewY = deriveRecyclerY.invoke(recyclerView)
        val topThreshold = recyclerViewY + thresholdPx
        val bottomThreshold = recyclerViewY + recyclerView.height - thresholdPx
        val scrollUp = y < topThreshold
        val shouldScroll = scrollUp || y > bottomThreshold
        if(shouldScroll) {
            // beginAutoScroll does nothing while scrolling is true, so the loop must be stopped
            // first when the direction flips. A new speedPx is likewise ignored until scrolling
            // restarts.
            if(scrolling && this.scrollUp != scrollUp) {
                stopAutoScroll()
            }
            beginAutoScroll(scrollUp = scrollUp, speedPx)
        } else {
            stopAutoScroll()
        }
    }

    fun beginAutoScroll(scrollUp: Boolean, speedPx: Int) {
        if (!scrolling) {
            // Clearing pending callbacks before posting keeps a single scroller loop queued.
            recyclerView.removeCallbacks(scroller)
            scrolling = true
            this.scrollUp = scrollUp
            this.speedPx = speedPx
            recyclerView.postOnAnimation(scroller)
        }
    }

    fun stopAutoScroll() {
        if (scrolling) {
            scrolling = false
            recyclerView.removeCallbacks(scroller)
        }
    }

    companion object {
        private const val AUTO_SCROLL_SPEED_PX = 10
        private const val AUTO_SCROLL_THRESHOLD_PX = 120

        fun setupDragAutoScroll(recyclerView: RecyclerView) {
            val autoScroller = RecyclerViewVerticalAutoScroller(recyclerView)
            // optimizing out some allocation and screwing with incapsulation at the same time
            val location = IntArray(2)
            val translateToScreenY: (View, Float) -> Float = { view, y ->
                view.getLocationOnScreen(location)
                y + location[1]
            }
            val getRecyclerY: (RecyclerView) -> Int = {
                it.getLocationOnScreen(location)
                location[1]
            }

            recyclerView.addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    // The tag marks children that are already wired, so a recycled view that
                    // attaches again does not get a second set of listeners.
                    if (view.getTag(R.id.view_is_reporting_drag_position) != true) {
                        view.setTag(R.id.view_is_reporting_drag_position, true)
                        // Drop and onPosition events stop scrolling. Only onPositionChange drives
                        // it, after the view-relative y is shifted to screen coordinates to match
                        // getRecyclerY.
                        view.setupDragAndDropPositionReporting(
                            onDrop = {
                                autoScroller.stopAutoScroll()
                            },
                            onPosition = { _, _ ->
                                autoScroller.stopAutoScroll()
                            },
                            onPositionChange = { _, y ->
                                val translated = translateToScreenY(view, y)
                                autoScroller.autoScrollByPosition(translated, deriveRecyclerY = getRecyclerY)
                            }
                        )
                    }
                }

                // The tag stays on detached views, so setup is skipped when they attach again.
                override fun onChildViewDetachedFromWindow(view: View) = Unit
            })

            // position listener for catching the empty view / background
            recyclerView.setupDragAndDropPositionReporting(
                onDrop = {
                    autoScroller.stopAutoScroll()
                },
                onPosition = { _, _ ->
                    autoScroller.stopAutoScroll()
                },
                onPositionChange = { _, y ->
                    val translated = translateToScreenY(recyclerView, y)
                    autoScroller.autoScrollByPosition(translated, deriveRecyclerY = getRecyclerY)
                }
            )
        }
    }
}
