package com.jallevo.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.jallevo.ui.common.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import androidx.lifecycle.LifecycleOwner

/**
 * Applies default parameter values for [Balloon]s used inside the app
 */
fun Balloon.Builder.applyDefaultBalloonBuilderParams(
    context: Context,
    balloonAnimation: BalloonAnimation = BalloonAnimation.ELASTIC,
) {
    setLayout(R.layout.layout_rich_tooltip_card)
    // The balloon takes at least half of the screen width, even when its content is narrower.
    setMinWidthRatio(0.5f)
    setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
    // 0.5 places the arrow at the middle, aligned to the anchor.
    setArrowPosition(0.5f)
    setArrowSize(12)
    setWidth(BalloonSizeSpec.WRAP)
    setHeight(BalloonSizeSpec.WRAP)
    setBackgroundColor(
        ThemeUtils.resolveColorAttribute(context, R.attr.colorPrimaryContainer)
    )
    setElevation(3)
    setCornerRadius(12f)
    setMarginHorizontal(12)
    setBalloonAnimation(balloonAnimation)
}

/**
 * Creates an instance of [Balloon] with a layout supporting [title], [supportText]
 * and up to two action buttons - [primaryActionText], [secondaryActionText].
 *
 * @param [context] the [Context] that will be used to create an instance of the balloon
 * @param [lifecycleOwner] the [FragmentHost] to which an instance of the balloon instance will be automatically attached
 * @param [animation] the animation used for showing and dismissing the balloon
 * @param [title] the content used as a title for the balloon
 * @param [supportText] the content used as the main message for the balloon
 * @param [primaryActionText] the content used as the label of the callback action
 * @param [secondaryActionText] the content used as the label of the cancel action
 * @param [primaryActionClickListener] the function used to handle clicks on the callback action,
 * called with the current balloon instance as parameter
 * @param [secondaryActionClickListener] the function used to handle clicks on the cancel action,
 * called with the current balloon instance as parameter
 * @param [onTooltipDismissListener] the function used to process onDismiss event. Receives true on user dismissed,
 * receives false on view detached from window
 */
fun createRichTooltipBalloon(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    animation: BalloonAnimation = BalloonAnimation.ELASTIC,
    title: CharSequence? = null,
    supportText: CharSequence,
    primaryActionText: CharSequence? = null,
    secondaryActionText: CharSequence? = null,
    primaryActionClickListener: (balloon: Balloon) -> Unit = { b -> b.dismiss() },
    secondaryActionClickListener: (balloon: Balloon) -> Unit = { b -> b.dismiss() },
    onTooltipDismissListener: ((Boolean) -> Unit)? = null
): Balloon =
    Balloon.Builder(context).run {
        // This is set before build so the balloon is bound to the host's lifecycle.
        setLifecycleOwner(lifecycleOwner)
        applyDefaultBalloonBuilderParams(context, animation)
        // Without a listener, no dismiss listener is installed at all.
        if (onTooltipDismissListener != null) {
            setOnBalloonDismissListener {
                // A dismissal while the host is being destroyed reports false. Any other dismissal
                // counts as user-closed and reports true.
                val userClosed = lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED
                onTooltipDismissListener(userClosed)
            }
        }
        build().apply {
            setupContent(
                title,
                supportText,
                primaryActionText,
                secondaryActionText,
                primaryActionClickListener,
                secondaryActionClickListener
            )
        }
    }

// Balloon 1.6 gives its content view by getContentView(), a function, not a property.
private val Balloon.contentView: ViewGroup
    get() = getContentView()

/**
 * Sets up contents of a [Balloon] layout that supports [title], [supportText]
 * and up to two action buttons - [primaryActionText], [secondaryActionText].
 *
 * Balloons using this method _most_ be created with [R.layout.layout_rich_tooltip_card]
 *
 * @param [title] the content used as a title for the balloon
 * @param [supportText] the content used as the main message for the balloon
 * @param [primaryActionText] the content used as the label of the callback action
 * @param [secondaryActionText] the content used as the label of the cancel action
 * @param [primaryActionClickListener] the function used to handle clicks on the callback action,
 * called with the current balloon instance as parameter
 * @param [secondaryActionClickListener] the function used to handle clicks on the cancel action,
 * called with the current balloon instance as parameter
 */
fun Balloon.setupContent(
    title: CharSequence? = null,
    supportText: CharSequence,
    primaryActionText: CharSequence? = null,
    secondaryActionText: CharSequence? = null,
    primaryActionClickListener: (balloon: Balloon) -> Unit = { b -> b.dismiss() },
    secondaryActionClickListener: (balloon: Balloon) -> Unit = { b -> b.dismiss() },
) {
    contentView.run {
        // The title is only made visible when one is given. Otherwise its visibility stays as the
        // layout sets it.
        title?.let {
            findViewById<TextView>(R.id.title).apply {
                text = title
                isVisible = true
            }
        }
        // supportText is required and is always set, unlike the optional title and buttons.
        findViewById<TextView>(R.id.supportText).text = supportText
        primaryActionText?.let {
            findViewById<Button>(R.id.primaryActionButton).apply {
                text = it
                isVisible = true
                // The listener receives this balloon. A custom listener must call dismiss itself
                // to close it.
                setOnClickListener { primaryActionClickListener(this@setupContent) }
            }
        }
        secondaryActionText?.let {
            findViewById<Button>(R.id.secondaryActionButton).apply {
                text = it
                isVisible = true
                setOnClickListener { secondaryActionClickListener(this@setupContent) }
            }
        }
        // The close button always dismisses, independent of the action listeners.
        findViewById<View>(R.id.close).setOnClickListener {
            this@setupContent.dismiss()
        }
    }
}
