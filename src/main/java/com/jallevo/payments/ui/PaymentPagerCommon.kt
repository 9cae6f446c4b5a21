/*
 * Shared Compose building blocks for the paged plans-and-pricing screens: scaffolds with a
 * back-only top bar for the empty, loading and error states, a dispatcher that picks the pager
 * layout, page arrows and a dot indicator, a promotion header with collapsible benefit text,
 * billing labels, a per-product button chooser and bordered cards. Plans arrive as a map from plan
 * id to products. A pager page index is turned into a plan id by the map's key order. That id then
 * selects the header title, benefit lines and image. The pager screens elsewhere supply the
 * PagerState, and the arrow buttons and indicator read and drive that same state.
 */
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)

package com.jallevo.payments.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.jallevo.R
import com.jallevo.media.ui.base.GeneralErrorLayoutView
import com.jallevo.payments.model.BillingType
import com.jallevo.payments.model.GooglePlayBillingProduct
import com.jallevo.utils.ApiErrorsViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.NoInternetErrorLayoutView
import kotlinx.coroutines.launch

/**
 * Top bar with an empty title and only a back arrow, whose click calls onBack; callers can
 * override the colors, and each scaffold below uses the defaults.
 */
@Composable
internal fun PaymentPagerTopAppBar(
    modifier: Modifier = Modifier,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    onBack: () -> Unit,
) {
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "Navigate back",
                )
            }
        },
        colors = colors,
    )
}

/**
 * Common frame for the non-content states: a Scaffold whose top bar is PaymentPagerTopAppBar and
 * whose body receives the scaffold's inner padding so nothing draws under the bar.
 */
@Composable
private fun PaymentPagerTopBarScaffold(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = { PaymentPagerTopAppBar(onBack = onBack) },
        content = content,
    )
}

@Composable
internal fun PaymentPagerEmptyStateScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
) {
    // The body is an empty Box, so this state shows only the top bar and back navigation.
    PaymentPagerTopBarScaffold(
        modifier = modifier,
        onBack = onBack,
        content = { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues))
        }
    )
}

@Composable
internal fun PaymentPagerLoadingScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
) {
    PaymentPagerTopBarScaffold(
        modifier = modifier,
        onBack = onBack,
        content = { paddingValues ->
            LoadingLayout(
                modifier = Modifier.padding(paddingValues),
            )
        }
    )
}

/**
 * Shows a classic Android ErrorLayout inside Compose, bound to the given error, with retry and
 * back actions.
 */
@Composable
internal fun PaymentPagerErrorScreen(
    modifier: Modifier = Modifier,
    error: Throwable,
    onRetry: () -> Unit,
    onBack: () -> Unit,
) {
    PaymentPagerTopBarScaffold(
        modifier = modifier,
        onBack = onBack,
        content = { paddingValues ->
            val googlePlayIntentLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult(),
                onResult = { onRetry() }
            )

            val context = LocalContext.current
            val layoutView = remember { ErrorLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            } }
            val errorBinder = remember {
                ErrorViewBinders.bindTo<Any>(
                    CompositeErrorAdapter(
                        InAppBillingErrorAdapter<Any>(),
                        InAppBillingErrorAdapter<Any>(),
                        ApiErrorsViewErrorAdapter<Any>(),
                        DefaultErrorAdapter<Any>()
                    ),
                    PlayStoreErrorLayoutView(layoutView) { intent -> googlePlayIntentLauncher.launch(intent) },
                    InAppBillingErrorLayoutView(layoutView, onRetry),
                    NoInternetErrorLayoutView(layoutView, onRetry),
                    GeneralErrorLayoutView(layoutView, onRetry)
                )
            }

            AndroidView(
                factory = { layoutView },
                modifier = Modifier.padding(paddingValues),
                update = { view -> errorBinder.bindError(view, error) }
            )
        }
    )
}

/**
 * Displays the payment pager matching the given screen variant.
 */
@Composable
internal fun PaymentPagerScreen(
    modifier: Modifier = Modifier,
    screenVariant: PlansAndPricingScreenVariant,
    allContentScrollable: Boolean,
    usePagerNavigationButtons: Boolean,
    compress: Boolean,
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    preferredBillingPeriod: PaymentsContract.BillingPeriod? = null,
    pagerState: PagerState,
    onPurchaseRequest: (GooglePlayBillingProduct) -> Unit,
    onBack: () -> Unit,
) {
    // Only the two listed variants draw anything; every other variant falls into the else branch
    // and renders nothing.
    when (screenVariant) {
        PlansAndPricingScreenVariant.WITH_BUTTONS -> {
            PaymentPagerButtonScreen(
                modifier = modifier,
                useNavigationButtons = usePagerNavigationButtons,
                allContentScrollable = allContentScrollable,
                productsByPlanId = productsByPlanId,
                pagerState = pagerState,
                onPurchaseRequest = onPurchaseRequest,
                onBack = onBack
            )
        }
        PlansAndPricingScreenVariant.WITH_CARDS -> {
            // Only the card variant receives compress, as compressCardContent, and
            // preferredBillingPeriod; the button variant ignores both.
            PaymentPagerCardScreen(
                modifier = modifier,
                useNavigationButtons = usePagerNavigationButtons,
                allContentScrollable = allContentScrollable,
                compressCardContent = compress,
                productsByPlanId = productsByPlanId,
                preferredBillingPeriod = preferredBillingPeriod,
                pagerState = pagerState,
                onPurchaseRequest = onPurchaseRequest,
                onBack = onBack
            )
        }
        else -> {}
    }
}

/**
 * Dot indicator for the pager, using the theme primary color for the current page, outlineVariant
 * for the rest, and 16 dp between dots.
 */
@Composable
internal fun PaymentPagerIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    pagerState: PagerState,
) {
    HorizontalPagerIndicator(
        pagerState = pagerState,
        modifier = modifier,
        pageCount = pageCount,
        activeColor = MaterialTheme.colorScheme.primary,
        inactiveColor = MaterialTheme.colorScheme.outlineVariant,
        spacing = 16.dp,
    )
}

@Composable
internal fun BoxScope.PagerNavigationButtons(
    pagerState: PagerState,
) {
    // The previous arrow is disabled on page 0, so currentPage - 1 can never be requested from the
    // first page. Both flags are recomputed only when the current page or page count changes.
    val previousButtonEnabled = remember(pagerState.currentPage, pagerState.pageCount) {
        pagerState.currentPage != 0
    }
    // The next arrow is disabled on the last page. For example, with 3 pages it is enabled on
    // pages 0 and 1 and disabled on page 2.
    val nextButtonEnabled = remember(pagerState.currentPage, pagerState.pageCount) {
        pagerState.currentPage != pagerState.pageCount - 1
    }

    // Scrolling animates in a suspend call, so clicks launch it in a scope tied to this
    // composable; the scope is cancelled when the buttons leave composition.
    val coroutineScope = rememberCoroutineScope()

    val buttonPadding = 24.dp
    // Aligned to the start edge of the enclosing Box, which is why this composable is a BoxScope
    // extension and must be called inside a Box.
    IconButton(
        modifier = Modifier
            .align(alignment = Alignment.CenterStart)
            .padding(start = buttonPadding),
        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) } },
        enabled = previousButtonEnabled
    ) {
        // The downward arrow is rotated to point to the previous page.
        Icon(
            modifier = Modifier
                .size(36.dp)
                .rotate(90f),
            imageVector = Icons.Filled.KeyboardArrowDown,
            contentDescription = "Page button - previous",
            tint = if (previousButtonEnabled) {
                // An enabled arrow uses the primary color; a disabled one keeps the surrounding
                // content color.
                MaterialTheme.colorScheme.primary
            } else {
                LocalContentColor.current
            }
        )
    }

    // The next arrow mirrors the previous one at the end edge, with the same 24 dp inset.
    IconButton(
        modifier = Modifier
            .align(alignment = Alignment.CenterEnd)
            .padding(end = buttonPadding),
        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } },
        enabled = nextButtonEnabled,
    ) {
        // The downward arrow is rotated to point to the next page.
        Icon(
            modifier = Modifier
                .size(36.dp)
                .rotate(270f),
            imageVector = Icons.Filled.KeyboardArrowDown,
            contentDescription = "Page button - next",
            tint = if (nextButtonEnabled) {
                MaterialTheme.colorScheme.primary
            } else {
                LocalContentColor.current
            }
        )
    }
}

/**
 * Slot layout for a plan header: the icon 32 dp from the top, the title 24 dp below it, then the
 * details, all centered horizontally across the full width.
 */
@Composable
internal fun PromotionInfo(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    details: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.padding(top = 32.dp)) {
            icon()
        }
        // Any Text in the title slot inherits titleLarge at 20 sp and medium weight without
        // setting its own style.
        ProvideTextStyle(
            MaterialTheme.typography.titleLarge.copy(
                fontSize = 20.sp,
                fontWeight = FontWeight.W500
            )
        ) {
            Box(modifier = Modifier.padding(top = 24.dp)) {
                title()
            }
        }
        // Detail text inherits titleSmall, and the slot runs in ColumnScope so its children stack
        // under the title.
        ProvideTextStyle(
            MaterialTheme.typography.titleSmall
        ) {
            details()
        }
    }
}

/**
 * Header for one pager page. The page index selects a plan id, and that id sets the title, benefit
 * lines and image. When onShowDetailsClick is given, the benefits can be collapsed behind More and
 * Less buttons.
 */
@Composable
internal fun PaymentPagerPromotionInfo(
    modifier: Modifier = Modifier,
    page: Int,
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    showDetails: Boolean = true,
    enableShowDetails: Boolean = true,
    onShowDetailsClick: ((Boolean) -> Unit)? = null,
) {
    // Key order of the map defines the page order. With keys 1, 3, 101, page 2 maps to plan 101.
    val planIds = remember(productsByPlanId) { productsByPlanId.keys.toList() }
    val context = LocalContext.current
    // page must be smaller than the number of plans; indexing a list of 3 ids with page 3 throws
    // IndexOutOfBoundsException.
    val planId = remember(page) { planIds[page] }
    // Only the first product of a plan is used, for its name. A plan with no products, or an id
    // not in the map, gives an empty title.
    val product = remember(planId) { productsByPlanId[planId]?.firstOrNull() }
    val title = remember(product) { product?.name ?: "" }
    // Benefits come from the plan id table in toPlanBenefits; an id it does not list yields no
    // detail lines.
    val details = remember { planId.toPlanBenefits(context) }
    val painter = planId.toPlanPainter()
    // A null callback picks the overload that always shows the details; otherwise the collapsible
    // overload gets the flags and the callback.
    if (onShowDetailsClick != null) {
        PromotionInfo(
            modifier,
            painter,
            title,
            details,
            showDetails,
            enableShowDetails,
            onShowDetailsClick
        )
    } else {
        PromotionInfo(modifier, painter, title, details)
    }
}

/**
 * Always-expanded header: the image size follows the screen height, and each benefit line sits 10
 * dp below the previous one, indented 52 dp.
 */
@Composable
private fun PromotionInfo(
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String,
    details: List<String>,
) {
    // The image size is animated, so a change in screen height resizes the image smoothly rather
    // than jumping.
    val animatedSize by animateScreenHeightDpPercentageAsState()
    PromotionInfo(
        modifier = modifier,
        icon = {
            Image(
                painter = painter,
                contentDescription = "Promotion info",
                modifier = Modifier.size(animatedSize)
            )
        },
        title = {
            Text(text = title)
        },
        details = {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 52.dp, top = 4.dp, bottom = 32.dp)
            ) {
                // Lines are drawn in list order, with no separator beyond the top padding.
                for (detail in details) {
                    Text(
                        modifier = Modifier.padding(top = 10.dp),
                        text = detail,
                    )
                }
            }
        }
    )
}

/**
 * Collapsible header. With enableShowDetails false, the details are always shown and no button
 * appears. With it true, showDetails switches between a More button and the details followed by a
 * Less button.
 */
@Composable
private fun PromotionInfo(
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String,
    details: List<String>,
    showDetails: Boolean = true,
    enableShowDetails: Boolean = true,
    onShowDetailsClick: (show: Boolean) -> Unit,
) {
    // Same screen-height-driven image size as the expanded variant.
    val animatedSize by animateScreenHeightDpPercentageAsState()
    PromotionInfo(
        modifier = modifier,
        icon = {
            Image(
                painter = painter,
                contentDescription = "Promotion info",
                modifier = Modifier.size(animatedSize)
            )
        },
        title = {
            Text(text = title)
        },
        details = {
            AnimatedVisibility(
                visible = enableShowDetails && !showDetails,
            ) {
                // The -12 dp offset cancels the button's 12 dp horizontal padding, so its text
                // lines up with the column edge.
                Row(modifier = Modifier.offset(x = (-12).dp)) {
                    ProvideContentColor(
                        color = MaterialTheme.colorScheme.primary,
                        content = {
                            OutlinedPCloudTextButton(
                                onClick = {
                                    onShowDetailsClick(!showDetails)
                                },
                                text = "More",
                                modifier = Modifier.padding(horizontal = 12.dp)
                            )
                        })
                }
            }

            AnimatedVisibility(
                visible = !enableShowDetails || showDetails,
            ) {
                // Moved right 52 dp by offset rather than padding, so the indent does not shrink
                // the width the column measures with.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .offset(x = 52.dp)
                        .padding(top = 4.dp, end = 32.dp)
                ) {
                    for (detail in details) {
                        Text(
                            modifier = Modifier.padding(top = 10.dp),
                            text = detail,
                        )
                    }
                }
            }

            AnimatedVisibility(
                visible = enableShowDetails && showDetails,
            ) {
                // The content color is provided outside the Row here, unlike the More button, but
                // both end up with the primary color.
                ProvideContentColor(
                    color = MaterialTheme.colorScheme.primary,
                    content = {
                        Row(modifier = Modifier.offset(x = (-12).dp)) {
                            OutlinedPCloudTextButton(
                                onClick = {
                                    onShowDetailsClick(!showDetails)
                                },
                                text = "Less",
                                modifier = Modifier.padding(horizontal = 12.dp)
                            )
                        }
                    }
                )
            }
        }
    )
}

/**
 * Animates an image size derived from a percentage of the screen height,
 * clamped between [minimumValue] and [maximumValue] (in dp).
 */
@Composable
private fun animateScreenHeightDpPercentageAsState(
    screenPercentage: Float = 0.15f,
    minimumValue: Float = 40f,
    maximumValue: Float = 80f,
): State<Dp> {
    // Read from the current configuration, so the value changes when the screen height changes, as
    // on rotation.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    // Maps a height to a size: 15% of 640 dp is 96, clamped to 80. 15% of 400 is 60, kept as 60.
    // 15% of 200 is 30, raised to 40.
    val calculatePercentage = remember {
        { height: Int, percentage: Float ->
            (height * percentage).coerceIn(minimumValue, maximumValue)
        }
    }
    // The starting size is saved across recreation, so the image does not animate from a different
    // value when the screen comes back.
    var imageSize by rememberSaveable { mutableStateOf(calculatePercentage(screenHeightDp, screenPercentage)) }
    // Recomputes the target only when the screen height changes; the animation below then moves
    // toward the new value.
    LaunchedEffect(screenHeightDp) {
        imageSize = calculatePercentage(screenHeightDp, screenPercentage)
    }
    // The returned state animates toward the clamped size, converted to dp.
    return animateDpAsState(targetValue = imageSize.dp)
}

/**
 * Label for a billing option; NONRECURRING has no label and throws, so callers must not pass it.
 */
@Composable
internal fun BillingType.getLabel(): String {
    return when (this) {
        BillingType.MONTHLY -> stringResource(id = com.jallevo.R.string.payment_billing_monthly)
        BillingType.ANNUAL -> stringResource(id = com.jallevo.R.string.payment_billing_yearly)
        BillingType.LIFETIME -> stringResource(id = com.jallevo.R.string.payment_billing_lifetime)
        BillingType.NONRECURRING -> throw IllegalStateException()
    }
}

/**
 * Per-period suffix for prices, namely month, year or once. As above, NONRECURRING throws
 * IllegalStateException.
 */
@Composable
internal fun BillingType.getPaymentPeriodLabel(): String {
    return when (this) {
        BillingType.MONTHLY -> stringResource(id = R.string.label_month)
        BillingType.ANNUAL -> stringResource(id = R.string.label_year)
        BillingType.LIFETIME -> stringResource(id = R.string.label_once)
        BillingType.NONRECURRING -> throw IllegalStateException()
    }
}

/**
 * Picks the button to show for a product based on its availability,
 * purchase state and billing type.
 */
@Composable
internal fun SubscriptionButtonResolver(
    product: GooglePlayBillingProduct,
    availableLifetimeButton: @Composable (product: GooglePlayBillingProduct) -> Unit,
    availableMonthlyButton: @Composable (product: GooglePlayBillingProduct) -> Unit,
    availableAnnualButton: @Composable (product: GooglePlayBillingProduct) -> Unit,
    purchasedButton: @Composable (product: GooglePlayBillingProduct) -> Unit,
    notAvailableButton: @Composable (product: GooglePlayBillingProduct) -> Unit
) {
    // Availability is checked before purchase state, so an available product gets its billing-type
    // button even when it is also marked purchased.
    if (product.available) {
        when (product.billingType) {
            BillingType.MONTHLY -> availableMonthlyButton.invoke(product)
            BillingType.ANNUAL -> availableAnnualButton.invoke(product)
            BillingType.LIFETIME -> availableLifetimeButton.invoke(product)
            // A NONRECURRING product that is available throws instead of drawing a button.
            BillingType.NONRECURRING -> throw IllegalStateException()
            else -> {}
        }
    } else if (product.purchased) {
        // Reached only for unavailable products, so a purchased product that is still available
        // never gets this button.
        purchasedButton.invoke(product)
    } else if (!product.available) {
        // Any product that is neither available nor purchased gets the unavailable button.
        notAvailableButton.invoke(product)
    } else {
    }
}

/**
 * Static card with a solid border, by default 1 dp in onSurface color with no elevation; it has no
 * click handling.
 */
@Composable
internal fun RimmedCard(
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    borderColor: Color = MaterialTheme.colorScheme.onSurface,
    borderWidth: Dp = 1.dp,
    elevation: Dp = 0.dp,
    content: (@Composable ColumnScope.() -> Unit)
) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = elevation,
        ),
        border = BorderStroke(width = borderWidth, color = borderColor),
        content = content
    )
}

/**
 * Clickable card whose border defaults to the primary color. When enabled is false it uses a
 * translucent container color instead.
 */
@Composable
internal fun RimmedCard(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    disabledContainerColor: Color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.08f),
    borderColor: Color = MaterialTheme.colorScheme.primary,
    borderWidth: Dp = 1.dp,
    elevation: Dp = 0.dp,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The theme background is painted in the card's own shape under the card, so the 8%-alpha
    // disabled color blends over a known color rather than whatever lies behind the card.
    Card(
        onClick = onClick,
        modifier = modifier.background(
            color = MaterialTheme.colorScheme.background,
            shape = CardDefaults.shape
        ),
        enabled = enabled,
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
            disabledContainerColor = disabledContainerColor,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = elevation,
        ),
        border = BorderStroke(width = borderWidth, color = borderColor),
        content = content
    )
}

/**
 * Maps a plan id to its benefit lines, each prefixed with a bullet and read from string resources.
 * Only ids 1, 3 and 101 have entries, and each gives four lines.
 */
internal fun Int.toPlanBenefits(context: Context): List<String> {
    return when (this) {
        1 -> listOf(
            "\u2022 ${context.getString(com.jallevo.pcloud.R.string.plans_benefit_500_gb_1)}",
            "\u2022 ${context.getString(com.jallevo.pcloud.R.string.plans_benefit_500_gb_2)}",
            "\u2022 ${context.getString(com.jallevo.pcloud.R.string.plans_benefit_500_gb_3)}",
            "\u2022 ${context.getString(com.jallevo.pcloud.R.string.plans_benefit_500_gb_4)}",
        )

        3 -> listOf(
            "\u2022 ${context.getString(com.jallevo.pcloud.R.string.plans_benefit_2_tb_1)}",
            "\u2022 ${context.getString(com.jallevo.pcloud.R.string.plans_benefit_2_tb_2)}",
            "\u2022 ${context.getString(com.jallevo.pcloud.R.string.plans_benefit_2_tb_3)}",
            "\u2022 ${context.getString(com.jallevo.pcloud.R.string.plans_benefit_2_tb_4)}",
        )

        // Plan 101 lists its four strings in the resource order 1, 3, 2, 4.
        101 -> listOf(
            "\u2022 ${context.getString(com.jallevo.pcloud.R.string.plans_benefit_pcloud_encryption_1)}",
            "\u2022 ${context.getString(com.jallevo.pcloud.R.string.plans_benefit_pcloud_encryption_3)}",
            "\u2022 ${context.getString(com.jallevo.pcloud.R.string.plans_benefit_pcloud_encryption_2)}",
            "\u2022 ${context.getString(com.jallevo.pcloud.R.string.plans_benefit_pcloud_encryption_4)}",
        )

        else -> emptyList()
    }
}

/**
 * Plan 101 gets the crypto intro image, and every other id, including ones with no benefits, gets
 * the diamond image.
 */
@Composable
internal fun Int.toPlanPainter(): Painter {
    return if (this == 101) {
        painterResource(id = R.drawable.crypto_intro_single)
    } else {
        painterResource(id = R.drawable.ic_premium_diamond_big)
    }
}
