/*
 * Builds the search results for songs, artists, albums and playlists. Each source turns a keyword
 * set and an optional limit into a query rule for its view model, then streams that view model's
 * data set into a list adapter. Setting searchKeywords, enabled or limit triggers a reload at
 * once. update() sets all three and reloads at most once. Each subclass builds its own rule, takes
 * its view model from the container's ViewModelProvider, and wires row clicks to play or open
 * details and menu clicks to a child menu-controller fragment.
 */
package com.jallevo.audio.search

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.jallevo.audio.albums.AlbumDetailsRequestListener
import com.jallevo.audio.albums.AlbumItemMenuControllerFragment
import com.jallevo.audio.albums.AlbumsDataSetAdapter
import com.jallevo.audio.albums.AlbumsDataSetViewModel
import com.jallevo.audio.artists.ArtistDetailsRequestListener
import com.jallevo.audio.artists.ArtistMenuActionsControllerFragment
import com.jallevo.audio.artists.ArtistsDataSetAdapter
import com.jallevo.audio.artists.ArtistsDataSetViewModel
import com.jallevo.audio.playlists.PlaylistDetailsRequestListener
import com.jallevo.audio.playlists.PlaylistMenuActionsControllerFragment
import com.jallevo.audio.playlists.PlaylistsDataSetAdapter
import com.jallevo.audio.playlists.PlaylistsDataSetViewModel
import com.jallevo.audio.songs.AudioFileDataSetViewModel
import com.jallevo.audio.songs.AudioFileMenuActionsControllerFragment
import com.jallevo.audio.songs.AudioFilesDataSetAdapter
import com.jallevo.ui.selection.MultiSelector
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.DataSetViewModel
import com.jallevo.dataset.IndexBasedDataSet
import com.jallevo.dataset.cloudentry.AlbumRule
import com.jallevo.dataset.cloudentry.ArtistRule
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileCollectionRule
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.NonReadOnly
import com.jallevo.dataset.cloudentry.RemoteOnly
import com.jallevo.dataset.cloudentry.WithAlbumNameLike
import com.jallevo.dataset.cloudentry.WithArtistNameLike
import com.jallevo.dataset.cloudentry.WithCollectionNameLike
import com.jallevo.dataset.cloudentry.WithCollectionType
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.dataset.cloudentry.WithSongNameLike
import com.jallevo.file.Album
import com.jallevo.file.Artist
import com.jallevo.file.AudioRemoteFile
import com.jallevo.file.FileCollection
import com.jallevo.file.OfflineAccessibleFileCollection
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.IndexBasedDatasetAdapter
import com.jallevo.navigation.actions.playAudioFiles
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.State
import com.jallevo.utils.lifecycleBoundLazy

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * T is the item type shown in the list and R is the rule type the view model filters by. The
 * container fragment provides the coroutine scope, the view model store and the child fragment
 * manager, and labelId is the string resource used as this source's title.
 */
sealed class SearchContentSource<T : Any, R : Any>(
    val container: Fragment,
    @StringRes val labelId: Int
) {
    /**
     * The coroutine that copies view model states into the adapter. reloadData cancels it before
     * anything else, so a stale collector stops submitting old results once the query changes.
     */
    private var adapterUpdateJob: Job? = null

    // While update() changes several properties, reloading is deferred until all are set.
    private var bulkUpdating = false
    /**
     * Set by maybeUpdate during a bulk update when a property really changed. update() reads it
     * once and resets it in its finally block.
     */
    private var hasUpdates = false

    /**
     * beforeChange vetoes a value equal to the current one, so assigning the same keywords again
     * does not reload. Set equality ignores order, so {"a","b"} and {"b","a"} count as unchanged.
     */
    var searchKeywords: Set<String> by object : ObservableProperty<Set<String>>(emptySet()) {
        override fun beforeChange(property: KProperty<*>, oldValue: Set<String>, newValue: Set<String>): Boolean {
            return oldValue != newValue
        }

        override fun afterChange(property: KProperty<*>, oldValue: Set<String>, newValue: Set<String>) {
            maybeUpdate()
        }
    }

    /**
     * When this turns false, reloadData still clears the rule and cancels the collector but starts
     * no new one, so the adapter receives no further submissions.
     */
    var enabled: Boolean by object : ObservableProperty<Boolean>(true) {
        override fun beforeChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean): Boolean {
            return oldValue != newValue
        }

        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            maybeUpdate()
        }
    }

    /**
     * The limit is passed unchanged to setLimit in createDataSpec. Like the other properties, only
     * a real change triggers a reload.
     */
    var limit: Int? by object : ObservableProperty<Int?>(null) {
        override fun beforeChange(property: KProperty<*>, oldValue: Int?, newValue: Int?): Boolean {
            return oldValue != newValue
        }

        override fun afterChange(property: KProperty<*>, oldValue: Int?, newValue: Int?) {
            maybeUpdate()
        }
    }

    /**
     * Reads the state value at the moment of the call and does not observe later changes.
     */
    val isLoading: Boolean
        get() = viewModel.dataSetState.value is State.Loading

    /**
     * This is true only when the view model has a data set and that set is non-empty. A missing
     * data set gives false.
     */
    val hasSongResults: Boolean
        get() = DataSetSource.getDataSet(viewModel)?.isEmpty() == false

    /**
     * This is the common hook for all three observable properties. It reloads immediately unless
     * update() is running, in which case it only records that a reload is due.
     */
    private fun maybeUpdate() {
        if (!bulkUpdating) {
            reloadData()
        } else {
            hasUpdates = true
        }
    }

    /**
     * The rule is cleared and the old job cancelled first, even when keywords are empty or the
     * source is disabled, so emptying the search stops feeding results. A new collector is
     * launched only when enabled, and it is launched before the new rule is installed so that
     * states produced for that rule reach the adapter.
     */
    private fun reloadData() {
        DataSetSource.setRule(viewModel, null)
        adapterUpdateJob?.cancel()
        if (searchKeywords.isEmpty()) return
        val dataSpec = createDataSpec()
        if (enabled) {
            adapterUpdateJob = container.lifecycleScope.launch {
                // Each emitted state's value is submitted to the adapter. The collector is tied to
                // the container's lifecycleScope, so it also ends when that scope is cancelled.
                viewModel.dataSetState.collect {
                    adapter.submit(it.value)
                }
            }
            DataSetSource.setRule(viewModel, dataSpec)
        }
    }

    /**
     * The defaults read the current properties, so a call with no arguments gives the rule for the
     * active search. Passing other arguments builds a rule without changing any property.
     */
    abstract fun createDataSpec(keywords: Set<String> = searchKeywords, limit: Int? = this.limit): R

    /**
     * It must expose its data set through DataSetSource and a dataSetState flow, which reloadData
     * and the click handlers read.
     */
    abstract val viewModel: DataSetViewModel<out IndexBasedDataSet<T, R>, R>

    /**
     * It receives whole data sets through submit and has its row clicks mapped back to items by
     * position.
     */
    abstract val adapter: IndexBasedDatasetAdapter<*, T>

    /**
     * Example: update(keywords = setOf("rock"), limit = 10) with enabled unchanged. The keywords
     * and limit setters each set hasUpdates, and the enabled setter is vetoed. One reload follows.
     * If nothing changes there is no reload. The finally block resets both flags even if
     * reloadData throws.
     */
    fun update(
        keywords: Set<String> = this.searchKeywords,
        enabled: Boolean = this.enabled,
        limit: Int? = this.limit
    ) {
        bulkUpdating = true
        try {
            this.searchKeywords = keywords
            this.enabled = enabled
            this.limit = limit
            if (hasUpdates) {
                reloadData()
            }
        } finally {
            bulkUpdating = false
            hasUpdates = false
        }
    }

    /**
     * This is the song source. Clicking a row plays the file, and the menu button targets an audio
     * menu controller.
     */
    class AudioFiles(container: AudioSearchFragment) : SearchContentSource<AudioRemoteFile, FileDataSetRule>(container, com.jallevo.R.string.title_songs){

        companion object {
            @JvmField
            internal val BASE_RULE = FileDataSetRule.create().apply {
                filters.apply {
                    add(FilesOnly)
                    add(NonEncryptedFilesOnly)
                    add(FileCategoryFilter(3))
                }
            }.build()

            private const val TAG_ITEM_MENU_FRAGMENT = "AudioItemMenu"
        }

        /**
         * newBuilder starts from BASE_RULE's filters, so the name filter is added on top of them.
         * Empty keywords add no name filter.
         */
        override fun createDataSpec(keywords: Set<String>, limit: Int?): FileDataSetRule {
            return BASE_RULE.newBuilder().apply {
                if (keywords.isNotEmpty()) {
                    filters.add(WithSongNameLike(keywords))
                }
                setLimit(limit)
            }.build()
        }

        /**
         * The view model is created on first access without synchronisation. ViewModelProvider
         * returns the instance already kept in the container's store, if there is one, so results
         * survive recreation of this source.
         */
        override val viewModel: AudioFileDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
            val viewModelFactory = container.getViewModelFactory()
            ViewModelProvider(container, viewModelFactory)[AudioFileDataSetViewModel::class.java]
        }

        /**
         * The selector is created with selection turned off, so rows respond only to clicks.
         */
        override val adapter: AudioFilesDataSetAdapter by lifecycleBoundLazy(container, DEFAULT_LIFECYCLE_RANGE) {
            AudioFilesDataSetAdapter(MultiSelector<AudioRemoteFile>().apply { setEnabled(false) }, imageLoader = container.imageLoader).apply {
                // The position indexes the view model's current data set. The !! relies on a data
                // set existing whenever a row can be clicked. The file's id is passed both to
                // narrow the play rule and as the playback start.
                setOnItemClickListener { position ->
                    val files = DataSetSource.getDataSet(viewModel)!!
                    val audioFile = files[position] as AudioRemoteFile
                    container.playAudioFiles(BASE_RULE.newBuilder().apply {
                        filters.add(WithId(audioFile.id))
                    }.build(), audioFile.id)
                }

                // This does not show a menu itself. It hands the tapped file to the controller
                // fragment as its target.
                setOnMenuItemClickListener { position ->
                    val filesDataSet = DataSetSource.getDataSet(viewModel)!!
                    val audioFile = filesDataSet[position] as AudioRemoteFile
                    audioFileMenuActionsControllerFragment.target = audioFile
                }
            }
        }

        /**
         * The fragment is looked up by tag first, so a controller restored by the fragment manager
         * is reused instead of being duplicated. commitNow adds it synchronously, so the next
         * lookup finds it.
         */
        private val audioFileMenuActionsControllerFragment by lifecycleBoundLazy(container, DEFAULT_LIFECYCLE_RANGE) {
            val fm = container.childFragmentManager
            fm.findFragmentByTag(TAG_ITEM_MENU_FRAGMENT) as AudioFileMenuActionsControllerFragment? ?:
            AudioFileMenuActionsControllerFragment().also {
                fm.beginTransaction().add(it, TAG_ITEM_MENU_FRAGMENT).commitNow()
            }
        }
    }

    /**
     * This is the artist source. It uses a fresh ArtistRule with no base filters, so only the name
     * filter and the limit narrow the results.
     */
    class Artists(container: AudioSearchFragment) : SearchContentSource<Artist, ArtistRule>(container, com.jallevo.R.string.title_artists){

        companion object {
            private const val TAG_ITEM_MENU_FRAGMENT = "ArtistItemMenu"
        }

        override fun createDataSpec(keywords: Set<String>, limit: Int?): ArtistRule {
            return ArtistRule.create().apply {
                if (keywords.isNotEmpty()) {
                    filters.add(WithArtistNameLike(keywords))
                }
                setLimit(limit)
            }.build()
        }

        override val viewModel: ArtistsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(container, container.getViewModelFactory())[ArtistsDataSetViewModel::class.java]
        }

        override val adapter: ArtistsDataSetAdapter by lifecycleBoundLazy(container, DEFAULT_LIFECYCLE_RANGE) {
            ArtistsDataSetAdapter(imageLoader = container.imageLoader).apply {
                setOnItemClickListener { position ->
                    val dataSet = DataSetSource.getDataSet(viewModel)!!
                    val artist = dataSet[position]
                    // Because of the safe call, the click does nothing when no parent implements
                    // ArtistDetailsRequestListener.
                    AttachHelper.tryAnyParentAs(container, ArtistDetailsRequestListener::class.java)?.onArtistDetailsRequest(artist)
                }

                setOnMenuItemClickListener { position ->
                    val dataSet = DataSetSource.getDataSet(viewModel)!!
                    val artist = dataSet[position]
                    artistMenuActionsControllerFragment.target = artist
                }
            }
        }

        /**
         * It follows the same find-or-add-by-tag pattern as the song menu controller, under its
         * own tag.
         */
        private val artistMenuActionsControllerFragment by lifecycleBoundLazy(container, DEFAULT_LIFECYCLE_RANGE) {
            val fm = container.childFragmentManager
            fm.findFragmentByTag(TAG_ITEM_MENU_FRAGMENT) as ArtistMenuActionsControllerFragment? ?:
            ArtistMenuActionsControllerFragment().also {
                fm.beginTransaction().add(it, TAG_ITEM_MENU_FRAGMENT).commitNow()
            }
        }
    }

    /**
     * This is the album source. Its rule starts empty, and clicks go to an
     * AlbumDetailsRequestListener parent.
     */
    class Albums(container: AudioSearchFragment): SearchContentSource<Album, AlbumRule>(container, com.jallevo.R.string.title_albums){
        companion object {
            private const val TAG_ITEM_MENU_FRAGMENT = "AlbumItemMenu"
        }

        override fun createDataSpec(keywords: Set<String>, limit: Int?): AlbumRule {
            return AlbumRule.create().apply {
                if(keywords.isNotEmpty()) {
                    filters.add(WithAlbumNameLike(keywords))
                }
                setLimit(limit)
            }.build()
        }

        override val viewModel: AlbumsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(container, container.getViewModelFactory())[AlbumsDataSetViewModel::class.java]
        }

        override val adapter: AlbumsDataSetAdapter by lifecycleBoundLazy(container, DEFAULT_LIFECYCLE_RANGE) {
            AlbumsDataSetAdapter(imageLoader = container.imageLoader).apply {
                setOnItemClickListener { position ->
                    val dataSet = DataSetSource.getDataSet(viewModel)!!
                    val album = dataSet[position]
                    // The album is passed as an object. With no matching parent the click is
                    // ignored.
                    AttachHelper.tryAnyParentAs(container, AlbumDetailsRequestListener::class.java)?.onAlbumDetailsRequest(album)
                }

                setOnMenuItemClickListener { position ->
                    val dataSet = DataSetSource.getDataSet(viewModel)!!
                    val album = dataSet[position]
                    albumMenuActionsControllerFragment.target = album
                }
            }
        }

        /**
         * It uses the find-or-add-by-tag pattern. The album tag keeps it separate from the other
         * sources' controllers under the same container.
         */
        private val albumMenuActionsControllerFragment by lifecycleBoundLazy(container, DEFAULT_LIFECYCLE_RANGE) {
            val fm = container.childFragmentManager
            fm.findFragmentByTag(TAG_ITEM_MENU_FRAGMENT) as AlbumItemMenuControllerFragment? ?:
            AlbumItemMenuControllerFragment().also {
                fm.beginTransaction().add(it, TAG_ITEM_MENU_FRAGMENT).commitNow()
            }
        }
    }

    /**
     * This is the playlist source. Its items are collections of audio files, filtered by a fixed
     * base rule plus the name keywords.
     */
    class Playlists(container: AudioSearchFragment): SearchContentSource<OfflineAccessibleFileCollection<AudioRemoteFile>, FileCollectionRule>(container, com.jallevo.R.string.title_playlists){
        companion object {
            private const val TAG_ITEM_MENU_FRAGMENT = "PlaylistItemMenu"
            /**
             * Every playlist query keeps these three filters. createDataSpec only adds the name
             * filter and the limit to a copy.
             */
            private val BASE_RULE = FileCollectionRule.create().apply {
                filters.apply {
                    add(RemoteOnly)
                    add(NonReadOnly)
                    add(WithCollectionType(FileCollection.Type.Playlist))
                }
            }.build()
        }

        /**
         * Empty keywords leave just the base filters and the limit.
         */
        override fun createDataSpec(keywords: Set<String>, limit: Int?): FileCollectionRule {
            return BASE_RULE.newBuilder().apply {
                if(keywords.isNotEmpty()) {
                    filters.add(WithCollectionNameLike(keywords))
                }
                setLimit(limit)
            }.build()
        }

        override val viewModel: PlaylistsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(container, container.getViewModelFactory())[PlaylistsDataSetViewModel::class.java]
        }

        override val adapter: PlaylistsDataSetAdapter by lifecycleBoundLazy(container, DEFAULT_LIFECYCLE_RANGE) {
            PlaylistsDataSetAdapter(imageLoader = container.imageLoader).apply {
                setOnItemClickListener { position ->
                    val dataSet = DataSetSource.getDataSet(viewModel)!!
                    val playlist = dataSet[position]
                    // Unlike artists and albums, only the playlist's id is passed to the details
                    // listener.
                    AttachHelper.tryAnyParentAs(container, PlaylistDetailsRequestListener::class.java)?.onPlaylistDetailsRequest(playlist.id)
                }

                setOnMenuItemClickListener { position ->
                    val dataSet = DataSetSource.getDataSet(viewModel)!!
                    val playlist = dataSet[position]
                    playlistMenuActionsControllerFragment.target = playlist
                }
            }
        }

        /**
         * It uses the same find-or-add-by-tag pattern with the playlist tag. Its target is set
         * from the menu click above.
         */
        private val playlistMenuActionsControllerFragment by lifecycleBoundLazy(container, DEFAULT_LIFECYCLE_RANGE) {
            val fm = container.childFragmentManager
            fm.findFragmentByTag(TAG_ITEM_MENU_FRAGMENT) as PlaylistMenuActionsControllerFragment? ?:
            PlaylistMenuActionsControllerFragment().also {
                fm.beginTransaction().add(it, TAG_ITEM_MENU_FRAGMENT).commitNow()
            }
        }
    }
}
