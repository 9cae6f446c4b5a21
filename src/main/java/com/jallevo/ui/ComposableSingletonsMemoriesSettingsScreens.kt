/*
 * Holds single shared instances of three composable lambdas, each showing a ProgressDialog whose
 * text comes from the label_adding_exclusion string resource. The three have identical content but
 * are kept as separate objects, each built once and reused wherever it is referenced.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jallevo.compose.material3.ProgressDialog
import com.jallevo.ui.memories.R

/**
 * Composable lambdas of the memories settings dialogs, created once and reused.
 */
internal object `ComposableSingletons$MemoriesSettingsScreensKt` {

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$-1650635922`: @Composable (() -> Unit) =
        @Composable {
            // Only the text is passed, so every other ProgressDialog parameter keeps its default
            // value.
            ProgressDialog(
                text = stringResource(R.string.label_adding_exclusion),
            )
        }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$-2090104090`: @Composable (() -> Unit) =
        @Composable {
            ProgressDialog(
                text = stringResource(R.string.label_adding_exclusion),
            )
        }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$-2096173233`: @Composable (() -> Unit) =
        @Composable {
            ProgressDialog(
                text = stringResource(R.string.label_adding_exclusion),
            )
        }
}
