package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.ui.selection.Selection

private class FileRequestSelectionHandler(private val host: Fragment) : Function1<Any?, Boolean> {
    override fun invoke(selection: Any?): Boolean {
        selection as Selection?
        logFileAction("create_upload_link", entry = selection?.singleOrNull(), host = host)
        // The action starts even for a null selection; nothing is passed.
        host.startCreateFileRequestAction()
        return true
    }
}
