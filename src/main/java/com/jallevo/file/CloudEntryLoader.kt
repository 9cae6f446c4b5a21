/*
 * Defines how cloud entries of type T are looked up by path or folder id. It offers Rx Observable,
 * Flow and plain-return forms of the same queries for single entries, children, parents, counts
 * and folder sizes. The companion's load extension turns the Observable from loadEntry into a
 * suspend call that yields the first entry or throws CloudEntryNotFoundException.
 */
package com.jallevo.file

import com.jallevo.crypto.CryptoException
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.MimeType
import com.jallevo.utils.RxUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.take
import rx.Observable

@JvmDefaultWithoutCompatibility
public interface CloudEntryLoader<T : CloudEntry> {

    public fun loadEntry(path: String): Observable<T>
    public fun getEntry(path: String): T?
    public suspend fun resolve(folderId: Long = 0, path: String): PathData?
    public suspend fun loadPath(folderId: Long = 0, path: String): String?

    public fun loadEntries(paths: Observable<String>): Observable<T>
    public fun loadEntries(paths: Flow<String>): Flow<T>

    public fun loadChildren(
            folderId: Long,
            recursive: Boolean = false,
            includeFiles: Boolean = false
    ): Observable<T>

    public fun getChildren(
            folderId: Long,
            recursive: Boolean = false,
            includeFiles: Boolean = false
    ): List<T>

    public suspend fun getChildrenCount(
            folderId: Long,
            recursive: Boolean = false,
            folders: Boolean? = null
    ): Int

    @Throws(CryptoException::class, ApiException::class)
    public fun getMimeType(fileId: Long): MimeType

    public fun hasEntry(path: String): Boolean

    public fun loadParents(path: String, includeSelf : Boolean = false): Observable<T>
    public fun getParents(path: String, includeSelf : Boolean = false): List<T>

    public suspend fun getFolderSize(folderId: Long, recursive: Boolean = false, includeEmptyFolders: Boolean = true): Long

    public companion object {
        /**
         * Helper method that loads the file entry identified by the path parameter.
         * Throws [CloudEntryNotFoundException] when the entry is not found.
         *
         * @throws [CloudEntryNotFoundException] When the entry defined by [path] is not found.
         */
        public suspend fun <T : CloudEntry> CloudEntryLoader<T>.load(path: String): T {
            // take(1) stops collection after the first emitted entry, onEmpty fires only when the
            // source completes with none, and first() then returns that single entry. For a path
            // with no entry, the stream completes empty and the thrown exception carries that
            // path.
            return RxUtils.asFlow(loadEntry(path))
                    .take(1)
                    .onEmpty { throw CloudEntryNotFoundException(path) }
                    .first()
        }
    }
}
