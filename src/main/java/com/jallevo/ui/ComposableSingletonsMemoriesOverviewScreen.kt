/*
 * Holds single shared instances of composable lambdas for the memories overview screen, so each
 * lambda object is built once and the same instance is handed over on every use. One lambda
 * renders the whole overview screen from fixed inputs: an empty entry list, a selection state
 * whose flags report nothing selected, and callbacks that do nothing. The other two draw toolbar
 * icons, an overflow menu icon and a back arrow, both tinted with the theme's onSurface color and
 * labelled from string resources.
 */
package com.jallevo.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jallevo.compose.DataSetSelectionState
import com.jallevo.compose.SnapshotKeyedSelection
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.IndexBasedDataSet
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryUtils
import com.jallevo.selection.KeyedSelection
import com.jallevo.ui.memories.R

/**
 * Composable lambdas of the memories overview screen, created once and reused.
 */
internal object `ComposableSingletons$MemoriesOverviewScreenKt` {

    /**
     * Builds the selection state first and the actions state from its selection, and only then the
     * screen, because both states are passed to the screen as arguments.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$-317861002`: @Composable (() -> Unit) =
        @Composable {
            val selectionState =
                remember {
                    // Wrapped in remember so the anonymous state object, and the selection inside
                    // it, survive recomposition instead of starting empty on each pass.
                    object : DataSetSelectionState<CloudEntry, KeyedSelection<CloudEntry, Long>> {
                        override val allSelected: Boolean = false
                        override val selectionActive: Boolean = false
                        override val selectionCount: Int = 0
                        override val selection: KeyedSelection<CloudEntry, Long> =
                            SnapshotKeyedSelection<CloudEntry, Long> { entry ->
                                // Folders and files are keyed by their numeric ids
                                if (CloudEntryUtils.isFolderId(entry.id)) {
                                    CloudEntryUtils.getAsFolderId(entry.id)
                                } else {
                                    CloudEntryUtils.getAsFileId(entry.id)
                                }
                            }
                        /**
                         * A getter rather than a stored value, so every read constructs a new
                         * MemoriesOverviewDataSetSource.
                         */
                        override val source: DataSetSource<out IndexBasedDataSet<CloudEntry, *>, *>
                            get() = MemoriesOverviewDataSetSource()
                    }
                }
            // Takes the very selection object held in selectionState, so the actions and the
            // screen work on one shared selection.
            val selectionActions =
                rememberMemoriesSelectionActionsState(
                    selectionState.selection,
                    { addMemoriesOverviewSelectionActions() },
                )
            MemoriesOverviewScreen(
                Modifier,
                true,
                emptyList(),
                selectionState,
                selectionActions,
                {},
                {},
                {},
                {},
                {},
                {},
            )
        }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$-646460548`: @Composable (() -> Unit) =
        @Composable {
            Icon(
                imageVector = Icons.Outlined.MoreVert,
                contentDescription = stringResource(R.string.abc_action_menu_overflow_description),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }

    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$-1421046001`: @Composable (() -> Unit) =
        @Composable {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(R.string.content_description_navigate_back),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
}
