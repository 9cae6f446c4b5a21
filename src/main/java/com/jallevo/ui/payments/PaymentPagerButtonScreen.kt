/*
 * Builds the paywall screen, where each page of a horizontal pager shows one plan's promotion and
 * purchase buttons. The public entry point picks one of two layouts. In the first, only each
 * card's promotion text scrolls and the buttons stay below it. In the second, the whole pager
 * scrolls, and the same scroll state drives scroll-aware top and bottom bars. Page index i always
 * maps to the i-th key of productsByPlanId, and purchase clicks pass to the caller's callback only
 * while isLoading is false.
 */
package com.jallevo.ui.payments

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import com.jallevo.compose.material3.Gravity
import com.jallevo.compose.material3.ScrollAwareContainer
import com.jallevo.compose.material3.rememberScrollSource
import com.jallevo.payments.GooglePlayBillingProduct
import com.jallevo.payments.billingType
import com.jallevo.payments.price

/**
 * Callers pass a PagerState whose page count they own. This function only forwards the same
 * arguments to whichever layout allContentScrollable selects.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PaymentPagerButtonScreen(
    modifier: Modifier = Modifier,
    usePageButtons: Boolean,
    allContentScrollable: Boolean,
    isLoading: Boolean,
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    pagerState: PagerState,
    onPurchaseRequest: (product: GooglePlayBillingProduct) -> Unit,
    onBack: () -> Unit,
) {
    if (allContentScrollable) {
        PaymentPagerAllScrollableButtonScreen(
            productsByPlanId = productsByPlanId,
            onPurchaseRequest = onPurchaseRequest,
            pagerState = pagerState,
            modifier = modifier,
            onBack = onBack,
            usePageButtons = usePageButtons,
            isLoading = isLoading,
        )
    } else {
        // Resolves to the private overload below, because that call passes no
        // allContentScrollable, which this public overload requires.
        PaymentPagerButtonScreen(
            productsByPlanId = productsByPlanId,
            onPurchaseRequest = onPurchaseRequest,
            pagerState = pagerState,
            modifier = modifier,
            onBack = onBack,
            usePageButtons = usePageButtons,
            isLoading = isLoading,
        )
    }
}

/**
 * Fixed-bars layout: the pager sits between a plain top bar and a bottom bar holding the page
 * indicator, and the scaffold never scrolls as a whole.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun PaymentPagerButtonScreen(
    modifier: Modifier = Modifier,
    usePageButtons: Boolean,
    isLoading: Boolean,
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    pagerState: PagerState,
    onPurchaseRequest: (product: GooglePlayBillingProduct) -> Unit,
    onBack: () -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            PaymentPagerTopAppBar(
                onBack = onBack,
            )
        },
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 32.dp)
                    .padding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues()),
                contentAlignment = Alignment.Center,
            ) {
                // The indicator's count comes from the number of plans, while the pager itself
                // uses pagerState's own count.
                PaymentPagerIndicator(
                    pageCount = productsByPlanId.size,
                    pagerState = pagerState,
                )
            }
        },
        content = { innerPadding ->
            PaymentPagerContent(
                productsByPlanId = productsByPlanId,
                isLoading = isLoading,
                usePageButtons = usePageButtons,
                pagerState = pagerState,
                onPurchaseRequest = onPurchaseRequest,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(innerPadding)
            )
        },
    )
}


/**
 * Layout where each card scrolls its own promotion text. The purchase buttons stay at the card's
 * bottom, outside that scroll.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun PaymentPagerContent(
    modifier: Modifier = Modifier,
    usePageButtons: Boolean,
    isLoading: Boolean,
    pagerState: PagerState,
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    onPurchaseRequest: (product: GooglePlayBillingProduct) -> Unit,
) {
    // Keys are listed once per map instance, in the map's iteration order, so page index → plan id
    // stays stable across recompositions.
    val planIds = remember(productsByPlanId) {
        productsByPlanId.keys.toList()
    }
    // Arrow buttons appear only when there is more than one page to move between and the caller
    // asked for them.
    val usePageNavigationButtons = remember(pagerState.pageCount, usePageButtons) {
        pagerState.pageCount > 1 && usePageButtons
    }
    Box(modifier = modifier.fillMaxSize()) {
        // With arrow buttons the pages take the full width. Without them, 24dp side padding leaves
        // room for the neighbouring pages at the edges.
        HorizontalPager(
            state = pagerState,
            pageSpacing = 8.dp,
            contentPadding = PaddingValues(horizontal = if (usePageNavigationButtons) 0.dp else 24.dp),
            verticalAlignment = Alignment.Top,
        ) { page ->
            RimmedCard(
                modifier = Modifier
                    .widthIn(max = 400.dp)
                    .padding(top = 12.dp),
            ) {
                // Each page remembers its own scroll state, so scrolling one card's text does not
                // move the others.
                val scrollState = rememberScrollState()
                // weight(1f) gives the promotion the card's leftover height, and verticalScroll
                // lets longer text scroll inside it, so the buttons below always stay visible.
                PaymentPagerPromotionInfo(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(scrollState),
                    page,
                    productsByPlanId,
                )
                // Sits between the text and the buttons, and shows while more promotion text lies
                // below the visible part.
                ScrollDivider(
                    scrollState = scrollState,
                    gravity = Gravity.Bottom,
                    color = MaterialTheme.colorScheme.surfaceVariant,
                )
                // Recomputed when the page index changes. A plan id missing from the map yields
                // null, and that page shows no buttons.
                val products = remember(page) {
                    productsByPlanId[planIds[page]]?.sortedByDescending { it.billingType }
                }
                if (products != null) {
                    PaymentPagerButtons(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp, bottom = 16.dp),
                        products = products,
                        // Purchase requests are ignored while loading.
                        onPurchaseRequest = remember(isLoading, onPurchaseRequest) {
                            { product: GooglePlayBillingProduct ->
                                if (!isLoading) {
                                    // isLoading is read from the remembered lambda, which is
                                    // rebuilt whenever isLoading or the callback changes, so a
                                    // click always sees the current loading flag.
                                    onPurchaseRequest(product)
                                }
                            }
                        },
                    )
                }
            }
        }

        // Declared after the pager inside the same Box, so the buttons are drawn on top of the
        // pages.
        if (usePageNavigationButtons) {
            PagerNavigationButtons(pagerState)
        }
    }
}

/**
 * Overload used by the all-scrollable screen: contentScrollState scrolls the pager together with
 * its cards, and the caller shares that state with its bars.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun PaymentPagerContent(
    modifier: Modifier = Modifier,
    usePageButtons: Boolean,
    isLoading: Boolean,
    contentScrollState: ScrollState,
    pagerState: PagerState,
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    onPurchaseRequest: (product: GooglePlayBillingProduct) -> Unit,
) {
    val planIds = remember(productsByPlanId) {
        productsByPlanId.keys.toList()
    }
    val usePageNavigationButtons = remember(pagerState.pageCount, usePageButtons) {
        pagerState.pageCount > 1 && usePageButtons
    }

    Box(
        modifier = modifier.fillMaxSize(),
    ) {

        // The pager scrolls as one block here, so nothing inside a card scrolls on its own.
        Box(
            Modifier
                .verticalScroll(contentScrollState)
        ) {
            // maxOf needs at least one entry, so an empty map throws here. Example: plans with 3,
            // 2 and 1 products give 3.
            val maxNumberOfProducts = remember(productsByPlanId) {
                productsByPlanId.maxOf { it.value.size }
            }
            HorizontalPager(
                state = pagerState,
                pageSpacing = 8.dp,
                contentPadding = PaddingValues(horizontal = if (usePageNavigationButtons) 0.dp else 24.dp),
                verticalAlignment = Alignment.Top,
            ) { page ->
                RimmedCard(
                    modifier = Modifier
                        .widthIn(max = 400.dp)
                        .padding(top = 12.dp),
                ) {
                    // No weight or scroll modifier here: the promotion takes its full height, and
                    // the outer vertical scroll handles overflow.
                    PaymentPagerPromotionInfo(
                        Modifier.fillMaxWidth(),
                        page,
                        productsByPlanId,
                    )
                    val products = remember(page) {
                        productsByPlanId[planIds[page]]?.sortedByDescending { it.billingType }
                    }
                    // Pad up to the largest product count of all plans with invisible buttons.
                    repeat(maxNumberOfProducts - (products?.size ?: maxNumberOfProducts)) {
                        // Example: with a maximum of 3, a page with 1 product gets 2 placeholders
                        // and one with 3 gets none. A page whose products are null gets none,
                        // because the elvis operator substitutes the maximum itself.
                        InvisiblePlaceholderButton()
                    }
                    if (products != null) {
                        PaymentPagerButtons(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp, bottom = 16.dp),
                            products = products,
                            // Purchase requests are ignored while loading.
                            onPurchaseRequest = remember(isLoading, onPurchaseRequest) {
                                { product: GooglePlayBillingProduct ->
                                    if (!isLoading) {
                                        onPurchaseRequest(product)
                                    }
                                }
                            },
                        )
                    }
                }
            }
        }

        if (usePageNavigationButtons) {
            PagerNavigationButtons(pagerState)
        }
    }
}


/**
 * Takes up a button's space without being seen or clickable: alpha 0 hides it, and enabled = false
 * with an empty onClick ignores taps. The fixed run of letters gives it a text line like the
 * visible buttons have.
 */
@Composable
internal fun InvisiblePlaceholderButton() {
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(0f),
        onClick = { },
        enabled = false,
        content = {
            Text(text = buildString { repeat(15) { append("M") } })
        }
    )
}

/**
 * All-scrollable layout. The top and bottom bars are wrapped in ScrollAwareContainer, and both are
 * fed from the same scroll source as the content.
 */
@OptIn(ExperimentalPagerApi::class, ExperimentalMaterial3Api::class)
@Composable
private fun PaymentPagerAllScrollableButtonScreen(
    modifier: Modifier = Modifier,
    usePageButtons: Boolean,
    isLoading: Boolean,
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    pagerState: PagerState,
    onPurchaseRequest: (product: GooglePlayBillingProduct) -> Unit,
    onBack: () -> Unit,
) {
    // Created here rather than inside the content, so that this one state can both scroll the
    // content and be turned into the bars' scroll source.
    val contentScrollState = rememberScrollState()
    // Remembered from contentScrollState, so both containers follow the content's scrolling.
    val scrollSource = rememberScrollSource(contentScrollState)

    Scaffold(
        modifier = modifier,
        topBar = {
            ScrollAwareContainer(
                modifier = Modifier.wrapContentSize(),
                containerColor = MaterialTheme.colorScheme.background,
                scrollSource = scrollSource,
                gravity = Gravity.Top,
            ) {
                // Uses the container color that ScrollAwareContainer passes to its content, so the
                // bar's background matches the container around it.
                PaymentPagerTopAppBar(
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = it.containerColor),
                    onBack = onBack,
                )
            }
        },
        bottomBar = {
            ScrollAwareContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues()),
                containerColor = MaterialTheme.colorScheme.background,
                scrollSource = scrollSource,
                gravity = Gravity.Bottom
            ) {
                // Centered inside the container. The 24dp/32dp padding matches the spacing of the
                // fixed-bars layout.
                PaymentPagerIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(top = 24.dp, bottom = 32.dp),
                    pageCount = productsByPlanId.size,
                    pagerState = pagerState
                )
            }
        },
        content = { innerPadding ->
            PaymentPagerContent(
                productsByPlanId = productsByPlanId,
                isLoading = isLoading,
                usePageButtons = usePageButtons,
                pagerState = pagerState,
                onPurchaseRequest = onPurchaseRequest,
                contentScrollState = contentScrollState,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(innerPadding)
            )
        },
    )
}

/**
 * Stacks one button per product in the given list order, with each button filling the width.
 */
@Composable
private fun PaymentPagerButtons(
    modifier: Modifier = Modifier,
    products: List<GooglePlayBillingProduct>,
    onPurchaseRequest: (product: GooglePlayBillingProduct) -> Unit,
) {
    // This padding adds to whatever the caller's modifier applies. Both callers add 8dp top
    // themselves, giving 16dp above the first button.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every button receives the same callback and passes its own product to it.
        products.forEach { product ->
            PlanSubscriptionButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .fillMaxWidth(),
                product = product,
                onClick = onPurchaseRequest,
            )
        }
    }
}

/**
 * Hands SubscriptionButtonResolver five alternative renderings of one product's button. Which one
 * appears is decided inside that resolver for this product.
 */
@Composable
private fun PlanSubscriptionButton(
    modifier: Modifier = Modifier,
    product: GooglePlayBillingProduct,
    onClick: (GooglePlayBillingProduct) -> Unit,
) {
    // Computed once and shared by all five renderings. Each shows the label as "<formatted price>
    // / <period label>".
    val billingPeriodLabel = product.billingType.getPaymentPeriodLabel()
    // The first three renderings differ only in button style, and each one calls onClick with this
    // product.
    SubscriptionButtonResolver(
        product,
        {
            FilledTonalButton(
                modifier = modifier,
                onClick = { onClick(product) }
            ) {
                Text(text = "${product.price.formattedValue} / $billingPeriodLabel")
            }
        },
        {
            OutlinedButton(
                modifier = modifier,
                onClick = { onClick(product) }
            ) {
                Text(text = "${product.price.formattedValue} / $billingPeriodLabel")
            }
        },
        {
            Button(
                modifier = modifier,
                onClick = { onClick(product) }
            ) {
                Text(text = "${product.price.formattedValue} / $billingPeriodLabel")
            }
        },
        {
            // Disabled with an empty onClick, so it can never request a purchase. The text is
            // centered over the full width, and a check icon is pinned to the right end.
            Button(
                modifier = modifier,
                onClick = { },
                enabled = false,
                content = {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.Center),
                            text = "${product.price.formattedValue} / $billingPeriodLabel",
                            textAlign = TextAlign.Center,
                        )
                        Icon(
                            imageVector = Icons.Default.Check,
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterEnd),
                            tint = MaterialTheme.colorScheme.primary,
                        )
                    }
                }
            )
        },
        {
            // Copies the default outlined border but paints it onSurface at 12% alpha, so the
            // border is drawn in that fixed faint colour.
            val border = ButtonDefaults.outlinedButtonBorder.copy(
                brush = SolidColor(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f))
            )
            OutlinedButton(
                modifier = modifier,
                onClick = { },
                enabled = false,
                border = border,
                content = {
                    Text(
                        text = "${product.price.formattedValue} / $billingPeriodLabel"
                    )
                }
            )
        }
    )
}

/**
 * Draws a horizontal divider that fades in and out depending on whether scrollState is at the edge
 * named by gravity.
 */
@Composable
private fun ScrollDivider(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    gravity: Gravity,
    alwaysVisible: Boolean = false,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color
) {
    // Check that gravity is only vertical, otherwise the divider makes no sense.
    LaunchedEffect(gravity) {
        // Runs in the effect's coroutine when gravity first enters or changes, so Start/End-style
        // values fail at that point rather than during layout.
        require(gravity == Gravity.Top || gravity == Gravity.Bottom) { "Only vertical gravity supported." }
    }

    // Shown while the content is not scrolled to the edge the divider sits at.
    val hasContentBeyondEdge by remember {
        derivedStateOf {
            // Top compares against scroll position 0, and Bottom against the maximum. Example:
            // Bottom with maxValue 300 shows the divider at value 120 and hides it at 300. Content
            // that cannot scroll (max 0, value 0) hides it for both gravities.
            val edgeScrollValue = if (gravity == Gravity.Top) 0 else scrollState.maxValue
            // ScrollState reports Int.MAX_VALUE as its maximum until it has been measured, so the
            // divider stays hidden before the first layout.
            scrollState.maxValue != Int.MAX_VALUE &&
                    edgeScrollValue != scrollState.value
        }
    }

    // alwaysVisible overrides the scroll check, and AnimatedVisibility animates the divider in and
    // out as visibility flips.
    AnimatedVisibility(visible = alwaysVisible || hasContentBeyondEdge) {
        HorizontalDivider(modifier, thickness, color)
    }
}
