/*
 * Handles the move menu click for a selection, picking an encrypted or plaintext move. The crypto
 * state and roots come in as functions and are read only when the selection reports isEncrypted
 * and has no mounts.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.crypto.CryptoState
import com.jallevo.file.RemoteFolder
import com.jallevo.ui.selection.DetailedCloudEntrySelection

private class MoveSelectionHandler(
    private val host: Fragment,
    private val cryptoState: () -> CryptoState,
    private val cryptoRoots: () -> Iterable<RemoteFolder>,
) : Function1<Any?, Boolean> {
    override fun invoke(selection: Any?): Boolean {
        selection as DetailedCloudEntrySelection<*>?
        logFileAction("move", entry = selection?.singleOrNull(), host = host)
        selection?.apply {
            if (isEncrypted && !hasMounts()) {
                // With one root allowed, the first root's folder id is passed, or null if no roots
                // exist.
                val cryptoRootId = if (!cryptoState().multipleRootsAllowed) {
                    cryptoRoots().firstOrNull()?.folderId
                } else {
                    null
                }
                host.startMoveEncryptedEntryAction(cryptoRootId)
            } else {
                host.startMovePlaintextEntryAction()
            }
        } ?: host.startMovePlaintextEntryAction()
        return true
    }
}

/** The click listener of the menu action, for [moveSelection]. */
internal fun moveSelectionClickListener(
    host: Fragment,
    cryptoState: () -> CryptoState,
    cryptoRoots: () -> Iterable<RemoteFolder>,
): (Any?) -> Boolean = MoveSelectionHandler(host, cryptoState, cryptoRoots)
