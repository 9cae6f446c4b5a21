/*
 * Logs print_file for the first selected entry and starts a print action on the host.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.CloudEntry
import com.jallevo.ui.selection.Selection

class PrintSelectionMenuActionOnClick(
    private val host: Fragment
) : Function1<Selection<out CloudEntry>?, Boolean> {

    override fun invoke(selection: Selection<out CloudEntry>?): Boolean {
        logFileAction("print_file", fileEntry = selection?.firstOrNull(), host = host)
        // The selection itself is not passed on, only used for the log.
        host.startPrintAction()
        return true
    }
}
