/*
 * Narrows RxJava streams of cloud entries and file collections using the filters held in a rule.
 * Each filterWith overload that loops over a rule's filters adds one filter stage for each filter
 * it recognises. An item passes only if it meets every stage. Filters a stage does not recognise
 * leave the stream unchanged. filterByTarget applies only the id-based stages, and
 * filterByFolderMountsOnly adds a mount check. The album and artist overloads test all filters
 * inside one stage and drop every entry that is not an audio file.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.file.AudioRemoteFile
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.FileCollection
import com.jallevo.file.ShareableCloudEntry
import java.util.Date
import java.util.concurrent.TimeUnit
import rx.Observable

/**
 * Stages are built lazily and nothing runs until subscription; each loop pass reassigns
 * observable, so later filters wrap earlier ones. Because the stages combine with AND, two WithId
 * filters with disjoint ids let nothing through.
 */
public fun <T : CloudEntry, R : FileDataSetRule> Observable<T>.filterWith(dataSpec: R): Observable<T> {
    var observable: Observable<T> = this
    // There are no filters. No filtering is needed.
    if (dataSpec.filters.isEmpty()) {
        return observable
    }
    for (filter in dataSpec.filters) {
        observable = when (filter) {
            is ParentsOf, is WithId -> {
                // A combined is-branch gives no smart cast, so the filter is cast to SubTreeFilter
                // to read its ids, and only entries whose own id is listed pass.
                observable.filter { (filter as SubTreeFilter).cloudEntryIds.contains(it.id) }
            }
            is ChildrenOf -> {
                // The set of folder ids lets this stage keep the named entries and also every
                // entry whose parentFolderId matches one of them. For example, ids [a] keep a and
                // each entry directly under getAsFolderId(a).
                val parentFolderIds = filter.cloudEntryIds.map(CloudEntryUtils::getAsFolderId).toSet()
                observable.filter {
                    filter.cloudEntryIds.contains(it.id) || parentFolderIds.contains(
                        it.parentFolderId
                    )
                }
            }
            is FileTypeFilter -> {
                observable.filter { it.isFolder == filter.foldersOrFiles }
            }
            is EncryptedFilesFilter -> {
                observable.filter { it.isEncrypted == filter.encryptedOrNot }
            }
            is SystemFilesFilter -> {
                observable.filter {
                    (CloudEntryUtils.isSystemFilename(it.name)).equals(
                        filter.systemOnlyOrNot
                    )
                }
            }
            is FileCategoryFilter -> {
                observable.filter {
                    // Folders always pass, so a category filter only narrows files.
                    it.isFolder || filter.categories.contains(it.asFile().category)
                }
            }
            is FromAlbum -> {
                observable.filter {
                    // Non-audio entries and songs with a null album are dropped, and the album is
                    // compared ignoring case, so "Blue" matches "blue".
                    it is AudioRemoteFile && it.audioAlbum?.equals(filter.albumName, true) == true
                }
            }
            is ByArtist -> {
                observable.filter { it is AudioRemoteFile && it.audioArtist?.equals(filter.artistName, true) == true }
            }
            is WithGenre -> {
                observable.filter { it is AudioRemoteFile && it.audioGenre?.equals(filter.genre, true) == true }
            }
            is WithSongTitle -> {
                observable.filter { it is AudioRemoteFile && it.audioTitle?.equals(filter.title, true) == true }
            }
            is DateCreatedFilter -> {
                // The filter bounds are in seconds.
                val range = Date(TimeUnit.SECONDS.toMillis(filter.start))..Date(TimeUnit.SECONDS.toMillis(filter.endInclusive))
                // The range is closed at both ends: start 10 and endInclusive 20 keep dates from
                // 10000 ms through 20000 ms.
                observable.filter {
                    range.contains(it.createdDate)
                }
            }
            is DateModifiedFilter -> {
                // The filter bounds are in seconds.
                val range = Date(TimeUnit.SECONDS.toMillis(filter.start))..Date(TimeUnit.SECONDS.toMillis(filter.endInclusive))
                observable.filter {
                    range.contains(it.lastModifiedDate)
                }
            }
            is FileSizeFilter -> {
                // Folders are dropped here, unlike in the category stage, so a size filter yields
                // only files.
                observable.filter { it.isFile && filter.contains(it.asFile().size) }
            }
            is FilenameLike -> {
                observable.filter {
                    // The match is case-insensitive and substring-based, and any entry matching
                    // one keyword passes; an empty keyword list matches nothing, which empties the
                    // stream.
                    filter.keywords.any { keyword ->
                        it.name.contains(keyword, true)
                    }
                }
            }
            is WithSongNameLike -> {
                observable.filter {
                    // A song passes when its title contains a keyword, or, if the title is null or
                    // lacks it, when its file name does.
                    it is AudioRemoteFile && filter.keywords.any { keyword ->
                        (it.audioTitle?.contains(keyword, true) == true || it.name.contains(keyword, true))
                    }
                }
            }
            else -> {
                observable
            }
        }
    }
    return observable
}

/**
 * Uses the same chaining as the cloud-entry overload, but for collections. LocalOnly, RemoteOnly,
 * ReadOnly and NonReadOnly are matched by equality rather than type, so pairing LocalOnly with
 * RemoteOnly yields an empty stream.
 */
internal fun <T : FileCollection<*>> Observable<T>.filterWith(dataSpec: FileCollectionRule): Observable<T> {
    var observable: Observable<T> = this
    // There are no filters. No filtering is needed.
    if (dataSpec.filters.isEmpty()) {
        return observable
    }
    for (filter in dataSpec.filters) {
        observable = when (filter) {
            is WithCollectionType -> {
                observable.filter { it.type == filter.type }
            }
            is WithCollectionId -> {
                observable.filter { it.id == filter.collectionId }
            }
            is WithCollectionNameLike -> {
                observable.filter {
                    filter.keywords.any {
                        keyword -> it.name.contains(keyword, true)
                    }
                }
            }
            LocalOnly -> {
                observable.filter { it.localOnly }
            }
            RemoteOnly -> {
                observable.filter { !it.localOnly }
            }
            ReadOnly -> {
                observable.filter { it.readOnly }
            }
            NonReadOnly -> {
                observable.filter { !it.readOnly }
            }
            else -> {
                observable
            }
        }
    }
    return observable
}

public fun <T : ShareableCloudEntry, R : FileDataSetRule> Observable<T>.filterByFolderMountsOnly(rule: R): Observable<T> {
    var observable: Observable<T> = this
    // contains compares by equality, so only a filter equal to FolderMountsOnly.INSTANCE adds the
    // isMount stage; otherwise the stream is returned untouched.
    if (rule.filters.contains(FolderMountsOnly.INSTANCE)) {
        observable = observable.filter(ShareableCloudEntry::isMount)
    }
    return observable
}

/**
 * Applies the same id and ChildrenOf stages as filterWith and passes every other filter through
 * unchanged, so type, date, size and name filters have no effect here.
 */
public fun <T : CloudEntry, R : FileDataSetRule> Observable<T>.filterByTarget(rule: R): Observable<T> {
    var observable: Observable<T> = this
    // There are no filters. No filtering is needed.
    if (rule.filters.isEmpty()) {
        return observable
    }
    for (filter in rule.filters) {
        observable = when (filter) {
            is ParentsOf, is WithId -> {
                observable.filter { (filter as SubTreeFilter).cloudEntryIds.contains(it.id) }
            }
            is ChildrenOf -> {
                val parentFolderIds = filter.cloudEntryIds.map(CloudEntryUtils::getAsFolderId).toSet()
                observable.filter {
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

/**
 * Keeps the audio files whose album could be listed under [dataSpec]: each filter of the rule must
 * match, names compared ignoring case, and a name-like filter matches when any keyword is part of
 * the album name.
 */
internal fun <T : CloudEntry> Observable<T>.filterWith(dataSpec: AlbumRule): Observable<T> =
    filter { entry ->
        entry is AudioRemoteFile && dataSpec.filters.all { filter ->
            when (filter) {
                is FromArtist -> entry.audioArtist.equals(filter.artistName, ignoreCase = true)
                is WithAlbumName -> entry.audioAlbum.equals(filter.albumName, ignoreCase = true)
                is WithAlbumNameLike -> filter.keywords.any { entry.audioAlbum?.contains(it, ignoreCase = true) == true }
                else -> true
            }
        }
    }

/**
 * Keeps the audio files whose artist could be listed under [dataSpec], matched as for albums.
 */
internal fun <T : CloudEntry> Observable<T>.filterWith(dataSpec: ArtistRule): Observable<T> =
    filter { entry ->
        entry is AudioRemoteFile && dataSpec.filters.all { filter ->
            when (filter) {
                is WithArtistName -> entry.audioArtist.equals(filter.artistName, ignoreCase = true)
                is WithArtistNameLike -> filter.keywords.any { entry.audioArtist?.contains(it, ignoreCase = true) == true }
                else -> true
            }
        }
    }
