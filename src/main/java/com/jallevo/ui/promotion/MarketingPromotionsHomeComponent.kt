/*
 * Builds a home-screen section that shows one card per promotion campaign from
 * MarketingPromotionCardsViewModel, and falls back to the go-premium suggestion when that list is
 * null or empty. Each campaign that has a card configuration and is not dismissed gets its own
 * keyed element. A "shown" event is sent when the card enters composition. Clicks and dismissals
 * log events and then call onPromotionClick or ask DismissMarketingPromotionViewModel to dismiss.
 * The card is a Material3 Card whose inner column stacks a base color, an optional gradient, an
 * optional background image and an optional border. That column holds the content row, a close
 * button and an optional footer button.
 */
package com.jallevo.ui.promotion

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.LongState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.jallevo.component.ScopedUIComponent
import com.jallevo.dismissal.isDismissedState
import com.jallevo.images.ImageLoader
import com.jallevo.payments.Alignment as IconAlignment
import com.jallevo.payments.Border
import com.jallevo.payments.Button
import com.jallevo.payments.Gradient
import com.jallevo.payments.GradientType
import com.jallevo.payments.Icon
import com.jallevo.payments.Image
import com.jallevo.payments.Label
import com.jallevo.payments.Position
import com.jallevo.payments.PromotionCampaignConfiguration
import com.jallevo.payments.PromotionCardConfiguration
import com.jallevo.payments.Scale
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.Dimension
import com.jallevo.ui.ElementGroup
import com.jallevo.ui.MainHomeSectionScope
import com.jallevo.ui.ScreenDisplayMode
import com.jallevo.ui.account.UserViewModel
import com.jallevo.ui.displayMode
import com.jallevo.ui.home.GoPremiumHomeSuggestionComponent
import com.jallevo.ui.home.MarketingSuggestionWidth
import com.jallevo.ui.home.marketing
import com.jallevo.ui.images.AsyncImage
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.ui.images.defaultImageLoader
import com.jallevo.ui.images.rememberAsyncImagePainter
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.utils.State
import com.jallevo.widget.ShrinkingText
import kotlin.time.Duration

/**
 * Category and action strings passed to sendPromotionEvent: "shown" is sent when a card first
 * composes, and "open" when it is clicked.
 */
private const val EVENT_CATEGORY_PROMO = "Promo Card"
private const val EVENT_ACTION_PROMO_OPEN = "open"
private const val EVENT_ACTION_PROMO_SHOWN = "shown"

/**
 * Returns a component whose content runs in MainHomeSectionScope on each composition.
 * onPromotionClick receives the campaign of the clicked card, and onGoPremiumClick is used only by
 * the fallback suggestion.
 */
fun MarketingPromotionsHomeComponent(
    onPromotionClick: (configuration: PromotionCampaignConfiguration) -> Unit,
    onGoPremiumClick: () -> Unit,
): ScopedUIComponent<MainHomeSectionScope> {

    // Created once per call of this function, outside the composable content, so the same fallback
    // component is reused across recompositions.
    val defaultSuggestion = GoPremiumHomeSuggestionComponent(
        onGoPremiumClick = onGoPremiumClick,
    )

    return ScopedUIComponent {
        // View models are resolved lazily, through LocalViewModelProviderFactory when one is provided.
        val viewModel by run {
            // checkNotNull throws IllegalStateException with this message when no owner is present
            // in the composition.
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            // Extras come from the owner only when it supplies a default factory; otherwise empty
            // extras are used.
            val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val factory = LocalViewModelProviderFactory.current
            // remember(null) keeps one Lazy for the life of this composition slot, so a later
            // change of owner or factory is not picked up. The view model is fetched only on the
            // first read of the delegated property.
            remember(null) {
                lazy {
                    // Precedence is a factory from LocalViewModelProviderFactory, then the owner's
                    // default factory, then the plain owner constructor. All three use the owner's
                    // store, so repeated lookups of the same class return the stored instance.
                    val provider = when {
                        factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                        viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                            viewModelStoreOwner.viewModelStore,
                            viewModelStoreOwner.defaultViewModelProviderFactory,
                            extras
                        )

                        else -> ViewModelProvider(viewModelStoreOwner)
                    }
                    provider[MarketingPromotionCardsViewModel::class.java]
                }
            }
        }
        // Same resolution as above, for UserViewModel, whose accountEntry supplies the location
        // attached to promotion events.
        val userViewModel by run {
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val factory = LocalViewModelProviderFactory.current
            remember(null) {
                lazy {
                    val provider = when {
                        factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                        viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                            viewModelStoreOwner.viewModelStore,
                            viewModelStoreOwner.defaultViewModelProviderFactory,
                            extras
                        )

                        else -> ViewModelProvider(viewModelStoreOwner)
                    }
                    provider[UserViewModel::class.java]
                }
            }
        }
        // Same resolution again, for DismissMarketingPromotionViewModel. It is queried per
        // promotion id for dismissal, and its operationsStatus disables the cards while loading.
        val dismissViewModel by run {
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val factory = LocalViewModelProviderFactory.current
            remember(null) {
                lazy {
                    val provider = when {
                        factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                        viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                            viewModelStoreOwner.viewModelStore,
                            viewModelStoreOwner.defaultViewModelProviderFactory,
                            extras
                        )

                        else -> ViewModelProvider(viewModelStoreOwner)
                    }
                    provider[DismissMarketingPromotionViewModel::class.java]
                }
            }
        }
        // A null list and an empty list both lead to the fallback branch at the end.
        val promoCampaigns = viewModel.operationsStatus.value
        val accountEntry = userViewModel.accountEntry
        if (promoCampaigns != null && promoCampaigns.isNotEmpty()) {
            // On Small display mode the cards join the marketing element group, and every other
            // mode uses the default group; the group is recomputed only when displayMode changes.
            val groupId = remember(displayMode) {
                when (displayMode) {
                    ScreenDisplayMode.Small -> ElementGroup.marketing
                    else -> ElementGroup.Default
                }
            }
            // Cards follow list order, and a campaign without promotionCardConfiguration is
            // skipped with no element and no events.
            for (promoCampaignConfiguration in promoCampaigns) {
                val mainScreenSuggestionCard =
                    promoCampaignConfiguration.promotionCardConfiguration ?: continue
                // Key derived from the promotion id, for example id "spring" gives
                // "promo_suggestion_spring". It keys the composition group, the Element and the
                // generic click event.
                val suggestionId = remember(promoCampaignConfiguration.promotionId) {
                    "promo_suggestion_${promoCampaignConfiguration.promotionId}"
                }
                // When this state becomes true, the next composition skips the card, which removes
                // it without sending further events.
                val dismissed by dismissViewModel.isDismissedState(promoCampaignConfiguration.promotionId)

                // A skipped card does not bring back the fallback: if every campaign is skipped or
                // dismissed, the section shows nothing.
                if (dismissed) {
                    continue
                }
                // key ties the effect and remembered lambdas to this promotion, so reordering
                // campaigns does not move state from one card to another.
                key(suggestionId) {
                    // LaunchedEffect(Unit) runs once while this keyed group stays composed, so
                    // "shown" is not resent on recomposition. A card that leaves composition and
                    // returns sends it again.
                    LaunchedEffect(Unit) {
                        sendPromotionEvent(
                            category = EVENT_CATEGORY_PROMO,
                            action = EVENT_ACTION_PROMO_SHOWN,
                            promotionId = promoCampaignConfiguration.promotionId,
                            promotionLabel = promoCampaignConfiguration.promotionLabel,
                            location = accountEntry.location()
                        )
                    }

                    // Recreated only when the id, label or callback changes. accountEntry is
                    // captured when the lambda is built, and location() is read from it at click
                    // time.
                    val onCardClick: (PromotionCampaignConfiguration) -> Unit = remember(
                        promoCampaignConfiguration.promotionId,
                        promoCampaignConfiguration.promotionLabel,
                        onPromotionClick
                    ) {
                        { campaignConfiguration ->
                            event("home_suggestion_card_click", emptySet(), emptyMap(), suggestionId, EventsLogger.default)
                            // A click sends three events in this order: the generic suggestion
                            // click keyed by suggestionId, this promo-specific click with id and
                            // name, then the "open" promotion event.
                            event(
                                "promo_suggestion_click",
                                emptySet(),
                                buildMap {
                                    put("promotion_id", campaignConfiguration.promotionId)
                                    put("promotion_name", campaignConfiguration.promotionLabel)
                                },
                                "home_screen_suggestion",
                                EventsLogger.default
                            )
                            // Uses the outer campaign while the map above uses the lambda
                            // argument; when called from the card, both are the same object.
                            sendPromotionEvent(
                                category = EVENT_CATEGORY_PROMO,
                                action = EVENT_ACTION_PROMO_OPEN,
                                promotionId = promoCampaignConfiguration.promotionId,
                                promotionLabel = promoCampaignConfiguration.promotionLabel,
                                location = accountEntry.location()
                            )
                            // Navigation runs last, after all tracking calls have been made.
                            onPromotionClick(campaignConfiguration)
                        }
                    }

                    // Not keyed on onPromotionClick because it never calls it. It logs the same
                    // generic click event as a card click, then a dismiss event, and then requests
                    // dismissal.
                    val onDismissClick: (PromotionCampaignConfiguration) -> Unit = remember(
                        promoCampaignConfiguration.promotionId,
                        promoCampaignConfiguration.promotionLabel
                    ) {
                        { campaignConfiguration ->
                            event("home_suggestion_card_click", emptySet(), emptyMap(), suggestionId, EventsLogger.default)
                            event(
                                "promo_suggestion_dismiss",
                                emptySet(),
                                buildMap {
                                    put("promotion_id", campaignConfiguration.promotionId)
                                    put("promotion_name", campaignConfiguration.promotionLabel)
                                },
                                "home_screen_suggestion",
                                EventsLogger.default
                            )
                            // dismissAfterPurchase is always false from this path. The card stays
                            // visible until isDismissedState for this id turns true.
                            dismissViewModel.dismissPromotionCampaign(
                                promotionId = campaignConfiguration.promotionId,
                                promotionLabel = campaignConfiguration.promotionLabel,
                                dismissAfterPurchase = false)
                        }
                    }

                    // Height is fixed at 188dp; width comes from MarketingSuggestionWidth for the
                    // current display mode.
                    Element(
                        key = suggestionId,
                        group = groupId,
                        width = MarketingSuggestionWidth(displayMode),
                        height = Dimension.Exact(188.dp)
                    ) {
                        // Composables below that read LocalImageLoader get the view model's loader
                        // instead of the surrounding one.
                        CompositionLocalProvider(
                            LocalImageLoader provides viewModel.imageLoader
                        ){
                            MarketingPromotionSuggestionCard(
                                loader = defaultImageLoader(),
                                configuration = mainScreenSuggestionCard,
                                timerState = rememberTimerState(timer = mainScreenSuggestionCard.timer),
                                enabled = dismissViewModel.operationsStatus !is State.Loading,
                                onClick = { onCardClick(promoCampaignConfiguration) },
                                onDismiss = { onDismissClick(promoCampaignConfiguration) }
                            )
                        }
                    }
                }
            }
        } else {
            // Fallback: runs the go-premium component's content in this same scope.
            defaultSuggestion.content.invoke(this)
        }
    }
}

/**
 * Builds the layered background modifier and the content and footer slots, then hands them to the
 * layout overload below.
 */
@Composable
private fun MarketingPromotionSuggestionCard(
    modifier: Modifier = Modifier,
    loader: ImageLoader = defaultImageLoader(),
    configuration: PromotionCardConfiguration,
    timerState: Duration?,
    enabled: Boolean,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    val timer = configuration.timer
    // Stays null unless both the configured timer and the end time exist. When present, it takes
    // the subtitle's place in promotionCardLabels.
    val timerComposable: (@Composable () -> Unit)? =
        if (timer == null || timerState == null) {
            null
        } else {
            {
                PromotionTimer(
                    modifier = Modifier.padding(top = 12.dp),
                    timer = timer,
                    endTime = timerState,
                    dimensions = PromotionTimerDefaults.INSTANCE.smallDimensions
                )
            }
        }

    // Each helper appends to the modifier it receives, so the base color is drawn first, then the
    // gradient over it, then the painted image, then the border on top. This modifier goes on the
    // inner Column, not on the Card.
    val cardBackgroundModifier = promotionCardBorder(
        modifier = promotionCardBackgroundImage(
            modifier = promotionCardBackgroundGradient(
                modifier = modifier
                    .fillMaxSize()
                    .background(
                        color = configuration.background.color.toComposeColor(),
                    ),
                gradient = configuration.background.gradient
            ),
            image = configuration.background.image,
            loader = loader,
        ),
        border = configuration.border
    )

    MarketingPromotionSuggestionCard(
        modifier = cardBackgroundModifier,
        enabled = enabled,
        onClick = onClick,
        onDismiss = onDismiss,
        content = {
            MarketingPromotionSuggestionCardContent(modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    bottom = if (configuration.button == null) 16.dp else 0.dp
                ),
                loader = loader,
                icon = configuration.icon,
                title = configuration.title,
                subtitle = configuration.subtitle,
                timerContent = timerComposable
            )
        },
        footer = {
            val button = configuration.button
            if (button != null) {
                // Present only when the configuration has a button; it triggers the same onClick
                // as the card body.
                MarketingPromotionSuggestionCardButtons(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 16.dp, bottom = 16.dp, end = 16.dp),
                    button = button,
                    enabled = enabled,
                    onClick = onClick,
                )
            }
        }
    )
}

/**
 * Layout overload: a clickable Card holding a column. The column's first part takes weight 1f, so
 * the footer keeps its measured height and the content fills the rest of the fixed card height.
 */
@Composable
private fun MarketingPromotionSuggestionCard(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
    footer: @Composable () -> Unit,
) {
    // The Card itself gets only shape and elevation; all backgrounds and the border come from the
    // modifier applied to the column inside.
    Card(
        onClick = onClick,
        enabled = enabled,
        shape = CardDefaults.shape,
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = modifier) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) {
                content()
                // Placed after the content so it draws above it at the top-end corner. The labels
                // reserve 40dp of end padding to stay clear of it.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.align(Alignment.TopEnd),
                    enabled = enabled
                ) {
                    // Fully qualified because the payments Icon type is imported under the same
                    // simple name.
                    androidx.compose.material3.Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null
                    )
                }
            }
            footer()
        }
    }
}

@Composable
private fun MarketingPromotionSuggestionCardButtons(
    modifier: Modifier,
    button: Button,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Arrangement.End pushes the single button to the trailing edge of the full-width row.
    Row(modifier = modifier, horizontalArrangement = Arrangement.End) {
        val textColor = button.textColor.toComposeColor()
        FilledTonalButton(
            onClick = onClick,
            colors = ButtonDefaults.filledTonalButtonColors(
                containerColor = button.backgroundColor.toComposeColor(),
                contentColor = textColor,
            ),
            enabled = enabled
        ) {
            // The label is remembered per Button instance; the colors above are recomputed on
            // every composition.
            Text(text = remember(button) { button.label })
        }
    }
}

/**
 * Lays out the icon and labels in one row, with the icon's position deciding their order.
 */
@Composable
private fun MarketingPromotionSuggestionCardContent(
    modifier: Modifier,
    loader: ImageLoader,
    icon: Icon,
    title: Label,
    subtitle: Label,
    timerContent: @Composable (() -> Unit)? = null
) {
    // Label text is remembered per Label instance, while colors are converted on each composition.
    val titleText = remember(title) { title.label }
    val titleColor = title.textColor.toComposeColor()
    val subtitleText = remember(subtitle) { subtitle.label }
    val subtitleColor = subtitle.textColor.toComposeColor()
    Row(
        modifier = modifier
    ) {
        // With Position.Start a 40dp icon comes first and the labels follow after a 16dp gap. Any
        // other position puts the labels first and sizes the icon by its alignment.
        if (icon.position == Position.Start) {
            AsyncImage(
                model = icon.image.forTheme(),
                loader = loader,
                contentScale = icon.image.getContentScale(),
                modifier = Modifier.size(40.dp),
            )
            promotionCardLabels(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                titleColor = titleColor,
                title = titleText,
                subtitleColor = subtitleColor,
                subtitle = subtitleText,
                timerContent = timerContent
            )
        } else {
            promotionCardLabels(
                modifier = Modifier
                    .weight(1f),
                titleColor = titleColor,
                title = titleText,
                subtitleColor = subtitleColor,
                subtitle = subtitleText,
                timerContent = timerContent
            )
            // For Top and Bottom alignment, the icon is 112dp and sits at the row's top or bottom
            // edge.
            val alignedIconModifier = Modifier
                .align(
                    when (icon.alignment) {
                        IconAlignment.Top -> Alignment.Top
                        IconAlignment.Bottom -> Alignment.Bottom
                        IconAlignment.Center -> Alignment.CenterVertically
                    }
                )
                .size(
                    when (icon.alignment) {
                        IconAlignment.Center -> 80.dp
                        else -> 112.dp
                    }
                )
            // A centered icon gets only padding, without alignment or size.
            val iconModifier = when (icon.alignment) {
                IconAlignment.Center -> Modifier.padding(16.dp)
                else -> alignedIconModifier
            }
            AsyncImage(
                model = icon.image.forTheme(),
                loader = loader,
                contentScale = icon.image.getContentScale(),
                modifier = iconModifier,
            )
        }
    }
}

/**
 * Stacks a single-line title over either the timer or the subtitle, with 40dp of end padding on
 * both texts to stay clear of the close button.
 */
@Composable
private fun promotionCardLabels(
    modifier: Modifier,
    titleColor: Color,
    title: String,
    subtitleColor: Color,
    subtitle: String,
    timerContent: @Composable (() -> Unit)? = null
) {
    Column(modifier = modifier) {
        Text(
            modifier = Modifier.padding(end = 40.dp),
            text = title,
            color = titleColor,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium
        )
        // The timer and subtitle never show together: a non-null timer slot hides the subtitle.
        if (timerContent != null) {
            timerContent()
        } else {
            // ShrinkingText is used for the subtitle, while the title is held to one line.
            ShrinkingText(
                text = subtitle,
                modifier = Modifier.padding(top = 6.dp, end = 40.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = subtitleColor
            )
        }
    }
}

/**
 * Returns the modifier unchanged for a null border. Otherwise it draws a border in the card's
 * shape, with width taken from border.size, for example size 2 gives 2.dp.
 */
@Composable
private fun promotionCardBorder(
    modifier: Modifier,
    border: Border?,
): Modifier {
    if (border == null) {
        return modifier
    }
    // The Dp value is remembered per Border instance.
    val borderWidth = remember(border) { border.size.dp }
    return modifier.border(
        width = borderWidth,
        color = border.color.toComposeColor(),
        shape = CardDefaults.shape
    )
}

/**
 * Returns the modifier unchanged for a null image. Otherwise it paints the loaded image behind the
 * content, scaled by the image's scale type.
 */
@Composable
private fun promotionCardBackgroundImage(
    modifier: Modifier,
    image: Image?,
    loader: ImageLoader,
): Modifier {

    if (image == null) {
        return modifier
    }
    // The painter is remembered by rememberAsyncImagePainter and loads image.forTheme() through
    // the given loader.
    return modifier.paint(
        painter = rememberAsyncImagePainter(
            model = image.forTheme(),
            loader = loader
        ),
        contentScale = image.getContentScale()
    )
}

/**
 * Returns the modifier unchanged for a null gradient. Otherwise it adds a two-color brush
 * background from startColor to endColor.
 */
@Composable
private fun promotionCardBackgroundGradient(
    modifier: Modifier,
    gradient: Gradient?,
): Modifier {
    if (gradient == null) {
        return modifier
    }

    val color = gradient.startColor.toComposeColor()
    val color2 = gradient.endColor.toComposeColor()
    // Horizontal runs left to right, Vertical runs top to bottom, and Diagonal uses
    // linearGradient's default span from the top-left to the bottom-right corner.
    val backgroundGradient = when (gradient.orientation.forTheme()) {
        GradientType.Horizontal ->
            Brush.horizontalGradient(
                colors = listOf(
                    color,
                    color2
                )
            )

        GradientType.Vertical ->
            Brush.verticalGradient(
                colors = listOf(
                    color,
                    color2
                )
            )

        GradientType.Diagonal ->
            Brush.linearGradient(
                colors = listOf(
                    color,
                    color2
                )
            )
    }
    return modifier.background(backgroundGradient)
}

/**
 * Maps each Scale to a ContentScale. The when is exhaustive, so adding a Scale value stops
 * compilation until it is mapped here.
 */
private fun Image.getContentScale(): ContentScale {
    return when (this.scaleType) {
        Scale.Center -> ContentScale.Crop
        Scale.CenterFit -> ContentScale.FillWidth
        Scale.FitXY -> ContentScale.FillBounds
    }
}
