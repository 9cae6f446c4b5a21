/*
 * A full-screen guard view that appears behind a floating action button's speed dial and hides
 * again. show and hide both call cancelAnimation first, so only one reveal, fade or pending layout
 * wait is active at a time. setActionButtonLocation stores the button's bounds, and show uses them
 * as the center of a circular reveal. If the view has not been laid out yet, show defers the
 * reveal to an OnLayoutChangeListener. useRevealEffect chooses between the circular reveal and a
 * plain alpha fade.
 */
package com.jallevo.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewPropertyAnimator
import kotlin.properties.Delegates

public class FabSpeedDialTouchGuardView : View {

    /**
     * Changing the flag invalidates the view, and setting the same value does nothing.
     */
    public var useRevealEffect: Boolean by Delegates.observable(true) { _, before, after ->
        if (before != after) invalidate()
    }

    /**
     * The button's bounds, in the same coordinate space as getLocationInWindow, because show
     * subtracts this view's window position from them.
     */
    private val actionButtonLocation = Rect(0, 0, 0, 0)
    /**
     * Reused buffer for getLocationInWindow, so no array is allocated per show.
     */
    private val touchGuardLocation = intArrayOf(0, 0)

    private var touchGuardRevealAnimation: Animator? = null
    private var touchGuardFadeAnimation: ViewPropertyAnimator? = null
    private var pendingLayoutListener: OnLayoutChangeListener? = null

    public constructor(context: Context) : super(context)
    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Removing the pending listener here stops a deferred reveal from starting after a later hide.
     */
    private fun cancelAnimation() {
        touchGuardRevealAnimation?.cancel()
        touchGuardRevealAnimation = null

        touchGuardFadeAnimation?.cancel()
        touchGuardFadeAnimation = null

        pendingLayoutListener?.let { removeOnLayoutChangeListener(it) }
        pendingLayoutListener = null
    }

    public fun hide(animate: Boolean = true) {
        cancelAnimation()
        if (animate) {
            // Fades to transparent over 100 ms, then finishes the hide in the end callback.
            touchGuardFadeAnimation = animate()
                    .alpha(0f)
                    .setDuration(100)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Alpha goes back to 1 so that a later show with the reveal effect
                            // starts out opaque.
                            alpha = 1f
                            visibility = GONE
                            // The view's ViewPropertyAnimator is shared, so clearing this listener
                            // keeps it from running again at the end of a later show fade.
                            animate().setListener(null).start()
                        }
                    })

            touchGuardFadeAnimation!!.start()
        } else {
            alpha = 0f
            visibility = INVISIBLE
        }
    }

    /**
     * Invalidates only when a coordinate differs, so repeated equal bounds cost nothing.
     */
    public fun setActionButtonLocation(left: Int, top: Int, right: Int, bottom: Int) {
        val location = actionButtonLocation
        if (location.left != left || location.top != top || location.right != right || location.bottom != bottom) {
            location.set(left, top, right, bottom)
            invalidate()
        }
    }

    public fun show(animate: Boolean = true) {
        cancelAnimation()

        if (animate) {
            if (useRevealEffect) {
                visibility = VISIBLE
                // The reveal needs a final size and window position. Without them it waits for the
                // next layout.
                if (isLaidOut && !isLayoutRequested) {
                    // For example, button bounds (100,200,140,240) give the center (120,220). With
                    // this view at window position (0,50), the reveal center is (120,170).
                    getLocationInWindow(touchGuardLocation)
                    // Reveal circle starts at the action button's center, relative to this view.
                    val animator = ViewAnimationUtils.createCircularReveal(this,
                            actionButtonLocation.left + (actionButtonLocation.right - actionButtonLocation.left) / 2 - touchGuardLocation[0],
                            actionButtonLocation.top + (actionButtonLocation.bottom - actionButtonLocation.top) / 2 - touchGuardLocation[1],
                            0f,
                            2f * Math.max(width, height))

                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            // Restores full alpha, which may have been left low by a cancelled
                            // fade or by a hide without animation.
                            setAlpha(1f)
                        }
                    })

                    animator.start()
                    touchGuardRevealAnimation = animator
                } else {
                    // Sizes and position are not known yet, so the reveal waits for the next layout pass.
                    pendingLayoutListener = object : OnLayoutChangeListener {
                        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            // The listener removes itself, so the reveal starts only once per
                            // show.
                            v.removeOnLayoutChangeListener(this)
                            pendingLayoutListener = null
                            getLocationInWindow(touchGuardLocation)
                            val animator = ViewAnimationUtils.createCircularReveal(this@FabSpeedDialTouchGuardView,
                                    actionButtonLocation.left + (actionButtonLocation.right - actionButtonLocation.left) / 2 - touchGuardLocation[0],
                                    actionButtonLocation.top + (actionButtonLocation.bottom - actionButtonLocation.top) / 2 - touchGuardLocation[1],
                                    0f,
                                    2f * Math.max(width, height))

                            animator.addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                    setAlpha(1f)
                                }
                            })

                            animator.start()
                            touchGuardRevealAnimation = animator
                        }

                    }.also { addOnLayoutChangeListener(it) }
                }
            } else {
                // Starts from transparent so that the 100 ms fade always runs the full range up to
                // opaque.
                alpha = 0f
                visibility = VISIBLE
                touchGuardFadeAnimation = animate().alpha(1f).setDuration(100)
                touchGuardFadeAnimation!!.start()
            }
        } else {
            alpha = 1f
            visibility = VISIBLE
        }
    }
}
