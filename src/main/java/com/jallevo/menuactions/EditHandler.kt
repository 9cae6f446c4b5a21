/*
 * Handles the edit menu click for one entry: logs it and starts the host's edit flow, passing the
 * id only when the entry is a file, else null.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.CloudEntry

private class EditHandler(private val host: Fragment) : Function1<Any?, Boolean> {
    override fun invoke(entry: Any?): Boolean {
        entry as CloudEntry?
        logFileAction("edit", entry = entry, host = host)
        host.startEditAction(entry?.takeIf { it.isFile }?.id)
        return true
    }
}

/** The click listener of the menu action, for [edit]. */
internal fun editClickListener(host: Fragment): (Any?) -> Boolean = EditHandler(host)
