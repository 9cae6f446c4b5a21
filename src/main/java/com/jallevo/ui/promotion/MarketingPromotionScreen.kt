/*
 * Renders a full-screen marketing promotion described by a PromotionScreenConfiguration, plus an
 * error screen for a failed purchase flow. MarketingPromotionScreen picks a single-column compact
 * layout or a two-pane expanded layout from isCompact. Both layouts are built from the same
 * private pieces: a header with an optional countdown, a themed image, a bullet list and a
 * purchase button. The caller owns isLoading and endTime and passes them down; isLoading reaches
 * only the purchase button, which shows a spinner and ignores taps while it is true. The error
 * screen sends the result of a Play Services resolution to onRetry and the return from the
 * feedback activity to onCancel.
 */
package com.jallevo.ui.promotion

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jallevo.feedback.FeedbackCategory
import com.jallevo.feedback.SendFeedbackActivity
import com.jallevo.images.ImageLoader
import com.jallevo.payments.Button
import com.jallevo.payments.Label
import com.jallevo.payments.PromotionScreenConfiguration
import com.jallevo.pcloud.R
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.ui.images.AsyncImage
import com.jallevo.ui.images.defaultImageLoader
import com.jallevo.ui.payments.rememberGooglePlayPaymentsErrorSpecProvider
import kotlin.time.Duration

/**
 * Stateless entry point: it only reports taps through onStartPurchase and onClose, so starting the
 * purchase and clearing isLoading are up to the caller.
 */
@Composable
fun MarketingPromotionScreen(
    loader: ImageLoader = defaultImageLoader(),
    configuration: PromotionScreenConfiguration,
    endTime: Duration?,
    isCompact: Boolean,
    isLoading: Boolean,
    onStartPurchase: () -> Unit,
    onClose: () -> Unit,
) {
    // While this screen is composed, the system back gesture is intercepted and sent to the same
    // onClose as the close icon, so both ways out behave the same.
    BackHandler(onBack = onClose)
    // The background colour comes from the configuration, and paddingValues is applied to the Box
    // so the content stays inside the area Scaffold reserves.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = configuration.background.color.toComposeColor()
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // In a Box, children composed later are drawn above earlier ones, so the layouts below
            // sit on top of this button. In the compact layout, the 56dp top padding keeps the
            // content below it.
            IconButton(
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.TopEnd),
                onClick = onClose
            ) {
                Icon(
                    imageVector = Icons.Rounded.Close,
                    contentDescription = null
                )
            }
            // The layout choice comes entirely from the caller; nothing here measures the window.
            if (isCompact) {
                MarketingPromotionScreenCompactContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 56.dp, start = 32.dp, end = 32.dp),
                    loader = loader,
                    configuration = configuration,
                    isLoading = isLoading,
                    endTime = endTime,
                    onStartPurchase = onStartPurchase,
                )
            } else {
                MarketingPromotionScreenExpandedContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(32.dp),
                    loader = loader,
                    configuration = configuration,
                    isLoading = isLoading,
                    endTime = endTime,
                    onStartPurchase = onStartPurchase,
                )
            }
        }
    }
}

/**
 * A scrollable area takes all the height left over, and the purchase button sits below it, outside
 * the scroll, so the button stays visible however long the content is.
 */
@Composable
private fun MarketingPromotionScreenCompactContent(
    modifier: Modifier = Modifier,
    loader: ImageLoader = defaultImageLoader(),
    configuration: PromotionScreenConfiguration,
    endTime: Duration?,
    isLoading: Boolean,
    onStartPurchase: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // weight(1f) gives this box the height left after the PurchaseButton is measured, and
        // BoxWithConstraints exposes that height as maxHeight for the inner column's minimum
        // height.
        BoxWithConstraints(modifier = Modifier.weight(1f)) {
            // At least as tall as the visible area, scrollable once the content overflows it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = maxHeight)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The header and image are grouped so that SpaceBetween treats them as a single
                // top block rather than spreading them apart.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    PromotionHeader(
                        configuration = configuration,
                        endTime = endTime
                    )
                    // FillWidth stretches the image to the full column width, and its height
                    // follows the image's aspect ratio.
                    PromotionImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        loader = loader,
                        configuration = configuration,
                        contentScale = ContentScale.FillWidth
                    )
                }
                BulletsColumn(
                    modifier = Modifier
                        .padding(vertical = 16.dp),
                    bullets = configuration.bullets
                )
                // A zero-size last child. With three children, SpaceBetween pins the top block to
                // the top and this spacer to the bottom, which centres the bullets in the leftover
                // space instead of pushing them to the bottom.
                Spacer(modifier = Modifier)
            }
        }
        // This is outside the weighted box, so it is measured first and always keeps its own
        // height.
        PurchaseButton(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth(),
            button = configuration.button,
            footer = configuration.footer,
            isLoading = isLoading,
            onStartPurchase = onStartPurchase
        )
    }
}

/**
 * The image and the text column each get weight(1f), so each takes half the width. The button is
 * pinned under the text column only.
 */
@Composable
private fun MarketingPromotionScreenExpandedContent(
    modifier: Modifier = Modifier,
    loader: ImageLoader,
    configuration: PromotionScreenConfiguration,
    endTime: Duration?,
    isLoading: Boolean,
    onStartPurchase: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image uses the default ContentScale.Fit, so it is scaled to fit inside its half
        // without cropping.
        PromotionImage(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(24.dp),
            loader = loader,
            configuration = configuration
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(24.dp),
        ) {
            // This follows the same minimum-height-plus-scroll pattern as the compact layout.
            // Arrangement.Center centres the header and bullets vertically while they fit, and
            // they scroll once they overflow.
            BoxWithConstraints(modifier = Modifier.weight(1f)) {
                // At least as tall as the visible area, scrollable once the content overflows it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = maxHeight)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                ) {
                    PromotionHeader(
                        configuration = configuration,
                        endTime = endTime
                    )
                    BulletsColumn(
                        modifier = Modifier.padding(top = 16.dp),
                        bullets = configuration.bullets
                    )
                }
            }
            PurchaseButton(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                button = configuration.button,
                footer = configuration.footer,
                isLoading = isLoading,
                onStartPurchase = onStartPurchase
            )
        }
    }
}

/**
 * Title and subtitle take their colours from the configuration. The countdown appears only when
 * the configuration defines a timer and the caller supplies an endTime.
 */
@Composable
private fun PromotionHeader(
    configuration: PromotionScreenConfiguration,
    endTime: Duration?,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = remember(configuration.title.label) { configuration.title.label },
            color = configuration.title.textColor.toComposeColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            text = remember(configuration.subtitle.label) { configuration.subtitle.label },
            color = configuration.subtitle.textColor.toComposeColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        // Copied into a local val so the null check below smart-casts it to non-null for
        // PromotionTimer.
        val timer = configuration.timer
        // If either value is null the countdown is left out entirely, and no space is reserved for
        // it.
        if (timer != null && endTime != null) {
            PromotionTimer(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                timer = timer,
                endTime = endTime
            )
        }
    }
}

/**
 * The model is whatever configuration.image.forTheme() returns, and it is loaded asynchronously
 * through the supplied loader.
 */
@Composable
private fun PromotionImage(
    modifier: Modifier,
    loader: ImageLoader,
    configuration: PromotionScreenConfiguration,
    contentScale: ContentScale = ContentScale.Fit
) {
    AsyncImage(
        modifier = modifier,
        loader = loader,
        model = configuration.image.forTheme(),
        contentScale = contentScale,
    )
}

/**
 * With an empty list, this is an empty Column that adds only its padding.
 */
@Composable
private fun BulletsColumn(
    modifier: Modifier,
    bullets: List<Label>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Bullets keep list order, and each Label becomes one row with the same check icon.
        bullets.forEach { bullet ->
            BulletItem(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(vertical = 4.dp),
                label = bullet

            )
        }
    }
}

/**
 * A fixed 24dp check icon, tinted with the theme primary colour, followed by the label in its
 * configured colour; the text's start padding separates it from the icon.
 */
@Composable
private fun BulletItem(modifier: Modifier, label: Label) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            imageVector = Icons.Filled.Check,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = label.label,
                color = label.textColor.toComposeColor(),
                style = (MaterialTheme.typography.bodyMedium)
            )
        }
    }
}

/**
 * The button colours come from the configured Button, and an optional footer label sits under the
 * button.
 */
@Composable
private fun PurchaseButton(
    modifier: Modifier,
    button: Button,
    footer: Label?,
    isLoading: Boolean,
    onStartPurchase: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The button stays enabled during loading, and the guard in onClick turns taps into
        // no-ops. This keeps the configured colours instead of Material's disabled colours and
        // prevents a second purchase start.
        FilledTonalButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { if (!isLoading) onStartPurchase() },
            colors = ButtonDefaults.filledTonalButtonColors(
                contentColor = button.textColor.toComposeColor(),
                containerColor = button.backgroundColor.toComposeColor()
            )
        ) {
            // While loading, the label is replaced by a 24dp spinner in the theme's onPrimary
            // colour.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = MaterialTheme.colorScheme.onPrimary
                )
            } else {
                // The label is limited to one line with an ellipsis, so a long label cannot make
                // the button taller.
                Text(
                    text = remember(button.label) { button.label },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

        }

        // A null footer adds nothing, including no top padding.
        if (footer != null) {
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = footer.label,
                color = footer.textColor.toComposeColor(),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * What the error shows is decided by the spec provider. This composable only wires the retry,
 * contact and Play Services resolution callbacks to onRetry, onCancel and the feedback screen.
 */
@Composable
fun MarketingPromotionErrorScreen(
    modifier: Modifier = Modifier,
    accountName: String,
    error: Throwable,
    onRetry: () -> Unit,
    onCancel: () -> Unit,
) {
    // The result callback ignores the ActivityResult, so any return from the resolution flow calls
    // onRetry, whether it succeeded or was cancelled.
    val retryLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult()
    ) {
        onRetry()
    }
    // Any return from the feedback activity calls onCancel, whatever result code it sets.
    val feedbackLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        onCancel()
    }
    // The context is read once during composition and used both for the spec provider and to build
    // the feedback intent.
    val context = LocalContext.current
    ErrorMessageScreen(
        modifier = modifier,
        error = error,
        errorSpecProvider = rememberGooglePlayPaymentsErrorSpecProvider(
            context = context,
            retryButtonLabel = R.string.action_retry,
            onRetryButtonClick = onRetry,
            errorReportAction = R.string.action_contact_us,
            onErrorReportAction = {
                feedbackLauncher.launch(
                    SendFeedbackActivity.createFeedbackIntent(
                        context = context,
                        email = accountName,
                        category = FeedbackCategory.PAYMENTS
                    )
                )
            },
            onGooglePlayServicesErrorResolve = { pendingIntent ->
                runCatching {
                    // runCatching discards any exception thrown while launching the resolution
                    // intent; in that case no result arrives, so onRetry is not called from here.
                    retryLauncher.launch(
                        IntentSenderRequest.Builder(pendingIntent)
                            .build(),
                        null
                    )
                }
            }
        )
    )
}
