/*
 * Each source turns the shared keyword set into a query rule for one kind of audio content (songs,
 * playlists, artists or albums), loads it through a view model and streams the loaded states into
 * a list adapter. Setting searchKeywords, enabled or limit one at a time reloads at once, while
 * update() sets all three and reloads at most once. A reload clears the rule and cancels the
 * previous collecting job. Only when the keywords are non-empty and the source is enabled does it
 * start a new collection on the container's lifecycle scope and then set the new rule. Each
 * subclass sends item clicks to playback or navigation, and menu clicks to a menu fragment that is
 * found or added under a fixed tag in the container's child fragment manager.
 */
package com.jallevo.ui.audio.search

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jallevo.dataset.DataSetSource.Companion.dataSet
import com.jallevo.dataset.DataSetSource.Companion.setRule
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
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.startPlayAudioFilesAction
import com.jallevo.ui.IndexBasedDatasetAdapter
import com.jallevo.ui.audio.AudioNavigationScreens
import com.jallevo.ui.audio.albums.AlbumItemMenuControllerFragment
import com.jallevo.ui.audio.albums.AlbumsDataSetAdapter
import com.jallevo.ui.audio.albums.AlbumsDataSetViewModel
import com.jallevo.ui.audio.artists.ArtistMenuActionsControllerFragment
import com.jallevo.ui.audio.artists.ArtistsDataSetAdapter
import com.jallevo.ui.audio.artists.ArtistsDataSetViewModel
import com.jallevo.ui.audio.playlist.PlaylistMenuActionsControllerFragment
import com.jallevo.ui.audio.playlist.PlaylistsDataSetAdapter
import com.jallevo.ui.audio.playlist.PlaylistsDataSetViewModel
import com.jallevo.ui.audio.songs.AudioFileDataSetViewModel
import com.jallevo.ui.audio.songs.AudioFileMenuActionsControllerFragment
import com.jallevo.ui.audio.songs.AudioFilesDataSetAdapter
import com.jallevo.ui.selection.MultiSelector
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.State
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.base.adapter.ItemClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.properties.Delegates.observable

/**
 * T is the item type held by the loaded data set and R is the rule type handed to the view model;
 * labelId is a string resource that each subclass sets to its own title.
 */
internal sealed class SearchContentSource<T, R>(
    val container: Fragment,
    @StringRes val labelId: Int
) {

    /**
     * True only while update() runs; during that time the property observers record hasUpdates
     * instead of reloading.
     */
    private var bulkUpdating: Boolean = false
    /**
     * Set by maybeUpdate during a bulk update, then read and reset by update(), so several changes
     * collapse into one reload.
     */
    private var hasUpdates: Boolean = false

    /**
     * Live keywords to be used for the search
     */
    var searchKeywords: Set<String> by observable(emptySet()) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // The observer runs after assignment and compares sets by equality, so assigning an
            // equal set, even a new instance, does not reload.
            maybeUpdate()
        }
    }

    /**
     * Whether the current source should load any data
     */
    var enabled: Boolean by observable(true) { _, oldValue: Boolean, newValue: Boolean ->
        if (oldValue != newValue) {
            // Turning a source off also goes through reloadData, which clears its rule and stops
            // its collector without starting new ones.
            maybeUpdate()
        }
    }

    /**
     * Passed unchanged into each rule builder by createDataSpec; null is a value like any other
     * here, and changing to or from it reloads.
     */
    var limit: Int? by observable<Int?>(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            maybeUpdate()
        }
    }

    /**
     * The single collector feeding the adapter; replaced on each reload that starts collection.
     */
    private var adapterUpdateJob: Job? = null

    abstract val viewModel: DataSetViewModel<out IndexBasedDataSet<T, R>, R>

    abstract val adapter: IndexBasedDatasetAdapter<*, T>

    /**
     * Example: from enabled true and empty keywords, update(setOf("rock"), false) fires two
     * observers; both only set hasUpdates, and one reloadData follows. If nothing changed, no
     * reload happens.
     */
    fun update(
        keywords: Set<String> = this.searchKeywords,
        enabled: Boolean = this.enabled,
        limit: Int? = this.limit
    ) {
        try {
            bulkUpdating = true
            this.searchKeywords = keywords
            this.enabled = enabled
            this.limit = limit

            if (hasUpdates) {
                reloadData()
            }
        } finally {
            // The finally block resets both flags even if reloadData throws, so later
            // single-property changes still reload directly.
            bulkUpdating = false
            hasUpdates = false
        }
    }

    /**
     * Shared by all three property observers: defer during update(), reload immediately otherwise.
     */
    private fun maybeUpdate() {
        if (bulkUpdating) {
            hasUpdates = true
        } else {
            reloadData()
        }
    }

    /**
     * The defaults read the current properties, which is how reloadData calls it; subclasses must
     * keep the same parameter order.
     */
    abstract fun createDataSpec(
        keywords: Set<String> = this.searchKeywords,
        limit: Int? = this.limit
    ): R

    /**
     * This runs synchronously on the calling thread, and every path through it clears the rule and
     * cancels the old job before anything new starts.
     */
    private fun reloadData() {
        // The rule is reset to null first, so a source left disabled or without keywords keeps no
        // rule from an earlier search.
        viewModel.setRule(null)
        // Cancelling first means two jobs never submit to the same adapter and stale states from
        // the old rule stop arriving.
        adapterUpdateJob?.cancel()
        // Because of this check, the keywords reaching createDataSpec from here are never empty,
        // so the subclasses' own emptiness checks only matter for direct callers.
        if (searchKeywords.isNotEmpty()) {
            val dataSpec = createDataSpec()
            if (enabled) {
                // The collector is launched before the new rule is set, and it is scoped to the
                // container's lifecycle so it ends when the container is destroyed.
                adapterUpdateJob = container.lifecycleScope.launch {
                    viewModel.dataSetState.collect { state ->
                        adapter.submit(state.value)
                    }
                }
                // Setting the rule last lets the already-started collector see the states produced
                // for it.
                viewModel.setRule(dataSpec)
            }
        }
    }

    /**
     * Reads only the current state value, so it can be polled without collecting.
     */
    fun isLoading(): Boolean {
        return viewModel.dataSetState.value is State.Loading
    }

    /**
     * A null data set, as after the rule is cleared, counts as no results, just like an empty one.
     */
    val hasSongResults: Boolean
        get() {
            val dataSet = viewModel.dataSet
            return dataSet != null && !dataSet.isEmpty()
        }


    /**
     * Songs source; searches by song name on top of the shared base file rule.
     */
    class AudioFiles(container: AudioSearchFragment) : SearchContentSource<AudioRemoteFile, FileDataSetRule>(container, com.jallevo.ui.audio.R.string.title_songs) {

        companion object {
            /**
             * Built once and reused both as the search base and as the base of the play rule, so
             * both apply the same file filters.
             */
            private val BASE_RULE = FileDataSetRule.create().apply {
                with(filters) {
                    add(FilesOnly)
                    add(NonEncryptedFilesOnly)
                    add(FileCategoryFilter(3))
                }
            }.build()

            private const val TAG_ITEM_MENU_FRAGMENT = "AudioItemMenu"
        }

        /**
         * Unsynchronized lazy, so it must be first read on the main thread; the provider is scoped
         * to the container, so the same view model instance is returned for that fragment.
         */
        override val viewModel: AudioFileDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(
                container,
                container.getViewModelFactory()
            ).get(AudioFileDataSetViewModel::class.java)
        }

        /**
         * Created on first access and tied to the container's lifecycle range by
         * lifecycleBoundLazy; the multi-selector is created disabled.
         */
        override val adapter: AudioFilesDataSetAdapter by lifecycleBoundLazy(container, DEFAULT_LIFECYCLE_RANGE) {
            val multiSelector = MultiSelector<AudioRemoteFile>().apply { isEnabled = false }
            AudioFilesDataSetAdapter(multiSelector, { container.imageLoader }).apply {
                setOnItemClickListener(
                    ItemClickListener { position ->
                        val dataSet = viewModel.dataSet!!
                        // The non-null assertion relies on clicks only coming from rows of a
                        // loaded data set.
                        val audio = dataSet[position]
                        // The adapter itself is passed as the host for the logged action.
                        logFileAction("play_media", entry = audio, host = this@apply)
                        // Playback gets the base rule narrowed by WithId to the clicked file, plus
                        // that file's id as the second argument.
                        container.startPlayAudioFilesAction(
                            BASE_RULE.newBuilder().apply {
                                filters.add(WithId(audio.id))
                            }.build(),
                            audio.id
                        )
                    }
                )
                setOnMenuItemClickListener(
                    ItemClickListener { position ->
                        val dataSet = viewModel.dataSet!!
                        val audioItem = dataSet[position]
                        audioFileMenuActionsControllerFragment.showActionsMenu(audioItem)
                    }
                )
            }
        }

        /**
         * Looking up the tag first reuses a fragment restored by the fragment manager instead of
         * adding a duplicate; the cast throws if another fragment type holds the tag.
         */
        private val audioFileMenuActionsControllerFragment: AudioFileMenuActionsControllerFragment by lifecycleBoundLazy(container, DEFAULT_LIFECYCLE_RANGE) {
            val fragmentManager = container.childFragmentManager
            (fragmentManager.findFragmentByTag(TAG_ITEM_MENU_FRAGMENT)
                ?: AudioFileMenuActionsControllerFragment().also { fragment ->
                    fragmentManager.commit {
                        add(fragment, TAG_ITEM_MENU_FRAGMENT)
                    }
                }) as AudioFileMenuActionsControllerFragment
        }

        /**
         * Example: keywords {"love"} and limit 5 give the base file filters plus
         * WithSongNameLike({"love"}) with limit 5; newBuilder leaves BASE_RULE itself unchanged.
         */
        override fun createDataSpec(keywords: Set<String>, limit: Int?): FileDataSetRule {
            return BASE_RULE.newBuilder().apply {
                this.limit = limit
                if (keywords.isNotEmpty()) {
                    filters.add(WithSongNameLike(keywords))
                }
            }.build()
        }

    }

    /**
     * Playlists source; its base rule keeps remote, non-read-only collections of the playlist
     * type.
     */
    class Playlists(container: AudioSearchFragment) : SearchContentSource<OfflineAccessibleFileCollection<AudioRemoteFile>, FileCollectionRule>(container, com.jallevo.ui.audio.R.string.title_playlists) {

        companion object {
            private val BASE_RULE = FileCollectionRule.create().apply {
                with(filters) {
                    add(RemoteOnly)
                    add(NonReadOnly)
                    add(WithCollectionType(FileCollection.Type.Playlist))
                }
            }.build()

            private const val TAG_ITEM_MENU_FRAGMENT = "PlaylistItemMenu"
        }

        override val viewModel: PlaylistsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(
                container,
                container.getViewModelFactory()
            ).get(PlaylistsDataSetViewModel::class.java)
        }

        override val adapter by lifecycleBoundLazy(container, DEFAULT_LIFECYCLE_RANGE) {
            PlaylistsDataSetAdapter({ container.imageLoader }).apply {
                setOnItemClickListener(
                    ItemClickListener { position ->
                        val dataSet = viewModel.dataSet!!
                        val playlist = dataSet[position]
                        // Navigation receives only the playlist id, not the loaded item.
                        with(AudioNavigationScreens) { container.findNavController().navigateToPlaylistDetails(playlist.id) }
                    }
                )
                setOnMenuItemClickListener(
                    ItemClickListener { position ->
                        val dataSet = viewModel.dataSet!!
                        val playlistItem = dataSet[position]
                        playlistMenuActionsControllerFragment.showActionsMenu(playlistItem)
                    }
                )
            }
        }

        /**
         * Same find-or-add pattern as the songs source, under its own tag, so each source's menu
         * fragment is separate.
         */
        private val playlistMenuActionsControllerFragment: PlaylistMenuActionsControllerFragment by lifecycleBoundLazy(container, DEFAULT_LIFECYCLE_RANGE) {
            val fragmentManager = container.childFragmentManager
            (fragmentManager.findFragmentByTag(TAG_ITEM_MENU_FRAGMENT)
                ?: PlaylistMenuActionsControllerFragment().also { fragment ->
                    fragmentManager.commit {
                        add(fragment, TAG_ITEM_MENU_FRAGMENT)
                    }
                }) as PlaylistMenuActionsControllerFragment
        }

        /**
         * Adds a collection-name filter on top of the playlist base filters.
         */
        override fun createDataSpec(keywords: Set<String>, limit: Int?): FileCollectionRule {
            return BASE_RULE.newBuilder().apply {
                this.limit = limit
                if (keywords.isNotEmpty()) {
                    filters.add(WithCollectionNameLike(keywords))
                }
            }.build()
        }
    }

    /**
     * Artists source; unlike songs and playlists it has no base rule and starts each query from an
     * empty ArtistRule.
     */
    class Artists(container: AudioSearchFragment) : SearchContentSource<Artist, ArtistRule>(container, com.jallevo.ui.audio.R.string.title_artists) {

        companion object {
            private const val TAG_ITEM_MENU_FRAGMENT = "ArtistItemMenu"
        }

        override val viewModel: ArtistsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(
                container,
                container.getViewModelFactory()
            ).get(ArtistsDataSetViewModel::class.java)
        }

        override val adapter by lifecycleBoundLazy(container, DEFAULT_LIFECYCLE_RANGE) {
            ArtistsDataSetAdapter({ container.imageLoader }).apply {
                setOnItemClickListener(
                    ItemClickListener { position ->
                        val dataSet = viewModel.dataSet!!
                        val artist = dataSet.get(position)
                        // Navigation is given the whole Artist object from the data set.
                        with(AudioNavigationScreens) { container.findNavController().navigateToArtistDetails(artist) }
                    }
                )
                setOnMenuItemClickListener(
                    ItemClickListener { position ->
                        val dataSet = viewModel.dataSet!!
                        val artistItem = dataSet.get(position)
                        artistMenuActionsControllerFragment.showActionsMenu(artistItem)
                    }
                )
            }
        }

        private val artistMenuActionsControllerFragment: ArtistMenuActionsControllerFragment by lifecycleBoundLazy(container, DEFAULT_LIFECYCLE_RANGE) {
            val fragmentManager = container.childFragmentManager
            (fragmentManager.findFragmentByTag(TAG_ITEM_MENU_FRAGMENT)
                ?: ArtistMenuActionsControllerFragment().also { fragment ->
                    fragmentManager.commit {
                        add(fragment, TAG_ITEM_MENU_FRAGMENT)
                    }
                }) as ArtistMenuActionsControllerFragment
        }

        /**
         * Only the limit and, for non-empty keywords, an artist-name filter go into the rule.
         */
        override fun createDataSpec(keywords: Set<String>, limit: Int?): ArtistRule {
            return ArtistRule.create().apply {
                this.limit = limit
                if (keywords.isNotEmpty()) {
                    filters += WithArtistNameLike(keywords)
                }
            }.build()
        }
    }

    /**
     * Albums source; built the same way as artists, with album-name matching.
     */
    class Albums(container: AudioSearchFragment) : SearchContentSource<Album, AlbumRule>(container, com.jallevo.ui.audio.R.string.title_albums) {

        companion object {
            private const val TAG_ITEM_MENU_FRAGMENT = "AlbumItemMenu"
        }

        override val viewModel: AlbumsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(
                container,
                container.getViewModelFactory()
            ).get(AlbumsDataSetViewModel::class.java)
        }

        override val adapter by lifecycleBoundLazy(container, DEFAULT_LIFECYCLE_RANGE) {
            AlbumsDataSetAdapter({ container.imageLoader }).apply {
                setOnItemClickListener(
                    ItemClickListener { position ->
                        val dataSet = viewModel.dataSet!!
                        val album = dataSet.get(position)
                        // Navigation is given the whole Album object.
                        with(AudioNavigationScreens) { container.findNavController().navigateToAlbumDetails(album) }
                    }
                )
                setOnMenuItemClickListener(
                    ItemClickListener { position ->
                        val dataSet = viewModel.dataSet!!
                        val albumItem = dataSet.get(position)
                        albumMenuActionsControllerFragment.showActionsMenu(albumItem)
                    }
                )
            }
        }

        /**
         * Same find-or-add pattern, under the album tag.
         */
        private val albumMenuActionsControllerFragment: AlbumItemMenuControllerFragment by lifecycleBoundLazy(container, DEFAULT_LIFECYCLE_RANGE) {
            val fragmentManager = container.childFragmentManager
            (fragmentManager.findFragmentByTag(TAG_ITEM_MENU_FRAGMENT)
                ?: AlbumItemMenuControllerFragment().also { fragment ->
                    fragmentManager.commit { add(fragment, TAG_ITEM_MENU_FRAGMENT) }
                }) as AlbumItemMenuControllerFragment
        }

        /**
         * Example: keywords {"blue"} and a null limit give an AlbumRule with
         * WithAlbumNameLike({"blue"}) and a null limit.
         */
        override fun createDataSpec(keywords: Set<String>, limit: Int?): AlbumRule {
            return AlbumRule.create().apply {
                this.limit = limit
                if (keywords.isNotEmpty()) {
                    filters += WithAlbumNameLike(keywords)
                }
            }.build()
        }
    }

}

/**
 * A value created on first use and bound to the given owner's lifecycle range.
 */
private fun <T> lifecycleBoundLazy(owner: androidx.lifecycle.LifecycleOwner, range: ClosedRange<androidx.lifecycle.Lifecycle.State>, factory: () -> T) =
    com.jallevo.utils.lifecycleBoundLazyTo(owner, range, factory)
