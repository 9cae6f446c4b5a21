/*
 * Builds the home screen's latest-files section as a UIComponent whose content hands
 * FilesSectionContent a fixed data set rule, a title, header actions and an empty state. The
 * header actions collect the section's data set state and its stored view mode. Both actions take
 * one enabled flag from actionsAllowed, and each logs a tracking event before it acts. Entry
 * clicks reach the caller with a copy of the rule whose limit is widened, while option clicks pass
 * straight through. LatestFilesSectionDescription gives the section's title and description
 * outside composition.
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
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.NonSystemFilesOnly
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.imagevectors.FolderOff
import com.jallevo.screen.StatusScreen
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.ViewAllAction

/*
 * Kotlin form of the decompiled LatestFilesHomeComponentKt.java (and its
 * ComposableSingletons$LatestFilesHomeComponentKt.java), which can't call Compose's mangled names.
 */

/**
 * Home preview: the most recently modified regular files, without encrypted or system ones, at
 * most 24 entries. Built once and shared by every composition of the section.
 */
private val LatestFilesRule: FileDataSetRule = FileDataSetRule.create().apply {
    // Filters are appended to the builder in this order before build(), and the built rule is the
    // one FilesSectionContent and the entry-click copy start from.
    filters.add(NonEncryptedFilesOnly)
    filters.add(NonSystemFilesOnly.INSTANCE)
    filters.add(FilesOnly)
    limit = 24
    sortOptions = SortOptions.Builder(setOf(FilesOrderBy.DATE_MODIFIED), true).build()
}.build()

/** Opening an entry raises the rule's limit to this. */
private const val LatestFilesDetailsLoadingLimit = 100

/**
 * Empty state of the section, composed by FilesSectionContent through emptyContent; its one button
 * forwards the tap to onUploadClick with no tracking event logged.
 */
@Composable
private fun EmptyLatestFilesContent(onUploadClick: () -> Unit) {
    // The 48dp illustration is tinted with the theme's surfaceVariant, and the button sits in
    // middleContent with 16dp side padding and 8dp top padding.
    StatusScreen(
        title = stringResource(R.string.empty_screen_latest_files_title),
        titleStyle = MaterialTheme.typography.bodyLarge,
        subtitle = stringResource(R.string.empty_screen_latest_files_subtitle),
        subtitleStyle = MaterialTheme.typography.bodySmall,
        icon = rememberVectorPainter(PCloudIllustrations.FolderOff),
        iconTint = ColorFilter.tint(MaterialTheme.colorScheme.surfaceVariant),
        size = 48.dp,
        middleContent = {
            TextButton(
                onClick = onUploadClick,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            ) {
                Text(text = stringResource(R.string.action_upload))
            }
        },
    )
}

/**
 * Returns the component at once; the trailing lambda is its content, composed later, and it
 * captures the four callbacks. The same section id keys the component, the section content and the
 * stored view mode.
 */
fun LatestFilesHomeComponent(
    onEntryClick: (DetailedCloudEntry, FileDataSetRule) -> Unit,
    onEntryOptionsClick: (DetailedCloudEntry) -> Unit,
    onViewAllClick: () -> Unit,
    onUploadClick: () -> Unit,
): UIComponent = UIComponent(LatestFilesSectionKey.INSTANCE.id) {
    // Reused as the remoteId of the view mode source both when collecting and when setting, so the
    // stored mode is kept under this section's id.
    val sectionId = LatestFilesSectionKey.INSTANCE.id
    // The rule given here is the shared one, so the rule reaching onEntryClick below starts from
    // it with its limit of 24, which the click handler turns into 100. FilesSectionContent
    // supplies the dataSource and navigationViewModeSource that the actions lambda reads.
    FilesSectionContent(
        key = sectionId,
        title = stringResource(R.string.label_latest_files),
        rule = LatestFilesRule,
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
                        "home_latest_files_view_mode",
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
                        "home_latest_files_view_all",
                        emptySet(),
                        emptyMap(),
                        this::class.simpleName,
                        EventsLogger.default
                    )
                    onViewAllClick()
                },
            )
        },
        emptyContent = { EmptyLatestFilesContent(onUploadClick) },
        onEntryClick = { file, rule ->
            // Opening a file loads a larger page than the home preview shows; only the limit
            // is replaced.
            onEntryClick(file, rule.newBuilder().apply { limit = LatestFilesDetailsLoadingLimit }.build())
        },
        onEntryOptionsClick = onEntryOptionsClick,
    )
}

/**
 * Plain function outside composition that reads the section's title and description strings from
 * the given context, title first.
 */
fun LatestFilesSectionDescription(context: Context): ComponentDescription {
    return ComponentDescription(
        context.getString(R.string.label_latest_files),
        context.getString(R.string.description_latest_files)
    )
}
