package com.jallevo.ui.account

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.jallevo.tracking.Screen
import com.jallevo.ui.ComposeViewFragment
import com.jallevo.util.viewModel

/*
 * Kotlin form of AccountSettingsFragment.java (same class), since Java can't call the mangled
 * Compose names it needs (getWidthSizeClass-Y0FxcvE, Dp.constructor-impl, only-bOOhFvg).
 */

/**
 * The account settings screen: the components that the view model's provider makes for this
 * fragment, padded 16dp at the sides (40dp on wider windows) and 12dp above the bottom system bar.
 */
@Screen("Account Settings")
class AccountSettingsFragment : ComposeViewFragment() {

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    override fun content() {
        val viewModel = viewModel<AccountSettingsViewModel>().value
        // Components are rebuilt for this fragment because their navigation callbacks capture it.
        val components = remember(viewModel, this) {
            viewModel.accountSettingsComponentsProvider.invoke(this)
        }
        val windowSizeClass = calculateWindowSizeClass(requireActivity())
        val useWidePadding = remember(windowSizeClass.widthSizeClass) {
            windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact
        }
        val sideInsets = WindowInsets.systemBars.only(WindowInsetsSides.Bottom)
        val density = LocalDensity.current
        // The measured inset is converted to dp; a 24dp inset gives 36dp of bottom padding.
        val insetSize = with(density) { sideInsets.getBottom(density).toDp() }
        val bottomPadding = remember(insetSize) { insetSize + 12.dp }
        val horizontalPadding = remember(useWidePadding) { if (useWidePadding) 40.dp else 16.dp }
        val contentPadding = remember(bottomPadding, horizontalPadding) {
            PaddingValues(start = horizontalPadding, end = horizontalPadding, bottom = bottomPadding)
        }
        val windowInsets = WindowInsets.systemBars.exclude(sideInsets)
        // The activity is looked up at click time, not during composition.
        val onBackClick: () -> Unit = remember(this) { { requireActivity().onBackPressed() } }
        AccountSettingsScreen(
            contentWindowInsets = windowInsets,
            contentPadding = contentPadding,
            components = components,
            onBackClick = onBackClick,
        )
    }
}
