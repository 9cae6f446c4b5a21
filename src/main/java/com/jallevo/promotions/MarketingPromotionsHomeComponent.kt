/*
 * Turns a list of active promotions into a home-screen section component. The content lambda
 * fetches a view model from the current ViewModelStoreOwner and collects its promotions. When that
 * list is non-empty, it draws one fixed-height card per promotion and then a tagged go-premium
 * suggestion. When the list is empty, it draws only the plain go-premium suggestion. Both card
 * overloads turn a theme-specific layout configuration into colors, texts and an image URL for a
 * Material card.
 */
package com.jallevo.promotions

import android.net.Uri
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.jallevo.payments.model.PromoCampaignConfiguration
import com.jallevo.payments.model.PromoCampaignLayoutConfiguration
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.Dimension
import com.jallevo.ui.ElementGroup
import com.jallevo.ui.GoPremiumHomeSuggestionComponent
import com.jallevo.ui.MainHomeSectionScope
import com.jallevo.ui.MarketingSuggestionWidth
import com.jallevo.ui.ScopedUIComponent
import com.jallevo.ui.displayMode
import com.jallevo.ui.marketing
import com.jallevo.ui.useCompactCards
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.utils.imageloading.AsyncImage
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.utils.imageloading.LocalImageLoader
import com.jallevo.utils.imageloading.defaultImageLoader
import com.jallevo.widget.ShrinkingText

fun MarketingPromotionsHomeComponent(
    onPromotionClick: (PromoCampaignConfiguration) -> Unit,
    onGoPremiumClick: () -> Unit,
): ScopedUIComponent<MainHomeSectionScope> {
    // Both suggestions are built once per call of this function, outside the content lambda, so
    // every composition of the section reuses the same two instances.
    val compatibilityFallback = GoPremiumHomeSuggestionComponent(
        group = ElementGroup.marketing,
        tag = "go_premium_suggestion_with_promo",
        onClick = onGoPremiumClick,
    )
    val defaultSuggestion = GoPremiumHomeSuggestionComponent(
        onClick = onGoPremiumClick
    )
    // The lambda runs with MainHomeSectionScope as receiver, which is why the fallback suggestions
    // are composed with content(this).
    return ScopedUIComponent(
        content = {
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val factory = LocalViewModelProviderFactory.current
            val viewModel by remember(null) {
                lazy {
                    // A factory from LocalViewModelProviderFactory takes precedence over the
                    // owner's default factory. A plain owner-based provider is used only when
                    // neither exists.
                    val provider = when {
                        factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                        viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                            viewModelStoreOwner.viewModelStore,
                            viewModelStoreOwner.defaultViewModelProviderFactory,
                            extras
                        )
                        else -> ViewModelProvider(viewModelStoreOwner)
                    }
                    provider[MarketingPromotionsHomeComponentViewModel::class.java]
                }
            }
            val promotions by viewModel.activePromotions.collectAsState()
            if (promotions.isNotEmpty()) {
                CompositionLocalProvider(
                    LocalImageLoader provides viewModel.imageLoader
                ) {
                    // Each promotion's card is keyed by its promotionId, so remembered state
                    // follows a promotion when the list reorders.
                    promotions.forEach { promotion ->
                        key(promotion.promotionId) {
                            // Recomputed only when the promotion object changes. For example,
                            // promotionId "42" yields tag "promo_suggestion_42", which is used
                            // both as the element tag and in the click event.
                            val suggestionTag = remember(promotion) {
                                "promo_suggestion_${promotion.promotionId}"
                            }
                            val compactCards by useCompactCards()
                            val suggestionWidth = MarketingSuggestionWidth(
                                compactCards = compactCards,
                                displayMode = displayMode
                            )
                            // The click lambda is rebuilt only when the promotion id or callback
                            // changes. It logs a generic card-click event under the suggestion
                            // tag, then a promo-specific event carrying promotion_id, and only
                            // then forwards the promotion to the caller.
                            val promoClick = remember(promotion.promotionId, onPromotionClick) {
                                { promo: PromoCampaignConfiguration ->
                                    event(
                                        "home_suggestion_card_click",
                                        emptySet(),
                                        emptyMap(),
                                        suggestionTag,
                                        EventsLogger.default
                                    )
                                    event(
                                        "promo_suggestion_click",
                                        emptySet(),
                                        buildMap { put("promotion_id", promotion.promotionId) },
                                        "home_screen_suggestion",
                                        EventsLogger.default
                                    )
                                    onPromotionClick(promo)
                                }
                            }
                            // The height is fixed at 108dp, while the width follows the
                            // compact-card setting and display mode.
                            Element(
                                tag = suggestionTag,
                                group = ElementGroup.marketing,
                                width = suggestionWidth,
                                height = Dimension.Exact(108.dp)
                            ) {
                                // The layout is picked from the system dark-theme flag on each
                                // composition, so switching the theme swaps between the
                                // promotion's two configurations.
                                val layoutConfiguration = if (isSystemInDarkTheme()) {
                                    promotion.darkTheme
                                } else {
                                    promotion.lightTheme
                                }
                                MarketingPromotionSuggestionCard(
                                    imageLoader = viewModel.imageLoader,
                                    configuration = layoutConfiguration,
                                    onClick = { promoClick(promotion) }
                                )
                            }
                        }
                    }
                    // The fallback is composed inside the same CompositionLocalProvider, after all
                    // promotion cards, so it shares the view model's image loader.
                    compatibilityFallback.content(this)
                }
            } else {
                defaultSuggestion.content(this)
            }
        }
    )
}

/**
 * Maps a server-style layout configuration onto the private card. Each derived value is remembered
 * against the configuration, so it is recomputed only when an unequal configuration arrives.
 */
@Composable
internal fun MarketingPromotionSuggestionCard(
    modifier: Modifier = Modifier,
    imageLoader: ImageLoader = defaultImageLoader(),
    configuration: PromoCampaignLayoutConfiguration,
    onClick: () -> Unit,
) {

    val backgroundColor = remember(configuration) {
        Color(configuration.backgroundColor)
    }
    val titleTextColor = remember(configuration) {
        Color(configuration.title.color)
    }
    val titleText = remember(configuration) {
        configuration.title.text
    }
    val descriptionText = remember(configuration) {
        configuration.subtitle.text
    }
    val descriptionTextColor = remember(configuration) {
        Color(configuration.subtitle.color)
    }
    // The image URL is read directly on each composition rather than remembered. When bestUrl is
    // null, the card shows no image model.
    MarketingPromotionSuggestionCard(
        modifier = modifier,
        imageLoader = imageLoader,
        titleText = titleText,
        subtitleText = descriptionText,
        imageUrl = configuration.image.bestUrl,
        containerColor = backgroundColor,
        titleTextColor = titleTextColor,
        subtitleTextColor = descriptionTextColor,
        onClick = onClick
    )
}

/**
 * Draws a clickable Material card with a fixed 2dp default elevation. Color defaults come from the
 * theme's color scheme and apply only when a caller omits them, as the first preview does.
 */
@Composable
private fun MarketingPromotionSuggestionCard(
    modifier: Modifier = Modifier,
    imageLoader: ImageLoader = defaultImageLoader(),
    titleText: String,
    subtitleText: String,
    imageUrl: String?,
    containerColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    titleTextColor: Color = MaterialTheme.colorScheme.onTertiary,
    subtitleTextColor: Color = MaterialTheme.colorScheme.onTertiaryContainer,
    onClick: () -> Unit
) {
    val elevation = 2.dp
    val colors = CardDefaults.cardColors(
        containerColor = containerColor
    )
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = CardDefaults.shape,
        colors = colors,
        elevation = CardDefaults.cardElevation(
            defaultElevation = elevation
        )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The text column takes all width left after the 100dp image, so long titles or
            // subtitles never push the image out of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp)
            ) {
                Text(
                    text = titleText,
                    color = titleTextColor,
                    style = MaterialTheme.typography.titleMedium
                )
                // The subtitle uses ShrinkingText, while the title is a plain Text in titleMedium.
                ShrinkingText(
                    text = subtitleText,
                    style = MaterialTheme.typography.bodyMedium,
                    textColor = subtitleTextColor,
                    modifier = Modifier.padding(top = 6.dp)
                )
            }
            // The image is 100dp wide and fills the row's height, inset 8dp from the end and
            // bottom edges but not from the top.
            val imageModifier = Modifier
                .padding(end = 8.dp, bottom = 8.dp)
                .width(100.dp)
                .fillMaxHeight()
            AsyncImage(
                model = imageUrl?.let(Uri::parse),
                imageLoader = imageLoader,
                modifier = imageModifier
            )
        }
    }
}

@Preview
@Composable
private fun MarketingPromotionSuggestionCardPreview() {
    // Relies on the private overload's theme colors and default image loader, with no image.
    MarketingPromotionSuggestionCard(
        titleText = "Super deal (sale %%%)",
        subtitleText = "Such promo, big wow %.",
        imageUrl = null,
        onClick = {}
    )

}

@Preview
@Composable
private fun BlackFrida2023SuggestionCardPreview() {
    val context = LocalContext.current
    // The BlackFriday2023 light layout is built once per context and fed through the public
    // overload, exercising the configuration-to-color mapping.
    val layoutConfiguration = remember(context) {
        with(MarketingPromotion.BlackFriday2023) {
            lightThemeLayout(context)
        }
    }
    MarketingPromotionSuggestionCard(
        configuration = layoutConfiguration,
        onClick = {}
    )
}
