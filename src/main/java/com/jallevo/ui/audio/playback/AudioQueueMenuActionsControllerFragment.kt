/*
 * Builds the context menu for a single audio file in the playback queue. The header shows the
 * file's audio title, or its name when that title is missing, along with the artist and a
 * placeholder icon, and it is disabled when there is no file. Actions fall into a primary group
 * (play, add to playlist, create publink) and a secondary group (add or remove offline access).
 * Play moves the shared audio session to the file's id. The fragment also serves as the target
 * holder that the other actions receive.
 */
package com.jallevo.ui.audio.playback

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jallevo.file.AudioRemoteFile
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.playaudio.AudioSessionControllerViewModel
import com.jallevo.menuactions.playaudio.playMenuAction
import com.jallevo.navigation.getParentBackStackEntry
import com.jallevo.ui.audio.R
import com.jallevo.ui.audio.menuactions.addOfflineAccessMenuAction
import com.jallevo.ui.audio.menuactions.addToPlaylistMenuAction
import com.jallevo.ui.audio.menuactions.createPublinkMenuAction
import com.jallevo.ui.audio.menuactions.removeOfflineAccessMenuAction
import com.jallevo.ui.menuactions.ActionMenuFlags
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.ui.menuactions.MenuActionsControllerFragment
import com.jallevo.ui.menuactions.MenuHeaderConfigurationScope

class AudioQueueMenuActionsControllerFragment :
    MenuActionsControllerFragment<AudioRemoteFile>(), ActionTargetHolder<String> {

    // Shares the audio session view model with the navigation entry hosting this menu.
    private val audioSessionViewModel by viewModels<AudioSessionControllerViewModel>(
        ownerProducer = { findNavController().run { previousBackStackEntry ?: getParentBackStackEntry() } })

    /**
     * Runs with the current file, which may be null, so every field is derived through safe calls.
     */
    override val menuConfigurator: MenuHeaderConfigurationScope.(AudioRemoteFile?) -> Unit = { file ->
        enabled = file != null
        title = file?.run { audioTitle ?: name }
        subtitle = file?.audioArtist
        icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_song_placeholder)
    }

    override val menuActionsProvider:
                GroupableContextualMenuBuilderScope<AudioRemoteFile>.() -> Unit = {
        beginGroup("primary", null, null, setOf(ActionMenuFlags.Primary))
        playMenuAction {
            // Play is only offered while a file is set.
            isVisible { it != null }
            onClickOrDefault { file ->
                logFileAction("play_media", fileEntry = file)
                // The operation receives the session controller as a nullable receiver, and when
                // it is null the skip is silently dropped.
                audioSessionViewModel.executeOperation {
                    this?.skipToMediaId(file!!.id, true)
                }
                true
            }
        }
        addToPlaylistMenuAction(this@AudioQueueMenuActionsControllerFragment)
        createPublinkMenuAction(this@AudioQueueMenuActionsControllerFragment)
        endGroup()
        beginGroup("secondary", null, null, emptySet())
        addOfflineAccessMenuAction(this@AudioQueueMenuActionsControllerFragment)
        removeOfflineAccessMenuAction(this@AudioQueueMenuActionsControllerFragment)
        endGroup()
    }

    /**
     * Yields at most one target, the current file's id, or an empty set before any file is
     * assigned.
     */
    override fun getActionTargets(): Set<String> =
        actionContext?.let { setOf(it.id) } ?: emptySet()

    companion object {
        // Takes no arguments, because the file comes from the action context rather than from
        // fragment arguments.
        fun newInstance() = AudioQueueMenuActionsControllerFragment()
    }
}
