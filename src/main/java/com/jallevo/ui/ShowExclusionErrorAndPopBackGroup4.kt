/*
 * Displays the exclusion-error string as a short toast before invoking popBackStack, whose Boolean
 * result is discarded here.
 */
package com.jallevo.ui

import android.content.Context
import android.widget.Toast
import com.jallevo.ui.memories.R

internal fun showExclusionErrorAndPopBackGroup4(context: Context, popBackStack: () -> Boolean) {
    Toast.makeText(
        context,
        context.getString(R.string.error_adding_exclusion),
        Toast.LENGTH_SHORT
    ).show()
    popBackStack.invoke()
}
