/*
 * Builds a home-screen suggestion offering the premium upgrade, shown only while a view model's
 * state allows purchase. The component resolves GoPremiumSuggestionViewModel from the current
 * ViewModelStoreOwner and collects its boolean state. It then reads a runtime property to choose
 * between a toolbar Action and a card Element. In card mode, the screen display mode picks the
 * element group and size, and the group in turn picks the compact or the full card layout. Both
 * paths wrap the caller's click handler so that an event is logged before the handler runs.
 */
package com.jallevo.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.jallevo.PCloudIllustrations
import com.jallevo.component.ScopedUIComponent
import com.jallevo.features.RuntimeProperties
import com.jallevo.imagevectors.DiamondBackground
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.Dimension
import com.jallevo.ui.ElementGroup
import com.jallevo.ui.MainHomeSectionScope
import com.jallevo.ui.ScreenDisplayMode
import com.jallevo.ui.displayMode
import com.jallevo.ui.loggingSuggestionOnClick
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.utils.collectAsState
import com.jallevo.widget.ShrinkingText

private val MarketingSuggestionsGroup = ElementGroup("marketing_suggestions")
/**
 * Returns the same private instance on every access, so the equality checks against
 * ElementGroup.marketing further down compare against one value.
 */
val ElementGroup.Companion.marketing: ElementGroup
    get() = MarketingSuggestionsGroup

/**
 * Default suggestion key. The card path also uses it as the logging key, even when the caller
 * passes a different suggestionKey.
 */
private const val GoPremiumHomeSuggestionKey = "go_premium"

fun GoPremiumHomeSuggestionComponent(
    group: ElementGroup? = null,
    suggestionKey: String = GoPremiumHomeSuggestionKey,
    onGoPremiumClick: () -> Unit
) = ScopedUIComponent<MainHomeSectionScope> {
    // checkNotNull throws IllegalStateException with this message when no owner is provided, so
    // the component cannot render outside a ViewModel-owning host.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Creation extras come from the owner's defaults when it offers them; otherwise
    // CreationExtras.Empty is used.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
        viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    val factory = LocalViewModelProviderFactory.current
    // With the key null, remember keeps one lazy across recompositions, and the unkeyed provider
    // lookup is the branch taken.
    val viewModelKey: String? = null
    // The view model is resolved lazily, on first access.
    val viewModel by remember(viewModelKey) {
        lazy {
            // Factory precedence: a factory from LocalViewModelProviderFactory wins, then the
            // owner's default factory, then the plain owner constructor.
            val provider = when {
                factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                    viewModelStoreOwner.viewModelStore,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                    extras
                )

                else -> ViewModelProvider(viewModelStoreOwner)
            }
            if (viewModelKey != null) {
                provider[viewModelKey, GoPremiumSuggestionViewModel::class.java]
            } else {
                provider[GoPremiumSuggestionViewModel::class.java]
            }
        }
    }
    // When this is false, the scope receives neither an Action nor an Element, so the suggestion
    // disappears entirely.
    val allowToPurchase by viewModel.state.collectAsState()

    if (allowToPurchase) {
        val goPremiumVariant by RuntimeProperties.collectAsState(HomeGoPremiumVariant)
        // The wrapper is rebuilt only when the caller passes a new handler. It shadows the
        // parameter, logs "home_go_premium_click" with empty tags and properties plus this
        // receiver's simple class name, and then calls the original handler.
        val onGoPremiumClick = remember(onGoPremiumClick) {
            {
                event(
                    "home_go_premium_click",
                    emptySet(),
                    emptyMap(),
                    this::class.simpleName,
                    EventsLogger.default
                )
                onGoPremiumClick()
            }
        }

        when (goPremiumVariant) {
            GoPremiumVariant.ToolbarIcon -> {
                Action(
                    suggestionKey,
                    stringResource(id = R.string.label_go_premium),
                    painterResource(id = R.drawable.ic_premium_diamond),
                    Color.Unspecified,
                    onGoPremiumClick
                )
            }

            GoPremiumVariant.Card -> {
                // A card click passes through loggingSuggestionOnClick, keyed by the fixed default
                // key, and then through the wrapper above, so both logging steps run.
                val onClick = loggingSuggestionOnClick(GoPremiumHomeSuggestionKey, onGoPremiumClick)
                // An explicit group always wins. Otherwise Small screens get the marketing group
                // and every other mode gets Default, remembered per display mode.
                val resolvedGroup =
                    group ?: remember(key1 = this.displayMode) {
                        when (this.displayMode) {
                            ScreenDisplayMode.Small -> ElementGroup.marketing
                            else -> ElementGroup.Default
                        }
                    }

                // Only the marketing group gets an exact 108.dp height. For example, a Small
                // screen with no group resolves to marketing, full width, 108.dp and the compact
                // card. A Medium screen resolves to Default, half width, unspecified height and
                // the full card.
                Element(
                    suggestionKey,
                    resolvedGroup,
                    MarketingSuggestionWidth(displayMode = this.displayMode),
                    if (resolvedGroup == ElementGroup.marketing)
                        Dimension.Exact(108.dp) else Dimension.Unspecified
                ) {
                    if (resolvedGroup == ElementGroup.marketing) {
                        CompactGoPremiumSuggestionCard(
                            modifier = Modifier.fillMaxSize(),
                            onClick = onClick,
                        )
                    } else {
                        GoPremiumSuggestionCard(
                            modifier = Modifier.fillMaxSize(),
                            onClick = onClick
                        )
                    }
                }

            }

        }
    }
}

/**
 * Maps each display mode to a fraction of the available width: Small 1, Medium 0.5, Large 0.3. The
 * result is remembered per mode.
 */
@Composable
fun MarketingSuggestionWidth(displayMode: ScreenDisplayMode): Dimension =
    remember(key1 = displayMode) {
        when (displayMode) {
            ScreenDisplayMode.Small -> Dimension.Relative(1f)
            ScreenDisplayMode.Medium -> Dimension.Relative(0.5f)
            ScreenDisplayMode.Large -> Dimension.Relative(0.3f)
        }
    }

@Composable
private fun CompactGoPremiumSuggestionCard(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val goPremiumSuggestionColor = colorResource(id = com.jallevo.pcloud.R.color.go_premium_suggestion_color)
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = CardDefaults.shape,
        colors = CardDefaults.cardColors(containerColor = goPremiumSuggestionColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The 80.dp end padding keeps the centred text clear of the 32.dp diamond drawn at the
            // centre-end.
            ShrinkingText(
                text = stringResource(R.string.upgrade_banner_text),
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(end = 80.dp)
            )
            Image(
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.CenterEnd), painter = painterResource(
                    R.drawable.ic_premium_diamond
                ), contentDescription = "",
            )
        }
    }
}

@Composable
private fun GoPremiumSuggestionCard(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val goPremiumSuggestionColor = colorResource(id = com.jallevo.pcloud.R.color.go_premium_suggestion_color)
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = CardDefaults.shape,
        colors = CardDefaults.cardColors(containerColor = goPremiumSuggestionColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {

        GoPremiumBannerContent(
            modifier = Modifier.fillMaxWidth()
        )

        // weight(1f) inside the Card's column takes the remaining height, which pushes the button
        // to the bottom-end corner below the banner.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Bottom
        ) {

            TextButton(onClick = onClick) {
                Text(text = stringResource(R.string.label_go_premium))
            }

        }

    }
}

@Composable
internal fun GoPremiumBannerContent(modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        Image(
            painter = rememberVectorPainter(image = PCloudIllustrations.DiamondBackground),
            contentDescription = "Go premium banner background image",
            modifier = Modifier.align(Alignment.CenterEnd),
        )
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 80.dp,
                bottom = 16.dp,
            ),
        ) {
            Text(
                text = stringResource(id = com.jallevo.pcloud.R.string.label_unlock_more_with_premium),
                style = MaterialTheme.typography.titleMedium,
            )
            // ShrinkingText shows the same upgrade string used by the compact card, under the
            // title with a 6.dp gap.
            ShrinkingText(
                text = stringResource(id = R.string.upgrade_banner_text),
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(top = 6.dp),
            )
        }
        Image(
            painter = painterResource(id = R.drawable.ic_premium_diamond_big),
            contentDescription = "Go premium banner icon",
            alignment = Alignment.TopEnd,
            modifier = Modifier
                .padding(16.dp)
                .size(48.dp)
                .align(Alignment.CenterEnd)
        )
    }
}
