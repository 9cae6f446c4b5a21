/*
 * Renders a plan picker for subscription purchases: a horizontal pager with one page per plan,
 * where each page shows a promotion card and that plan's purchasable billing options. The public
 * entry point chooses between two layouts. In the all-scrollable layout, a single pager holds
 * scrolling columns of promotion and product cards, with a page indicator in the bottom bar. In
 * the split layout, promotion cards are in the body and product cards in the bottom bar; two pager
 * states are kept in step, and both regions fade in once the body's scroll extent is measured.
 * Every product card is built through PlanSubscriptionCard, RimmedCard and PlanSubscriptionRow.
 */
package com.jallevo.payments.ui

import androidx.compose.animation.core.animate
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.jallevo.R
import com.jallevo.compose.material3.Gravity
import com.jallevo.compose.material3.ScrollAwareContainer
import com.jallevo.compose.material3.rememberScrollSource
import com.jallevo.payments.model.GooglePlayBillingProduct
import com.jallevo.payments.toBillingType
import kotlinx.coroutines.launch

/**
 * Chooses the layout from allContentScrollable. Page i of any pager here is the i-th entry of
 * productsByPlanId in the map's iteration order. Every plan's product list must be non-empty,
 * because the promotion cards take first() of it.
 */
@Composable
fun PaymentPagerCardScreen(
    modifier: Modifier = Modifier,
    usePageButtons: Boolean,
    compress: Boolean,
    allContentScrollable: Boolean,
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    preferredBillingPeriod: PaymentsContract.BillingPeriod? = null,
    pagerState: PagerState,
    onPurchaseRequest: (GooglePlayBillingProduct) -> Unit,
    onBack: () -> Unit,
) {
    // compress is forwarded only in this branch, because the overload called below has no compress
    // parameter.
    if (allContentScrollable) {
        PaymentPagerCardAllScrollableScreen(
            pagerState = pagerState,
            onPurchaseRequest = onPurchaseRequest,
            onBack = onBack,
            preferredBillingPeriod = preferredBillingPeriod,
            productsByPlanId = productsByPlanId,
            compress = compress,
            modifier = modifier,
            usePageButtons = usePageButtons,
        )
    } else {
        // This call passes neither compress nor allContentScrollable, so it resolves to the
        // overload below, not to this function.
        PaymentPagerCardScreen(
            productsByPlanId = productsByPlanId,
            onPurchaseRequest = onPurchaseRequest,
            pagerState = pagerState,
            modifier = modifier,
            onBack = onBack,
            preferredBillingPeriod = preferredBillingPeriod,
            usePageButtons = usePageButtons,
        )
    }
}

/**
 * Split layout: promotion cards page in the body under pagerState, while the product card lists
 * page in the bottom bar under a second pager state. A swipe in either pager scrolls the other to
 * the same page.
 */
@Composable
fun PaymentPagerCardScreen(
    modifier: Modifier = Modifier,
    usePageButtons: Boolean,
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    preferredBillingPeriod: PaymentsContract.BillingPeriod? = null,
    pagerState: PagerState,
    onPurchaseRequest: (GooglePlayBillingProduct) -> Unit,
    onBack: () -> Unit,
) {
    // Starts on pagerState's page at first composition, so both pagers begin aligned before the
    // synchronizer takes over.
    val supportPagerState = rememberPagerState(pagerState.currentPage)
    // Must run before either pager is shown. Without it, swiping the bottom bar would leave the
    // promotion card on a different plan.
    PagerStatesScrollingSynchronizer(pagerState, supportPagerState)
    val scrollState = rememberScrollState()
    // The top and bottom containers are both driven by the body's scroll state, so scrolling the
    // promotion cards affects both bars.
    val scrollSource = rememberScrollSource(scrollState)
    // Starts at 0 so the body and bottom bar stay invisible until the scroll extent is known.
    // Being saveable, a restored screen keeps the alpha it last reached instead of fading in
    // again.
    var contentAlpha by rememberSaveable {
        mutableStateOf(0f)
    }

    // Both bars pass the background color and the surface color at 3dp elevation to
    // ScrollAwareContainer, together with the shared scroll source and their edge.
    Scaffold(
        modifier = modifier,
        topBar = {
            ScrollAwareContainer(
                modifier = Modifier.wrapContentHeight(),
                MaterialTheme.colorScheme.background,
                MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp),
                scrollSource = scrollSource,
                gravity = Gravity.Top,
            ) {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
            }
        },
        bottomBar = {
            ScrollAwareContainer(
                modifier = Modifier
                    .alpha(contentAlpha)
                    .wrapContentHeight()
                    .padding(
                        WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues()
                    ),
                MaterialTheme.colorScheme.background,
                MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp),
                scrollSource = scrollSource,
                gravity = Gravity.Bottom,
            ) {
                // Uses the same page count as the body pager, one page per plan, so page indices
                // line up between the two pagers.
                HorizontalPager(
                    count = productsByPlanId.size,
                    state = supportPagerState,
                ) { page ->
                    PaymentProductCardList(
                        productsByPlanId = productsByPlanId,
                        page = page,
                        onPurchaseRequest = onPurchaseRequest,
                        preferredBillingPeriod = preferredBillingPeriod,
                    )
                }
            }
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // Buttons appear only when the caller asks for them and there is more than one page.
            // For example, a single plan hides them even when usePageButtons is true.
            val showButtons = remember(usePageButtons, pagerState.pageCount) {
                pagerState.pageCount > 1 && usePageButtons
            }
            val coroutineScope = rememberCoroutineScope()
            // The body pager gets the vertical scroll itself, so every page shares one
            // scrollState, and the first measured extent decides details and fade-in.
            PaymentPagerContent(
                modifier = Modifier
                    .alpha(contentAlpha)
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                productsByPlanId = productsByPlanId,
                pagerState = pagerState,
                scrollState = scrollState,
                onScrollabilityResolved = {
                    coroutineScope.launch {
                        // Animates from the current alpha rather than from 0, so a repeat call
                        // from another page or a new extent resumes from where it is. Once alpha
                        // is at 1, a further call animates 1 to 1.
                        animate(initialValue = contentAlpha, targetValue = 1f) { value, _ ->
                            contentAlpha = value
                        }
                    }
                },
                usePageButtons = showButtons
            )
            // Drawn after the pager inside the Box, so the buttons sit on top of the cards.
            if (showButtons) {
                PagerNavigationButtons(pagerState = pagerState)
            }
        }
    }
}

/**
 * Pager of promotion cards whose detail level depends on whether the shared scroll state has room
 * to scroll. It reports that result upward so the caller can fade the content in.
 */
@Composable
private fun PaymentPagerContent(
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    pagerState: PagerState,
    scrollState: ScrollState,
    onScrollabilityResolved: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    usePageButtons: Boolean,
) {
    // Shared by all pages and null until a measurement arrives. It is null or false while the
    // cards are compact, and true only after overflow was seen.
    var showDetails by rememberSaveable {
        mutableStateOf<Boolean?>(null)
    }
    // Side padding is 24dp without page buttons, letting neighbouring pages peek in. With buttons
    // it is 0dp.
    HorizontalPager(
        count = productsByPlanId.size,
        modifier = modifier,
        state = pagerState,
        itemSpacing = 8.dp,
        contentPadding = PaddingValues(horizontal = if (usePageButtons) 0.dp else 24.dp),
        verticalAlignment = Alignment.Top,
    ) { page ->
        var enableShowDetails by rememberSaveable {
            // Kept per page, unlike showDetails, so each page remembers its own flag across
            // recreation.
            mutableStateOf(false)
        }

        // Each composed page registers its own synchronizer on the same scrollState, so
        // neighbouring pages also receive, and act on, the same measurement.
        PromotionInfoScrollabilitySynchronizer(scrollState) { isScrollable ->
            enableShowDetails = isScrollable
            showDetails = isScrollable
            // Called for both true and false, because the fade-in must start even when nothing
            // overflows.
            onScrollabilityResolved(isScrollable)
        }

        RimmedCard(
            modifier = Modifier
                .widthIn(max = 400.dp)
                .padding(top = 16.dp, bottom = 12.dp)
        ) {
            // values.toList()[page] follows the same entry order as keys, so this card matches the
            // product list for that page. first() needs a non-empty plan list, and the promotion
            // comes from that first product.
            PromotionInfoCardContent(
                modifier = Modifier.fillMaxWidth(),
                selectedProduct = productsByPlanId.values.toList()[page].first(),
                promotion = productsByPlanId.values.toList()[page].first().promotion,
                showDetails = enableShowDetails,
                compact = showDetails != true,
            )
        }
    }
}

/**
 * Single-pager layout: each page is one vertically scrolling column with the promotion card above
 * the product list. The bottom bar shows only a page indicator for pagerState.
 */
@Composable
private fun PaymentPagerCardAllScrollableScreen(
    pagerState: PagerState,
    onPurchaseRequest: (GooglePlayBillingProduct) -> Unit,
    onBack: () -> Unit,
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    modifier: Modifier = Modifier,
    compress: Boolean,
    usePageButtons: Boolean,
    preferredBillingPeriod: PaymentsContract.BillingPeriod? = null,
) {
    // One scroll state shared by the columns of all pages and by the scroll-aware bars.
    val scrollState = rememberScrollState()
    val scrollSource = rememberScrollSource(scrollState)

    Scaffold(
        modifier = modifier,
        topBar = {
            ScrollAwareContainer(
                modifier = Modifier.wrapContentHeight(),
                MaterialTheme.colorScheme.background,
                MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp),
                scrollSource = scrollSource,
                gravity = Gravity.Top,
            ) {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
            }
        },
        bottomBar = {
            ScrollAwareContainer(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(
                        WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues()
                    ),
                MaterialTheme.colorScheme.background,
                MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp),
                scrollSource = scrollSource,
                gravity = Gravity.Bottom,
            ) {
                // Follows pagerState directly. This layout needs no second pager state, so no
                // synchronizer is used.
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier.padding(16.dp),
                )
            }
        }
    ) { innerPadding ->
        val showButtons = remember(usePageButtons, pagerState.pageCount) {
            // Same rule as the split layout: the caller must ask for buttons and there must be
            // more than one page.
            pagerState.pageCount > 1 && usePageButtons
        }
        PaymentPagerCardContent(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            compress = compress,
            usePageButtons = showButtons,
            productsByPlanId = productsByPlanId,
            preferredBillingPeriod = preferredBillingPeriod,
            pagerState = pagerState,
            scrollState = scrollState,
            onPurchaseRequest = onPurchaseRequest
        )
    }
}

/**
 * Lays out the all-scrollable pages and optionally overlays the navigation buttons on the pager.
 */
@Composable
private fun PaymentPagerCardContent(
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    pagerState: PagerState,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    compress: Boolean,
    usePageButtons: Boolean,
    preferredBillingPeriod: PaymentsContract.BillingPeriod?,
    onPurchaseRequest: (GooglePlayBillingProduct) -> Unit,
) {
    Box(modifier = modifier) {
        // Side padding is 24dp so neighbouring pages peek in, or 0dp when buttons take the edges.
        HorizontalPager(
            count = productsByPlanId.size,
            state = pagerState,
            itemSpacing = 8.dp,
            contentPadding = PaddingValues(horizontal = if (usePageButtons) 0.dp else 24.dp),
            verticalAlignment = Alignment.Top,
        ) { page ->
            val cardListTopPadding = remember(compress, usePageButtons) {
                // Leaves 40dp above the product list only when page buttons are shown and compress
                // is false. For example, compress=true with buttons gives 0dp.
                if (usePageButtons && !compress) 40.dp else 0.dp
            }
            // Every page's column scrolls with the same scrollState, so switching pages keeps the
            // vertical offset.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                RimmedCard(
                    modifier = Modifier
                        .widthIn(max = 400.dp)
                        .padding(top = 12.dp, bottom = 24.dp)
                ) {
                    // Same page-to-plan mapping as the split layout. The plan's list must be
                    // non-empty because of first().
                    PromotionInfo(
                        modifier = Modifier.fillMaxWidth(),
                        selectedProduct = productsByPlanId.values.toList()[page].first(),
                        promotion = productsByPlanId.values.toList()[page].first().promotion
                    )
                }
                PaymentProductCardList(
                    modifier = Modifier
                        .widthIn(max = 400.dp)
                        .padding(top = cardListTopPadding)
                        .fillMaxWidth(),
                    page = page,
                    productsByPlanId = productsByPlanId,
                    preferredBillingPeriod = preferredBillingPeriod,
                    onPurchaseRequest = onPurchaseRequest,
                )
            }
        }
        // Placed after the pager in the Box, so the buttons draw over the page content.
        if (usePageButtons) {
            PagerNavigationButtons(pagerState = pagerState)
        }
    }
}

/**
 * Shows the billing options of the plan at page, sorted by billingType descending. It pads shorter
 * plans with invisible placeholders so every page's list has the same number of slots.
 */
@Composable
private fun PaymentProductCardList(
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    page: Int,
    onPurchaseRequest: (GooglePlayBillingProduct) -> Unit,
    modifier: Modifier = Modifier,
    preferredBillingPeriod: PaymentsContract.BillingPeriod? = null,
) {
    // Page indices map to keys in iteration order, matching values.toList() used for the promotion
    // cards.
    val planIds = remember(productsByPlanId) {
        productsByPlanId.keys.toList()
    }
    // Largest product count over all plans. maxOf needs at least one plan in the map.
    val maxCardsInAPlan = remember(productsByPlanId) {
        productsByPlanId.entries.maxOf { entry -> entry.value.size }
    }
    Column(
        modifier = modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        // Keyed only on page, so the sorted list is rebuilt when the page index changes. A null
        // result means the key had no entry.
        val productList = remember(page) {
            productsByPlanId[planIds[page]]?.sortedByDescending { it.billingType }
        }
        // Placeholders go above the real cards, so the real ones line up at the bottom. Example:
        // if the largest plan has 3 products and this one has 1, 3 - 1 = 2 placeholders are added.
        // A null list gives max - max = 0.
        repeat(maxCardsInAPlan.minus(productList?.size ?: maxCardsInAPlan)) {
            InvisibleSubscriptionCardPlaceholder(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 8.dp)
                    .alpha(0f)
            )
        }
        // A card is preferred when its billingType equals the converted preferred period. With no
        // preference, the comparison is against null.
        productList?.forEach { product ->
            PlanSubscriptionCard(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                product = product,
                onClick = onPurchaseRequest,
                isPreferred = product.billingType == preferredBillingPeriod?.toBillingType()
            )
        }
    }
}

/**
 * Builds one product card. SubscriptionButtonResolver receives five renderers for this product and
 * picks the card to show.
 */
@Composable
private fun PlanSubscriptionCard(
    product: GooglePlayBillingProduct,
    onClick: (GooglePlayBillingProduct) -> Unit,
    isPreferred: Boolean,
    modifier: Modifier = Modifier
) {
    // planId holds the product's billingType, and both labels below are derived from it.
    val planId = product.billingType
    val planLabel = planId.getLabel()
    val billingPeriod = planId.getPaymentPeriodLabel()

    // remember has no keys, so the lambda from the first composition is reused and keeps the
    // isPreferred, modifier, labels and product it captured then. As an extension on the product,
    // price refers to the receiver.
    val renderSubscriptionProminently = remember<@Composable GooglePlayBillingProduct.() -> Unit> {
        {
            // Preferred products get the primary-colored card; all others get the
            // background-colored card with a primary border. Both say "get <label>" with a
            // subtitle of price and period.
            if (isPreferred) {
                // The click reports the captured outer product, not the lambda's receiver.
                ProminentSubscriptionCard(
                    modifier = modifier,
                    title = stringResource(
                        id = R.string.payment_billing_get_format,
                        planLabel
                    ),
                    subtitle = "${price.formattedValue} / $billingPeriod",
                    onClick = { onClick(product) }
                )
            } else {
                RegularSubscriptionCard(
                    modifier = modifier,
                    title = stringResource(
                        id = R.string.payment_billing_get_format,
                        planLabel
                    ),
                    subtitle = "${price.formattedValue} / $billingPeriod",
                    onClick = { onClick(product) }
                )
            }
        }
    }

    // The same lambda fills the first three slots, so those cases draw the same card. The fourth
    // slot gets a current-plan card and the fifth a not-available card, both labelled with the
    // plan name.
    SubscriptionButtonResolver(
        product,
        renderSubscriptionProminently,
        renderSubscriptionProminently,
        renderSubscriptionProminently,
        {
            CurrentSubscriptionCard(
                modifier = modifier,
                title = planLabel,
            )
        },
        {
            DisabledSubscriptionCard(
                modifier = modifier,
                title = planLabel
            )
        }
    )
}

// Empty, disabled card used to keep the card lists of all pages at the same height.
@Composable
private fun InvisibleSubscriptionCardPlaceholder(
    modifier: Modifier = Modifier
) {
    // Passes empty title and subtitle slots and disables the card, so it takes up space without
    // text or a click action.
    PlanSubscriptionCard(
        modifier = modifier,
        enabled = false,
        title = { },
        subtitle = { },
    )
}

/**
 * Filled primary card with an arrow, used for the preferred billing option. The subtitle uses
 * onPrimary at 60% alpha.
 */
@Composable
private fun ProminentSubscriptionCard(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PlanSubscriptionCard(
        modifier = modifier,
        title = {
            Text(text = title)
        },
        subtitle = {
            Text(text = subtitle)
        },
        endIcon = {
            Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null)
        },
        onClick = onClick,
        titleColor = MaterialTheme.colorScheme.onPrimary,
        subtitleColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.6f),
        containerColor = MaterialTheme.colorScheme.primary,
        borderColor = MaterialTheme.colorScheme.primaryContainer,
    )
}

/**
 * Clickable card with an arrow on the theme background color and a primary border, used for
 * non-preferred options.
 */
@Composable
private fun RegularSubscriptionCard(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PlanSubscriptionCard(
        modifier = modifier,
        title = {
            Text(text = title)
        },
        subtitle = {
            Text(text = subtitle)
        },
        endIcon = {
            Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null)
        },
        onClick = onClick,
        containerColor = colorResource(id = R.color.md_theme_background),
        borderColor = MaterialTheme.colorScheme.primary,
    )
}

/**
 * Disabled card marking the plan the user already has, with a check icon and an outline border.
 */
@Composable
private fun CurrentSubscriptionCard(
    title: String,
    modifier: Modifier = Modifier,
) {
    PlanSubscriptionCard(
        modifier = modifier,
        title = {
            Text(text = title)
        },
        subtitle = {
            Text(text = stringResource(id = R.string.current_plan))
        },
        enabled = false,
        endIcon = {
            Icon(imageVector = Icons.Default.Check, contentDescription = null)
        },
        borderColor = MaterialTheme.colorScheme.outline,
    )
}

/**
 * Disabled card for an option that cannot be bought. Its border uses the outline color at 8% alpha
 * and it has no end icon.
 */
@Composable
private fun DisabledSubscriptionCard(
    title: String,
    modifier: Modifier = Modifier,
) {
    PlanSubscriptionCard(
        modifier = modifier,
        title = {
            Text(text = title)
        },
        subtitle = {
            Text(text = stringResource(id = R.string.not_available))
        },
        enabled = false,
        borderColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.08f)
    )
}

/**
 * Shared card frame for every subscription variant. Its defaults give an enabled surface card with
 * a 1dp outlineVariant border and no elevation. The onClick default does nothing.
 */
@Composable
private fun PlanSubscriptionCard(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    subtitleColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
    disabledTitleColor: Color = MaterialTheme.colorScheme.outline,
    disabledSubtitleColor: Color = MaterialTheme.colorScheme.outline.copy(alpha = 0.5f),
    containerColor: Color = MaterialTheme.colorScheme.surface,
    borderColor: Color = MaterialTheme.colorScheme.outlineVariant,
    borderWidth: Dp = 1.dp,
    elevation: Dp = 0.dp,
    title: @Composable () -> Unit,
    subtitle: @Composable () -> Unit,
    endIcon: @Composable (() -> Unit)? = null,
    onClick: () -> Unit = {},
) {
    // Fill used by RimmedCard when enabled is false: the outline color at 8% alpha.
    val disabledContainerColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.08f)
    // Arguments are positional, so their order must match RimmedCard's parameter order.
    RimmedCard(
        modifier,
        enabled,
        containerColor,
        disabledContainerColor,
        borderColor,
        borderWidth,
        elevation,
        onClick,
    ) {
        // The row lays out the title and subtitle and tints them. Enabled state and click handling
        // go to RimmedCard above.
        PlanSubscriptionRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            titleColor = titleColor,
            subtitleColor = subtitleColor,
            disabledTitleColor = disabledTitleColor,
            disabledSubtitleColor = disabledSubtitleColor,
            title = title,
            subtitle = subtitle,
            endIcon = endIcon,
        )
    }
}

/**
 * Places the title and subtitle in a column on the left and the optional end icon on the right,
 * vertically centered.
 */
@Composable
private fun PlanSubscriptionRow(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    subtitleColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
    disabledTitleColor: Color = MaterialTheme.colorScheme.outline,
    disabledSubtitleColor: Color = MaterialTheme.colorScheme.outline.copy(alpha = 0.5f),
    title: @Composable () -> Unit,
    subtitle: @Composable () -> Unit,
    endIcon: @Composable (() -> Unit)? = null,
) {
    // Keyed only on enabled, so a new color argument with the same enabled value keeps the tint
    // from before.
    val titleTint = remember(enabled) { if (enabled) titleColor else disabledTitleColor }
    val subtitleTint = remember(enabled) { if (enabled) subtitleColor else disabledSubtitleColor }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            // The title and subtitle both use titleSmall and differ only in color. Text inside the
            // slots inherits this style unless it sets its own.
            ProvideTextStyle(
                value = MaterialTheme.typography.titleSmall.copy(
                    color = titleTint
                )
            ) {
                title()
            }
            ProvideTextStyle(
                value = MaterialTheme.typography.titleSmall.copy(
                    color = subtitleTint
                )
            ) {
                subtitle()
            }
        }
        // When endIcon is null nothing is drawn, so SpaceBetween pushes nothing to the right edge.
        endIcon?.invoke()
    }
}

// Makes the pager that is not being scrolled follow the one the user is scrolling.
@Composable
private fun PagerStatesScrollingSynchronizer(
    firstPagerState: PagerState,
    secondPagerState: PagerState,
) {
    // derivedStateOf recomputes only when a pager's isScrollInProgress changes. The pair's order
    // says which pager leads and which follows.
    val scrollingFollowingPair by remember {
        derivedStateOf {
            when {
                // Checked first, so if both report scrolling, the first pager leads.
                firstPagerState.isScrollInProgress -> firstPagerState to secondPagerState
                secondPagerState.isScrollInProgress -> secondPagerState to firstPagerState
                else -> null
            }
        }
    }

    // Keyed on the pair, so the collector is cancelled and restarted whenever the leader changes,
    // including when it becomes null after scrolling stops.
    LaunchedEffect(scrollingFollowingPair) {
        // With no pager scrolling there is nothing to follow, and the effect ends at once.
        val (scrollingPagerState, followingPagerState) = scrollingFollowingPair ?: return@LaunchedEffect
        // snapshotFlow emits the leader's current page right away and then on each change, so the
        // follower moves as soon as the leading pager crosses to a new page.
        snapshotFlow { scrollingPagerState.currentPage }.collect {
            followingPagerState.animateScrollToPage(it)
        }
    }
}

/**
 * Reports whether the shared scroll state can scroll, once its extent has been measured.
 */
@Composable
private fun PromotionInfoScrollabilitySynchronizer(
    scrollState: ScrollState,
    onScrollabilityResolved: (isScrollable: Boolean) -> Unit,
) {
    // Re-runs only when maxValue changes, not on every scroll offset change.
    LaunchedEffect(scrollState.maxValue) {
        // maxValue stays at Int.MAX_VALUE until the scroll state is measured, so nothing is
        // reported before then. Example: maxValue 300 with value 0 reports true.
        if (scrollState.maxValue != Int.MAX_VALUE && scrollState.maxValue != scrollState.value) {
            onScrollabilityResolved(true)
        } else if (scrollState.maxValue != Int.MAX_VALUE && scrollState.maxValue == 0) {
            // A measured maxValue of 0 means the content fits, so the result is false. If maxValue
            // equals a non-zero value, neither branch runs and nothing is reported.
            onScrollabilityResolved(false)
        }
    }
}
