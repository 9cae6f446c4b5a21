/*
 * Handles the download menu click for one entry: logs it, then starts the host's download flow
 * with the entry's id, or null when no entry was given.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.CloudEntry

private class DownloadHandler(private val host: Fragment) : Function1<Any?, Boolean> {
    override fun invoke(entry: Any?): Boolean {
        entry as CloudEntry?
        logFileAction("download", entry = entry, host = host)
        host.startDownloadAction(entry?.id)
        return true
    }
}

/** The click listener of the menu action, for [download]. */
internal fun downloadClickListener(host: Fragment): (Any?) -> Boolean = DownloadHandler(host)
