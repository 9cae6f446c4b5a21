/*
 * Builds the contextual menu for a selection of audio files. Each entry pairs a visibility rule
 * over the current selection with a click handler that logs the action and then starts the
 * matching operation. Most handlers turn the selection into a data set rule before passing it to a
 * start function. Finished actions come back through onActionResult, and getActionTargets exposes
 * the ids of the selected files.
 */
package com.jallevo.ui.audio.songs

import com.jallevo.file.AudioRemoteFile
import com.jallevo.menuactions.addtoplaylist.addToPlaylistMenuAction
import com.jallevo.menuactions.addtoqueue.addToQueueMenuAction
import com.jallevo.menuactions.createpublink.createPublinkMenuAction
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.playaudio.playMenuAction
import com.jallevo.menuactions.startAddToMediaQueueAction
import com.jallevo.menuactions.startAddToPlaylistAction
import com.jallevo.menuactions.startChangeOfflineAccessAction
import com.jallevo.menuactions.startCreatePublinkAction
import com.jallevo.menuactions.startPlayAudioFilesAction
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.ui.menuactions.SelectionMenuFragment
import com.jallevo.ui.menuactions.clearSelectionAfterAction
import com.jallevo.ui.menuactions.offlineaccess.addOfflineAccessMenuAction
import com.jallevo.ui.menuactions.offlineaccess.removeOfflineAccessMenuAction
import com.jallevo.ui.selection.OfflineAccessSelection
import com.jallevo.utils.Collections

/**
 * A fragment that provides a menu with actions that can be performed on a selection of AudioRemoteFile.
 *
 * Provides actions responsible for playing media and providing access to offline content
 *
 */
class AudioFileSelectionMenuFragment : SelectionMenuFragment<OfflineAccessSelection<AudioRemoteFile>>(),
        ActionTargetHolder<String>, FileActionListener {

    /**
     * Maps each file in actionContext to its id, and returns an empty set rather than null when
     * actionContext is null.
     */
    override fun getActionTargets(): Collection<String>
        {
            return actionContext?.let { Collections.transform(it, { file -> file.id }) } ?: emptySet<String>()
        }

    override val menuActionsProvider: GroupableContextualMenuBuilderScope<OfflineAccessSelection<AudioRemoteFile>>.() -> Unit = {
        playMenuAction {
            // Play shows only when exactly one file is selected and that file is audio.
            // singleOrNull yields null for zero or several files, so the comparison with true
            // hides the entry in those cases.
            isVisible { it != null && it.singleOrNull()?.isAudioFile() == true }
            onClickOrDefault { selection ->
                logFileAction("play_media", file = selection!!.firstOrNull(), fragment = this@AudioFileSelectionMenuFragment)
                // The whole selection becomes the data set, and the first file's id, when there is
                // one, marks where playback starts.
                startPlayAudioFilesAction(selection.toDataSetRule(), selection.firstOrNull()?.id)
                true
            }
        }

        addToQueueMenuAction {
            // Queue and playlist entries only require a non-null selection, so they also show for
            // an empty selection.
            isVisible { it != null }
            onClickOrDefault { selection ->
                logFileAction("add_to_queue", fragment = this@AudioFileSelectionMenuFragment)
                startAddToMediaQueueAction(selection!!.toDataSetRule())
                true
            }
        }

        addToPlaylistMenuAction() {
            isVisible { it != null }
            onClickOrDefault { selection ->
                logFileAction("add_to_playlist", file = selection!!.firstOrNull(), fragment = this@AudioFileSelectionMenuFragment)
                startAddToPlaylistAction(selection.toDataSetRule())
                true
            }
        }


        addOfflineAccessMenuAction {
            // Grant and remove are complementary: for a non-null selection exactly one of the two
            // shows, chosen by isOfflineAccessible.
            isVisible { it != null && !it.isOfflineAccessible }
            onClickOrDefault {
                logFileAction("grant_offline_access", fragment = this@AudioFileSelectionMenuFragment)
                // Neither offline call passes the selection. Only grantOfflineAccess differs, true
                // here and false in the remove entry, and confirmation is off in both.
                startChangeOfflineAccessAction(grantOfflineAccess = true, showConfirmation = false)
                true
            }
        }

        removeOfflineAccessMenuAction {
            onClickOrDefault {
                logFileAction("remove_offline_access", fragment = this@AudioFileSelectionMenuFragment)
                startChangeOfflineAccessAction(grantOfflineAccess = false, showConfirmation = false)
                true
            }
            isVisible { it != null && it.isOfflineAccessible }
        }

        createPublinkMenuAction {
            // Share link needs at least one selected file, unlike the queue and playlist entries.
            isVisible { it != null && it.isNotEmpty() }
            onClickOrDefault { selection ->
                logFileAction("share_link", fragment = this@AudioFileSelectionMenuFragment)
                startCreatePublinkAction(dataSetRule = selection!!.toDataSetRule())
                true
            }
        }

    }

    override fun onActionResult(actionTarget: String?, result: ActionResult) {
        // Passes the finished action's target and result to clearSelectionAfterAction, which is
        // the only way this fragment reacts to results.
        clearSelectionAfterAction(actionTarget, result)
    }
}
