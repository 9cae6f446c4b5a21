package com.jallevo.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.time.Duration

/**
 * Shows and hides the soft keyboard for a view or an activity's focused view.
 */
object KeyboardUtils {

    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view != null) {
            inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Hides the keyboard of the activity's focused view, or of its window when nothing has focus.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        if (activity != null) {
            hideKeyboard(activity.currentFocus ?: activity.window.decorView)
        }
    }

    @JvmStatic
    fun showKeyboard(view: View?) {
        if (view != null) {
            view.requestFocus()
            inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Shows the keyboard for the view after the delay, then runs [onShown].
     */
    fun showKeyboard(view: View, delay: Duration, onShown: () -> Unit) {
        view.postDelayed({
            showKeyboard(view)
            onShown()
        }, delay.inWholeMilliseconds)
    }

    private fun inputMethodManager(view: View): InputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

fun hideKeyboard(view: View?) = KeyboardUtils.hideKeyboard(view)
