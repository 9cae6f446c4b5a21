/*
 * Supplies the header and the action list for a contextual menu about one Artist, plugged into
 * MenuActionsControllerFragment through two lambda properties. The header configurator sets the
 * title, a subtitle built from album and song counts, and a placeholder icon, and disables the
 * header when no artist is set. The actions provider puts play, queue and playlist entries in a
 * primary group, then adds a public-link entry after that group closes. Each entry reads
 * actionContext when clicked, logs the action, then starts it with a rule that selects that
 * artist's files. getActionTargets exposes the artist name as the target set.
 */
package com.jallevo.ui.audio.artists

import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.Artist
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
import androidx.core.content.ContextCompat

internal class ArtistMenuActionsControllerFragment : MenuActionsControllerFragment<Artist>(),
    ActionTargetHolder<String> {

    /**
     * With a null artist, title and subtitle are set to null and the icon is still set.
     */
    override val menuConfigurator: MenuHeaderConfigurationScope.(Artist?) -> Unit = { artist ->
        enabled = artist != null
        title = artist?.name
        subtitle = artist?.let {
            // Album count comes before song count, matching the argument order of subtitle_artist.
            getString(
                R.string.subtitle_artist,
                it.albumCount,
                it.songCount,
            )
        }
        icon = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_artist_placeholder
        )
    }

    override val menuActionsProvider: GroupableContextualMenuBuilderScope<Artist>.() -> Unit =
        contextualMenuBuilder@{

            beginGroup("primary", null, null, setOf(ActionMenuFlags.Primary))
            playMenuAction {
                // Hides the entry when there is no artist.
                isVisible { me -> me != null }
                onClick {
                    // actionContext is read again at click time, so a click with no artist does
                    // nothing, not even the log call.
                    actionContext?.let { artist ->
                        logFileAction("play_media", menuAction = this@playMenuAction)
                        // The qualified receiver is needed because inside the builder `this` is
                        // the menu action; shuffle is true, so playing an artist always starts
                        // shuffled.
                        this@ArtistMenuActionsControllerFragment.startPlayAudioFilesAction(
                            rule = FileDataSetRule.forArtist(artist),
                            shuffle = true
                        )
                    }
                }
            }
            addToQueueMenuAction {
                isVisible { me -> me != null }
                onClick {
                    actionContext?.let {
                        logFileAction("add_to_queue", menuAction = this@addToQueueMenuAction)
                        this@ArtistMenuActionsControllerFragment.startAddToMediaQueueAction(FileDataSetRule.forArtist(it))
                    }
                }
            }
            addToPlaylistMenuAction {
                isVisible { me -> me != null }
                onClick {
                    actionContext?.let {
                        logFileAction("add_to_playlist", menuAction = this@addToPlaylistMenuAction)
                        this@ArtistMenuActionsControllerFragment.startAddToPlaylistAction(FileDataSetRule.forArtist(it))
                    }
                }
            }
            // Only play, queue and playlist are in the Primary group; the share-link entry below
            // is outside it.
            endGroup()
            createPublinkMenuAction {
                isVisible { me -> me != null }
                onClick {
                    actionContext?.let {
                        logFileAction("share_link", menuAction = this@createPublinkMenuAction)
                        this@ArtistMenuActionsControllerFragment.startCreatePublinkAction(
                            rule = FileDataSetRule.forArtist(it)
                        )
                    }
                }
            }
        }

    /**
     * An artist named "Foo" gives setOf("Foo"); a null artist or name gives an empty set.
     */
    override fun getActionTargets(): Set<String> = actionContext
        ?.name
        ?.let { setOf(it) }
        .orEmpty()

}
