package com.jallevo.file

/**
 * Key-indexed store of offline access states; the operator setters allow `store[key] = state`
 * syntax.
 */
public interface OfflineAccessStore {
    /**
     * Marks a remote file as offline accessible.
     *
     * @param keyOfRemoteFile The key of the remote file to be marked as offline accessible.
     * @param state The state of the offline access
     * @return `true` if the remote file was successfully marked as offline accessible, `false` otherwise.
     */

    public operator fun set(keyOfRemoteFile: String, state: OfflineAccessState): Boolean

    /**
     * Bulk form of the single-key setter, taking a lazy sequence of keys.
     */
    public operator fun set(keysOfRemoteFile: Sequence<String>, state: OfflineAccessState): Long

    /**
     * The return type is non-null, so every key maps to some state.
     */
    public operator fun get(key: String): OfflineAccessState

    /**
     * Returns the number of remote files marked as offline accessible in the storage.
     *
     * @param state The specific state of the offline access to count, or `null` (default).
     * @return The count of remote files marked as offline accessible or the count of files with the specified offline access state.
     */

    public fun getCount(state: OfflineAccessState? = null): Long

    /**
     * Opens this storage to start making changes inside a transaction.
     *
     * @return [OfflineAccessStoreEditor]
     */
    public fun edit(): OfflineAccessStoreEditor
}
