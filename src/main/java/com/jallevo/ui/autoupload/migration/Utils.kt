package com.jallevo.ui.autoupload.migration

// Kotlin form of UtilsKt.java (same facade), since Java can't call Compose's mangled names
// (Updater.set-impl, padding-VpY3zN4, getContainerColor-0d7_KjU).

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallevo.compose.material3.Gravity
import com.jallevo.compose.material3.ScrollAwareContainer
import com.jallevo.compose.material3.ScrollSource
import com.jallevo.navigationBarHeight

/**
 * Bottom bar for the migration screens, shown in a container that reacts to scrolling of
 * scrollSource. The content is a column padded 16dp at the top and 16dp above the navigation bar.
 */
@Composable
internal fun MediaUploadMigrationBottomBarContent(
    scrollSource: ScrollSource? = null,
    content: @Composable () -> Unit,
) {
    // The container takes its colors from the theme and is anchored to the bottom edge.
    ScrollAwareContainer(
        modifier = Modifier.wrapContentHeight(),
        containerColor = MaterialTheme.colorScheme.background,
        elevatedColor = MaterialTheme.colorScheme.surfaceContainer,
        scrollSource = scrollSource,
        gravity = Gravity.Bottom,
    ) { state ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(state.containerColor)
                .padding(top = 16.dp, bottom = 16.dp + WindowInsets.navigationBarHeight()),
        ) {
            content()
        }
    }
}
