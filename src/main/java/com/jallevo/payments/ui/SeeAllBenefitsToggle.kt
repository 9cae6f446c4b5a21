/*
 * Draws a centred, full-width clickable row holding a label string and a downward arrow, as
 * content for an animated visibility block; it is the expand counterpart of HideAllBenefitsToggle.
 * A tap calls onShowDetailsClick with the negated showDetails, so when the flag is false the
 * callback receives true. The caller holds the state.
 */
package com.jallevo.payments.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.R

private class SeeAllBenefitsToggle(
    private val onShowDetailsClick: (Boolean) -> Unit,
    private val showDetails: Boolean,
    private val dirty: Int
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // Unlike the hide row, this row adds 12dp of top padding above the label.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 12.dp,
                    bottom = 32.dp
                )
                .clickable(onClick = remember(onShowDetailsClick, showDetails) {
                    // The remember keys rebuild the click object only when the callback or the
                    // flag changes, so the negation always uses the current showDetails.
                    SeeAllBenefitsClick(onShowDetailsClick, showDetails)
                }),
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(R.string.label_see_all_benefits),
                color = MaterialTheme.colorScheme.primary
            )
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = "Expand arrow",
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}
