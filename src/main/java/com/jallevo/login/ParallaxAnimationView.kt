/*
 * Drives a looping Lottie animation and a title from a progress value where 0 is fully shown and
 * -1 or 1 and beyond is hidden: onProgress sets alphas, plays or cancels the animation and slides
 * the title sideways. setup loads the resources shown. An action given to setOnAnimationFinished
 * fires once, on the repeat counted by the listener, and is then cleared.
 */
package com.jallevo.login

import android.animation.Animator
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.jallevo.R
import com.jallevo.utils.AnimatorListenerAdapter
import kotlinx.android.synthetic.main.view_parallax_animation.view.*
import kotlin.math.abs

class ParallaxAnimationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var onAnimationEndAction: (() -> Unit)? = null
    private val animationInterpolator = AccelerateInterpolator(1.6f)
    private val titleInterpolator = AccelerateInterpolator(2.6f)
    private var firstRepeat = true

    init {
        View.inflate(context, R.layout.view_parallax_animation, this)
        lottie.useHardwareAcceleration(true)
        lottie.enableMergePathsForKitKatAndAbove(true)
        // -1 repeats forever, so repeat callbacks keep arriving for the counter below.
        lottie.repeatCount = -1
        lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            // The end action runs on every second repeat of the animation.
            override fun onAnimationRepeat(animation: Animator?) {
                super.onAnimationRepeat(animation)
                if (firstRepeat) {
                    firstRepeat = false
                } else {
                    onAnimationEndAction?.invoke()
                    // Cleared so the action runs only once; firstRepeat is reset so counting
                    // starts over for a newly set action.
                    onAnimationEndAction = null
                    firstRepeat = true
                }
            }
        })
    }

    internal fun setup(animationData: AnimationData) {
        lottie.setAnimation(animationData.animationRes)
        title.setText(animationData.textRes)
    }

    internal fun onProgress(progress: Float) {
        updateAlpha(progress)
        toggleAnimation(progress)
        // The title shifts left by the animation's width times progress, e.g. progress 0.5 with
        // width 400 px gives -200 px.
        title.translationX = -(lottie.measuredWidth * progress)
    }


    private fun toggleAnimation(progress: Float) {
        // Plays only while progress lies strictly between -1 and 1; the isAnimating checks stop
        // repeated updates from restarting or re-cancelling it.
        if (progress.isVisible && lottie.isAnimating.not()) {
            lottie.playAnimation()
        } else if (progress.isVisible.not() && lottie.isAnimating) {
            lottie.cancelAnimation()
        }

    }

    private fun updateAlpha(progress: Float) {
        // Example: progress -0.25 gives 0.75; the interpolators raise it to powers 3.2 and 5.2,
        // giving about 0.40 for the animation and 0.22 for the title, so the title fades sooner.
        val alphaProgress = when {
            progress <= -1F -> 0F
            progress >= 1F -> 0F
            progress == 0F -> 1F
            else -> 1F - abs(progress)
        }
        lottie.alpha = animationInterpolator.getInterpolation(alphaProgress)
        title.alpha = titleInterpolator.getInterpolation(alphaProgress)

    }


    fun setOnAnimationFinished(action: (() -> Unit)?) {
        onAnimationEndAction = action
    }


    private val Float.isVisible: Boolean
        get() = this < 1F && this > -1F


}
