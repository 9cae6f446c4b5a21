/*
 * Describes a fixed, three-entry browse tree: onGetRoot returns a browsable, non-playable "roots"
 * item, and onLoadChildren answers only that id with the prebuilt "files", "offline" and
 * "playlists" entries. onLoadItem resolves those three ids from the same map, and onSearch always
 * returns null.
 */
package com.jallevo.media.browser

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.MediaLibraryService
import com.jallevo.graph.qualifier.Global
import com.jallevo.media.common.PCloudMediaContentContract

class AllRootsMediaBrowserLoader(
    @Global
    private val context: Context,
) : MediaBrowserLoader {

    /**
     * Built once per loader; titles come from the context, which is assigned before this
     * initializer runs because it is a constructor property.
     */
    private val rootsById: Map<String, MediaItem> = HashMap<String, MediaItem>().apply {
        put("files", createEntry("files"))
        put("offline", createEntry("offline"))
        put(
            "playlists",
            createEntry("playlists", folderType = 24)
        )
    }
    /**
     * Order follows HashMap iteration, not the order of the puts above.
     */
    private val allRoots = rootsById.values.toList()

    private fun createEntry(
        id: String,
        title: CharSequence = PCloudMediaContentContract.Roots.INSTANCE.getRootTitle(context, id),
        folderType: Int = 20
    ): MediaItem {
        return MediaItem.Builder()
            .setMediaId(id)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(title)
                    .setIsBrowsable(true)
                    .setIsPlayable(false)
                    .setFolderType(folderType)
                    .build()
            )
            .build()
    }

    override suspend fun onGetRoot(params: MediaLibraryService.LibraryParams?): MediaItem {
        return MediaItem.Builder()
            .setMediaId("roots")
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setIsBrowsable(true)
                    .setIsPlayable(false)
                    .setFolderType(20)
                    .build()
            )
            .build()
    }

    override suspend fun onLoadChildren(
        requestedId: String?,
        page: Int,
        pageSize: Int,
        params: MediaLibraryService.LibraryParams?
    ): List<MediaItem>? {
        // page and pageSize are ignored, so every page returns the full list; any other id yields
        // null.
        if (requestedId == "roots") {
            return allRoots
        }
        return null
    }

    override suspend fun onLoadItem(itemId: String?): MediaItem? {
        // Null, unknown ids and "roots" itself give null.
        return rootsById[itemId]
    }

    override suspend fun onSearch(
        query: String?,
        page: Int,
        pageSize: Int,
        params: MediaLibraryService.LibraryParams?
    ): List<MediaItem>? {
        return null
    }

}
