/*
 * Renders a list of benefit detail strings, one text line per entry, stacked in a full-width
 * column; its shape matches the content lambda of an animated visibility block.
 */
package com.jallevo.payments.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class BenefitDetailsList(
    private val details: List<String>
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // The 52dp start inset indents every line, and the 32dp bottom padding leaves space below
        // the last entry.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 52.dp,
                    top = 2.dp,
                    bottom = 32.dp
                ),
        ) {
            // An empty list still emits the padded column, just with no text in it.
            details.forEach {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 10.dp)
                )
            }
        }
    }
}
