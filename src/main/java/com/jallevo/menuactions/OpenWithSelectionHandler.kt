package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.menuactions.externaluse.ExternalUseAction
import com.jallevo.ui.selection.Selection

private class OpenWithSelectionHandler(private val host: Fragment) : Function1<Any?, Boolean> {
    override fun invoke(selection: Any?): Boolean {
        selection as Selection?
        logFileAction("open_with", entry = selection?.singleOrNull(), host = host)
        // No file is passed, and the action starts even for a null selection.
        host.startExternalUseAction(ExternalUseAction.VIEW_WITH)
        return true
    }
}
