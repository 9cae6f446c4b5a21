/*
 * Groups the internal storage root with any external roots; getAllStorageRoots lists internal
 * first, then the externals in order.
 */
package com.jallevo.file

data class StorageState(
    val internalStorageRoot: StorageRoot,
    val externalStorageRoots: List<StorageRoot>
) {

    companion object {
        fun StorageState.getAllStorageRoots(): Iterable<StorageRoot> {
            return (listOf(internalStorageRoot) + externalStorageRoots).toList()
        }
    }
}
