/*
 * Returns a top-bar slot for a scroll-aware container. On each composition it uses containerColor
 * from the given ScrollAwareContainerState as the app bar colour, and it passes onBack through
 * unchanged.
 */
package com.jallevo.payments.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import com.jallevo.compose.material3.ScrollAwareContainerState

/**
 * Opt-in required for the experimental Material3 TopAppBarDefaults colours API.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun ScrollableTopAppBarContent(
    onBack: () -> Unit,
): @Composable BoxScope.(ScrollAwareContainerState) -> Unit = { containerState ->
    PaymentPagerTopAppBar(
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = containerState.containerColor
        ),
        onBack = onBack
    )
}
