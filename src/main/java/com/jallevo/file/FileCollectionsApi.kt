package com.jallevo.file

import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.api.Call
import com.jallevo.networking.api.Method
import com.jallevo.networking.api.Parameter

/**
 * The file collection (playlist) calls of the API.
 */
interface FileCollectionsApi {

    /**
     * Lists the collections, of [type] when given, with their files when [showFiles] is set.
     */
    @Method("collection_list")
    fun loadCollections(
        @Parameter("type") type: Long?,
        @Parameter("showfiles") showFiles: Boolean
    ): Call<FileCollectionsResponse>

    @Method("collection_create")
    fun createCollection(
        @Parameter("name") name: String,
        @Parameter("type") type: Long,
        @Parameter("fileids") fileIds: Iterable<Long>
    ): Call<FileCollectionResponse>

    @Method("collection_linkfiles")
    fun addToCollection(
        @Parameter("collectionid") collectionId: Long,
        @Parameter("fileids") fileIds: Iterable<Long>
    ): Call<FileCollectionResponse>

    @Method("collection_unlinkfiles")
    fun removeFromCollection(
        @Parameter("collectionid") collectionId: Long,
        @Parameter("fileids") fileIds: Iterable<Long>
    ): Call<FileCollectionResponse>

    /**
     * Moves the entry at the 1-based position [fromIndex] (or the file [singleFileId], when given)
     * to the 1-based position [toIndex].
     */
    @Method("collection_move")
    fun moveInCollection(
        @Parameter("collectionid") collectionId: Long,
        @Parameter("fileid") singleFileId: Long?,
        @Parameter("item") fromIndex: Int,
        @Parameter("position") toIndex: Int
    ): Call<ApiResponse>

    @Method("collection_rename")
    fun renameCollection(
        @Parameter("collectionid") collectionId: Long,
        @Parameter("name") name: String
    ): Call<FileCollectionResponse>

    @Method("collection_delete")
    fun deleteCollection(
        @Parameter("collectionid") collectionId: Long
    ): Call<ApiResponse>
}

/**
 * Reply of the calls that return one collection.
 */
class FileCollectionResponse(
    resultCode: Long,
    message: String?,
    private val value: FileCollection<RemoteFile>?
) : ApiResponse(resultCode, message) {
    val collection: FileCollection<RemoteFile>
        get() = checkNotNull(value) { "No collection in the response." }
}

/**
 * Reply of collection_list.
 */
class FileCollectionsResponse(
    resultCode: Long,
    message: String?,
    val collections: List<FileCollection<Metadata>>
) : ApiResponse(resultCode, message)
