// Kotlin form of HomeScreenTopAppBarKt.java (decompiled Compose that calls mangled names,
// TopAppBar-GHTll3U, getPrimary-0d7_KjU, Updater.set-impl, which Java can't compile). Same facade.
package com.jallevo.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.jallevo.compose.material3.TopAppBarContainer

/**
 * Composable top bar for the home screen: a search bar holding an account icon, with navigation
 * and action slots, inside a TopAppBarContainer. The container takes backgroundColor as its
 * color and contentColor as its scrolled color; the app bar itself stays transparent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreenTopAppBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    backgroundColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = MaterialTheme.colorScheme.surfaceContainer,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    onSearchClick: () -> Unit = {},
    onAccountClick: () -> Unit = {},
) {
    TopAppBarContainer(
        modifier = modifier,
        containerColor = backgroundColor,
        scrolledContainerColor = contentColor,
        scrollBehavior = scrollBehavior,
    ) { _ ->
        // One full-width column holding the app bar, with the search bar as its title.
        Column(modifier = Modifier.fillMaxWidth().animateContentSize()) {
            TopAppBar(
                title = {
                    // Opens search through onSearchClick and carries the account icon.
                    SearchBar(
                        onBack = onSearchClick,
                        textStyle = MaterialTheme.typography.bodyLarge,
                        trailingIcon = {
                            AccountIcon(onClick = onAccountClick)
                        }
                    )
                },
                navigationIcon = navigationIcon,
                actions = actions,
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    scrolledContainerColor = Color.Transparent,
                    navigationIconContentColor = MaterialTheme.colorScheme.primary,
                    actionIconContentColor = MaterialTheme.colorScheme.primary,
                ),
            )
        }
    }
}
