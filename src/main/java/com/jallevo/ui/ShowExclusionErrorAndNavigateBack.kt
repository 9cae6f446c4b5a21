/*
 * Shows the exclusion-error string as a short toast, then pops the back stack. Because Toast.show
 * only enqueues the message, it still appears after navigation leaves the screen.
 */
package com.jallevo.ui

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import com.jallevo.ui.memories.R

internal fun showExclusionErrorAndNavigateBack(context: Context, navController: NavController) {
    Toast.makeText(
        context,
        context.getString(R.string.error_adding_exclusion),
        Toast.LENGTH_SHORT
    ).show()
    navController.popBackStack()
}
