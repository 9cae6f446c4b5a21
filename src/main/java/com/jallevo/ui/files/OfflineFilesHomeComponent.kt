/*
 * Builds the home screen's offline-files section as a UIComponent whose content passes
 * FilesSectionContent a fixed rule, a title, header actions and an empty state. The rule keeps
 * non-encrypted files that pass OfflineFilesOnly, at most 24 of them, with date modified as the
 * sort key. The view-mode and view-all actions share one enabled flag from actionsAllowed and log
 * a tracking event before acting. Unlike the latest-files section, entry clicks go to the caller
 * with the rule unchanged, and the empty state's button leads to onGoToFilesClick.
 * OfflineFilesSectionDescription supplies the title and description outside composition.
 */
package com.jallevo.ui.files

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.PCloudIllustrations
import com.jallevo.component.ComponentDescription
import com.jallevo.component.UIComponent
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.OfflineFilesOnly
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.imagevectors.FolderOff
import com.jallevo.screen.StatusScreen
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.ViewAllAction

/*
 * Kotlin form of the decompiled OfflineFilesHomeComponentKt.java (and its
 * ComposableSingletons$OfflineFilesHomeComponentKt.java), which can't call Compose's mangled names.
 */

private val OfflineFilesRule: FileDataSetRule = FileDataSetRule.create().apply {
    // Built once when the file is loaded and reused by every composition; there is no FilesOnly or
    // system filter, so only these two filters narrow the set.
    filters.add(NonEncryptedFilesOnly)
    filters.add(OfflineFilesOnly.INSTANCE)
    // Caps the home preview at 24 entries; nothing here widens it, so entry clicks pass this same
    // limit on.
    limit = 24
    sortOptions = SortOptions.Builder(setOf(FilesOrderBy.DATE_MODIFIED), true).build()
}.build()

/**
 * Empty state of the section: an illustration, a title, a subtitle and a button that calls
 * onClick.
 */
@Composable
private fun EmptyOfflineFilesContent(onClick: () -> Unit) {
    // Same StatusScreen layout as the empty latest-files state, with offline-specific title,
    // subtitle and button text.
    StatusScreen(
        title = stringResource(R.string.empty_screen_offline_files_title),
        titleStyle = MaterialTheme.typography.bodyLarge,
        subtitle = stringResource(R.string.empty_screen_offline_files_subtitle),
        subtitleStyle = MaterialTheme.typography.bodySmall,
        icon = rememberVectorPainter(PCloudIllustrations.FolderOff),
        iconTint = ColorFilter.tint(MaterialTheme.colorScheme.surfaceVariant),
        size = 48.dp,
        middleContent = {
            TextButton(
                onClick = onClick,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            ) {
                Text(text = stringResource(R.string.empty_screen_offline_files_action))
            }
        },
    )
}

/**
 * Returns the component at once; its trailing lambda, composed later, captures the four callbacks.
 * One section id keys the component, the content and the stored view mode.
 */
fun OfflineFilesHomeComponent(
    onEntryClick: (DetailedCloudEntry, FileDataSetRule) -> Unit,
    onEntryOptionsClick: (DetailedCloudEntry) -> Unit,
    onViewAllClick: () -> Unit,
    onGoToFilesClick: () -> Unit,
): UIComponent = UIComponent(OfflineFilesSectionKey.INSTANCE.id) {
    // Also the remoteId for collecting and setting the view mode, so the mode is stored under this
    // section's id.
    val sectionId = OfflineFilesSectionKey.INSTANCE.id
    // onEntryClick is passed straight through, so the caller receives whatever rule
    // FilesSectionContent hands back for OfflineFilesRule.
    FilesSectionContent(
        key = sectionId,
        title = stringResource(R.string.label_available_offline),
        rule = OfflineFilesRule,
        actions = { dataSource, navigationViewModeSource ->
            val dataSetState by dataSource.dataSetState.collectAsState()
            val viewMode by navigationViewModeSource.collectAsState(remoteId = sectionId)
            ChangeNavigationModeAction(
                currentMode = viewMode,
                enabled = actionsAllowed(dataSetState),
                onChangeViewModeClick = {
                    // The mode is read at click time, so each tap toggles the latest stored mode.
                    val toggled = viewMode.toggle()
                    event(
                        "home_offline_view_mode",
                        emptySet(),
                        mapOf("type" to toggled),
                        this::class.simpleName,
                        EventsLogger.default
                    )
                    navigationViewModeSource.set(sectionId, toggled)
                },
            )
            ViewAllAction(
                enabled = actionsAllowed(dataSetState),
                onViewAllClick = {
                    event(
                        "home_offline_view_all",
                        emptySet(),
                        emptyMap(),
                        this::class.simpleName,
                        EventsLogger.default
                    )
                    onViewAllClick()
                },
            )
        },
        emptyContent = { EmptyOfflineFilesContent(onGoToFilesClick) },
        onEntryClick = onEntryClick,
        onEntryOptionsClick = onEntryOptionsClick,
    )
}

/**
 * Reads the offline section's title and description from the context, title first, without needing
 * composition.
 */
fun OfflineFilesSectionDescription(context: Context): ComponentDescription {
    return ComponentDescription(
        context.getString(R.string.label_available_offline),
        context.getString(R.string.description_available_offline)
    )
}
