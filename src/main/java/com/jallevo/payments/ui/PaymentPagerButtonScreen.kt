/*
 * Shows subscription plans as cards in a horizontal pager, with a page indicator in the bottom bar
 * and optional previous/next buttons when there is more than one page. The public entry point
 * picks between two layouts that share the same productsByPlanId map and PagerState. The fixed
 * layout uses plain bars. The scrollable layout creates one ScrollState and shares it with
 * ScrollAwareContainer bars through a ScrollSource, so the bars and the vertically scrolling
 * content follow the same offset. Each plan card lists its products as buttons chosen by
 * SubscriptionButtonResolver, and a click passes the product back through onPurchaseRequest.
 */
@file:OptIn(ExperimentalPagerApi::class)

package com.jallevo.payments.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

import com.jallevo.compose.material3.Gravity
import com.jallevo.compose.material3.ScrollAwareContainer
import com.jallevo.compose.material3.ScrollSource
import com.jallevo.compose.material3.rememberScrollSource
import com.jallevo.payments.model.GooglePlayBillingProduct

@Composable
fun PaymentPagerButtonScreen(
    modifier: Modifier = Modifier,
    usePageButtons: Boolean,
    allContentScrollable: Boolean,
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    pagerState: PagerState,
    onPurchaseRequest: (GooglePlayBillingProduct) -> Unit,
    onBack: () -> Unit,
) {
    if (allContentScrollable) {
        PaymentPagerAllScrollableButtonScreen(modifier, usePageButtons, productsByPlanId, pagerState, onPurchaseRequest, onBack)
    } else {
        PaymentPagerButtonScreen(modifier, usePageButtons, productsByPlanId, pagerState, onPurchaseRequest, onBack)
    }
}


/**
 * Fixed layout: the bars do not react to scrolling, and the content is not wrapped in a vertical
 * scroll.
 */
@Composable
private fun PaymentPagerButtonScreen(
    modifier: Modifier = Modifier,
    usePageButtons: Boolean,
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    pagerState: PagerState,
    onPurchaseRequest: (GooglePlayBillingProduct) -> Unit,
    onBack: () -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            PaymentPagerTopAppBar(onBack = onBack)
        },
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 32.dp)
                    .padding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues()),
                contentAlignment = Alignment.Center
            ) {
                // pagesCount is the map size, which is also the count given to HorizontalPager, so
                // the indicator and the pager agree on the number of pages.
                PaymentPagerIndicator(
                    pagesCount = productsByPlanId.size,
                    pagerState = pagerState
                )
            }
        }
    ) { innerPadding ->
        PaymentPagerContent(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(innerPadding),
            usePageButtons = usePageButtons,
            productsByPlanId = productsByPlanId,
            pagerState = pagerState,
            onPurchaseRequest = onPurchaseRequest
        )
    }
}

/**
 * The scroll state is created here, above the Scaffold, so one instance can drive both bar
 * containers and the content's verticalScroll. If the content made its own state, the bars would
 * never see it move.
 */
@Composable
private fun PaymentPagerAllScrollableButtonScreen(
    modifier: Modifier = Modifier,
    usePageButtons: Boolean,
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    pagerState: PagerState,
    onPurchaseRequest: (GooglePlayBillingProduct) -> Unit,
    onBack: () -> Unit,
) {
    val contentScrollState: ScrollState = rememberScrollState()
    // The ScrollSource wraps the same ScrollState passed to PaymentPagerContent, so the containers
    // read the offset of the content that actually scrolls.
    val contentScrollSource: ScrollSource = rememberScrollSource(scrollState = contentScrollState)
    // Both bars get the same two colors (background and the surface color at 3dp elevation) and
    // the shared scroll source; they differ only in gravity.
    Scaffold(
        modifier = modifier,
        topBar = {
            ScrollAwareContainer(
                Modifier.wrapContentSize(),
                MaterialTheme.colorScheme.background,
                MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp),
                scrollSource = contentScrollSource,
                gravity = Gravity.Top
            ) {
                PaymentPagerTopAppBar(onBack = onBack)
            }
        },
        bottomBar = {
            ScrollAwareContainer(
                Modifier
                    .fillMaxWidth()
                    .padding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues()),
                MaterialTheme.colorScheme.background,
                MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp),
                scrollSource = contentScrollSource,
                gravity = Gravity.Bottom
            ) {
                PaymentPagerIndicator(
                    pagesCount = productsByPlanId.size,
                    pagerState = pagerState
                )
            }
        }
    ) { innerPadding ->
        PaymentPagerContent(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(innerPadding),
            usePageButtons = usePageButtons,
            contentScrollState = contentScrollState,
            productsByPlanId = productsByPlanId,
            pagerState = pagerState,
            onPurchaseRequest = onPurchaseRequest
        )
    }
}

/**
 * Non-scrolling content overload. It differs from the later overload only by having no
 * contentScrollState parameter.
 */
@Composable
private fun PaymentPagerContent(
    modifier: Modifier = Modifier,
    usePageButtons: Boolean,
    pagerState: PagerState,
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    onPurchaseRequest: (GooglePlayBillingProduct) -> Unit
) {
    // Keyed on the map, so the key list is rebuilt only when a different map is passed. The page
    // index and this list are handed together to each page item.
    val planIds = remember(productsByPlanId) {
        productsByPlanId.keys.toList()
    }
    // True only when both conditions hold. For example, 3 pages with usePageButtons true gives
    // true, while 1 page gives false whatever the flag. Keying on pageCount recomputes it when the
    // number of plans changes.
    val scrollable = remember(usePageButtons, pagerState.pageCount) {
        pagerState.pageCount > 1 && usePageButtons
    }

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Adds 24dp of horizontal padding only when navigation buttons are not shown. With
        // buttons, the padding is 0dp.
        HorizontalPager(
            count = productsByPlanId.size,
            state = pagerState,
            itemSpacing = 8.dp,
            contentPadding = PaddingValues(horizontal = if (!scrollable) 24.dp else 0.dp),
            verticalAlignment = Alignment.Top,
        ) { index ->
            RimmedCard(
                modifier = Modifier
                    .widthIn(max = 400.dp)
                    .padding(top = 12.dp),
            ) {
                PlanPagerContentItem(
                    itemIndex = index,
                    plansId = planIds,
                    productsByPlanId = productsByPlanId,
                    onPurchaseRequest = onPurchaseRequest,
                )
            }
        }

        // Drawn after the pager inside the same Box, so the buttons sit above the pages.
        if (scrollable) {
            PagerNavigationButtons(
                pagerState = pagerState
            )
        }
    }
}

/**
 * Keeps the size of a full-width button but draws nothing and accepts no clicks, because alpha is
 * 0 and enabled is false.
 */
@Composable
internal fun InvisiblePlaceholderButton(){
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(0f),
        enabled = false,
        onClick = { },
        content = { }
    )
}

/**
 * Emits one button per product, in list order. An empty list leaves only the column with its 8dp
 * top and 4dp bottom padding.
 */
@Composable
internal fun PaymentPagerButtons(
    modifier: Modifier = Modifier,
    products: List<GooglePlayBillingProduct>,
    onPurchaseRequest: (GooglePlayBillingProduct) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        products.forEach { product ->
            PlanSubscriptionButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .fillMaxWidth(),
                product = product,
                onClick = onPurchaseRequest
            )
        }
    }
}

/**
 * The label is computed once and shared by all five variants handed to SubscriptionButtonResolver,
 * in order: filled tonal, outlined, filled, disabled filled, disabled outlined. Only the first
 * three forward the click with this product; the last two are disabled and their click handlers do
 * nothing.
 */
@Composable
private fun PlanSubscriptionButton(
    modifier: Modifier = Modifier,
    product: GooglePlayBillingProduct,
    onClick: (GooglePlayBillingProduct) -> Unit
) {
    val billingPeriodLabel = getPaymentPeriodLabel(product.billingType)
    SubscriptionButtonResolver(
        product,
        {
            FilledTonalButton(
                onClick = { onClick(product) },
                modifier = modifier
            ) {
                Text(text = billingPeriodLabel)
            }
        },
        {
            OutlinedButton(
                onClick = { onClick(product) },
                modifier = modifier
            ) {
                Text(text = billingPeriodLabel)
            }
        },
        {
            Button(
                onClick = { onClick(product) },
                modifier = modifier
            ) {
                Text(text = billingPeriodLabel)
            }
        },
        {
            Button(
                onClick = { },
                modifier = modifier,
                enabled = false
            ) {
                Text(text = billingPeriodLabel)
            }
        },
        {
            // The default outlined border is replaced with onSurface at 12% alpha for this
            // disabled variant.
            OutlinedButton(
                onClick = { },
                modifier = modifier,
                enabled = false,
                border = ButtonDefaults.outlinedButtonBorder.copy(
                    brush = SolidColor(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f))
                )
            ) {
                Text(text = billingPeriodLabel)
            }
        }
    )
}

/**
 * Scrollable content overload. Only the inner Box scrolls with the shared state; the navigation
 * buttons are outside it, so they stay in place while the cards move.
 */
@Composable
private fun PaymentPagerContent(
    modifier: Modifier = Modifier,
    usePageButtons: Boolean,
    contentScrollState: ScrollState,
    pagerState: PagerState,
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    onPurchaseRequest: (GooglePlayBillingProduct) -> Unit
) {
    val planIds = remember(productsByPlanId) {
        productsByPlanId.keys.toList()
    }

    val scrollable = remember(usePageButtons, pagerState.pageCount) {
        pagerState.pageCount > 1 && usePageButtons
    }

    Box(modifier = modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .verticalScroll(contentScrollState)
        ) {
            // Largest number of products offered by any single plan.
            val maxNumberOfProducts = remember(productsByPlanId) {
                // maxOf throws on an empty map, so this overload needs at least one plan. Example:
                // plans with 2, 3 and 1 products give 3. That value goes to every page as
                // minimumNumberOfCards.
                productsByPlanId.maxOf { (_, products) ->
                    products.size
                }
            }
            HorizontalPager(
                count = productsByPlanId.size,
                state = pagerState,
                itemSpacing = 8.dp,
                contentPadding = PaddingValues(horizontal = if (!scrollable) 24.dp else 0.dp),
                verticalAlignment = Alignment.Top,
            ) { index ->
                RimmedCard(
                    modifier = Modifier
                        .widthIn(max = 400.dp)
                        .padding(top = 12.dp),
                ) {
                    PlanPagerContentItem(
                        itemIndex = index,
                        plansId = planIds,
                        productsByPlanId = productsByPlanId,
                        onPurchaseRequest = onPurchaseRequest,
                        minimumNumberOfCards = maxNumberOfProducts
                    )
                }
            }
        }

        // Placed outside the scrolling Box, so the buttons stay fixed relative to the content
        // area.
        if (scrollable) {
            PagerNavigationButtons(
                pagerState = pagerState
            )
        }
    }
}

/**
 * Shows a divider at the top or bottom edge depending on the scroll position. showAlways forces it
 * visible.
 */
@Composable
private fun ScrollDivider(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    gravity: Gravity,
    showAlways: Boolean = false,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) {
    // The check runs in the effect's coroutine and runs again whenever gravity changes. Any
    // gravity other than Top or Bottom throws IllegalArgumentException.
    LaunchedEffect(gravity) {
        require(gravity == Gravity.Top || gravity == Gravity.Bottom) { "Only vertical gravity supported." }
    }
    val showDivider by remember {
        derivedStateOf {
            // Top: visible once scrolled away from the start; Bottom: visible until the end is reached.
            val edgeOffset = if (gravity == Gravity.Top) 0 else scrollState.maxValue
            // A ScrollState reports Int.MAX_VALUE as maxValue until its content is measured, and
            // the divider stays hidden in that state. Example with maxValue 500: with Top, value 0
            // hides it and value 120 shows it; with Bottom, value 120 shows it and value 500 hides
            // it.
            scrollState.maxValue != Int.MAX_VALUE && edgeOffset != scrollState.value
        }
    }
    // The visibility change is animated, so the divider fades or expands in and out rather than
    // appearing abruptly.
    AnimatedVisibility(
        visible = showAlways || showDivider
    ) {
        Divider(
            modifier = modifier,
            thickness = thickness,
            color = color
        )
    }
}
