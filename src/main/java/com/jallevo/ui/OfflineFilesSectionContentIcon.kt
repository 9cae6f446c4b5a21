/*
 * Renders a Material icon chosen from the current view mode, with a null content description so it
 * is treated as decorative.
 */
package com.jallevo.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jallevo.navigation.files.NavigationViewMode
import com.jallevo.ui.files.R

// Shows the icon of the view mode the toggle switches to.
internal class OfflineFilesSectionContentIcon(val viewMode: NavigationViewMode) {
    @Composable
    operator fun invoke() {
        // GRID shows the list icon; every other mode shows the grid icon.
        Icon(
            painter = painterResource(
                if (viewMode == NavigationViewMode.GRID) R.drawable.ic_view_list_black_24dp
                else R.drawable.ic_view_module_grid_24dp
            ),
            contentDescription = null,
        )
    }
}
