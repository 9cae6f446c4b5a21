package com.jallevo.ui.audio.artists

import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.Artist
import com.jallevo.menuactions.logFileAction
import com.jallevo.ui.menuactions.ContextualMenuBuilderScope

/**
 * The files of one artist (see ArtistMenuActionsControllerFragmentKt.forArtist, which builds the
 * rule).
 */
internal fun FileDataSetRule.Companion.forArtist(artist: Artist): FileDataSetRule =
    ArtistMenuActionsControllerFragmentKt.forArtist(this, artist)

/**
 * Click handler that always reports the click as handled.
 */
internal fun <T> ContextualMenuBuilderScope.ItemDefinition<T>.onClick(action: (T) -> Unit) =
    onClickOrDefault {
        action(it)
        true
    }

/**
 * Logs a menu action; the menu item is passed as the event's host.
 */
internal fun logFileAction(name: String, menuAction: Any?) =
    logFileAction(name, host = menuAction)
