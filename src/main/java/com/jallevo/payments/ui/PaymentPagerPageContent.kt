/*
 * Composes one regular pager page from top to bottom. First comes a promotion area that takes the
 * remaining height through weight(1f) and scrolls vertically. Next is a bottom divider that reads
 * the same scroll state. Last are the purchase buttons for this page's plan. The page index picks
 * a plan id from planIds, and that id picks the product list from productsByPlanId. The sorted
 * list goes to PaymentPagerButtons, which reports taps through onPurchaseRequest.
 */
package com.jallevo.payments.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallevo.compose.material3.Gravity
import com.jallevo.payments.model.GooglePlayBillingProduct

internal fun PaymentPagerPageContent(
    page: Int,
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    planIds: List<Int>,
    onPurchaseRequest: (GooglePlayBillingProduct) -> Unit
): @Composable ColumnScope.() -> Unit = {
    val scrollState = rememberScrollState()
    PaymentPagerPromotionInfo(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .verticalScroll(scrollState),
        page = page,
        productsByPlanId = productsByPlanId
    )
    ScrollDivider(
        scrollState = scrollState,
        gravity = Gravity.Bottom,
        color = MaterialTheme.colorScheme.outlineVariant
    )

    val pagerProductOptions = remember(page) {
        // Throws IndexOutOfBoundsException when page is not a valid index into planIds. A plan id
        // that is missing from the map gives null, and then no buttons are drawn. The sorted list
        // is remembered and is computed again only when page changes.
        val cached = productsByPlanId[planIds[page]]
        cached?.sortedWith(PageBillingTypeComparator())
    }
    pagerProductOptions?.let { productOptions ->
        PaymentPagerButtons(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 16.dp),
            options = productOptions,
            onPurchaseRequest = onPurchaseRequest

        )
    }
}
