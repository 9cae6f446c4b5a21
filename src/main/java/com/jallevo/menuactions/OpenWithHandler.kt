/*
 * Handles the open_with menu click for one entry: logs it and starts an external VIEW_WITH action
 * with the entry from asFile, or null when the entry is missing or is not a file.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.CloudEntry
import com.jallevo.menuactions.externaluse.ExternalUseAction

private class OpenWithHandler(private val host: Fragment) : Function1<Any?, Boolean> {
    override fun invoke(entry: Any?): Boolean {
        entry as CloudEntry?
        logFileAction("open_with", entry = entry, host = host)
        host.startExternalUseAction(ExternalUseAction.VIEW_WITH, entry?.takeIf { it.isFile }?.asFile())
        return true
    }
}

/** The click listener of the menu action, for [openWith]. */
internal fun openWithClickListener(host: Fragment): (Any?) -> Boolean = OpenWithHandler(host)
