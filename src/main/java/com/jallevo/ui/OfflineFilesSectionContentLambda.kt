/*
 * Composable body for the offline files section, called by the Compose runtime with a Composer and
 * change flags. When it is not skipped, it reads the current view mode and file data set from
 * their states and remembers a view-all click handler. It then passes these, together with the
 * column count and callbacks, to OfflineFilesSectionContent, along with a new view mode toggle.
 * Trace events surround this work only while tracing is active.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.jallevo.contacts.model.Contact
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.navigation.files.NavigationViewMode
import com.jallevo.utils.State
import androidx.compose.runtime.State as ComposeState

private class OfflineFilesSectionContentLambda(
    private val columnsCount: Int,
    private val contactProvider: suspend (DetailedCloudEntry) -> Contact?,
    private val onEntryClick: (DetailedCloudEntry, FileDataSetRule) -> Unit,
    private val onEntryOptionsClick: (DetailedCloudEntry) -> Unit,
    private val onViewAllClick: () -> Unit,
    private val viewMode: ComposeState<NavigationViewMode>,
    private val fileDataSetState: ComposeState<State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>?>>,
    private val viewModel: Lazy<OfflineFilesSectionViewModel>,
) : (Composer, Int) -> Unit {
    /**
     * Runs the body unless the masked flags equal 0b0010 and the composer can skip. For example,
     * changed 0b0010 masks to 0b0010 and is skipped when skipping is allowed, while 0b0011 masks
     * to 0b0011 and always runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1137290732,
                    changed,
                    -1,
                    "com.jallevo.ui.OfflineFilesHomeComponent.<anonymous>.<anonymous> (OfflineFilesHomeComponent.kt:127)"
                )
            }
            // Keeps one click handler per onViewAllClick across recompositions.
            composer.startReplaceableGroup(1157296644)
            // On first composition rememberedValue returns Composer.Empty, so a handler is
            // created. After that it is replaced only when onViewAllClick differs from the value
            // recorded by changed.
            val onViewAllClickChanged = composer.changed(onViewAllClick)
            var viewAllClickHandler = composer.rememberedValue()
            if (onViewAllClickChanged || viewAllClickHandler == Composer.Empty) {
                viewAllClickHandler = ViewAllClickHandler(onViewAllClick)
                composer.updateRememberedValue(viewAllClickHandler)
            }
            // Must pair with the startReplaceableGroup above, so the remembered handler stays in
            // its own group.
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            OfflineFilesSectionContent(
                viewMode = viewMode.value,
                fileDataSetState = fileDataSetState.value,
                columnCount = columnsCount,
                contactProvider = this.contactProvider,
                onEntryClick = this.onEntryClick,
                onEntryOptionsClick = this.onEntryOptionsClick,
                onViewAllClick = viewAllClickHandler as () -> Unit,
                onViewModeToggle = ViewModeToggle(viewMode, viewModel),
                composer = composer,
                changed = 33280,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the previous output for this group without running the body.
            composer.skipToGroupEnd()
        }
    }
}
