/*
 * Shows one horizontally scrolling row of cards as a RecyclerView item: an optional map card for a
 * camera position, one card per memory entry, and a closing card that leads to all memories.
 * Callers assign two State holders to the adapter. Each assignment copies the holder's current
 * value into Compose snapshot state and calls setVisible, which is passed true only while both
 * holders are non-null. onBindViewHolder composes the row from those copied values, so changing
 * them recomposes the row without a rebind. Clicks leave through three nullable callbacks that are
 * read only when a click happens, so they can be set or replaced after binding.
 */
package com.jallevo.media.ui.gallery

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CameraAlt
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.jallevo.media.ui.explore.screens.rememberMapBaseStyle
import com.jallevo.theme.md_theme_light_surface
import com.jallevo.util.BottomScrimBrush
import com.jallevo.widget.ShrinkingText
import dev.sargunv.maplibrecompose.compose.ClickResult
import dev.sargunv.maplibrecompose.compose.MaplibreMap
import dev.sargunv.maplibrecompose.compose.rememberCameraState
import dev.sargunv.maplibrecompose.core.GestureOptions
import dev.sargunv.maplibrecompose.core.MapOptions
import dev.sargunv.maplibrecompose.core.OrnamentOptions
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.file.CloudEntry
import com.jallevo.localDate
import com.jallevo.images.ImageLoader
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.ComposeViewHolder
import com.jallevo.ui.MemoryCard
import com.jallevo.ui.ScreenDisplayMode
import com.jallevo.ui.SingleViewAdapter
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.ui.media.R
import com.jallevo.ui.rememberMemoriesScreenDisplayMode
import com.jallevo.ui.suggestionCardWidthFraction
import com.jallevo.utils.State
import dev.sargunv.maplibrecompose.core.CameraPosition
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * The image loader is handed to every card in the row through LocalImageLoader.
 */
class MediaGalleryCardsAdapter(
    private val imageLoader: ImageLoader,
) : SingleViewAdapter<ComposeViewHolder>() {

    /**
     * Invoked when the map card is clicked; nothing happens while it is null.
     */
    var onMapClick: (() -> Unit)? = null
    /**
     * Receives the entry passed back by a memory card's click.
     */
    var onPreviewMemory: ((CloudEntry) -> Unit)? = null
    /**
     * Called from the closing card's button, after the navigation event has been logged.
     */
    var onViewAll: (() -> Unit)? = null

    // Only reacts to values that differ from the current one.
    var cameraPositionState: State<CameraPosition?>? by object :
        ObservableProperty<State<CameraPosition?>?>(null) {
        // Equality is decided by the holders' own equals; a rejected change leaves the old holder
        // in place and skips afterChange.
        override fun beforeChange(
            property: KProperty<*>,
            oldValue: State<CameraPosition?>?,
            newValue: State<CameraPosition?>?,
        ): Boolean = oldValue != newValue

        override fun afterChange(
            property: KProperty<*>,
            oldValue: State<CameraPosition?>?,
            newValue: State<CameraPosition?>?,
        ) {
            // Both holders are needed before setVisible gets true, so setting this one while
            // memoriesState is still null passes false, and clearing either passes false.
            setVisible(newValue != null && memoriesState != null)
            // The holder's value is read once, at assignment; a null holder removes the map card
            // from the row.
            lastPhotoPosition = newValue?.value
        }
    }

    // Only reacts to values that differ from the current one.
    var memoriesState: State<List<CloudEntry>?>? by object :
        ObservableProperty<State<List<CloudEntry>?>?>(null) {
        // Same equality rule as the camera holder: an equal holder changes nothing and skips
        // afterChange.
        override fun beforeChange(
            property: KProperty<*>,
            oldValue: State<List<CloudEntry>?>?,
            newValue: State<List<CloudEntry>?>?,
        ): Boolean = oldValue != newValue

        override fun afterChange(
            property: KProperty<*>,
            oldValue: State<List<CloudEntry>?>?,
            newValue: State<List<CloudEntry>?>?,
        ) {
            // Mirrors the camera holder: true is passed only when both holders are set.
            setVisible(newValue != null && cameraPositionState != null)
            // Copied once at assignment; a null holder removes the memory cards and the closing
            // card.
            availableMemories = newValue?.value
        }
    }

    /**
     * Snapshot-backed, so writes from the property observers recompose the bound content. Null
     * hides the memory and closing cards; an empty list still shows the closing card.
     */
    private var availableMemories: List<CloudEntry>? by mutableStateOf(null)

    /**
     * When null, the row starts with the first memory card instead of the map card, and the scroll
     * reset below is skipped.
     */
    private var lastPhotoPosition: CameraPosition? by mutableStateOf(null)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposeViewHolder =
        ComposeViewHolder(parent)

    /**
     * The content reads adapter state directly, so later changes to availableMemories or
     * lastPhotoPosition recompose it in place.
     */
    override fun onBindViewHolder(holder: ComposeViewHolder, position: Int) {
        holder.setContent {
            CompositionLocalProvider(LocalImageLoader provides imageLoader) {
                val screenDisplayMode = rememberMemoriesScreenDisplayMode()
                val lazyRowState = rememberLazyListState()
                // derivedStateOf turns layout info into a value that changes only when the total
                // item count changes; that value restarts the effect below.
                val visibleCardCount by remember { derivedStateOf { lazyRowState.layoutInfo.totalItemsCount } }
                // Bring the row back to its start when the item count changes while the places card is shown.
                LaunchedEffect(visibleCardCount) {
                    // With the map card, two memories and the closing card the count is 4, above
                    // 2, so a row that was scrolled jumps back to the map card. With the map card
                    // and an empty list the count is 2 and nothing happens. A row already at index
                    // 0, offset 0, is left alone.
                    if (lastPhotoPosition != null && lazyRowState.layoutInfo.totalItemsCount > 2 && (lazyRowState.firstVisibleItemIndex != 0 || lazyRowState.firstVisibleItemScrollOffset != 0)) {
                        lazyRowState.scrollToItem(0)
                    }
                }

                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    state = lazyRowState,
                    contentPadding =
                        PaddingValues(
                            start = 8.dp,
                            top = 8.dp,
                            end = 8.dp,
                        ),
                    horizontalArrangement = remember { spacedBy(8.dp, Alignment.Start) },
                ) {
                    // When a position is known, the map card is the first item.
                    lastPhotoPosition?.let { position ->
                        item {
                            PlacesCard(
                                modifier =
                                    Modifier.fillParentMaxWidth(
                                            suggestionCardWidthFraction(screenDisplayMode)
                                        )
                                        .requiredHeight(160.dp),
                                position,
                                onClick = { onMapClick?.invoke() },
                            )
                        }
                    }
                    // The local copy gives the key and content lambdas one fixed list to index,
                    // even if the property is replaced before they run.
                    val currentSuggestionMemories = availableMemories
                    if (currentSuggestionMemories != null) {
                        if (currentSuggestionMemories.isNotEmpty()) {
                            // Keys come from entry ids, so each id must be unique within the list,
                            // because LazyRow rejects duplicate keys.
                            items(
                                count = currentSuggestionMemories.size,
                                key = { index -> currentSuggestionMemories[index].id },
                            ) { index ->
                                val entry = currentSuggestionMemories[index]
                                // Memory cards use the same width fraction as the map card, but
                                // they take height rather than requiredHeight.
                                MemoryCard(
                                    modifier =
                                        Modifier.fillParentMaxWidth(
                                                suggestionCardWidthFraction(screenDisplayMode)
                                            )
                                            .height(160.dp),
                                    entry = entry,
                                    label = stringResource(R.string.label_on_this_day),
                                    date = entry.localDate,
                                    onClick = { onPreviewMemory?.invoke(it) },
                                )
                            }
                        }
                        // The closing card is present whenever the list is non-null, even when it
                        // is empty.
                        item {
                            // The button logs the memories_go_to event before calling onViewAll,
                            // so the event is recorded even when no callback is set.
                            ExploreMemoriesCard(
                                modifier =
                                    Modifier.fillParentMaxWidth(
                                            remember(screenDisplayMode) {
                                                // The card takes the full parent width on small
                                                // screens and half on medium and large ones,
                                                // whatever fraction the other cards use.
                                                when (screenDisplayMode) {
                                                    ScreenDisplayMode.Small -> 1f
                                                    ScreenDisplayMode.Medium,
                                                    ScreenDisplayMode.Large -> 0.5f
                                                }
                                            }
                                        )
                                        .requiredHeight(160.dp),
                                memoriesDescription =
                                    stringResource(
                                        if (currentSuggestionMemories.isEmpty()) {
                                            // An empty list switches the description to the
                                            // no-memories text; the card's title keeps its
                                            // default.
                                            R.string.label_no_memories_today
                                        } else {
                                            R.string.label_explore_memories
                                        }
                                    ),
                                onExplore = {
                                    EventsLogger.default.logEvent(
                                        "memories_go_to",
                                        attributes = mapOf("location" to "Gallery Screen"),
                                    )
                                    onViewAll?.invoke()
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

// Kotlin form of the cards of MediaGalleryCardsAdapterKt.java (same facade), whose decompiled
// Compose calls (Updater.set-impl, Dp.constructor-impl) Java can't compile.

/**
 * A map at the given camera position filling the card, a bottom scrim and the Places label; a
 * click anywhere on the map calls onClick.
 */
@Composable
private fun PlacesCard(
    modifier: Modifier,
    state: CameraPosition,
    onClick: () -> Unit,
) {
    // rememberCameraState uses state only in the first composition; the effect on the next line
    // moves the camera whenever a different position is passed.
    val cameraState = rememberCameraState(state)
    LaunchedEffect(state) { cameraState.position = state }
    // Clipping the box rounds the corners of both the map and the scrim to the medium shape.
    Box(modifier = modifier.clip(MaterialTheme.shapes.medium)) {
        // With every gesture and ornament turned off, the map only displays the position; a click
        // is its one interaction and is returned as consumed.
        MaplibreMap(
            modifier = Modifier.fillMaxSize(),
            baseStyle = rememberMapBaseStyle(false),
            cameraState = cameraState,
            onMapClick = { _, _ ->
                onClick()
                ClickResult.Consume
            },
            options = MapOptions(
                gestureOptions = GestureOptions.AllDisabled,
                ornamentOptions = OrnamentOptions.AllDisabled,
            ),
        )
        // Scrim at the bottom of the map, under the label
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .wrapContentHeight()
                .fillMaxWidth()
                .background(BottomScrimBrush)
        ) {
            // A fixed colour rather than a theme lookup, so the label does not follow the theme.
            Text(
                text = stringResource(R.string.label_places),
                modifier = Modifier.align(Alignment.BottomStart).padding(16.dp),
                color = md_theme_light_surface,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * Renders the closing card with all its default texts and the ambient tint at a fixed 320 by 160
 * dp.
 */
@Preview
@Composable
private fun ExploreMemoriesCardPreview() {
    ExploreMemoriesCard(modifier = Modifier.size(320.dp, 160.dp))
}

/**
 * A card with a camera icon, a title, a description and a button that calls onExplore.
 */
@Composable
private fun ExploreMemoriesCard(
    modifier: Modifier = Modifier,
    profileName: String = stringResource(R.string.label_explore_memories),
    memoriesDescription: String = stringResource(R.string.description_no_memories),
    exploreButtonTitle: String = stringResource(R.string.label_go_to_memories),
    tint: Color = LocalContentColor.current,
    onExplore: () -> Unit = {},
) {
    // The container colour comes from a colour resource rather than from the theme's card colours.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.memories_card_color)),
    ) {
        // The icon sits at the top start with 16 dp padding on three sides; the text column fills
        // the width that is left.
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.Top) {
            Icon(
                imageVector = Icons.Outlined.CameraAlt,
                contentDescription = "Card icon",
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).size(40.dp),
                tint = tint,
            )
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                ProvideTextStyle(MaterialTheme.typography.titleMedium) {
                    // profileName is shown as the title and defaults to the explore-memories
                    // label.
                    ShrinkingText(profileName, 1, Modifier.padding(top = 16.dp, end = 16.dp))
                }
                Spacer(modifier = Modifier.height(6.dp))
                ProvideTextStyle(MaterialTheme.typography.bodyMedium) {
                    // The description defaults to the no-memories text when no value is passed, as
                    // in the preview.
                    ShrinkingText(memoriesDescription, 4, Modifier.padding(end = 16.dp))
                }
                // This weighted spacer takes the leftover height and pushes the button to the
                // bottom end of the card.
                Spacer(modifier = Modifier.weight(1f))
                TextButton(
                    onClick = onExplore,
                    modifier = Modifier.padding(top = 4.dp, end = 8.dp, bottom = 8.dp).align(Alignment.End),
                ) {
                    // The button label defaults to the go-to-memories string.
                    Text(exploreButtonTitle)
                }
            }
        }
    }
}
