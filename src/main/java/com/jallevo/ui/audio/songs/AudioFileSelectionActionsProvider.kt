/*
 * Builds the contextual menu for a selection of audio files: the factory given to
 * ContextualMenuActionsProvider turns each OfflineAccessSelection into six menu actions. Each
 * click handler first logs an action id through logFileAction, passing the lambda receiver as
 * source, and then starts the matching operation. Play, queue, playlist and share-link actions get
 * a rule that narrows baseRule to the selected ids. The two offline access actions take no rule.
 * They are shown under opposite conditions, because the add action uses the negation of the
 * condition the remove action uses.
 */
package com.jallevo.ui.audio.songs

import androidx.fragment.app.Fragment
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.AudioRemoteFile
import com.jallevo.file.CloudEntry
import com.jallevo.menuactions.startAddToMediaQueueAction
import com.jallevo.menuactions.startAddToPlaylistAction
import com.jallevo.menuactions.startChangeOfflineAccessAction
import com.jallevo.menuactions.startCreatePublinkAction
import com.jallevo.menuactions.startPlayAudioFilesAction
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.addtoplaylist.AddToPlaylistMenuAction
import com.jallevo.menuactions.addtoqueue.AddToQueueMenuAction
import com.jallevo.menuactions.createpublink.CreatePublinkMenuAction
import com.jallevo.menuactions.playaudio.PlayMenuAction
import com.jallevo.file.ActionTargetProvider
import com.jallevo.ui.menuactions.ContextualMenuActionsProvider
import com.jallevo.ui.menuactions.SingleMenuAction
import com.jallevo.ui.menuactions.VisibilityCondition
import com.jallevo.ui.menuactions.offlineaccess.AddOfflineAccessMenuAction
import com.jallevo.ui.menuactions.offlineaccess.RemoveOfflineAccessMenuAction
import com.jallevo.ui.selection.OfflineAccessSelection
import com.jallevo.ui.selection.Selection
import com.jallevo.ui.selection.SelectionVisibilityConditions
import java.util.LinkedHashSet

/**
 * R must be both a Fragment and an ActionTargetProvider<String>, and it is handed to the base
 * class as the context. baseRule defaults to DEFAULT_RULE when no rule is given. Play also passes
 * the first selected file's id as the starting item, or null for an empty selection. Only the play
 * and playlist actions log a file.
 */
class AudioFileSelectionActionsProvider<R>(
    context: R,
    var baseRule: FileDataSetRule = DEFAULT_RULE
) : ContextualMenuActionsProvider<R, OfflineAccessSelection<AudioRemoteFile>>(
    context = context,
    factory = { selection: OfflineAccessSelection<AudioRemoteFile> ->
        listOf<SingleMenuAction>(
            PlayMenuAction(onClick = {
                logFileAction(
                    actionId = "play_media",
                    file = selection.firstOrNull(),
                    source = this
                )
                startPlayAudioFilesAction(selection.toDataSetRule(baseRule), selection.firstOrNull()?.id)
            }),
            AddToQueueMenuAction(onClick = {
                logFileAction(
                    actionId = "add_to_queue",
                    source = this
                )
                startAddToMediaQueueAction(selection.toDataSetRule(baseRule))
            }),
            AddToPlaylistMenuAction(onClick = {
                logFileAction(
                    actionId = "add_to_playlist",
                    file = selection.firstOrNull(),
                    source = this
                )
                startAddToPlaylistAction(selection.toDataSetRule(baseRule))
            }),
            AddOfflineAccessMenuAction(
                onClick = {
                    logFileAction(
                        actionId = "grant_offline_access",
                        source = this
                    )
                    startChangeOfflineAccessAction(grantAccess = true, confirm = false)
                },
                visibilityCondition = VisibilityCondition.not(
                    SelectionVisibilityConditions.offlineAccessibleOnly(selection)
                )
            ),
            RemoveOfflineAccessMenuAction(
                onClick = {
                    logFileAction(
                        actionId = "remove_offline_access",
                        source = this
                    )
                    startChangeOfflineAccessAction(grantAccess = false, confirm = false)
                },
                visibilityCondition = SelectionVisibilityConditions.offlineAccessibleOnly(selection)
            ),
            CreatePublinkMenuAction(
                onClick = {
                    logFileAction(
                        actionId = "share_link",
                        source = this
                    )
                    startCreatePublinkAction(
                        rule = selection.toDataSetRule(baseRule)
                    )
                }
            )
        )
    }
) where R : Fragment, R : ActionTargetProvider<String> {
    // Holds state shared by every provider instance: one default rule and the helper that narrows
    // a rule to a selection.
    companion object {
        /**
         * Built once: files only, non-encrypted only, and limited to the audio category. All three
         * filters must hold, so encrypted audio and non-file entries are left out.
         */
        private val DEFAULT_RULE = FileDataSetRule.create().apply {
            filters.add(FilesOnly)
            filters.add(NonEncryptedFilesOnly)
            // Audio file category
            filters.add(FileCategoryFilter(3))
        }.build()

        // Narrows the given rule down to the files in the selection.
        private fun <T> T.toDataSetRule(
            rule: FileDataSetRule
        ): FileDataSetRule where T : Selection<out AudioRemoteFile> {
            // The builder starts from the given rule, and the id filter is added on top of what
            // that builder already holds.
            val builder = rule.newBuilder()
            // Ids are collected into a LinkedHashSet, so duplicates are dropped and selection
            // order is kept. For example, selected ids 5, 2, 5 become {5, 2}. An empty selection
            // yields an empty id set.
            builder.filters.add(
                WithId(
                    filesId = this.mapTo(LinkedHashSet(), CloudEntry::id)
                )
            )
            // A new rule is built on every call, so each click narrows from the rule it was given
            // at that moment.
            return builder.build()
        }
    }
}
