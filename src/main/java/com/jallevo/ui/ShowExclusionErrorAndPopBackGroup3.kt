/*
 * Shows a short exclusion-error toast, then calls the supplied popBackStack callback once and
 * ignores its Boolean result.
 */
package com.jallevo.ui

import android.content.Context
import android.widget.Toast
import com.jallevo.ui.memories.R

internal fun showExclusionErrorAndPopBackGroup3(context: Context, popBackStack: () -> Boolean) {
    Toast.makeText(
        context,
        context.getString(R.string.error_adding_exclusion),
        Toast.LENGTH_SHORT
    ).show()
    popBackStack.invoke()
}
