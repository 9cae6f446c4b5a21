/*
 * A full-width loading row with a circular progress indicator in its centre.
 */
package com.jallevo.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.unit.Dp

@Composable
private fun ComponentsCustomizationProgressItem() {
    // The 32 dp vertical padding gives the row more height than the spinner alone.
    Box(
        modifier =
            Modifier.fillMaxWidth().padding(vertical = Dp(32f)),
        contentAlignment = Alignment.Companion.Center,
    ) { CircularProgressIndicator() }
}
