/*
 * Lays out a pager page without scrolling and pads it so that every page fills maxNumberOfProducts
 * button slots. The promotion info comes first, then invisible placeholder buttons, and then the
 * real purchase buttons. Those buttons belong to the plan picked by planIds[page], and taps on
 * them go to onPurchaseRequest.
 */
package com.jallevo.payments.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallevo.payments.model.GooglePlayBillingProduct

internal fun PaymentPagerPlaceholderPageContent(
    page: Int,
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    maxNumberOfProducts: Int,
    planIds: List<Int>,
    onPurchaseRequest: (GooglePlayBillingProduct) -> Unit
): @Composable ColumnScope.() -> Unit = {
    PaymentPagerPromotionInfo(
        modifier = Modifier.fillMaxWidth(),
        page = page,
        productsByPlanId = productsByPlanId
    )

    val pagerProductOptions = remember(page) {
        val cached = productsByPlanId[planIds[page]]
        cached?.sortedWith(PlaceholderBillingTypeComparator())
    }

    // Fill the slots of the products this page lacks with invisible buttons
    val requiredButtonsCount = maxNumberOfProducts - (pagerProductOptions?.size ?: maxNumberOfProducts)
    repeat(requiredButtonsCount) {
        // Example: with maxNumberOfProducts 3 and two products, one placeholder is drawn. A null
        // list gives 3 - 3 = 0. More products than the maximum gives a negative count, and repeat
        // then runs zero times.
        InvisiblePlaceholderButton()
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
