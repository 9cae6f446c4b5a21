/*
 * Lets chosen child views receive clicks while MotionLayout runs its own touch-driven transitions.
 * Listeners are kept by child id through setChildOnClickListener; on a down event onTouchEvent
 * picks a registered child under the finger, marks it pressed and records the down point. A move
 * that leaves that child or drifts past twice the system touch slop drops the pending click, and
 * an up event attaches the listener only for the performClick call. While a child is held,
 * onInterceptTouchEvent claims the stream so later events reach this layout. Transition callbacks
 * only log, and logging is disabled by the topic flag.
 */
package com.jallevo.ui.audio.playback

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.motion.widget.MotionLayout
import com.jallevo.utils.LogTopic
import com.jallevo.utils.SLog
import com.jallevo.utils.distanceToSquared
import com.jallevo.utils.ThemeUtils.getResourceSimpleName
import com.jallevo.utils.isWithinViewBounds
import kotlin.math.pow

class AudioSectionMotionLayout @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : MotionLayout(context, set, defStyle) {

    private val logTopic: LogTopic = LogTopic(
        "MotionLayout(@${getResourceSimpleName(resources, id)})",
        enabled = false
    )

    /**
     * Squared so it can be compared with a squared distance without a square root; with a scaled
     * slop of 8 px the radius is 16 px and the threshold 256.
     */
    private val maxTouchSlopSquared: Float =
        (ViewConfiguration.get(context).scaledTouchSlop * 2.0f)
            .toDouble()
            .pow(2.0)
            .toFloat()
    private var clickTargetView: View? = null
    /**
     * (-1, -1) marks that no down point is recorded.
     */
    private val touchTargetDownFocus: PointF = PointF(-1.0f, -1.0f)
    /**
     * Keys are child view ids, so each id holds at most one listener.
     */
    private val clickActions = SparseArray<OnClickListener>(5)

    // Logs the message only when the topic allows verbose output.
    private inline fun logVerbose(message: () -> String) {
        val priority = SLog.LogPriority.VERBOSE
        if (logTopic.enabled && logTopic.allowedLogPriorities.contains(priority)) {
            val logger = logTopic.logger
            val name = logTopic.name
            if (logger.isLoggable(name, priority)) {
                logger.println(priority, name, message(), SLog.emptyArgs, null)
            }
        }
    }

    /**
     * Clickable is cleared as well as pressed because setOnClickListener in the up branch turns it
     * on.
     */
    private fun resetTouchTarget() {
        touchTargetDownFocus.set(-1.0f, -1.0f)
        clickTargetView?.isPressed = false
        clickTargetView?.isClickable = false
        clickTargetView = null
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val onInterceptTouchEvent = super.onInterceptTouchEvent(event)
        logVerbose { "super.onInterceptTouchEvent()=$onInterceptTouchEvent $event" }
        // Returning true while a child is held makes the following events go to this layout's
        // onTouchEvent rather than to the children.
        return onInterceptTouchEvent || clickTargetView != null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Super runs first on every event, so the motion handling still sees the whole gesture
        // even when a click is tracked.
        val result = super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN || clickTargetView != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    resetTouchTarget()
                    // If several registered children contain the point, each later match clears
                    // the earlier press, so the last one in key order wins.
                    for (index in 0 until clickActions.size()) {
                        val targetView = findViewById<View>(clickActions.keyAt(index))
                        if (targetView != null && event.isWithinViewBounds(targetView)) {
                            clickTargetView?.isPressed = false
                            clickTargetView = targetView
                            clickTargetView?.isPressed = true
                            clickTargetView?.drawableHotspotChanged(event.x, event.y)
                            touchTargetDownFocus.set(event.x, event.y)
                        }
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (clickTargetView != null) {
                        // Either leaving the child's bounds or moving 16 px away in the example
                        // above cancels the click.
                        if (!event.isWithinViewBounds(clickTargetView!!) ||
                            touchTargetDownFocus.distanceToSquared(event.x, event.y) >= maxTouchSlopSquared
                        ) {
                            resetTouchTarget()
                            // Returns super's answer rather than true once the click is abandoned.
                            return result
                        } else {
                            clickTargetView?.drawableHotspotChanged(event.x, event.y)
                        }
                    }
                }

                MotionEvent.ACTION_UP -> {
                    clickTargetView?.apply {
                        isPressed = false
                        // The listener is attached only for this call; the finally block detaches
                        // it and clears clickable even if the listener throws.
                        setOnClickListener(clickActions.get(id))
                        try {
                            performClick()
                        } finally {
                            setOnClickListener(null)
                            isClickable = false
                        }
                    }
                    resetTouchTarget()
                }

                MotionEvent.ACTION_CANCEL -> resetTouchTarget()
            }
            // Consumes the event while a down is seen or a target is held so the rest of the
            // gesture keeps arriving.
            return true
        }
        return result
    }

    /**
     * A null listener removes the registration, and if that child is currently held it is released
     * so no click fires on the next up.
     */
    fun setChildOnClickListener(childId: Int, listener: OnClickListener?) {
        if (listener != null) {
            clickActions.put(childId, listener)
        } else {
            clickActions.remove(childId)
            if (clickTargetView?.id == childId) {
                resetTouchTarget()
            }
        }
    }

    init {
        addTransitionListener(object : TransitionListener {
            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }

            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
                logVerbose {
                    "onTransitionStarted(" +
                            "start='${getResourceSimpleName(resources, startId)}', " +
                            "end='${getResourceSimpleName(resources, endId)}')"
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                logVerbose {
                    "onTransitionCompleted(" +
                            "id='${getResourceSimpleName(resources, currentId)}')"
                }
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                logVerbose {
                    "onTransitionChange(" +
                            "start='${getResourceSimpleName(resources, startId)}', " +
                            "end='${getResourceSimpleName(resources, endId)}', " +
                            "progress=$progress)"
                }
            }
        })
    }
}
