package com.jallevo.ui.audio.playlist

import androidx.fragment.app.Fragment
import com.jallevo.menuactions.logFileAction

/**
 * Logs a playlist menu action with the fragment that runs it as the event's host.
 */
internal fun logFileAction(name: String, fragment: Fragment) =
    logFileAction(name, host = fragment)
