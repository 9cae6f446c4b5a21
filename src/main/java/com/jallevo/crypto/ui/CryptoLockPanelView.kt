/*
 * A lock screen that covers content with two gate views over a password field, unlock and hint
 * buttons, a status label, a shield image and a progress bar. Callers drive it with displayLock,
 * displayUnlockProgress and displayUnlockSuccess. Each of these sets the widgets, cancels any
 * running gate and progress animations, then moves the gates either by animation or at once.
 * Changes of viewState reach viewStateListener only when the state actually differs. onLayout sets
 * how far the gates travel, so an unlock uses the size from the most recent layout.
 */
package com.jallevo.crypto.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.R
import com.jallevo.utils.KeyboardUtils
import com.jallevo.utils.SimpleTextWatcher

class CryptoLockPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val gateView1: View
    private val gateView2: View
    private val unlock: Button
    private val hint: Button
    private val pass: EditText
    private val passwordInputContainer: TextInputLayout
    var unlockClickListener: OnClickListener? = null
    var hintClickListener: OnClickListener? = null
    /**
     * Starts as STATE_LOCKED and changes only through changeViewState, which also notifies
     * viewStateListener.
     */
    var viewState: CryptoLockViewState = CryptoLockViewState.STATE_LOCKED
        private set
    private val unlockingProgressbar: ProgressBar
    private val shieldImage: ImageView
    /**
     * Chooses the axis used by both slideAnimation and slideView, so the gates always move along
     * the same axis.
     */
    private val slideHorizontally: Boolean
    private val status: TextView
    /**
     * Stays 0 until the first onLayout, so an unlock shown before layout leaves both gates at
     * translation 0.
     */
    private var gateTranslationAmount = 0f
    /**
     * Holds the last started progress animation so that each display method can cancel it before
     * starting another.
     */
    private var progressAnimator: ObjectAnimator? = null
    var viewStateListener: ViewStateListener? = null

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.layout_crypto_lock_screen, this, true)
        gateView1 = view.findViewById(R.id.top_screen)
        gateView2 = view.findViewById(R.id.bottom_screen)
        unlock = view.findViewById(R.id.unlock_btn)
        hint = view.findViewById(R.id.hintButton)
        pass = view.findViewById(R.id.password)
        passwordInputContainer = view.findViewById(R.id.passwordInputContainer)
        // Any edit to the password clears an error shown on the input container.
        pass.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                passwordInputContainer.error = null
            }
        })
        unlockingProgressbar = view.findViewById(R.id.unlocking_progressbar)
        shieldImage = view.findViewById(R.id.shield_image)
        status = view.findViewById(R.id.status)
        // Gates slide sideways when the layout has a vertical center view, otherwise up and down
        slideHorizontally = findViewById<View>(R.id.verticalCenter) != null
        // The Go action runs through unlock.performClick, so it follows the same path as a tap,
        // including clearing the error.
        pass.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, id: Int, keyEvent: KeyEvent?): Boolean {
                var consumed = false
                if (id == EditorInfo.IME_ACTION_GO) {
                    focusedChild?.let { KeyboardUtils.hideKeyboard(it) }
                    unlock.performClick()
                    consumed = true
                }
                return consumed
            }
        })
        // The error is cleared before the listener runs, so an error that the listener sets
        // synchronously stays visible.
        unlock.setOnClickListener {
            setError(null)
            if (unlockClickListener != null) {
                unlockClickListener!!.onClick(it)
            }
        }
        hint.setOnClickListener {
            if (hintClickListener != null) {
                hintClickListener!!.onClick(it)
            }
        }
        requestDisallowInterceptTouchEvent(true)
    }

    /**
     * Returns an animator that has not been started; callers start it and keep it in
     * progressAnimator. It animates the bar's "progress" property by name.
     */
    private fun animateProgress(from: Int, to: Int, duration: Int): ObjectAnimator {
        return ObjectAnimator.ofInt(unlockingProgressbar, "progress", from, to)
            .setDuration(duration.toLong())
    }

    /**
     * Duplicate states are dropped. For example, displayLock(false) while already STATE_LOCKED
     * produces no callback.
     */
    private fun changeViewState(viewState: CryptoLockViewState) {
        if (this.viewState != viewState) {
            this.viewState = viewState
            viewStateListener?.onViewStateChanged(this, viewState)
        }
    }

    /**
     * Sets the translation target on the chosen axis and returns the same animator, so callers can
     * keep chaining duration, interpolator and end action.
     */
    private fun slideAnimation(animator: ViewPropertyAnimator, amount: Float): ViewPropertyAnimator {
        if (slideHorizontally) {
            animator.translationX(amount)
        } else {
            animator.translationY(amount)
        }
        return animator
    }

    /**
     * Instant counterpart of slideAnimation, used when animate is false or when the gates must
     * close at once.
     */
    private fun slideView(view: View, amount: Float) {
        if (slideHorizontally) {
            view.translationX = amount
        } else {
            view.translationY = amount
        }
    }

    /**
     * Translation 0 is the closed position. When animated, STATE_LOCKING is reported at once and
     * STATE_LOCKED only from gateView2's end action. Both gates share the same duration and
     * interpolator, so they arrive together.
     */
    fun displayLock(animate: Boolean = true) {
        unlockingProgressbar.visibility = View.INVISIBLE
        passwordInputContainer.visibility = View.VISIBLE
        passwordInputContainer.isEnabled = true
        passwordInputContainer.isFocusable = true
        unlock.visibility = View.VISIBLE
        hint.visibility = View.VISIBLE
        pass.requestFocus()
        shieldImage.setImageResource(R.drawable.crypto_unlocking)
        status.text = context.resources.getString(R.string.locked)
        // Cancelling here also stops a pending unlock end action, because ViewPropertyAnimator end
        // actions run only when an animation ends normally. This keeps a late STATE_UNLOCKED from
        // arriving after locking starts.
        gateView1.animate().cancel()
        gateView2.animate().cancel()
        progressAnimator?.cancel()
        if (animate) {
            changeViewState(CryptoLockViewState.STATE_LOCKING)
            slideAnimation(gateView1.animate(), 0f)
                    .setDuration(SLIDE_ANIMATION_DURATION_MS)
                    .setInterpolator(LOCK_INTERPOLATOR)
                    .start()
            slideAnimation(gateView2.animate(), 0f)
                    .setDuration(SLIDE_ANIMATION_DURATION_MS)
                    .setInterpolator(LOCK_INTERPOLATOR)
                    .withEndAction { changeViewState(CryptoLockViewState.STATE_LOCKED) }
                    .start()
        } else {
            slideView(gateView1, 0f)
            slideView(gateView2, 0f)
            changeViewState(CryptoLockViewState.STATE_LOCKED)
        }
    }

    fun displayUnlockProgress(animate: Boolean = true) {
        unlockingProgressbar.visibility = View.VISIBLE
        passwordInputContainer.isEnabled = false
        passwordInputContainer.isFocusable = false
        passwordInputContainer.visibility = View.INVISIBLE
        unlock.visibility = View.INVISIBLE
        hint.visibility = View.INVISIBLE
        status.text = context.resources.getString(R.string.unlocking)
        shieldImage.setImageResource(R.drawable.unlocking_animation)
        // A lock slide still running is cancelled and the gates are closed at once, so its end
        // action cannot report STATE_LOCKED while unlocking.
        gateView1.animate().cancel()
        gateView2.animate().cancel()
        slideView(gateView1, 0f)
        slideView(gateView2, 0f)
        progressAnimator?.cancel()
        if (animate) {
            // The bar always restarts at 0, even if an earlier call already left it at 80.
            progressAnimator = animateProgress(0, 80, 1000).also { it.start() }
        } else {
            unlockingProgressbar.progress = 80
        }
        // Reported after the widgets and gates are set, so a listener sees the finished progress
        // layout.
        changeViewState(CryptoLockViewState.STATE_UNLOCK_PROGRESS)
    }

    /**
     * Progress continues from the bar's current value to 100 over 1000 ms. The gates move apart by
     * gateTranslationAmount in opposite directions. For example, a horizontal layout 1080 wide
     * sends gateView1 to -540 and gateView2 to +540. After the 500 ms delay they finish at 1500
     * ms, so the bar is already full when they do.
     */
    fun displayUnlockSuccess(animate: Boolean = true) {
        passwordInputContainer.isEnabled = false
        passwordInputContainer.isFocusable = false
        // Clearing the text also fires the text watcher, which removes any error.
        pass.text = null
        status.text = context.resources.getString(R.string.unlocked)
        shieldImage.setImageResource(R.drawable.crypto_locked)
        gateView1.animate().cancel()
        gateView2.animate().cancel()
        progressAnimator?.cancel()
        if (animate) {
            progressAnimator =
                    animateProgress(unlockingProgressbar.progress, 100, 1000).also { it.start() }
            run {
                slideAnimation(gateView1.animate(), -gateTranslationAmount)
                        .setDuration(SLIDE_ANIMATION_DURATION_MS)
                        .setStartDelay(UNLOCK_ANIMATION_DELAY_MS)
                        .setInterpolator(UNLOCK_INTERPOLATOR)
                        .start()
                slideAnimation(gateView2.animate(), gateTranslationAmount)
                        .setDuration(SLIDE_ANIMATION_DURATION_MS)
                        .setStartDelay(UNLOCK_ANIMATION_DELAY_MS)
                        .setInterpolator(UNLOCK_INTERPOLATOR)
                        .withEndAction { changeViewState(CryptoLockViewState.STATE_UNLOCKED) }
                        .start()
                // STATE_UNLOCKING is reported right after both slides are scheduled.
                // STATE_UNLOCKED follows only if gateView2's slide ends without being cancelled.
                changeViewState(CryptoLockViewState.STATE_UNLOCKING)

            }
        } else {
            unlockingProgressbar.progress = 100
            slideView(gateView1, -gateTranslationAmount)
            slideView(gateView2, gateTranslationAmount)
            changeViewState(CryptoLockViewState.STATE_UNLOCKED)
        }
    }

    /**
     * Reads the field's current text. Read it before displayUnlockSuccess, which empties the
     * field.
     */
    val passwordText: CharSequence
        get() = pass.text

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Half of this view's width or height, divided as integers before the conversion. For
        // example, a height of 1921 gives 960f. Each gate moves this far, so together they clear
        // the whole view.
        gateTranslationAmount =
                if (slideHorizontally) ((right - left) / 2).toFloat() else ((bottom - top) / 2).toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Every child is forced to fill this view exactly
        val exactMeasureWidth = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
        val exactMeasureHeight = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        // These remeasures replace the child sizes that FrameLayout computed, giving each child
        // exactly this view's measured size.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(exactMeasureWidth, exactMeasureHeight)
        }
    }

    /**
     * Passing null hides the error. The unlock button does this itself before calling its
     * listener.
     */
    fun setError(error: CharSequence?) {
        passwordInputContainer.error = error
    }

    /**
     * Called from changeViewState, either directly from the display methods or later from a gate
     * animation's end action.
     */
    interface ViewStateListener {
        fun onViewStateChanged(view: CryptoLockPanelView, newState: CryptoLockViewState)
    }

    companion object {
        /**
         * Locking decelerates, so the gates ease into the closed position. Unlocking accelerates,
         * so they speed up as they leave.
         */
        private val LOCK_INTERPOLATOR: Interpolator = DecelerateInterpolator(3f)
        private val UNLOCK_INTERPOLATOR: Interpolator = AccelerateInterpolator(1f)
        private const val SLIDE_ANIMATION_DURATION_MS: Long = 1000
        /**
         * Delays both gate slides by 500 ms, which is halfway through the 1000 ms progress
         * animation started by displayUnlockSuccess.
         */
        private const val UNLOCK_ANIMATION_DELAY_MS: Long = 500
    }


}
