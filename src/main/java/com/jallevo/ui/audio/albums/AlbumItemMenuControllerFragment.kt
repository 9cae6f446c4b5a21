/*
 * Builds the contextual menu for one album: a header with its name, artist and song count, and
 * four actions that each pass FileDataSetRule.forAlbum to a starter function. The base fragment
 * supplies actionContext, the current album or null, and calls both lambdas; each part here reads
 * it and falls back when it is null.
 */
package com.jallevo.ui.audio.albums

import androidx.core.content.ContextCompat
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.Album
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.startAddToMediaQueueAction
import com.jallevo.menuactions.startAddToPlaylistAction
import com.jallevo.menuactions.startCreatePublinkAction
import com.jallevo.menuactions.startPlayAudioFilesAction
import com.jallevo.menuactions.addtoplaylist.addToPlaylistMenuAction
import com.jallevo.menuactions.addtoqueue.addToQueueMenuAction
import com.jallevo.menuactions.createpublink.createPublinkMenuAction
import com.jallevo.menuactions.playaudio.playMenuAction
import com.jallevo.ui.audio.R
import com.jallevo.ui.menuactions.ActionMenuFlags
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.ui.menuactions.MenuActionsControllerFragment
import com.jallevo.ui.menuactions.MenuHeaderConfigurationScope

class AlbumItemMenuControllerFragment : MenuActionsControllerFragment<Album>(), ActionTargetHolder<String> {

    /**
     * The album's name is the only target; with no album the set is empty rather than null.
     */
    override fun getActionTargets(): Set<String> =
        actionContext?.let { setOf(it.name) } ?: emptySet()

    override val menuConfigurator: MenuHeaderConfigurationScope.(Album?) -> Unit = {
        enabled = it != null

        title = it?.name
        subtitle = it?.let { getString(R.string.subtitle_album, it.artistName, it.songCount) }
        icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_album_placeholder)
    }

    override val menuActionsProvider: GroupableContextualMenuBuilderScope<Album>.() -> Unit = {
        beginGroup("primary", null, null, setOf(ActionMenuFlags.Primary))
        playMenuAction {
            // Hidden when no album is bound; the other actions repeat this check.
            isVisible { it != null }
            onClickOrDefault {
                // actionContext is re-read at click time, so if it has been cleared nothing is
                // logged or started, yet the handler still returns true.
                actionContext?.let {
                    logFileAction("play_media")
                    startPlayAudioFilesAction(FileDataSetRule.forAlbum(it))
                }
                true
            }
        }
        addToQueueMenuAction {
            isVisible { it != null }
            onClickOrDefault {
                actionContext?.let {
                    logFileAction("add_to_queue")
                    startAddToMediaQueueAction(FileDataSetRule.forAlbum(it))
                }
                true
            }
        }
        addToPlaylistMenuAction {
            isVisible { it != null }
            onClickOrDefault {
                actionContext?.let {
                    logFileAction("add_to_playlist")
                    startAddToPlaylistAction(FileDataSetRule.forAlbum(it))
                }
                true
            }
        }
        endGroup()
        createPublinkMenuAction {
            isVisible { it != null }
            onClickOrDefault {
                actionContext?.let {
                    logFileAction("share_link")
                    startCreatePublinkAction(false, FileDataSetRule.forAlbum(it))
                }
                true
            }
        }
    }
}
