package com.jallevo.login

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

/**
 * Clears the error of [layout] as soon as its text changes. With [disableError] the error is
 * also switched off, so the space it took is given back until an error is set again.
 */
class ErrorRemovingTextWatcher @JvmOverloads constructor(
    private val layout: TextInputLayout,
    private val disableError: Boolean = true
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (layout.error != null) {
            layout.error = null
        }
        if (disableError) {
            layout.isErrorEnabled = false
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
