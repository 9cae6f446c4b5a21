package com.jallevo.ui.payments

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.jallevo.payments.GooglePlayBillingProduct

/**
 * The plan pager of [PaymentPagerFragment]: one page per plan of [productsPerPlanId] (in the
 * map's order), opening on [targetPlan] (the first page when that plan is not offered), each page
 * with the plan's promotion info and one purchase button per product, laid out by
 * [PaymentPagerButtonScreen].
 *
 * - [supportsTwoPane]: a window wider than compact, which has room for the previous/next page
 *   buttons beside the cards.
 * - [verticalPagerEnabled]: a compact-height window, where the whole content scrolls together
 *   with the bars instead of only the promotion text of each card.
 * - [horizontalPagerEnabled]: plans are paged horizontally unless the window height is expanded;
 *   the button screen pages horizontally in every window.
 * - [enabled]: true while a purchase is in progress; purchase requests are ignored meanwhile.
 * - [preferedBillingFilter]: the billing period the caller asked for; the button screen shows
 *   every billing period of a plan in its fixed order, so it is not singled out here.
 */
@Composable
fun PaymentPagerCardScreen(
    modifier: Modifier = Modifier,
    preferedBillingFilter: PaymentsContract.BillingPeriod? = null,
    targetPlan: Int,
    onPurchaseRequest: (GooglePlayBillingProduct) -> Unit,
    supportsTwoPane: Boolean,
    verticalPagerEnabled: Boolean,
    horizontalPagerEnabled: Boolean = true,
    productsPerPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    enabled: Boolean,
    onClose: () -> Unit,
) {
    val planIds = remember(productsPerPlanId) { productsPerPlanId.keys.toList() }
    val initialPage = remember(planIds, targetPlan) { planIds.indexOf(targetPlan).coerceAtLeast(0) }
    val pagerState = rememberPagerState(initialPage = initialPage) { planIds.size }
    PaymentPagerButtonScreen(
        modifier = modifier,
        usePageButtons = supportsTwoPane,
        allContentScrollable = verticalPagerEnabled,
        isLoading = enabled,
        productsByPlanId = productsPerPlanId,
        pagerState = pagerState,
        onPurchaseRequest = onPurchaseRequest,
        onBack = onClose,
    )
}
