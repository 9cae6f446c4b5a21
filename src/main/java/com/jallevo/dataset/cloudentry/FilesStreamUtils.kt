package com.jallevo.dataset.cloudentry

import com.jallevo.file.AudioRemoteFile
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.FileCollection
import com.jallevo.file.ShareableCloudEntry
import java.util.Date
import java.util.concurrent.TimeUnit
import unnamed.d0b

public fun <T : CloudEntry, R : FileDataSetRule> d0b<T>.filterWith(dataSpec: R): d0b<T> {
    var observable: d0b<T> = this
    // There are no filters. No filtering is needed.
    if (dataSpec.filters.isEmpty()) {
        return observable
    }
    for (filter in dataSpec.filters) {
        observable = when (filter) {
            is ParentsOf, is WithId -> {
                // A multi-type is-branch gives no smart cast, so this cast relies on both
                // ParentsOf and WithId being SubTreeFilter.
                observable.I { (filter as SubTreeFilter<*>).cloudEntryIds.contains(it.id) }
            }
            is ChildrenOf -> {
                // The folder ids are built once, outside the predicate, so they are not rebuilt
                // for every entry.
                val parentFolderIds = filter.cloudEntryIds.map(CloudEntryUtils::getAsFolderId).toSet()
                // This matches the listed entries themselves as well as anything whose parent is
                // one of them.
                observable.I {
                    filter.cloudEntryIds.contains(it.id) || parentFolderIds.contains(
                        it.parentFolderId
                    )
                }
            }
            is FileTypeFilter -> {
                observable.I { it.isFolder == filter.foldersOrFiles }
            }
            is EncryptedFilesFilter -> {
                observable.I { it.isEncrypted == filter.encryptedOrNot }
            }
            is SystemFilesFilter -> {
                observable.I {
                    (CloudEntryUtils.isSystemFilename(it.name)).equals(
                        filter.systemOnlyOrNot
                    )
                }
            }
            is FileCategoryFilter -> {
                observable.I {
                    // Folders always pass, so asFile is only reached for non-folders.
                    it.isFolder || filter.categories.contains(it.asFile().category)
                }
            }
            is FromAlbum -> {
                observable.I {
                    // The comparison ignores case, and a null album or a non-audio entry never
                    // matches.
                    it is AudioRemoteFile && it.audioAlbum?.equals(filter.albumName, true) == true
                }
            }
            is ByArtist -> {
                observable.I { it is AudioRemoteFile && it.audioArtist?.equals(filter.artistName, true) == true }
            }
            is WithGenre -> {
                observable.I { it is AudioRemoteFile && it.audioGenre?.equals(filter.genre, true) == true }
            }
            is WithSongTitle -> {
                observable.I { it is AudioRemoteFile && it.audioTitle?.equals(filter.title, true) == true }
            }
            is DateCreatedFilter -> {
                // The filter bounds are in seconds.
                val range = Date(TimeUnit.SECONDS.toMillis(filter.start))..Date(TimeUnit.SECONDS.toMillis(filter.endInclusive))
                // Seconds become milliseconds, so 90 becomes 90000, and both ends of the range are
                // inclusive.
                observable.I {
                    range.contains(it.createdDate)
                }
            }
            is DateModifiedFilter -> {
                // The filter bounds are in seconds.
                val range = Date(TimeUnit.SECONDS.toMillis(filter.start))..Date(TimeUnit.SECONDS.toMillis(filter.endInclusive))
                observable.I {
                    range.contains(it.lastModifiedDate)
                }
            }
            is FileSizeFilter -> {
                // The isFile check comes first, so folders are excluded and asFile is only called
                // on files.
                observable.I { it.isFile && filter.contains(it.asFile().size) }
            }
            is FilenameLike -> {
                observable.I {
                    // An empty keyword list makes any false, so no entry passes.
                    filter.keywords.any { keyword ->
                        it.name.contains(keyword, true)
                    }
                }
            }
            is WithSongNameLike -> {
                observable.I {
                    it is AudioRemoteFile && filter.keywords.any { keyword ->
                        (it.audioTitle?.contains(keyword, true) == true || it.name.contains(keyword, true))
                    }
                }
            }
            else -> {
                // Filters not handled here leave the stream as it is.
                observable
            }
        }
    }
    return observable
}

public fun <T : FileCollection<*>> d0b<T>.filterWith(dataSpec: FileCollectionRule): d0b<T> {
    var observable: d0b<T> = this
    // There are no filters. No filtering is needed.
    if (dataSpec.filters.isEmpty()) {
        return observable
    }
    for (filter in dataSpec.filters) {
        observable = when (filter) {
            is WithCollectionType -> {
                observable.I { it.type == filter.type }
            }
            is WithCollectionId -> {
                observable.I { it.id == filter.collectionId }
            }
            is WithCollectionNameLike -> {
                observable.I {
                    filter.keywords.any {
                        keyword -> it.name.contains(keyword, true)
                    }
                }
            }
            // These filters are objects, so they are matched by equality, not by type.
            LocalOnly -> {
                observable.I { it.localOnly }
            }
            RemoteOnly -> {
                observable.I { !it.localOnly }
            }
            ReadOnly -> {
                observable.I { it.readOnly }
            }
            NonReadOnly -> {
                observable.I { !it.readOnly }
            }
            else -> {
                observable
            }
        }
    }
    return observable
}

public fun <T : ShareableCloudEntry, R : FileDataSetRule> d0b<T>.filterByFolderMountsOnly(rule: R): d0b<T> {
    var observable: d0b<T> = this
    // Only the FolderMountsOnly filter has an effect here, and every other filter is ignored.
    if (rule.filters.contains(FolderMountsOnly)) {
        observable = observable.I(ShareableCloudEntry::isMount)
    }
    return observable
}

public fun <T : CloudEntry, R : FileDataSetRule> d0b<T>.filterByTarget(rule: R): d0b<T> {
    var observable: d0b<T> = this
    // There are no filters. No filtering is needed.
    if (rule.filters.isEmpty()) {
        return observable
    }
    // Only id-based filters apply here, and all other filters pass through unchanged.
    for (filter in rule.filters) {
        observable = when (filter) {
            is ParentsOf, is WithId -> {
                observable.I { (filter as SubTreeFilter<*>).cloudEntryIds.contains(it.id) }
            }
            is ChildrenOf -> {
                val parentFolderIds = filter.cloudEntryIds.map(CloudEntryUtils::getAsFolderId).toSet()
                observable.I {
                    filter.cloudEntryIds.contains(it.id)
                            || parentFolderIds.contains(it.parentFolderId)
                }
            }
            else -> {
                observable
            }
        }
    }
    return observable
}
