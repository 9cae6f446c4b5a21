/*
 * Builds a playlist from the audio files in one folder and starts the music player on it.
 * setAsPlaylist asks the data set provider for the folder's non-encrypted audio children in the
 * requested order. It takes only the first data set emitted, casts its entries to PCFile and hands
 * the list to the player at the target file's position. The result reaches the view on the main
 * thread, where loading is turned off and either success or an adapted error is shown.
 */
package com.jallevo.file.audio

import com.elsalix.mvp.RxPresenter
import com.jallevo.dataset.cloudentry.ChildrenOf
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetProvider
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.dataset.cloudentry.SortOptions
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.model.PCFile
import com.jallevo.musicplayer.PCloudMusicPlayer
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import com.jallevo.utils.asObservable
import javax.inject.Inject
import javax.inject.Provider
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SetAsPlaylistPresenter @Inject internal constructor(
        private val dataSetProvider: FileDataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>,
        private val playerProvider: Provider<PCloudMusicPlayer>) : RxPresenter<SetAsPlaylistView>() {

    private val errorAdapter: ErrorAdapter<SetAsPlaylistView> by lazy { DefaultErrorAdapter<SetAsPlaylistView>() }

    internal fun setAsPlaylist(targetId: String, targetFolderId: Long, sortOptions: SortOptions) {
        // Loading is switched on before the query and switched off in both the success and the
        // error branch below.
        doWhenViewBound { it.setLoadingState(true) }

        dataSetProvider.getDataSetStream(
                FileDataSetRule.create()
                        .addFilter(ChildrenOf(CloudEntryUtils.getFolderAsId(targetFolderId)))
                        .sortOptions(sortOptions.toFilesSortOptions())
                        // Audio file category
                        .addFilter(FileCategoryFilter(3))
                        .addFilter(NonEncryptedFilesOnly)
                        .build()).asObservable().first()
                .flatMap<DetailedCloudEntry> { rx.Observable.from(it.entries()) }
                .cast(PCFile::class.java)
                .toList()
                .map { playlist ->
                    val position = Math.max(0, playlist.indexOfFirst { it.id == targetId })
                    // indexOfFirst gives -1 when the target is not in the list, and max turns that
                    // into 0. So a missing target starts playback at the first track, while a
                    // target found third starts at position 2.
                    with(playerProvider.get()) {
                        setCurrentPlaylist(null, false)
                        setSongList(playlist, position, targetFolderId)
                        doPlay()
                    }
                    // The list is passed on only so the delivery carries a value; the success
                    // branch ignores it.
                    playlist
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver<List<PCFile>>())
                .subscribe { delivery ->
                    delivery.split({ view, _ ->
                        view.setLoadingState(false)
                        view.showPlaylistUpdated()
                    }, { view, error ->
                        view.setLoadingState(false)
                        // Failures of the query, the PCFile cast or the player calls all arrive
                        // here through onError.
                        errorAdapter.onError(view, error)
                    })
                }.let { add(it) }
    }
}

/**
 * The navigation settings' sort options as the data set rule takes them: the order, after folders
 * when those come first.
 */
private fun SortOptions.toFilesSortOptions(): com.jallevo.dataset.SortOptions<FilesOrderBy> {
    // valueOf throws IllegalArgumentException unless FilesOrderBy has a constant with exactly the
    // same name as orderBy.
    val order = FilesOrderBy.valueOf(orderBy.name)
    return com.jallevo.dataset.SortOptions(
            if (foldersFirst) setOf(FilesOrderBy.FOLDERS_FIRST, order) else setOf(order),
            descending)
}
