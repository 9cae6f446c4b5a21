package com.jallevo.file

import com.jallevo.Editor

/**
 * Transactional editor of an [OfflineAccessStore], opened with [OfflineAccessStore.edit].
 */
interface OfflineAccessStoreEditor : Editor {

    operator fun get(entryId: String): OfflineAccessState

    /**
     * @return `true` if the stored state changed.
     */
    operator fun set(entryId: String, state: OfflineAccessState): Boolean

    /**
     * Like [set], but changes only an entry that is already stored.
     */
    fun update(entryId: String, state: OfflineAccessState): Boolean
}
