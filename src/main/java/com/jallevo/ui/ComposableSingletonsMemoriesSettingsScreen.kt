/*
 * Holds single shared instances of the two composable lambdas on the memories settings screen: a
 * back arrow icon tinted with the theme's onSurface color and described by the fixed text Back,
 * and a title text taken from the label_memories string resource.
 */
package com.jallevo.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jallevo.ui.memories.R

/**
 * Composable lambdas of the memories settings screen, created once and reused.
 */
internal object `ComposableSingletons$MemoriesSettingsScreenKt` {

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$-302954242`: @Composable (() -> Unit) =
        @Composable {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Back",
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$1894770078`: @Composable (() -> Unit) =
        @Composable {
            // Same string resource as the memories screen title, so both screens show one label.
            Text(stringResource(R.string.label_memories))
        }
}
