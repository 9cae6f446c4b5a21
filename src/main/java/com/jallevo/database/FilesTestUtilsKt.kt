/*
 * Builds in-memory Metadata trees of files and folders and walks them back into flat lists or lazy
 * sequences. The top-level file and folder functions fill in defaults and hand off to
 * CloudEntryFactory.DEFAULT. DefaultCloudEntryFactory checks the id kind and passes every entry to
 * createMetadata, which turns dates into seconds and derives local ids from the id string. For a
 * folder with a content block, the block runs against a scoped factory that reparents each entry
 * it creates and collects it as a child. The flatten functions read the resulting children lists
 * depth first, either eagerly into a collection the caller chooses or lazily as a Sequence.
 */
package com.jallevo.database

import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.Metadata
import com.jallevo.file.OfflineAccessState
import com.jallevo.file.RemoteFolder
import java.util.ArrayDeque
import java.util.Date
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit

/**
 * Nesting comes only from folder content blocks, so a tree is built by calling folder with a block
 * rather than by linking parent ids by hand.
 */
internal val DefaultCloudEntryFactory: CloudEntryFactory = object : CloudEntryFactory {
    override fun file(
        id: String,
        filename: String,
        dateCreated: Date,
        dateModified: Date,
        size: Long,
        mimeType: String?,
        version: Int,
        parentId: Long,
        offlineAccessState: OfflineAccessState,
        userId: Long,
        isFavorite: Boolean,
        isHidden: Boolean
    ): Metadata {
        // check throws IllegalStateException when the id is not a file id, so a folder id passed
        // here fails before any Metadata is built.
        check(CloudEntryUtils.isFileId(id))
        return createMetadata(
            id = id,
            name = filename,
            dateCreated = dateCreated,
            dateModified = dateModified,
            size = size,
            mimeType = mimeType,
            version = version,
            parentId = parentId,
            userId = userId,
            isFavorite = isFavorite,
            isHidden = isHidden,
            offlineAccessState = offlineAccessState
        )
    }

    override fun folder(
        id: String,
        filename: String,
        dateCreated: Date,
        dateModified: Date,
        parentId: Long,
        offlineAccessState: OfflineAccessState,
        isFavorite: Boolean,
        isHidden: Boolean,
        content: (CloudEntryFactory.() -> Unit)?
    ): Metadata {
        // The same guard for folders: a file id fails here with IllegalStateException.
        check(CloudEntryUtils.isFolderId(id))

        // Null when no block is given, and an empty list when the block creates nothing; the two
        // flatten functions treat these two cases differently.
        val children: ArrayList<Metadata>?
        if (content != null) {
            // Numeric id taken from the id string; it becomes the parentId of every entry made in
            // the block and overrides any parentId the caller passes there.
            val folderId = CloudEntryUtils.getAsFolderId(id)
            val list = arrayListOf<Metadata>()

            // Entries created inside the block are placed under this folder and collected as its children.
            content(object : CloudEntryFactory {
                // Delegates to CloudEntryFactory.DEFAULT with the parentId replaced, then records
                // the result, so children keep their creation order.
                override fun file(
                    id: String,
                    filename: String,
                    dateCreated: Date,
                    dateModified: Date,
                    size: Long,
                    mimeType: String?,
                    version: Int,
                    parentId: Long,
                    offlineAccessState: OfflineAccessState,
                    userId: Long,
                    isFavorite: Boolean,
                    isHidden: Boolean
                ): Metadata = CloudEntryFactory.DEFAULT.file(
                    id = id,
                    filename = filename,
                    dateCreated = dateCreated,
                    dateModified = dateModified,
                    size = size,
                    mimeType = mimeType,
                    version = version,
                    parentId = folderId,
                    offlineAccessState = offlineAccessState,
                    userId = userId,
                    isFavorite = isFavorite,
                    isHidden = isHidden
                ).also {
                    list.add(it)
                }

                // A nested content block is passed on unchanged, so the DEFAULT factory builds the
                // grandchildren and only this direct child is added to list.
                override fun folder(
                    id: String,
                    filename: String,
                    dateCreated: Date,
                    dateModified: Date,
                    parentId: Long,
                    offlineAccessState: OfflineAccessState,
                    isFavorite: Boolean,
                    isHidden: Boolean,
                    content: (CloudEntryFactory.() -> Unit)?
                ): Metadata = CloudEntryFactory.DEFAULT.folder(
                    id = id,
                    filename = filename,
                    dateCreated = dateCreated,
                    dateModified = dateModified,
                    parentId = folderId,
                    offlineAccessState = offlineAccessState,
                    isFavorite = isFavorite,
                    isHidden = isHidden,
                    content = content
                ).also {
                    list.add(it)
                }
            })
            children = list
        } else {
            children = null
        }

        // childCount keeps createMetadata's default instead of being taken from children.size.
        return createMetadata(
            id = id,
            name = filename,
            dateCreated = dateCreated,
            dateModified = dateModified,
            parentId = parentId,
            children = children,
            isFavorite = isFavorite,
            isHidden = isHidden,
            offlineAccessState = offlineAccessState
        )
    }
}

/**
 * JvmOverloads gives Java callers overloads for the trailing defaults. Several defaults depend on
 * the id kind: file ids get a text/html mimeType and a fixed ownerId, and folder ids get
 * childCount 20. The default name is the current epoch milliseconds in hex, so two calls in the
 * same millisecond share a name. Dates are truncated to whole seconds, so 1999 ms becomes 1.
 */
@JvmOverloads
fun createMetadata(
    id: String,
    name: String = System.currentTimeMillis().toString(16),
    dateCreated: Date = Date(),
    dateModified: Date = dateCreated,
    size: Long = -1,
    mimeType: String? = if (CloudEntryUtils.isFileId(id))
        "text/html"
    else
        null,
    version: Int = 0,
    childCount: Int = if (CloudEntryUtils.isFolderId(id))
        20
    else
        0,
    parentId: Long = 0,
    userId: Long = -1,
    isFavorite: Boolean = true,
    isHidden: Boolean = false,
    ownerId: Long = if (CloudEntryUtils.isFileId(id))
        12345678
    else
        -1,
    offlineAccessState: OfflineAccessState = OfflineAccessState.NOT_AVAILABLE,
    sha1: String? = null,
    sha256: String? = null,
    md5: String? = null,
    etag: String? = null,
    rotation: Int? = null,
    children: List<Metadata>? = null,
    isSynced: Boolean = false,
    isShared: Boolean = false,
    revision: Int = -1,
    sortOrder: Int = -1,
    latitude: Double? = null,
    width: Int = 0,
    longitude: Double? = null,
    caption: String? = null,
    height: Int? = null,
    duration: Int? = null,
    title: String? = null,
    bitrate: Int? = null
): Metadata = Metadata(
    id = id,
    name = name,
    createdTime = TimeUnit.MILLISECONDS.toSeconds(dateCreated.time),
    modifiedTime = TimeUnit.MILLISECONDS.toSeconds(dateModified.time),
    parentFolderId = parentId,
    isFavorite = isFavorite,
    localFileId = if (CloudEntryUtils.isFileId(id)) CloudEntryUtils.getAsFileId(id) else -1,
    localFolderId = if (CloudEntryUtils.isFolderId(id)) CloudEntryUtils.getAsFolderId(id) else -1,
    ownerId = ownerId,
    version = version,
    size = size,
    revision = revision,
    sortOrder = sortOrder,
    mimeType = mimeType,
    childCount = childCount,
    userId = userId,
    isHidden = isHidden,
    contents = children,
    hashSha256 = sha256,
    hashSha1 = sha1,
    hashEtag = etag,
    rotation = rotation,
    hashMd5 = md5,
    offlineAccessState = offlineAccessState,
    isSynced = isSynced,
    isSharedInShares = isShared,
    width = width,
    latitude = latitude,
    longitude = longitude,
    caption = caption,
    height = height,
    durationMilli = duration,
    title = title,
    bitrate = bitrate
)

/**
 * Arguments are passed by position, so their order here must match the parameter order of
 * CloudEntryFactory.file.
 */
fun file(
    id: String,
    filename: String = System.currentTimeMillis().toString(16),
    dateCreated: Date = Date(),
    dateModified: Date = dateCreated,
    size: Long = -1,
    mimeType: String? = if (CloudEntryUtils.isFileId(id))
        "text/html"
    else
        null,
    version: Int = 0,
    parentId: Long = 0,
    offlineAccessState: OfflineAccessState = OfflineAccessState.NOT_AVAILABLE,
    userId: Long = -1,
    isFavorite: Boolean = true,
    isHidden: Boolean = false
): Metadata = CloudEntryFactory.DEFAULT.file(
    id,
    filename,
    dateCreated,
    dateModified,
    size,
    mimeType,
    version,
    parentId,
    offlineAccessState,
    userId,
    isFavorite,
    isHidden
)

/**
 * name maps onto filename; when content is given, the factory runs it to build this folder's
 * children.
 */
fun folder(
    id: String,
    name: String = System.currentTimeMillis().toString(16),
    dateCreated: Date = Date(),
    dateModified: Date = dateCreated,
    parentId: Long = 0,
    offlineAccessState: OfflineAccessState = OfflineAccessState.NOT_AVAILABLE,
    isFavorite: Boolean = true,
    isHidden: Boolean = false,
    content: (CloudEntryFactory.() -> Unit)? = null
): Metadata = CloudEntryFactory.DEFAULT.folder(
    id = id,
    filename = name,
    dateCreated = dateCreated,
    dateModified = dateModified,
    parentId = parentId,
    offlineAccessState = offlineAccessState,
    isFavorite = isFavorite,
    isHidden = isHidden,
    content = content
)

/**
 * Eager depth-first flattening into a new ArrayList; the generic overload below sets the order.
 */
fun RemoteFolder.flatten(): List<CloudEntry> {
    return flatten { arrayListOf() }
}

/**
 * Joins each folder's lazy flattening in argument order; with no folders the sequence is empty,
 * and nothing is walked until it is consumed.
 */
fun flattenToSequence(vararg folders: RemoteFolder): Sequence<CloudEntry> {
    return folders.asSequence().flatMap { it.flattenToSequence() }
}

fun <R : MutableCollection<CloudEntry>> RemoteFolder.flatten(containerFactory: () -> R): R {
    val result: R = containerFactory()
    // A folder whose children is null yields only itself. An empty list instead goes through the
    // loop and yields just the folder too.
    children ?: run {
        result.add(this)
        return result
    }

    // Only folders with non-null children are ever pushed, which is what lets the !! below hold.
    val stack: java.util.ArrayDeque<RemoteFolder> = java.util.ArrayDeque()

    stack.add(asFolder())

    do {
        // A folder is added when it is popped, not when it is met as a child, so it comes after
        // its leaf siblings. Example: R[a, B[c], d] gives R, a, d, B, c.
        val topFolder: RemoteFolder = stack.pop().asFolder()
        result.add(topFolder)
        for (child: CloudEntry in topFolder.children!!) {
            // Folders with null children count as leaves and are added at once. push puts a folder
            // at the front, so the subfolder found last is popped first.
            if (child.isFolder && child.asFolder().children != null) {
                stack.push(child.asFolder())
            } else {
                result.add(child)
            }
        }
    } while (stack.isNotEmpty())

    return result
}

fun RemoteFolder.flattenToSequence(): Sequence<CloudEntry> {
    // Unlike flatten, an empty children list also short-circuits here, and empty subfolders are
    // never stacked below.
    if (children.isNullOrEmpty()) {
        return sequenceOf(this)
    }

    return object : Sequence<CloudEntry> {
        // Emits the root folder first, then its entries; non-empty subfolders are stacked and their entries follow.
        override fun iterator(): Iterator<CloudEntry> = object : Iterator<CloudEntry> {
            // Null only until the root is emitted; after that it always iterates the children of
            // the folder being walked.
            private var childrenIterator: Iterator<CloudEntry>? = null
            // Holds the folders whose children are still to be emitted. Only non-empty folders are
            // pushed, so each popped folder has at least one child.
            private val foldersStack: java.util.ArrayDeque<RemoteFolder> = ArrayDeque()

            init {
                foldersStack.add(this@flattenToSequence)
            }

            override fun next(): CloudEntry {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                val iterator = childrenIterator
                // First call: emit the root and start on its children; this branch never runs
                // again because childrenIterator is never reset to null.
                return if (iterator == null) {
                    val folder: RemoteFolder = foldersStack.pop()
                    childrenIterator = folder.children!!.iterator()
                    folder
                } else if (iterator.hasNext()) {
                    emitNextChild()
                } else {
                    // The current folder is used up, so move to the next stacked folder; its list
                    // is non-empty, so emitNextChild cannot run dry.
                    childrenIterator = foldersStack.pop().children!!.iterator()
                    emitNextChild()
                }
            }

            // A subfolder is emitted when it is met, before its contents, so R[a, B[c], d] yields
            // R, a, B, d, c, unlike flatten's R, a, d, B, c.
            private fun emitNextChild(): CloudEntry {
                val child: CloudEntry = childrenIterator!!.next()
                if (child.isFolder && !child.asFolder().children.isNullOrEmpty()) {
                    foldersStack.push(child.asFolder())
                }
                return child
            }

            override fun hasNext(): Boolean {
                // True while a stacked folder remains or the current list has entries left. Each
                // iterator() call starts again from the root, so the sequence can be consumed more
                // than once.
                return foldersStack.isNotEmpty() || childrenIterator?.hasNext() == true
            }
        }
    }
}
