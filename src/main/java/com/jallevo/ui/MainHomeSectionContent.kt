/*
 * Builds the main home section as a UIComponent whose subcomponents draw into a shared section
 * container. Each subcomponent's content runs with its own MainHomeSectionScopeImpl, where it
 * registers header actions and grouped elements. The container then merges all scopes: actions
 * become icon buttons in the header, and elements become one horizontal row per group. A customize
 * button joins the actions only when the HomeCustomizationViewModel reports more than one
 * customizable component. Element sizes and row spacing follow the ScreenDisplayMode that the
 * scopes carry.
 */
package com.jallevo.ui

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.jallevo.component.ComponentDescription
import com.jallevo.component.ScopedUIComponent
import com.jallevo.component.UIComponent
import com.jallevo.ui.home.R
import com.jallevo.util.LocalViewModelProviderFactory

public fun MainHomeSectionComponent(
    components: List<ScopedUIComponent<MainHomeSectionScope>>,
    onCustomizeHomeClick: () -> Unit
): UIComponent {
    // The content lambda runs in composition, so the owner, extras and factory are read from
    // composition locals there, not when the UIComponent is built.
    return UIComponent(MainHomeSectionComponentKey.INSTANCE.id) {
        // checkNotNull throws IllegalStateException with this message when no owner is provided,
        // so the section can only render under a ViewModelStoreOwner.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners with a default factory supply their own creation extras; all others fall back to
        // empty extras.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val factory = LocalViewModelProviderFactory.current
        // The view model is resolved lazily, preferring the locally provided factory.
        val viewModel by remember {
            lazy {
                // A factory from LocalViewModelProviderFactory wins, then the owner's default
                // factory, then the plain owner constructor. The provider returns the instance
                // already in the store when one exists.
                val provider = when {
                    factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                    viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                        viewModelStoreOwner.viewModelStore,
                        viewModelStoreOwner.defaultViewModelProviderFactory,
                        extras
                    )

                    else -> ViewModelProvider(viewModelStoreOwner)
                }
                provider[HomeCustomizationViewModel::class.java]
            }
        }
        // remember has no keys, so the lazy view model and this derived state from the first
        // composition are kept for as long as this content stays composed. Reading isCustomizable
        // is what first triggers the lazy lookup.
        val isCustomizable by remember { canCustomize(viewModel) }

        MainHomeSectionContent(
            subcomponents = components,
            displayMode = rememberScreenDisplayMode(),
            onCustomizeHomeClick = if (isCustomizable) {
                // Passing null instead of the callback is what hides the customize button in
                // MainHomeSectionContent.
                onCustomizeHomeClick
            } else null
        )
    }
}

/**
 * Creates a [UIComponent] for the main home section with the specified components.
 *
 * The customize button is displayed only when more than one component can be customized.
 *
 * @param onCustomizeHomeClick Callback invoked when the user clicks on the customize button.
 */
public fun MainHomeSectionComponent(
    vararg components: ScopedUIComponent<MainHomeSectionScope>,
    onCustomizeHomeClick: () -> Unit
): UIComponent {
    return MainHomeSectionComponent(components.toList(), onCustomizeHomeClick)
}


/**
 * Get description of the Main Home Section component.
 *
 * @param context Android context.
 * @return Component description.
 */
public fun MainHomeSectionComponentDescription(context: Context): ComponentDescription {
    return ComponentDescription(
        context.getString(R.string.label_app_suggestions),
        context.getString(R.string.description_home)
    )
}

@Composable
internal fun MainHomeSectionContent(
    modifier: Modifier = Modifier,
    subcomponents: List<ScopedUIComponent<MainHomeSectionScope>>,
    displayMode: ScreenDisplayMode,
    onCustomizeHomeClick: (() -> Unit)?
) {

    // We remember the scope for each component to ensure it is not recreated on every recomposition.
    val home = remember(subcomponents) { subcomponents.associateWith { MainHomeSectionScopeImpl(displayMode) } }
    // Invoking each component's content with its scope is how the scope receives the actions and
    // elements read below. The map was built from this same list, so the lookup always finds a
    // scope.
    subcomponents.forEach { component ->
        component.content.invoke((home[component])!!)
    }

    ComponentSectionContainer(
        modifier = modifier,
        title = stringResource(R.string.header_home),
        titleStyle = MaterialTheme.typography.titleMedium,
        actions = {
            val actions by remember(subcomponents) {
                // Actions are concatenated in subcomponent order. For example, scopes holding [a]
                // and [b, c] give [a, b, c].
                derivedStateOf {
                    val actions = ArrayList<ActionItem>()
                    home.forEach { (_, scope) ->
                        if (scope.actions.isNotEmpty()) {
                            actions.addAll(scope.actions)
                        }
                    }
                    actions
                }
            }

            if (onCustomizeHomeClick != null) {
                // The customize button always comes before the component actions. It takes the
                // trailing 8dp padding only when no actions follow it. It also registers its
                // bounds for the home customization tutorial step.
                IconButton(
                    onClick = onCustomizeHomeClick,
                    modifier = (if (actions.isEmpty()) {
                        Modifier.padding(end = 8.dp)
                    } else Modifier)
                        .then(Modifier.registerTutorialBounds(HomeCustomizationTutorialStep.key))
                ) {
                    Icon(
                        imageVector = Icons.Default.Edit,
                        contentDescription = null
                    )
                }
            }

            actions.forEach { action ->
                IconButton(
                    onClick = action.onClick,
                    modifier = if (actions.last() == action) {
                        Modifier.padding(end = 8.dp)
                    } else Modifier
                ) {
                    Icon(
                        painter = action.icon,
                        contentDescription = null,
                        tint = action.tint
                    )
                }
            }
        },
        content = { paddingValues ->
            val groups by remember(home) {
                derivedStateOf {
                    // The linked set removes duplicate groups and keeps first-seen order, and
                    // groups whose lists are all empty produce no row. For example, scope A {G1:
                    // [x], G2: []} and scope B {G2: [y], G1: [z]} give rows G1 then G2, with G1
                    // showing x then z.
                    val set = linkedSetOf<ElementGroup>()
                    home.forEach { (_, scope) ->
                        scope.elementsByGroup.forEach { (group, items) ->
                            if (items.isNotEmpty()) {
                                set.add(group)
                            }
                        }
                    }
                    set
                }
            }

            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxWidth()
                    .animateContentSize()
            ) {
                // key(group.id) ties each row's composition and scroll state to its group, so the
                // rows keep their state when groups are added or removed ahead of them.
                groups.forEach { group ->
                    key(group.id) {
                        LazyRow(
                            modifier = Modifier
                                .fillMaxWidth(),
                            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
                            horizontalArrangement = elementGroupArrangement(displayMode)
                        ) {
                            // One row collects the group's elements from every scope. LazyRow
                            // needs element keys that are unique within the row, including across
                            // scopes.
                            home.values.forEach { scope ->
                                scope.elementsByGroup[group]?.forEach { element ->
                                    item(key = element.key) {
                                        Box(
                                            modifier = Modifier.composed {
                                                componentElementModifiers(element, displayMode)
                                            }
                                        ) {
                                            element.content()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}


@Composable
@Preview
private fun MainHomeSectionContentPreview() {
    // The preview feeds two fixed 164dp boxes as components and renders in Small mode with a no-op
    // customize callback.
    val components = PreviewMainHomeSectionContentComponents()
    Surface {
        MainHomeSectionContent(
            subcomponents = components,
            displayMode = ScreenDisplayMode.Small,
            onCustomizeHomeClick = {}
        )
    }
}

@Composable
private fun PreviewMainHomeSectionContentComponents(): List<ScopedUIComponent<MainHomeSectionScope>> {

    return listOf(
        ScopedUIComponent(id = "test_component_1") {
            Box(modifier = Modifier
                .background(Color.Green)
                .size(164.dp))
        },
        ScopedUIComponent(id = "test_component_2") {
            Box(modifier = Modifier
                .background(Color.Green)
                .size(164.dp))
        },
    )
}

/**
 * The result is true only when more than one component is customizable. For example, two
 * customizable components give true, while one, or none, gives false.
 */
private fun canCustomize(model: HomeCustomizationViewModel): State<Boolean> {
    return derivedStateOf {
        model.components.count {
            it.key.customizable
        } > 1
    }
}

@Composable
private fun LazyItemScope.componentElementModifiers(
    item: ElementItem,
    mode: ScreenDisplayMode
): Modifier {
    // Exact sets a fixed width, and Relative takes that fraction of the row's width. Unspecified
    // falls back to the display-mode default.
    val widthModifier = when (val width = item.width) {
        is Dimension.Exact -> Modifier.width(width.value)
        is Dimension.Relative -> Modifier.fillParentMaxWidth(width.value)
        Dimension.Unspecified -> defaultElementWidthModifiers(Modifier, mode)
    }
    // Height is applied on top of the width modifier. Unspecified height becomes a fixed 108dp,
    // and Relative 0.8 takes 80% of the row's height.
    val sizeModifier = when (val height = item.height) {
        is Dimension.Exact -> widthModifier.height(height.value)
        is Dimension.Relative -> widthModifier.fillParentMaxHeight(height.value)
        Dimension.Unspecified -> widthModifier.height(108.dp)
    }
    // animateItem makes elements animate when they are added, removed or reordered within the row.
    return sizeModifier.animateItem()
}

private fun LazyItemScope.defaultElementWidthModifiers(
    modifier: Modifier = Modifier,
    mode: ScreenDisplayMode
): Modifier {
    // One element fills the row on Small, two fit side by side on Medium at half width each, and
    // about three fit on Large at 30% width each. In every mode, 8dp spacing is added between
    // them.
    return when (mode) {
        ScreenDisplayMode.Small -> modifier.fillParentMaxWidth()
        ScreenDisplayMode.Medium -> modifier.fillParentMaxWidth(0.5f)
        ScreenDisplayMode.Large -> modifier.fillParentMaxWidth(0.3f)
    }
}

@Composable
private fun elementGroupArrangement(mode: ScreenDisplayMode): Arrangement.Horizontal {
    // All modes space elements 8dp apart. Small centers a row narrower than the screen, and the
    // other modes start it at the leading edge.
    return remember(mode) {
        when (mode) {
            ScreenDisplayMode.Small -> Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
            ScreenDisplayMode.Medium -> Arrangement.spacedBy(8.dp, Alignment.Start)
            ScreenDisplayMode.Large -> Arrangement.spacedBy(8.dp, Alignment.Start)
        }
    }
}

public val MainHomeSectionScope.displayMode: ScreenDisplayMode get() {
    // This only works for scopes created by MainHomeSectionContent. Any other MainHomeSectionScope
    // implementation makes checkNotNull throw IllegalStateException.
    return checkNotNull(this as? MainHomeSectionScopeImpl).displayMode
}
