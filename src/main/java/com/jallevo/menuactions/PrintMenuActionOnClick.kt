/*
 * Logs print_file and starts printing for the entry's id, or for a null id when there is no entry.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.CloudEntry

class PrintMenuActionOnClick(
        private val host: Fragment
) : Function1<CloudEntry?, Boolean> {

    override fun invoke(entry: CloudEntry?): Boolean {
        logFileAction("print_file", fileEntry = entry, host = host)
        // A null entry still starts the print action, with a null id.
        host.startPrintAction(entry?.id)
        return true
    }
}
