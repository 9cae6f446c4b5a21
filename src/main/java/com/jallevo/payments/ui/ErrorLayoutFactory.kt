/*
 * Supplies a prebuilt error layout: every call returns the same held instance, whatever context is
 * passed.
 */
package com.jallevo.payments.ui

import android.content.Context
import com.jallevo.widget.ErrorLayout

private class ErrorLayoutFactory(
    private val errorLayout: ErrorLayout
) : (Context) -> ErrorLayout {
    override fun invoke(it: Context): ErrorLayout {
        return errorLayout
    }
}
