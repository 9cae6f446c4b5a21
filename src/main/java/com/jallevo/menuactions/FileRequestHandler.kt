/*
 * Handles the create_upload_link menu click for one entry: the entry is only cast and logged, and
 * the host's file-request flow starts without it.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.ShareableCloudEntry

private class FileRequestHandler(private val host: Fragment) : Function1<Any?, Boolean> {
    override fun invoke(entry: Any?): Boolean {
        entry as ShareableCloudEntry?
        logFileAction("create_upload_link", entry = entry, host = host)
        host.startCreateFileRequestAction()
        return true
    }
}

/** The click listener of the menu action, for [fileRequest]. */
internal fun fileRequestClickListener(host: Fragment): (Any?) -> Boolean = FileRequestHandler(host)
