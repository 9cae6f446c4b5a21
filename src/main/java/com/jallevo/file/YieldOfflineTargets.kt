package com.jallevo.file

import kotlin.sequences.SequenceScope

// Encrypted entries are skipped; a folder contributes its children instead of itself.
private suspend fun SequenceScope<CloudEntry>.yieldOfflineTargets(
    entries: Collection<CloudEntry>,
    manager: DefaultOfflineAccessManager,
) {
    entries.forEach { it ->
        if (!it.isEncrypted) {
            if (it.isFolder) {
                // Children are yielded unfiltered, so encrypted or folder children are not skipped
                // here.
                val folderEntries = manager.cloudEntryLoader.getChildren(it.asFolder().folderId, true, true)
                yieldAll(folderEntries)
            } else {
                yield(it)
            }
        }
    }
}
