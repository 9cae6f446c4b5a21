/*
 * Inflates the passcode unlock layout into itself and turns input into callbacks. The unlock
 * button and the keyboard's Go action both send the typed text to OnUnlockClickListener, and the
 * forgot-passcode button forwards to the reset listener. Listeners are read at click time, so they
 * can be set after construction. The keyboard is shown when the view is created and hidden when it
 * is detached from the window.
 */
package com.jallevo.ui.passcode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.login.ErrorRemovingTextWatcher
import com.jallevo.utils.KeyboardUtils
import com.jallevo.utils.ViewUtils
import androidx.core.view.WindowInsetsCompat
import kotlin.Lazy

class UnlockProtectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy because the lookup only succeeds after the inflate call in init, which is where it is
     * first read.
     */
    private val passwordLayoutDelegate: Lazy<TextInputLayout> = lazy { findViewById<TextInputLayout>(R.id.passcode_layout) }
    private val passwordLayout: TextInputLayout by passwordLayoutDelegate
    private var onResetClickListener: OnClickListener? = null
    private var onUnlockClickListener: OnUnlockClickListener? = null

    interface OnUnlockClickListener {
        fun onUnlockClick(password: String)
    }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_passcode_unlock, this, true)

        val unlockButton: View = findViewById(R.id.unlockButton)

        val passcodeEditText: EditText? = passwordLayout.editText
        // If the layout has no EditText, neither the unlock click nor the Go action is wired, and
        // the unlock button does nothing.
        if (passcodeEditText != null) {
            passcodeEditText.addTextChangedListener(ErrorRemovingTextWatcher(passwordLayout))

            unlockButton.setOnClickListener {
                KeyboardUtils.hideKeyboard(passwordLayout.editText)
                onUnlockClickListener?.onUnlockClick(passcodeEditText.text.toString())
            }

            // Only IME_ACTION_GO is consumed, and it goes through performClick so it takes the
            // same path as a tap on unlock. Other actions return false and keep their default
            // handling.
            passcodeEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    unlockButton.performClick()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
        findViewById<View>(R.id.forgotPasscodeButton).setOnClickListener { onResetClickListener?.onClick(it) }

        KeyboardUtils.showKeyboard(this)
        ViewUtils.applyContentInsetsAsPadding(this, WindowInsetsCompat.Type.navigationBars(), WindowInsetsCompat.Type.ime())
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Hides the keyboard that init showed once the view leaves the window.
        KeyboardUtils.hideKeyboard(this)
    }

    fun setError(error: String?) {
        passwordLayout.error = error
    }

    fun setOnUnlockClickListener(listener: OnUnlockClickListener?) {
        onUnlockClickListener = listener
    }

    fun setOnResetClickListener(listener: OnClickListener?) {
        onResetClickListener = listener
    }
}
