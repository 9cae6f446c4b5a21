/*
 * Handles the move menu click for one entry, choosing between an encrypted and a plaintext move.
 * The crypto state and crypto roots are supplied as functions, so they are read at click time, and
 * only on the encrypted path.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.crypto.CryptoState
import com.jallevo.file.RemoteFolder
import com.jallevo.file.ShareableCloudEntry

private class MoveHandler(
    private val host: Fragment,
    private val cryptoState: () -> CryptoState,
    private val cryptoRoots: () -> Iterable<RemoteFolder>,
) : Function1<Any?, Boolean> {
    override fun invoke(entry: Any?): Boolean {
        entry as ShareableCloudEntry?
        logFileAction("move", entry = entry, host = host)
        entry?.apply {
            // Mounted entries take the plaintext path even when encrypted; a null entry starts no
            // move at all.
            if (isEncrypted && !isMount) {
                val cryptoRootId = if (!cryptoState().multipleRootsAllowed) {
                    cryptoRoots().firstOrNull()?.folderId
                } else {
                    null
                }
                host.startMoveEncryptedEntryAction(cryptoRootId)
            } else {
                host.startMovePlaintextEntryAction()
            }
        }
        return true
    }
}

/** The click listener of the menu action, for [move]. */
internal fun moveClickListener(
    host: Fragment,
    cryptoState: () -> CryptoState,
    cryptoRoots: () -> Iterable<RemoteFolder>,
): (Any?) -> Boolean = MoveHandler(host, cryptoState, cryptoRoots)
