// Kotlin form of FavouritesScreenTopBarKt.java and ComposableSingletons$FavouritesScreenTopBarKt.java
// (decompiled Compose that calls mangled names, TopAppBar-GHTll3U, Text--4IGK_g, Updater.set-impl,
// which Java can't compile).
package com.jallevo.ui.files.favourites

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jallevo.compose.material3.TopAppBarContainer
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.ui.AccountIcon
import com.jallevo.ui.SearchBar
import com.jallevo.ui.files.FileNavigationControlsBar
import com.jallevo.ui.files.NavigationViewMode
import com.jallevo.ui.files.R

/**
 * The favourites top bar: a search bar with the account icon (and the upgrade button when
 * [showUpgradeButton]), the view-mode and sort controls below it, and a progress line while
 * [searchVisible]. Sort and view-mode changes go straight to the callbacks; it holds no state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavouritesScreenTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    viewMode: NavigationViewMode,
    searchVisible: Boolean,
    showUpgradeButton: Boolean,
    sortOptions: SortOptions<FilesOrderBy>,
    onSortOptionsChange: (SortOptions<FilesOrderBy>) -> Unit,
    onViewModeClick: () -> Unit,
    onSearchClick: () -> Unit,
    onAccountClick: () -> Unit,
    onUpgradeClick: () -> Unit,
    navigationIcon: @Composable () -> Unit,
) {
    // The container uses surface at rest and surfaceContainer once scrollBehavior reports
    // scrolling. The TopAppBar inside is transparent, so all the colour comes from this container.
    // The content lambda's argument is unused. The column pads only horizontally, by the union of
    // display cutout and navigation bar insets, so the controls stay clear of side cutouts and a
    // side navigation bar.
    TopAppBarContainer(
        containerColor = MaterialTheme.colorScheme.surface,
        scrolledContainerColor = MaterialTheme.colorScheme.surfaceContainer,
        scrollBehavior = scrollBehavior,
    ) { _ ->
        Column(
            Modifier.windowInsetsPadding(
                WindowInsets.displayCutout.union(WindowInsets.navigationBars).only(WindowInsetsSides.Horizontal)
            )
        ) {
            // Both container colours are transparent, so the bar looks the same scrolled or not.
            val colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.Transparent,
                scrolledContainerColor = Color.Transparent,
                navigationIconContentColor = MaterialTheme.colorScheme.primary,
                actionIconContentColor = MaterialTheme.colorScheme.primary,
            )
            // The title slot holds a full-width search bar with the account icon as its trailing
            // icon. The search bar's onBack is wired to onSearchClick.
            TopAppBar(
                title = {
                    SearchBar(
                        modifier = Modifier.fillMaxWidth(),
                        onBack = onSearchClick,
                        textStyle = MaterialTheme.typography.bodyLarge,
                        trailingIcon = { AccountIcon(onClick = onAccountClick) },
                    )
                },
                navigationIcon = navigationIcon,
                actions = {
                    if (showUpgradeButton) {
                        // A tap only calls onUpgradeClick. The bar keeps no state, so the button
                        // disappears only when the caller passes false for showUpgradeButton.
                        IconButton(onClick = onUpgradeClick) {
                            // Image is used rather than Icon, so the diamond drawable keeps its
                            // own colours instead of taking the primary action-icon colour set
                            // above. The upgrade label is its content description.
                            Image(
                                painter = painterResource(R.drawable.ic_premium_diamond),
                                contentDescription = stringResource(R.string.upgrade_button_text),
                                modifier = Modifier.size(32.dp),
                            )
                        }
                    }
                },
                colors = colors,
            )
            // The controls bar shows a bold favourites label next to the viewMode and sortOptions
            // controls, and foldersFirstOption is set to false. View-mode and sort changes go back
            // only through the two callbacks.
            FileNavigationControlsBar(
                navigationViewMode = viewMode,
                content = {
                    Text(
                        text = stringResource(R.string.label_favourites),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                    )
                },
                sortOptions = sortOptions,
                foldersFirstOption = false,
                onViewModeClick = onViewModeClick,
                onSortOptionsChange = onSortOptionsChange,
            )
            // Inside a Column, AnimatedVisibility by default fades and expands or shrinks
            // vertically. The bar's height changes smoothly as searchVisible flips.
            AnimatedVisibility(visible = searchVisible) {
                // No progress value is given, so the indicator runs indeterminate across the full
                // width under the controls.
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
