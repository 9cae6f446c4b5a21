/*
 * Draws a centred, full-width clickable row holding a label string and an upward arrow, shaped as
 * content for an animated visibility block. A tap goes through a HideAllBenefitsClick, which calls
 * onShowDetailsClick with the negation of showDetails. The caller therefore owns the state and
 * decides what to show next.
 */
package com.jallevo.payments.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.R

private class HideAllBenefitsToggle(
    private val onShowDetailsClick: (Boolean) -> Unit,
    private val showDetails: Boolean,
    private val dirty: Int
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp)
                .clickable(onClick = remember(onShowDetailsClick, showDetails) {
                    // remember keys on both the callback and the flag, so one click object is
                    // reused across recompositions and a new one is built only when either
                    // changes. Without the showDetails key, a stale flag would be negated.
                    HideAllBenefitsClick(onShowDetailsClick, showDetails)
                }),
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(R.string.label_hide_all_benefits),
                color = MaterialTheme.colorScheme.primary,
            )
            Icon(
                imageVector = Icons.Filled.KeyboardArrowUp,
                contentDescription = "Collapse arrow",
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}
