/*
 * Builds the contextual menu for a playlist, held as an offline-accessible collection of audio
 * remote files. The header reflects the current playlist, and the menu opens with a primary group
 * for play, rename and add-to-queue, followed by offline-access, share-link and delete actions.
 * Play, queue and share act on a FileDataSetRule scoped to the playlist's id. Offline access and
 * getActionTargets use the id converted by CloudEntryUtils.getAsFileCollectionId, while rename and
 * delete pass the raw id and name. Every click handler logs an action name before starting its
 * action.
 */
package com.jallevo.ui.audio.playlist

import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.InFileCollection
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.file.AudioRemoteFile
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.OfflineAccessibleFileCollection
import com.jallevo.file.isNotEmpty
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.startAddToMediaQueueAction
import com.jallevo.menuactions.startChangeOfflineAccessAction
import com.jallevo.menuactions.startCreatePublinkAction
import com.jallevo.menuactions.startPlayAudioFilesAction
import com.jallevo.menuactions.addtoqueue.addToQueueMenuAction
import com.jallevo.menuactions.createpublink.createPublinkMenuAction
import com.jallevo.menuactions.playaudio.playMenuAction
import com.jallevo.menuactions.rename.renameMenuAction
import com.jallevo.ui.audio.R
import com.jallevo.ui.audio.menuactions.deleteplaylist.deletePlaylistMenuAction
import com.jallevo.ui.audio.menuactions.startDeletePlaylistAction
import com.jallevo.ui.audio.menuactions.startRenamePlaylistAction
import com.jallevo.ui.menuactions.ActionMenuFlags
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.ui.menuactions.MenuActionsControllerFragment
import com.jallevo.ui.menuactions.MenuHeaderConfigurationScope
import com.jallevo.ui.menuactions.offlineaccess.addOfflineAccessMenuAction
import com.jallevo.ui.menuactions.offlineaccess.removeOfflineAccessMenuAction
import androidx.core.content.ContextCompat

class PlaylistMenuActionsControllerFragment :
    MenuActionsControllerFragment<OfflineAccessibleFileCollection<AudioRemoteFile>>(),
    ActionTargetHolder<String> {

    /**
     * Without a playlist the header is disabled and its title and subtitle stay null. The subtitle
     * puts the collection size into the song-count string, and the icon is the same placeholder
     * drawable in every case.
     */
    override val menuConfigurator: MenuHeaderConfigurationScope.(OfflineAccessibleFileCollection<AudioRemoteFile>?) -> Unit = { actionContext ->
        enabled = actionContext != null
        title = actionContext?.name
        subtitle = actionContext?.let { getString(R.string.label_songs_count, it.size) }
        icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_playlist_placeholder)
    }

    // Files of category 3 inside the given collection, excluding encrypted ones.
    fun defaultTargetRule(collectionId: Long): FileDataSetRule {
        // A new rule is built on every call, so each action gets a rule for the collection id it
        // was given.
        val builder = FileDataSetRule.create()
        builder.filters.add(FileCategoryFilter(3))
        builder.filters.add(FilesOnly)
        builder.filters.add(NonEncryptedFilesOnly)
        builder.filters.add(InFileCollection(collectionId))
        return builder.build()
    }

    /**
     * Yields at most one target: the context id in its file-collection form. It gives an empty set
     * when there is no context or no id.
     */
    override fun getActionTargets(): Set<String> {
        return actionContext?.id?.let {
            setOf(CloudEntryUtils.getAsFileCollectionId(it))
        } ?: emptySet()
    }

    override val menuActionsProvider: GroupableContextualMenuBuilderScope<OfflineAccessibleFileCollection<AudioRemoteFile>>.() -> Unit =
        {
            beginGroup("primary", null, null, setOf(ActionMenuFlags.Primary))
            playMenuAction {
                // Hidden for a null or empty playlist.
                isVisible { collection -> collection != null && collection.isNotEmpty() }
                onClickOrDefault { collection ->
                    logFileAction("play_media", fragment = this@PlaylistMenuActionsControllerFragment)
                    // Playback gets a rule rather than a file list, so the files are selected by
                    // the rule's filters for this playlist id.
                    startPlayAudioFilesAction(defaultTargetRule(collection!!.id))
                    true
                }
            }
            renameMenuAction {
                // Read-only playlists cannot be renamed, and the same check hides delete below.
                isVisible { collection -> collection != null && !collection.readOnly }
                onClickOrDefault { playlist ->
                    logFileAction("rename", fragment = this@PlaylistMenuActionsControllerFragment)
                    startRenamePlaylistAction(playlist!!.id, playlist.name)
                    true
                }
            }
            addToQueueMenuAction {
                isVisible { collection -> collection != null && collection.isNotEmpty() }
                // Uses the same visibility check and target rule as play; only the started action
                // differs.
                onClickOrDefault { collection ->
                    logFileAction("add_to_queue", fragment = this@PlaylistMenuActionsControllerFragment)

                    startAddToMediaQueueAction(defaultTargetRule(collection!!.id))
                    true
                }
            }
            endGroup()

            addOfflineAccessMenuAction {
                // Grants access on the file-collection form of the id and shows a prompt first.
                onClickOrDefault { playlist ->
                    logFileAction("grant_offline_access", fragment = this@PlaylistMenuActionsControllerFragment)
                    startChangeOfflineAccessAction(CloudEntryUtils.getAsFileCollectionId(playlist!!.id), true,
                            showPrompt = true)
                    true
                }
                // This check and the one on the remove action test opposite values of
                // availableOffline, so for a given playlist at most one of the two is visible.
                isVisible { playlist -> playlist != null && !playlist.availableOffline }
            }
            removeOfflineAccessMenuAction {
                onClickOrDefault { playlist ->
                    logFileAction("remove_offline_access", fragment = this@PlaylistMenuActionsControllerFragment)
                    startChangeOfflineAccessAction(CloudEntryUtils.getAsFileCollectionId(playlist!!.id), false, showPrompt = true)
                    true
                }
                isVisible { playlist -> playlist != null && playlist.availableOffline }
            }

            createPublinkMenuAction {
                // Sharing a link is offered for any non-null playlist, whether it is read-only or
                // empty.
                isVisible { playlist ->
                    playlist != null
                }
                onClickOrDefault { playlist ->
                    logFileAction("share_link", fragment = this@PlaylistMenuActionsControllerFragment)
                    // The link is created for the files the playlist rule selects, passed by the
                    // named rule argument.
                    startCreatePublinkAction(rule = defaultTargetRule(playlist!!.id))
                    true
                }
            }

            deletePlaylistMenuAction {
                isVisible { playlist ->
                    playlist != null && !playlist.readOnly
                }
                onClickOrDefault { playlist ->
                    logFileAction("delete_playlist", fragment = this@PlaylistMenuActionsControllerFragment)
                    // Passes the name together with the raw id, just as rename does.
                    startDeletePlaylistAction(playlist!!.id, playlist.name)
                    true
                }
            }
        }
}
