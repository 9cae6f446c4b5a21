package com.jallevo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Kotlin form of ComponentSectionContainerKt.java (same facade), since Java can't call Compose's
// mangled names (Text--4IGK_g, Updater.set-impl, TextStyle.copy-p1EtxEg).

/**
 * Lays out a header row (title, then actions) above content, and hands content the
 * contentPadding.
 */
@Composable
fun ComponentSectionContainer(
    modifier: Modifier = Modifier,
    title: String,
    contentPadding: PaddingValues = remember { PaddingValues() },
    titleStyle: TextStyle = MaterialTheme.typography.titleMedium.copy(fontSize = 18.sp),
    actions: @Composable RowScope.() -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 48.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title gets the 0.6 weight and the actions row 0.4.
            Text(
                text = title,
                modifier = Modifier
                    .padding(16.dp)
                    .weight(0.6f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleStyle,
            )
            Row(
                modifier = Modifier.weight(0.4f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // Actions are composed under the theme's secondary color as content color, and
                // receive the header's RowScope.
                CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.secondary) {
                    actions()
                }
            }
        }
        content(contentPadding)
    }
}
