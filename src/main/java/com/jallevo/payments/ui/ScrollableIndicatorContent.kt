/*
 * Returns content for a BoxScope slot that centres a pager indicator with fixed vertical padding.
 * The page count is the number of entries in productsByPlanId. The current position comes from the
 * shared PagerState.
 */
package com.jallevo.payments.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallevo.compose.material3.ScrollAwareContainerState
import com.jallevo.payments.model.GooglePlayBillingProduct

/**
 * The ScrollAwareContainerState argument is ignored here. The opt-in covers the experimental
 * Foundation pager API.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun ScrollableIndicatorContent(
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    pagerState: PagerState
): @Composable BoxScope.(ScrollAwareContainerState) -> Unit = {
    PaymentPagerIndicator(
        modifier = Modifier
            .align(Alignment.Center)
            .padding(top = 24.dp, bottom = 32.dp),
        pagesCount = productsByPlanId.size,
        pagerState = pagerState
    )
}
