/*
 * Holds single shared instances of the composable lambdas used by the memories screen: the
 * empty-state content, a title text, settings and back icons, and two section headers. The header
 * lambdas are extensions on LazyItemScope, so they can only run as items of a lazy list, while the
 * rest take no receiver. Both headers go through MemoryHeaderItem with the same 8 dp top padding
 * and differ only in their label resource.
 */
package com.jallevo.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.ui.memories.R

/**
 * Composable lambdas of the memories screen, created once and reused.
 */
internal object `ComposableSingletons$MemoriesScreenKt` {

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$1537405615`: @Composable (() -> Unit) =
        @Composable {
            EmptyMemoriesContent()
        }

    /**
     * Adds 8 dp of space above the header inside its list item, matching the other header lambda
     * below.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$-1159681447`: @Composable LazyItemScope.() -> Unit =
        @Composable {
            MemoryHeaderItem(
                Modifier.padding(top = 8.dp),
                stringResource(R.string.label_revisit_the_day),
            )
        }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$496094683`: @Composable (() -> Unit) =
        @Composable {
            // Uses the same label resource as the title lambda of the memories settings screen.
            Text(stringResource(R.string.label_memories))
        }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$2093710530`: @Composable LazyItemScope.() -> Unit =
        @Composable {
            MemoryHeaderItem(
                Modifier.padding(top = 8.dp),
                stringResource(R.string.label_explore_previous_years),
            )
        }

    /**
     * Both icons here use fixed English content descriptions, while their tint follows the theme's
     * onSurface color.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$-1770770770`: @Composable (() -> Unit) =
        @Composable {
            Icon(
                imageVector = Icons.Filled.Settings,
                contentDescription = "Settings",
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$-1206955717`: @Composable (() -> Unit) =
        @Composable {
            Icon(
                imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
                contentDescription = "Back",
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
}
