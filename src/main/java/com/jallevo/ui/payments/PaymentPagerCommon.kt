/*
 * Shared Compose building blocks for the payment plan pager screens. They cover page-stepping
 * helpers and arrow buttons bound to a PagerState, top-bar scaffolds for the loading, empty and
 * error states, a page indicator, bordered cards, and a promotion header showing a plan's image,
 * name and benefits. PaymentPagerPromotionInfo turns the selected index into a plan id and that
 * plan's first product. It then picks the collapsible or the always-expanded header depending on
 * whether an expand callback is given. SubscriptionButtonResolver and the BillingType label
 * extensions branch on billing type, and every one of them throws for NONRECURRING. The header
 * image size follows screen height.
 */
package com.jallevo.ui.payments

import androidx.compose.foundation.pager.PagerState
import android.app.PendingIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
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
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.jallevo.payments.BillingType
import com.jallevo.payments.GooglePlayBillingProduct
import com.jallevo.payments.available
import com.jallevo.payments.billingType
import com.jallevo.payments.name
import com.jallevo.payments.purchased
import com.jallevo.payments.toPlanBenefits
import com.jallevo.screen.ErrorMessageScreen
import kotlinx.coroutines.launch
import androidx.compose.material.icons.rounded.KeyboardArrowDown

/**
 * Animates to the page before currentPage. It suspends until the animation ends, so call it from a
 * coroutine such as one from rememberCoroutineScope.
 */
suspend fun scrollToPreviousPage(state: PagerState) {
    state.animateScrollToPage(state.currentPage - 1)
}

/**
 * Animates to the page after currentPage, suspending like scrollToPreviousPage.
 */
suspend fun scrollToNextPage(state: PagerState) {
    state.animateScrollToPage(state.currentPage + 1)
}

/**
 * Slot layout in a centred, full-width column: the icon gets 32dp top padding, the title 24dp top
 * padding under a bold 20sp titleLarge style, and the details a bodyMedium style.
 */
@Composable
fun PromotionInfo(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    details: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.padding(top = 32.dp)) {
            icon()
        }

        // Text placed in the title slot inherits this style without setting it itself.
        ProvideTextStyle(
            MaterialTheme.typography.titleLarge.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold)
        ) {
            Box(modifier = Modifier.padding(top = 24.dp)) {
                title()
            }
        }

        ProvideTextStyle(MaterialTheme.typography.bodyMedium) {
            details()
        }
    }
}

/**
 * Collapsible variant. The caller owns the expanded flag: each toggle row only reports the
 * opposite value through onExpandedChange and changes nothing locally.
 */
@Composable
private fun PromotionInfo(
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String,
    details : List<String>,
    expanded: Boolean = true,
    onExpandedChange: (Boolean) -> Unit
) {
    // Shared sizing rule: 15% of screen height, clamped to 40..80dp and animated.
    val imageSize by animateScreenHeightDpPercentageAsState()

    PromotionInfo(
        modifier = modifier,
        icon = {
            Image(
                painter = painter,
                contentDescription = "Promotion info",
                modifier = Modifier
                    .size(imageSize)
            )
        },
        title = {
            Text(text = title)
        },
        details = {
            AnimatedVisibility(visible = !expanded) {
                // Shown only while collapsed; tapping it requests expansion.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp, bottom = 32.dp)
                        .clickable { onExpandedChange(!expanded) },
                    horizontalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = stringResource(com.jallevo.pcloud.R.string.label_see_all_benefits),
                        color = MaterialTheme.colorScheme.primary
                    )
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowDown,
                        contentDescription = "Expand arrow",
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }
            AnimatedVisibility(visible = expanded) {
                // Each benefit is drawn as its own Text with 10dp above it. The 52dp start padding
                // indents the list beneath the centred header.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 52.dp, top = 2.dp, end = 16.dp, bottom = 32.dp)
                ) {
                    details.forEach { detail ->
                        Text(
                            text = detail,
                            modifier = Modifier.padding(
                                top = 10.dp
                            )
                        )
                    }
                }
            }
            AnimatedVisibility(visible = expanded) {
                // Shown together with the list while expanded; tapping it requests collapse.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 32.dp)
                        .clickable { onExpandedChange(!expanded) },
                    horizontalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = stringResource(com.jallevo.pcloud.R.string.label_hide_all_benefits),
                        color = MaterialTheme.colorScheme.primary
                    )
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowUp,
                        contentDescription = "Collapse arrow",
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }
        }
    )
}

/**
 * Non-collapsible variant used when no expand callback exists. The benefits are always listed,
 * with 4dp top padding instead of the collapsible list's 2dp.
 */
@Composable
private fun PromotionInfo(
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String,
    details : List<String>
) {
    val imageSize by animateScreenHeightDpPercentageAsState()

    PromotionInfo(
        modifier = modifier,
        icon = {
            Image(
                painter = painter,
                contentDescription = "Promotion info",
                modifier = Modifier
                    .size(imageSize)
            )
        },
        title = {
            Text(text = title)
        },
        details = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 52.dp, top = 4.dp, end = 16.dp, bottom = 32.dp)
            ) {
                details.forEach { detail ->
                    Text(
                        text = detail,
                        modifier = Modifier.padding(
                            top = 10.dp
                        )
                    )
                }
            }
        }
    )
}

/**
 * Must be called inside a Box, because each button aligns itself to the Box's centre start or
 * centre end.
 */
@Composable
internal fun BoxScope.PagerNavigationButtons(pagerState: PagerState) {
    // Recomputed whenever currentPage or pageCount changes, so the back button is disabled only on
    // page 0.
    val canGoBack = remember(pagerState.currentPage, pagerState.pageCount) {
        pagerState.currentPage != 0
    }
    // Scrolls launched here are cancelled when this composable leaves the composition.
    val scope = rememberCoroutineScope()
    IconButton(
        modifier = Modifier
            .align(Alignment.CenterStart)
            .padding(start = 24.dp),
        onClick = {
            scope.launch {
                // currentPage is read when the click happens, not when the composable was
                // composed.
                pagerState.animateScrollToPage(pagerState.currentPage - 1)
            }
        },
        enabled = canGoBack
    ) {
        // The down arrow is rotated to point left
        Icon(
            imageVector = Icons.Rounded.KeyboardArrowDown,
            contentDescription = "Page button - previous",
            modifier = Modifier
                .size(36.dp)
                .rotate(90f),
            tint = if (canGoBack) MaterialTheme.colorScheme.primary else LocalContentColor.current
        )
    }
    // With pageCount 3, page 2 gives 2 != 2, which is false, so the forward button is disabled on
    // the last page.
    val canGoForward = remember(pagerState.currentPage, pagerState.pageCount) {
        pagerState.currentPage != pagerState.pageCount - 1
    }
    IconButton(
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .padding(end = 24.dp),
        onClick = {
            scope.launch {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        },
        enabled = canGoForward
    ) {
        // The down arrow is rotated to point right
        Icon(
            imageVector = Icons.Rounded.KeyboardArrowDown,
            contentDescription = "Page button - next",
            modifier = Modifier
                .size(36.dp)
                .rotate(270f),
            tint = if (canGoForward) MaterialTheme.colorScheme.primary else LocalContentColor.current
        )
    }
}

/**
 * Shows only the top bar with its back button; the content area is left empty.
 */
@Composable
fun PaymentPagerEmptyStateScreen(modifier: Modifier = Modifier, onBack: () -> Unit) {
    PaymentPagerTopBarScaffold(
        modifier = modifier,
        onBack = onBack,
        content = {
        }
    )
}

/**
 * The error body comes from ErrorMessageScreen, which is given a spec provider holding the retry
 * and contact actions plus a way to launch a PendingIntent. Whatever result that launched intent
 * returns, the launcher callback calls onRetry.
 */
@Composable
fun PaymentPagerErrorScreen(
    modifier: Modifier = Modifier,
    error: Throwable,
    onRetry: () -> Unit,
    onContactUs: () -> Unit,
    onBack: () -> Unit
) {
    PaymentPagerTopBarScaffold(
        modifier = modifier,
        onBack = onBack,
        content = { innerPadding ->
            val launcher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartIntentSenderForResult()
            ) { onRetry() }

            ErrorMessageScreen(
                modifier = modifier.padding(innerPadding),
                error = error,
                errorSpecProvider = rememberGooglePlayPaymentsErrorSpecProvider(
                    LocalContext.current,
                    R.string.action_retry,
                    onRetry,
                    R.string.action_contact_us,
                    onContactUs
                ) { pendingIntent: PendingIntent ->
                    val intentSenderRequest = IntentSenderRequest.Builder(pendingIntent).build()
                    // A launch that throws is returned to the provider as its Throwable instead of
                    // propagating; a successful launch returns null.
                    runCatching {
                        launcher.launch(intentSenderRequest)
                    }.exceptionOrNull()
                }
            )
        }
    )
}

/**
 * Draws one dot per page with 16dp spacing, using the primary colour for the current page and the
 * outline colour for the others.
 */
@Composable
fun PaymentPagerIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    pagerState: PagerState,
) {
    HorizontalPagerIndicator(
        pagerState = pagerState,
        pageCount = pageCount,
        modifier = modifier,
        activeColor = MaterialTheme.colorScheme.primary,
        inactiveColor = MaterialTheme.colorScheme.outline,
        spacing = 16.dp
    )
}

/**
 * Same layout as the empty-state screen: only a top bar with back navigation.
 */
@Composable
fun PaymentPagerLoadingScreen(modifier: Modifier = Modifier, onBack: () -> Unit) {
    PaymentPagerTopBarScaffold(
        modifier = modifier,
        onBack = onBack,
        content = {
        }
    )
}

/**
 * Shows the header for the plan at selectedIndex among the map's keys, taken in the map's
 * iteration order.
 */
@Composable
internal fun PaymentPagerPromotionInfo(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    productsByPlanId: Map<Int, List<GooglePlayBillingProduct>>,
    expanded: Boolean = true,
    onExpandedChange: ((Boolean) -> Unit)? = null
) {

    // Recreated only when a different map instance is passed.
    val products = remember(productsByPlanId) { productsByPlanId.keys.toList() }
    val context = LocalContext.current

    // selectedIndex must lie within 0 until the number of keys, otherwise this lookup throws. For
    // example, keys [101, 7] with index 0 give planId 101.
    val planId = remember(selectedIndex) { products[selectedIndex] }
    // Only the plan's first product supplies the name and benefits. An empty or missing list gives
    // null, which shows an empty title and no benefits.
    val product = remember(planId) { productsByPlanId[planId]?.firstOrNull() }

    val binTitle = remember(product) { product?.name ?: "" }
    val benefits = remember(product) { product?.toPlanBenefits(context) ?: listOf() }
    // Plan 101 gets its own image; any other id gets the diamond.
    val planPainter = planId.toPlanPainter()

    // Passing a callback selects the collapsible header driven by expanded. Passing null ignores
    // expanded and always lists the benefits.
    if (onExpandedChange != null) {
        PromotionInfo(
            modifier = modifier,
            title = binTitle,
            details = benefits,
            painter = planPainter,
            expanded = expanded,
            onExpandedChange = onExpandedChange
        )
    } else {
        PromotionInfo(
            modifier = modifier,
            title = binTitle,
            details = benefits,
            painter = planPainter
        )
    }
}


/**
 * App bar with an empty title and a back arrow. The arrow has no content description, and it calls
 * onBack when tapped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PaymentPagerTopAppBar(
    modifier: Modifier = Modifier,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    onBack: () -> Unit
) {
    TopAppBar(
        title = {

        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = null
                )
            }
        },
        colors = colors
    )
}

/**
 * The Scaffold passes its inner padding to content. Callers must apply it themselves, as the error
 * screen does, or their content sits under the top bar.
 */
@Composable
private fun PaymentPagerTopBarScaffold(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            PaymentPagerTopAppBar(
                onBack = onBack
            )
        },
        content = content
    )
}

/**
 * Non-clickable card with a 1dp outlineVariant border and no elevation by default.
 */
@Composable
fun RimmedCard(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.surface,
    borderColor: Color = MaterialTheme.colorScheme.outlineVariant,
    borderWidth: Dp = 1.dp,
    elevation: Dp = 0.dp,
    content: @Composable (ColumnScope.() -> Unit)
) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = color
        ),
        border = BorderStroke(borderWidth, borderColor),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        content = content
    )
}

/**
 * Clickable overload with a primary-coloured border. The disabled container is onSurface at 8%
 * alpha, and the surfaceVariant background drawn behind the card in the card's shape shows through
 * that translucent colour.
 */
@Composable
internal fun RimmedCard(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = MaterialTheme.colorScheme.surface,
    disabledColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f),
    borderColor: Color = MaterialTheme.colorScheme.primary,
    borderWidth: Dp = 1.dp,
    elevation: Dp = 0.dp,
    onClick: () -> Unit,
    content: @Composable (ColumnScope.() -> Unit)
) {
    Card(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier.background(MaterialTheme.colorScheme.surfaceVariant, CardDefaults.shape),
        colors = CardDefaults.cardColors(
            containerColor = color,
            disabledContainerColor = disabledColor
        ),
        border = BorderStroke(borderWidth, borderColor),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        content = content
    )
}

/**
 * Chooses exactly one button slot for a product. An available product goes by billing type even
 * when it is also purchased. An unavailable, purchased product gets purchasedButton. Any other
 * product gets notAvailableButton.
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
    if (product.available) {
        when (product.billingType) {
            BillingType.MONTHLY -> {
                availableMonthlyButton(product)
            }
            BillingType.ANNUAL -> {
                availableAnnualButton(product)

            }
            BillingType.LIFETIME -> {
                availableLifetimeButton(product)
            }
            // Callers must not pass NONRECURRING products that are available; they throw here.
            BillingType.NONRECURRING -> {
                throw IllegalStateException()
            }
        }
    } else if (product.purchased) {
        purchasedButton(product)
    } else if (!product.available){
        notAvailableButton(product)
    }
}

/**
 * Image size in dp is screen height times the percentage, clamped to minDp..maxDp. For example, a
 * 640dp screen gives 96, clamped to 80; a 400dp screen gives 60; a 200dp screen gives 30, raised
 * to 40.
 */
@Composable
private fun animateScreenHeightDpPercentageAsState(
    screenPercentage: Float = 0.15f,
    minDp: Float = 40f,
    maxDp: Float = 80f
): State<Dp> {
    val screenHeightDp = LocalConfiguration.current.screenHeightDp

    // Remembered without keys, so the lambda keeps the minDp and maxDp from the first composition.
    val calculatePercentage = remember {
        { height: Int, percentage: Float -> (height * percentage).coerceIn(minDp, maxDp) }
    }

    // Saved across recreation, so the first frame after a restore starts from the previous size
    // rather than recalculating it.
    var imageSize by rememberSaveable {
        mutableStateOf(calculatePercentage(screenHeightDp, screenPercentage))
    }

    // Recomputes the size when the configured screen height changes, for example on rotation, and
    // animateDpAsState then animates to the new value.
    LaunchedEffect(screenHeightDp) {
        imageSize = calculatePercentage(screenHeightDp, screenPercentage)
    }

    return animateDpAsState(targetValue = imageSize.dp)
}

/**
 * Billing period name for display; it throws for NONRECURRING, so callers must exclude that type.
 */
@Composable
internal fun BillingType.getLabel(): String {
    return when (this) {
        BillingType.MONTHLY -> {
            stringResource(R.string.payment_billing_monthly)
        }
        BillingType.ANNUAL -> {
            stringResource(R.string.payment_billing_yearly)
        }

        BillingType.LIFETIME -> {
            stringResource(R.string.payment_billing_lifetime)
        }

        BillingType.NONRECURRING -> {
            throw IllegalStateException()
        }
    }

}

/**
 * Per-period suffix (month, year, once). Like getLabel, it throws for NONRECURRING.
 */
@Composable
internal fun BillingType.getPaymentPeriodLabel(): String {
    return when (this) {
        BillingType.MONTHLY -> {
            stringResource(R.string.label_month)
        }
        BillingType.ANNUAL -> {
            stringResource(R.string.label_year)
        }

        BillingType.LIFETIME -> {
            stringResource(R.string.label_once)
        }

        BillingType.NONRECURRING -> {
            throw IllegalStateException()
        }
    }
}

@Composable
fun Int.toPlanPainter(): Painter {
    // Plan id 101 has its own image, every other plan shows the premium diamond
    return if (this == 101)
        painterResource(com.jallevo.pcloud.R.drawable.crypto_intro_single)
    else {
            painterResource(R.drawable.ic_premium_diamond_big)
    }
}
