/*
 * Builds a home-screen suggestion that invites the user to upgrade, and shows it only while the
 * view model's state is true. A runtime property picks its form: a toolbar action, a card element,
 * or nothing for any other variant. Both shown forms share one click callback that logs an event
 * before calling the caller's handler; the card form also passes it through
 * loggingSuggestionOnClick. The card's group, width and height come from the passed group, the
 * display mode and the compact-card setting. Both card layouts draw the same banner composable.
 */
package com.jallevo.ui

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
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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

import com.jallevo.PCloudIllustrations
import com.jallevo.R
import com.jallevo.features.RuntimeProperties
import com.jallevo.imagevectors.DiamondBackground
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.utils.collectAsState
import com.jallevo.widget.ShrinkingText

/**
 * This is the default element key. The card path always passes this constant to
 * loggingSuggestionOnClick, whatever suggestionKey is given.
 */
private const val GoPremiumHomeSuggestionKey = "go_premium"
/**
 * A single shared instance, exposed as ElementGroup.Marketing, so the group checks in the card
 * branch compare against this value.
 */
private val MarketingSuggestionsGroup = ElementGroup("marketing_suggestions")

/**
 * Gives a relative width only when compact cards are used: 1f on Small, 0.5f on Medium and 0.3f on
 * Large. Otherwise it returns Unspecified. For example, compact cards on a Large screen take
 * Relative(0.3f). The result is remembered on both inputs, so it is rebuilt only when one of them
 * changes.
 */
@Composable
fun MarketingSuggestionWidth(
    useCompactCards: Boolean,
    displayMode: ScreenDisplayMode
): Dimension {
    return remember(useCompactCards, displayMode) {
        if (useCompactCards) {
            val width = when (displayMode) {
                ScreenDisplayMode.Small -> Dimension.Relative(1f)
                ScreenDisplayMode.Medium -> Dimension.Relative(0.5f)
                ScreenDisplayMode.Large -> Dimension.Relative(0.3f)
            }
            width
        } else {
            Dimension.Unspecified
        }
    }
}

/**
 * Read-only extension that returns the shared marketing group instead of creating a new one on
 * each access.
 */
val ElementGroup.Companion.Marketing: ElementGroup
    get() = MarketingSuggestionsGroup

/**
 * The lambda body runs with a MainHomeSectionScope receiver. If group is null, the card's group is
 * derived from the display mode; a passed group always wins.
 */
fun GoPremiumHomeSuggestionComponent(
    group: ElementGroup? = null,
    suggestionKey: String = GoPremiumHomeSuggestionKey,
    onGoPremiumClick: () -> Unit,
): ScopedUIComponent<MainHomeSectionScope> = ScopedUIComponent<MainHomeSectionScope> {
    val viewModel by viewModel<GoPremiumSuggestionViewModel>()
    val showSuggestion by viewModel.state.collectAsState()
    // While the state is false, nothing is emitted, so neither the toolbar action nor the card
    // appears.
    if (showSuggestion) {
        val variant by RuntimeProperties.collectAsState(HomeGoPremiumVariant)

        // Remembered on onGoPremiumClick, so the same wrapper is reused across recompositions
        // until the callback changes. The logged name is the simple class name of the scope
        // receiver, because this refers to that receiver inside the lambda.
        val loggedOnGoPremiumClick = remember(onGoPremiumClick) {
            val onClick: () -> Unit = {
                event(
                    "home_go_premium_click",
                    emptySet(),
                    emptyMap(),
                    this::class.simpleName,
                    EventsLogger.default
                )
                onGoPremiumClick()
            }
            onClick
        }

        // Variants other than ToolbarIcon and Card fall into the empty else branch and render
        // nothing.
        when (variant) {
            // A tint of Color.Unspecified keeps the diamond drawable's own colors.
            GoPremiumVariant.ToolbarIcon -> Action(
                key = suggestionKey,
                text = stringResource(R.string.label_go_premium),
                icon = painterResource(id = com.jallevo.pcloud.R.drawable.ic_premium_diamond),
                tint = Color.Unspecified,
                onClick = loggedOnGoPremiumClick
            )

            GoPremiumVariant.Card -> {
                val trackingOnClick = loggingSuggestionOnClick(
                    GoPremiumHomeSuggestionKey,
                    loggedOnGoPremiumClick
                )

                // Small screens show the card among the marketing suggestions.
                val effectiveGroup = group ?: remember(displayMode) {
                    // Re-evaluated only when displayMode changes. Medium and Large screens put the
                    // card in the default group.
                    when (displayMode) {
                        ScreenDisplayMode.Small -> ElementGroup.Marketing
                        else -> ElementGroup.Default
                    }
                }
                val useCompactCards by useCompactCards()
                val width = MarketingSuggestionWidth(
                    useCompactCards = useCompactCards,
                    displayMode = displayMode
                )

                Element(
                    key = suggestionKey,
                    group = effectiveGroup,
                    width = width,
                    height = if (effectiveGroup == ElementGroup.Marketing) {
                        Dimension.Exact(108.dp)
                    } else {
                        Dimension.Unspecified
                    },
                ) {
                    // The compact layout is chosen if either condition holds. For example, a Small
                    // screen with no passed group uses the compact card even when compact cards
                    // are off.
                    if (useCompactCards || effectiveGroup == ElementGroup.Marketing) {
                        CompactGoPremiumSuggestionCard(
                            modifier = Modifier.fillMaxSize(),
                            onClick = trackingOnClick
                        )
                    } else {
                        GoPremiumSuggestionCard(
                            modifier = Modifier.fillMaxSize(),
                            onClick = trackingOnClick
                        )
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * Full card: the whole card and its button call the same onClick, so a tap on either one triggers
 * the logging chain.
 */
@Composable
private fun GoPremiumSuggestionCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val containerColor = colorResource(id = com.jallevo.pcloud.R.color.go_premium_suggestion_color)
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = CardDefaults.shape,
        colors = CardDefaults.cardColors(
            containerColor = containerColor
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        GoPremiumBannerContent(
            modifier = Modifier.fillMaxWidth()
        )
        // Inside the card's column, weight(1f) gives this row the height left below the banner.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Button(
                onClick = onClick,
            ) {
                Text(text = stringResource(R.string.label_go_premium_discover_more))
            }
        }
    }
}

/**
 * Uses the Card overload that takes onClick, which requires the experimental opt-in. It shows only
 * the banner, with no button row.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CompactGoPremiumSuggestionCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val containerColor = colorResource(id = com.jallevo.pcloud.R.color.go_premium_suggestion_color)
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = CardDefaults.shape,
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        GoPremiumBannerContent(
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * The Box stacks its children in order. The background image is aligned to the end, the text
 * column is drawn over it, and the icon is drawn last, on top.
 */
@Composable
private fun GoPremiumBannerContent(
    modifier: Modifier = Modifier
) = Box(
    modifier = modifier,
) {

    Image(
        painter = rememberVectorPainter(PCloudIllustrations.DiamondBackground),
        contentDescription = "Go premium banner background image",
        modifier = Modifier
            .align(Alignment.CenterEnd)
    )

    Column(
        // The end padding leaves room for the premium icon.
        modifier = Modifier
            .padding(top = 16.dp, bottom = 16.dp, start = 16.dp, end = 80.dp),
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(R.string.label_unlock_more_with_premium),
            style = MaterialTheme.typography.titleMedium
        )
        ShrinkingText(
            text = stringResource(R.string.upgrade_banner_text),
            modifier = Modifier.padding(top = 6.dp),
            style = MaterialTheme.typography.bodyMedium
        )
    }
    // The 16dp padding on each side plus the 48dp size span 80dp, which equals the text column's
    // end padding, so the text does not run under the icon.
    Image(
        painter = painterResource(R.drawable.ic_premium_diamond_big),
        contentDescription = "Go premium banner icon",
        alignment = Alignment.Center,
        modifier = Modifier
            .padding(16.dp)
            .size(48.dp)
            .align(Alignment.CenterEnd)
    )
}
