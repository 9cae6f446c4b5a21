package com.jallevo.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.carousel.HorizontalMultiBrowseCarousel
import androidx.compose.material3.carousel.rememberCarouselState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallevo.compose.adaptive.isAtLeastExpandedWidth
import com.jallevo.compose.adaptive.isCompactWidth
import com.jallevo.ui.ComponentSectionContainer
import com.jallevo.ui.common.compose.R
import kotlin.math.ceil

// Kotlin form of CarouselSectionComponentKt.java, ComposableSingletons$CarouselSectionComponentKt.java
// and the CarouselSectionComponentKt$ScrollableItemRow...$$inlined$items$default$1..4 classes (same
// facade), since Java can't call Compose's mangled names (HorizontalMultiBrowseCarousel-zCIJ0Nk,
// Dp.constructor-impl, Updater.set-impl).

/**
 * Share of the available width one item takes in compact, expanded and medium windows.
 */
private const val CompactItemWidthFraction = 0.73f
private const val ExpandedItemWidthFraction = 0.35f
private const val MediumItemWidthFraction = 0.6f

/**
 * An item counts as revealed once its current size reaches 95% of its largest size.
 */
private const val LabelRevealSizeFraction = 0.95f

internal val ItemHeight: Dp = 204.dp
private val ItemSpacing: Dp = 8.dp
private val ContentHorizontalPadding: Dp = 16.dp

/**
 * Lower and upper bounds handed to the carousel for its smaller items.
 */
private val MinSmallItemWidth: Dp = 56.dp
private val MaxSmallItemWidth: Dp = 120.dp

/**
 * A section with a title and an optional "view all" action; zero items show the empty state,
 * exactly one goes to singleItemContent, two or more to a carousel (or a plain row on expanded
 * windows with few items), whose content receives whether the item's label is revealed.
 */
@Composable
fun <T> CarouselSectionComponent(
    modifier: Modifier = Modifier,
    title: String,
    items: List<T>,
    onActionClick: (() -> Unit)?,
    emptyStateContent: @Composable () -> Unit,
    singleItemContent: @Composable (T) -> Unit,
    multipleItemContent: @Composable (T, Boolean) -> Unit,
) {
    ComponentSectionContainer(
        modifier = modifier,
        title = title,
        actions = {
            if (onActionClick != null) {
                TextButton(
                    onClick = onActionClick,
                    modifier = Modifier.padding(end = 8.dp),
                ) {
                    Text(stringResource(R.string.label_view_all))
                }
            }
        },
    ) {
        // The section's content padding is not used.
        when (items.size) {
            0 -> emptyStateContent()
            1 -> singleItemContent(items.single())
            else -> SectionItems(items, multipleItemContent)
        }
    }
}

/**
 * Plain horizontally scrolling row of fixed-width items; every item shows its full width, so its
 * label counts as revealed.
 */
@Composable
private fun <T> ScrollableItemRow(
    items: List<T>,
    itemWidth: Dp,
    multipleItemContent: @Composable (T, Boolean) -> Unit,
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = ContentHorizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
    ) {
        items(items) { item ->
            Box(
                modifier = Modifier
                    .width(itemWidth)
                    .height(ItemHeight)
                    .clip(MaterialTheme.shapes.extraLarge),
            ) {
                multipleItemContent(item, true)
            }
        }
    }
}

/**
 * Chooses between the plain row and a multi-browse carousel, from the available width and the
 * window width class.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun <T> SectionItems(
    items: List<T>,
    multipleItemContent: @Composable (T, Boolean) -> Unit,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        val widthFraction = if (isCompactWidth) {
            CompactItemWidthFraction
        } else if (isAtLeastExpandedWidth) {
            ExpandedItemWidthFraction
        } else {
            MediumItemWidthFraction
        }
        val itemWidth = maxWidth * widthFraction
        val visibleCount = ceil(1f / widthFraction).toInt()
        if (isAtLeastExpandedWidth && items.size <= visibleCount) {
            ScrollableItemRow(items, itemWidth, multipleItemContent)
        } else {
            val carouselState = rememberCarouselState { items.size }
            HorizontalMultiBrowseCarousel(
                state = carouselState,
                preferredItemWidth = itemWidth,
                itemSpacing = ItemSpacing,
                minSmallItemWidth = MinSmallItemWidth,
                maxSmallItemWidth = MaxSmallItemWidth,
                contentPadding = PaddingValues(start = ContentHorizontalPadding, end = ContentHorizontalPadding),
            ) { index ->
                val itemInfo = carouselItemDrawInfo
                val labelRevealed = remember(itemInfo) {
                    derivedStateOf {
                        val maxSize = itemInfo.maxSize
                        maxSize > 0f && itemInfo.size / maxSize >= LabelRevealSizeFraction
                    }
                }
                Box(
                    modifier = Modifier
                        .height(ItemHeight)
                        .maskClip(MaterialTheme.shapes.extraLarge),
                ) {
                    multipleItemContent(items[index], labelRevealed.value)
                }
            }
        }
    }
}
