/*
 * Loads the stored collections and picks one by id; a null id throws NullPointerException.
 */
package com.jallevo.file

internal suspend fun DefaultOfflineAccessManager.loadCollectionForAdd(id: Long?): FileCollection<RemoteFile> {
    return fileCollectionsStore.load().withId(id!!, true)
}
