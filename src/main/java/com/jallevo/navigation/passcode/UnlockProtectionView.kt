/*
 * A passcode unlock screen that inflates its own layout and passes actions to listeners set later.
 * Pressing the unlock button or Go on the keyboard hides the keyboard and hands the typed passcode
 * to the unlock listener. The forgot button calls the reset listener. The keyboard opens on
 * construction and closes on detach, and padding follows the navigation bar and IME insets.
 */
package com.jallevo.navigation.passcode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.R
import com.jallevo.login.ErrorRemovingTextWatcher
import com.jallevo.utils.KeyboardUtils
import com.jallevo.utils.ViewUtils
import androidx.core.view.WindowInsetsCompat

class UnlockProtectionView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Lazy because the view exists only after the inflate in init; the first access comes after
     * that call.
     */
    private val passwordLayout: TextInputLayout by lazy {
        findViewById<TextInputLayout>(R.id.passcode_layout)
    }

    private var onResetClickListener: OnClickListener? = null

    private var onUnlockClickListener: OnUnlockClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_passcode_unlock, this, true)

        val unlockButton = findViewById<View>(R.id.unlockButton)
        // If the layout has no EditText, neither the unlock button nor the Go action is wired.
        passwordLayout.editText?.apply {
            addTextChangedListener(ErrorRemovingTextWatcher(passwordLayout))
            unlockButton.setOnClickListener {
                KeyboardUtils.hideKeyboard(passwordLayout.editText)
                // With no listener set, a click only hides the keyboard.
                onUnlockClickListener?.onUnlockClick(text.toString())
            }
            setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener if(actionId == EditorInfo.IME_ACTION_GO) {
                    unlockButton.performClick()
                    true
                } else {
                    false
                }
            }
        }

        findViewById<View>(R.id.forgotPasscodeButton).setOnClickListener {
            // Does nothing until setOnResetClickListener gives a listener.
            onResetClickListener?.onClick(it)
        }

        KeyboardUtils.showKeyboard(this)
        // Keeps the content above the navigation bar and the on-screen keyboard.
        ViewUtils.applyContentInsetsAsPadding(this, WindowInsetsCompat.Type.navigationBars(), WindowInsetsCompat.Type.ime())
    }

    fun setOnResetClickListener(onResetClickListener: OnClickListener?) {
        this.onResetClickListener = onResetClickListener
    }

    fun setOnUnlockClickListener(onUnlockClickListener: OnUnlockClickListener?) {
        this.onUnlockClickListener = onUnlockClickListener
    }

    /**
     * Passing null clears the message; the text watcher added in init also clears it when the text
     * changes.
     */
    fun setError(error: String?) {
        passwordLayout.error = error
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        KeyboardUtils.hideKeyboard(this)
    }

    interface OnUnlockClickListener {
        fun onUnlockClick(password: String)
    }

}
