/*
 * Declares a Flow that emits the favourites collection id, which may be null. It also declares
 * suspending add and remove operations on file or folder ids, each returning a Boolean.
 */
package com.jallevo.file

import kotlinx.coroutines.flow.Flow

interface FavouritesManager {

    fun observeFavouritesCollectionId(): Flow<Long?>

    suspend fun addToFavourites(
        fileFolderIds: Iterable<Long>, favourites: Long? = null
    ): Boolean

    suspend fun removeFromFavourites(
        fileFolderIds: Iterable<Long>, favourites: Long? = null
    ): Boolean

    companion object {
        const val FavouritesCollectionName = "Favourites"
    }
}
