/*
 * Builds the memories section as a UIComponent whose content gets a MemoriesViewModel from the
 * current ViewModelStoreOwner, gives it a rule from memoriesRuleForToday with setLimit(5), and
 * collects its state. While the state has no value and is Loading or None, a fixed-height loading
 * placeholder is shown. Once a value exists, the entries go to CarouselSectionComponent, with
 * separate content for zero, one and several entries. MemoriesPromptCard fills the empty state
 * and, on wider layouts, sits beside a single memory card. MemoriesSectionDescription supplies the
 * title and description strings used to list this component.
 */
package com.jallevo.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.jallevo.component.ComponentDescription
import com.jallevo.component.UIComponent
import com.jallevo.compose.adaptive.isCompactWidth
import com.jallevo.dataset.DataSetSource.Companion.setRule
import com.jallevo.file.CloudEntry
import com.jallevo.localDate
import com.jallevo.screen.LoadingScreen
import com.jallevo.theme.md_theme_light_onBackground
import com.jallevo.ui.images.LocalImageLoader
import com.jallevo.ui.memories.R
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.utils.State
import com.jallevo.widget.CarouselSectionComponent
import com.jallevo.widget.ShrinkingText

/**
 * Shared height for the loading placeholder, the empty-state prompt card and the single-entry
 * cards. Switching from loading to one of those states therefore keeps the section the same
 * height.
 */
val SingleCardHeight = 160.dp

/**
 * Card with a fixed icon on the left and a column of title, description and action button. Every
 * text parameter defaults to a string resource, so callers override only what differs, as the
 * empty state does with the title.
 */
@Composable
private fun MemoriesPromptCard(
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.label_explore_memories),
    description: String = stringResource(id = R.string.description_no_memories),
    buttonLabel: String = stringResource(id = R.string.label_go_to_memories),
    iconTint: Color = md_theme_light_onBackground,
    onClick: () -> Unit = {}
) {

    androidx.compose.material3.Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.memories_card_color)
        ),
    ) {
        // Top alignment keeps the icon level with the title instead of centering it against the
        // whole text column.
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.Top
        ) {
            // The icon is decorative, hence the null content description. Its 16dp start and end
            // padding plus 40dp size take 72dp of the row's width.
            Icon(
                imageVector = Icons.Outlined.PhotoLibrary,
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    )
                    .size(40.dp),
                tint = iconTint
            )

            // weight(1f) gives the column all the row width left after the icon.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                ProvideTextStyle(MaterialTheme.typography.titleMedium) {
                    // Only the end padding is set horizontally, because the icon's end padding
                    // already separates the text from it.
                    ShrinkingText(
                        modifier = Modifier.padding(
                            top = 16.dp,
                            end = 16.dp
                        ),
                        text = title,
                        color = md_theme_light_onBackground,
                        maxLines = 1
                    )
                }

                Spacer(modifier = Modifier.height(6.dp))

                ProvideTextStyle(MaterialTheme.typography.bodyMedium) {
                    // The description may wrap to at most four lines.
                    ShrinkingText(
                        modifier = Modifier.padding(end = 16.dp),
                        text = description,
                        color = md_theme_light_onBackground,
                        maxLines = 4,
                    )
                }

                // The weighted spacer takes whatever height is left in the column, so under a
                // fixed card height the button sits at the bottom edge.
                Spacer(modifier = Modifier.weight(1f))

                // Less end padding than the text, so the button's own inner padding lines its
                // label up near the text edge.
                TextButton(
                    onClick = onClick,
                    modifier = Modifier
                        .padding(
                            top = 4.dp,
                            end = 8.dp,
                            bottom = 8.dp
                        )
                        .align(Alignment.End)
                ) {
                    Text(text = buttonLabel)
                }
            }
        }
    }
}

/**
 * Returns a UIComponent whose content lambda resolves the view model, starts loading and renders
 * the section. Clicking a memory card passes its CloudEntry to onPreviewMemory. The prompt card
 * and the carousel action both call onViewAllMemories.
 */
fun MemoriesSectionComponent(
    componentId: String,
    modifier: Modifier = Modifier,
    onPreviewMemory: (entry: CloudEntry) -> Unit,
    onViewAllMemories: () -> Unit
): UIComponent = UIComponent(componentId) {
    // Throws IllegalStateException if composed with no ViewModelStoreOwner in scope.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Creation extras come from the owner only when it offers defaults. Otherwise the view model
    // is built without extras.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    // Optional factory from a composition local. When it is null, the provider falls back to the
    // owner's own factory.
    val factory = LocalViewModelProviderFactory.current
    // The key is always null, so remember never recomputes. The provider returns the store's
    // default instance of the class, shared with any other unkeyed lookup in the same store.
    val key: String? = null
    // lazy defers building the provider until the first read. That read happens right away in the
    // remember below.
    val memoriesViewModel by remember(key) {
        lazy {
            // Prefer the provided factory, then the owner's default one.
            val provider = when {
                // Using the store rather than the owner lets a custom factory and the owner's
                // extras be combined.
                factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                    viewModelStoreOwner.viewModelStore,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                    extras
                )

                else -> ViewModelProvider(viewModelStoreOwner)
            }
            if (key != null) {
                provider.get(key, MemoriesViewModel::class.java)
            } else {
                provider.get(MemoriesViewModel::class.java)
            }
        }
    }

    // Keyed on the view model instance so a different instance also yields its own loader.
    val imageLoader = remember(memoriesViewModel) {
        memoriesViewModel.imageLoader
    }

    // Runs after composition and again only when the view model instance changes. The first frame
    // can therefore show whatever state the view model already holds before the new rule applies.
    LaunchedEffect(memoriesViewModel) {
        memoriesViewModel.setRule(rule = memoriesRuleForToday {
            setLimit(5)
        })
    }

    // The state is re-read on each emission. Its value is the list of entries.
    val metropolis by memoriesViewModel.currentState.collectAsState()

    // The placeholder appears only while there is no value yet. If a value exists during a reload,
    // the carousel keeps showing it. Any other state without a value renders nothing.
    if (metropolis.value == null && (metropolis is State.Loading || metropolis is State.None))
        LoadingScreen(
            modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(SingleCardHeight)
        )

    // Images inside the carousel read the view model's loader through LocalImageLoader.
    metropolis.value?.let { entries ->
        CompositionLocalProvider(LocalImageLoader provides imageLoader) {
            CarouselSectionComponent(
                modifier = modifier.padding(top = 8.dp),
                title = stringResource(id = R.string.label_memories),
                items = entries,
                onActionClick = if (entries.isEmpty() || (entries.size == 1 && !isCompactWidth)) {
                    null
                } else {
                    onViewAllMemories
                },
                emptyStateContent = {
                    MemoriesPromptCard(
                        modifier = Modifier
                            .widthIn(max = 600.dp)
                            .height(SingleCardHeight)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        title = stringResource(id = R.string.label_no_memories_today),
                        onClick = { onViewAllMemories() }
                    )
                },
                singleItemContent = { entry ->
                    if (isCompactWidth) {
                        // On compact widths the single memory takes the full width, and the header
                        // action handles view-all.
                        MemoryCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(SingleCardHeight)
                                .padding(horizontal = 16.dp),
                            entry = entry,
                            label = stringResource(R.string.label_on_this_day),
                            date = entry.localDate,
                            onClick = { onPreviewMemory(it) }
                        )
                    } else {
                        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                            // Each card gets a third of the width above 840dp and half otherwise.
                            // For example, a maxWidth of 900dp gives 300dp per card, and 700dp
                            // gives 350dp.
                            val cardWidth = when {
                                maxWidth > 840.dp -> maxWidth * 0.333f
                                else -> maxWidth * 0.5f
                            }

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                MemoryCard(
                                    label = stringResource(R.string.label_on_this_day),
                                    date = entry.localDate,
                                    modifier = Modifier
                                        .width(cardWidth)
                                        .height(SingleCardHeight),
                                    entry = entry,
                                    onClick = { onPreviewMemory(it) }
                                )

                                // Uses the default prompt texts, unlike the empty state, which
                                // overrides the title.
                                MemoriesPromptCard(
                                    onClick = { onViewAllMemories() },
                                    modifier = Modifier
                                        .width(cardWidth)
                                        .height(SingleCardHeight)
                                )
                            }
                        }
                    }
                },
                multipleItemContent = { entry, selected ->
                    MemoryCard(
                        entry = entry,
                        labelVisible = selected,
                        label = stringResource(R.string.label_on_this_day),
                        date = entry.localDate,
                        onClick = { onPreviewMemory(it) }
                    )
                }
            )
        }
    }
}

/**
 * Reads the strings eagerly from the given context, so they follow that context's locale at call
 * time.
 */
fun MemoriesSectionDescription(context: Context) = ComponentDescription(
    title = context.getString(R.string.label_memories),
    description = context.getString(R.string.description_memories)
)
