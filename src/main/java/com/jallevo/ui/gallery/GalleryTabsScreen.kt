/*
 * Shows a two-tab gallery screen and switches its body on a saved tab index that the tab row
 * writes. The Gallery tab hands the caller's data and callbacks to GalleryGridScreen, together
 * with a leave action that pops the host fragment's back stack or else finishes the activity. The
 * Explore tab builds its own Scaffold with a top bar and a lazy list of component content. Back
 * handling is split: GalleryGridScreen receives the leave action, while the Explore branch
 * installs its own BackHandler that only switches tabs.
 */
package com.jallevo.ui.gallery

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.navigation.fragment.findNavController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.jallevo.component.UIComponent
import com.jallevo.dataset.ElementGroup
import com.jallevo.dataset.cloudentry.DateSpec
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry

/**
 * The tab constants double as TabRow's selectedTabIndex, so each must equal the position of its
 * Tab inside the row; Gallery is the first Tab, at index 0.
 */
private const val GalleryTab = 0
/**
 * Explore is the second Tab, at index 1.
 */
private const val ExploreTab = 1

/**
 * The gallery's two tabs. Gallery shows the media grid with the gallery [components] above the
 * date groups; Explore lists the [exploreComponents], with a progress bar while they are still
 * null (loading), and offers the customization action when [exploreCustomizationEnabled]. Back on
 * the Explore tab returns to the Gallery tab; back on the Gallery tab (with no selection) leaves
 * the gallery.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GalleryTabsScreen(
    viewModelStoreOwner: ViewModelStoreOwner,
    lifecycleOwner: LifecycleOwner,
    components: List<UIComponent>?,
    exploreComponents: List<UIComponent>?,
    exploreCustomizationEnabled: Boolean,
    navigationIcon: @Composable () -> Unit,
    initialRuleProvider: (DateSpec.Component) -> FileDataSetRule,
    onItemClick: (DetailedCloudEntry, Int) -> Unit,
    onGroupClick: (ElementGroup, DateSpec.Component) -> Unit,
    onExploreCustomizationClick: () -> Unit,
) {
    // Saved with rememberSaveable, so the chosen tab survives rotation and state restoration; a
    // fresh screen starts on Gallery.
    var selectedTab by rememberSaveable { mutableIntStateOf(GalleryTab) }
    // The as? cast yields null when the composition's context is not an Activity, and then onLeave
    // can only pop, never finish.
    val activity = LocalContext.current as? Activity
    val view = LocalView.current
    // Leaving the gallery goes back in the navigation that hosts it (the fragment's own
    // NavController); with nothing left to pop there, the activity finishes.
    val onLeave = {
        val hostNavController = runCatching { view.findFragment<Fragment>().findNavController() }.getOrNull()
        if (hostNavController == null || !hostNavController.popBackStack()) {
            // Reached when findFragment throws, which runCatching turns into null, or when
            // popBackStack reports that nothing was popped.
            activity?.finish()
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // TabRow uses this index to place its indicator under the matching Tab.
        TabRow(selectedTabIndex = selectedTab) {
            Tab(
                selected = selectedTab == GalleryTab,
                onClick = { selectedTab = GalleryTab },
                text = { Text(text = stringResource(R.string.label_gallery)) },
            )
            Tab(
                selected = selectedTab == ExploreTab,
                onClick = { selectedTab = ExploreTab },
                text = { Text(text = stringResource(R.string.label_explore)) },
            )
        }
        // Only GalleryTab is matched by value; every other index, Explore included, falls through
        // to the else branch.
        when (selectedTab) {
            // The grid's back handling receives onLeave, so leaving from this tab exits the
            // gallery instead of switching tabs.
            GalleryTab -> GalleryGridScreen(
                viewModelStoreOwner = viewModelStoreOwner,
                lifecycleOwner = lifecycleOwner,
                list = components,
                title = { Text(text = stringResource(R.string.label_gallery), fontWeight = FontWeight.Bold) },
                navigationIcon = navigationIcon,
                initialRuleProvider = initialRuleProvider,
                onItemClick = onItemClick,
                onGroupClick = onGroupClick,
                onBack = onLeave,
            )

            else -> {
                // This handler is composed only while Explore is shown, so it intercepts back on
                // that tab alone and leaves composition once the index returns to Gallery.
                BackHandler { selectedTab = GalleryTab }
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = { Text(text = stringResource(R.string.label_explore), fontWeight = FontWeight.Bold) },
                            navigationIcon = navigationIcon,
                            actions = {
                                if (exploreCustomizationEnabled) {
                                    // Composed only when customization is enabled; otherwise the
                                    // top bar has no actions.
                                    IconButton(onClick = onExploreCustomizationClick) {
                                        Icon(
                                            imageVector = Icons.Default.Tune,
                                            contentDescription = stringResource(R.string.label_customize_explore),
                                        )
                                    }
                                }
                            },
                        )
                    },
                ) { contentPadding ->
                    Column(modifier = Modifier.padding(contentPadding)) {
                        // Fades the bar in while the list is null and out once it arrives; during
                        // the exit animation the bar and the list are both on screen.
                        AnimatedVisibility(visible = exploreComponents == null) {
                            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                        }
                        // The list is composed only once loaded, and inside this block
                        // exploreComponents is smart-cast to non-null.
                        if (exploreComponents != null) {
                            // Stable keys let the list keep each item's state when components are
                            // reordered, instead of tying that state to position.
                            LazyColumn(modifier = Modifier.fillMaxSize()) {
                                // A component with a null id uses its index as its key.
                                items(
                                    count = exploreComponents.size,
                                    key = { index -> exploreComponents[index].id ?: index },
                                ) { index ->
                                    exploreComponents[index].content()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
