/*
 * Shows one album's details screen: a collapsing header with title, artist subtitle and thumbnail,
 * a child list of the album's songs, a play button, and overflow menus for the album and for each
 * song. In onCreate, two data-set view models each get a filter rule built from the album passed
 * as a navigation argument. Once the view exists, it collects their state flows to fill the header
 * and to switch between content and empty layouts. Song taps come back through the list fragment's
 * Listener callbacks and index into the song data set. Playback reuses the same song rule, so the
 * played queue is built from the same rule as the list.
 */
package com.jallevo.ui.audio.albums

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.navigation.fragment.findNavController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jallevo.dataset.DataSetSource.Companion.dataSet
import com.jallevo.dataset.DataSetSource.Companion.setRule
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.AlbumRule
import com.jallevo.dataset.cloudentry.ByArtist
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.dataset.cloudentry.FromAlbum
import com.jallevo.dataset.cloudentry.FromArtist
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithAlbumName
import com.jallevo.file.Album
import com.jallevo.graph.getViewModelFactory
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.startPlayAudioFilesAction
import com.jallevo.navigation.navArg
import com.jallevo.tracking.Screen
import com.jallevo.ui.audio.AudioNavigationScreens
import com.jallevo.ui.audio.R
import com.jallevo.ui.audio.songs.AudioFileDataSetViewModel
import com.jallevo.ui.audio.songs.AudioFileMenuActionsControllerFragment
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.State
import com.jallevo.utils.applyContentInsets
import com.jallevo.utils.applyInsetsAsGuidelineBegin
import com.jallevo.utils.invokeOnCompletion
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.base.views.ToolbarFragment
import kotlinx.coroutines.launch
import androidx.core.view.WindowInsetsCompat

@Screen("Album - Details")
internal class AlbumDetailsFragment : ToolbarFragment(
    R.layout.layout_collapsing_toolbar,
    R.id.toolbar
), AlbumContentListFragment.Listener {

    /**
     * Created on first access through the shared view-model factory. It also cancels the thumbnail
     * request when the view's coroutine scope completes.
     */
    private val imageLoader by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[ImageLoaderViewModel::class.java]
    }
    /**
     * Resolved on the first thumbnail load and kept for the life of this fragment instance, so
     * later loads reuse the same drawable.
     */
    private var placeholderDrawable: Drawable? = null

    private val audioFileDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[AudioFileDataSetViewModel::class.java]
    }

    private val albumsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[AlbumsDataSetViewModel::class.java]
    }

    private val album by navArg<Album>(AudioNavigationScreens.album)

    /**
     * Selects the album's songs: files only, non-encrypted, the given category filter, matching
     * album name and artist, sorted by track number. This one instance drives both the list view
     * model and playAlbum.
     */
    private val albumContentRule by lazy {
        FileDataSetRule.create().apply {
            filters += FilesOnly
            filters += NonEncryptedFilesOnly
            filters += FileCategoryFilter(3)
            filters += FromAlbum(album.name)
            filters += ByArtist(album.artistName)
            sortOptions = SortOptions.Builder(setOf(FilesOrderBy.SONG_TRACK_NUMBER), false).build()
        }.build()
    }

    /**
     * Matches album entries by both name and artist. The overflow menu later looks up the entry
     * equal on both fields.
     */
    private val albumRule by lazy {
        AlbumRule.create().apply {
            filters += WithAlbumName(album.name)
            filters += FromArtist(album.artistName)
        }.build()
    }

    /**
     * Reuses a child already in R.id.container under the tag, as after recreation, before creating
     * one, so restores do not stack duplicate lists. The replace is committed asynchronously,
     * unlike the controllers below.
     */
    private val albumContentListFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        (childFragmentManager.fragments.find { it.id == R.id.container && it.tag == TAG_ALBUM_FRAGMENT }
            ?: AlbumContentListFragment.newInstance().also { fragment ->
                childFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment, TAG_ALBUM_FRAGMENT).commit()
            }) as AlbumContentListFragment
    }

    private val albumMenuActionsControllerFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        (childFragmentManager.findFragmentByTag(TAG_ALBUM_MENU_ACTION_CONTROLLER_FRAGMENT)
            ?: AlbumItemMenuControllerFragment().also {
                // commitNow attaches the controller before showActionsMenu is called on it in the
                // same click handler.
                childFragmentManager.beginTransaction()
                    .add(it, TAG_ALBUM_MENU_ACTION_CONTROLLER_FRAGMENT).commitNow()
            }) as AlbumItemMenuControllerFragment
    }

    private val entryMenuActionsControllerFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        (childFragmentManager.findFragmentByTag(TAG_ENTRY_MENU_ACTION_CONTROLLER_FRAGMENT)
            ?: AudioFileMenuActionsControllerFragment().also {
                // Same synchronous commit as the album controller, because the lookup and
                // showActionsMenu happen within one click.
                childFragmentManager.beginTransaction()
                    .add(it, TAG_ENTRY_MENU_ACTION_CONTROLLER_FRAGMENT).commitNow()
            }) as AudioFileMenuActionsControllerFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy property attaches the list fragment during onCreate rather than waiting
        // for first use.
        albumContentListFragment
        lifecycleScope.launch {
            // whenCreated suspends until the activity reaches CREATED. The launch belongs to this
            // fragment's lifecycleScope, so it is dropped if the fragment is destroyed first.
            activity?.lifecycle?.whenCreated {
                audioFileDataSetViewModel.setRule(albumContentRule)
                albumsDataSetViewModel.setRule(albumRule)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val motionLayout = view.findViewById<MotionLayout>(R.id.motionLayout)
        val headerFab = view.findViewById<FloatingActionButton>(R.id.playFab)

        val toolbarTitle = view.findViewById<TextView>(R.id.toolbarTitle)
        val toolbarSubtitle = view.findViewById<TextView>(R.id.toolbarSubtitle)
        val thumb = view.findViewById<ImageView>(R.id.thumb)

        observeAudioFileDataSetState(motionLayout, headerFab)
        observeAlbumDataSetState(toolbarTitle, toolbarSubtitle, thumb)
        headerFab.setOnClickListener {
            logFileAction("play_media", host = this)
            playAlbum()
        }

        // When the view's scope completes, any pending thumbnail request is cancelled so nothing
        // loads into a detached ImageView.
        viewLifecycleOwner.lifecycleScope.invokeOnCompletion {
            imageLoader.cancelRequest(thumb)
        }
        view.findViewById<MotionLayout>(R.id.motionLayout).run {

            // Moves the top guideline down by the status-bar inset so the header content starts
            // below the status bar.
            applyContentInsets(
                WindowInsetsCompat.Type.statusBars(), applyInsetsAsGuidelineBegin(
                    this,
                    R.id.topInsetsGuideline,
                    applyTop = true
                )
            )
        }
    }

    /**
     * position indexes the current song data set. Playback starts from the whole album rule with
     * this song's id as the starting item.
     */
    override fun onEntryClick(position: Int) {
        val song = audioFileDataSetViewModel.dataSet!![position]
        logFileAction("play_media", entry = song, host = this)
        playAlbum(song.id)
    }

    /**
     * The song's menu is shown by the entry controller fragment, which is attached on first use.
     */
    override fun onEntryOptionsClick(position: Int) {
        val song = audioFileDataSetViewModel.dataSet!![position]
        entryMenuActionsControllerFragment.apply {
            showActionsMenu(song)
        }
    }


    /**
     * The navigation icon navigates up. Only the more-options item is handled and consumed (true);
     * any other item returns false.
     */
    override fun onConfigureToolbar(toolbar: Toolbar) {
        super.onConfigureToolbar(toolbar)
        toolbar.apply {
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_more_options -> {
                        albumMenuActionsControllerFragment.apply {
                            // Picks the loaded album entry whose name and artist both equal the
                            // navigation argument. first throws if none matches.
                            val albumItem = albumsDataSetViewModel.dataSet!!.first { entry ->
                                entry.name == album.name && entry.artistName == album.artistName
                            }
                            showActionsMenu(albumItem)
                        }
                        true
                    }

                    else -> false
                }
            }
        }
    }

    /**
     * A null mediaId (from the header button) passes no starting song.
     */
    private fun playAlbum(mediaId: String? = null) {
        startPlayAudioFilesAction(albumContentRule, mediaId)
    }

    private fun observeAudioFileDataSetState(
        motionLayout: MotionLayout,
        playFab: FloatingActionButton
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            audioFileDataSetViewModel.dataSetState.collect { state ->
                val showContent = (state is State.Loaded || (state is State.Loading && state.value != null)) &&
                        !state.value!!.isEmpty()
                setEmptyState(motionLayout, playFab, showContent)
            }
        }
    }

    private fun observeAlbumDataSetState(
        toolbarTitle: TextView,
        toolbarSubtitle: TextView,
        thumb: ImageView
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            albumsDataSetViewModel.dataSetState.collect { state ->
                val album = if (state is State.Loaded) {
                    state.value.entries().singleOrNull()
                } else {
                    null
                }
                if (album != null) {
                    toolbarTitle.text = album.name
                    // Artist and song count come from the navigation argument, not from the loaded
                    // entry.
                    toolbarSubtitle.text = getString(
                        R.string.subtitle_album,
                        this@AlbumDetailsFragment.album.artistName,
                        this@AlbumDetailsFragment.album.songCount
                    )
                    loadAlbumThumbnail(thumb, album)
                }
            }
        }
    }

    /**
     * With no songs, this hides the more-options item and makes the button INVISIBLE, so it keeps
     * its layout space. It also disables the collapse transition so the header cannot collapse.
     */
    private fun setEmptyState(motionLayout: MotionLayout, playFab: FloatingActionButton, showContent: Boolean) {
        toolbar.menu.findItem(R.id.action_more_options).isVisible = showContent
        playFab.visibility = if (showContent) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        motionLayout.getTransition(R.id.collapseTransition)?.run {
            setEnable(showContent)
        }
    }

    private fun loadAlbumThumbnail(into: ImageView, item: Album) {
        // Each album emission restarts the load, so the previous request on this view is cancelled
        // first.
        imageLoader.cancelRequest(into)
        if(placeholderDrawable == null) {
            placeholderDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_song_placeholder)
        }
        val placeholderDrawable = placeholderDrawable
        // The placeholder shows immediately and is also passed to the loader, so it stays visible
        // until the image arrives.
        into.setImageDrawable(placeholderDrawable)
        imageLoader.load(item)
            .placeholder(placeholderDrawable!!)
            .centerCrop()
            .fit()
            .into(into)
    }

    /**
     * Fixed tags let the fragment find its existing child fragments after recreation instead of
     * adding new ones.
     */
    companion object {
        private const val TAG_ALBUM_FRAGMENT = "AlbumDetailsFragment.TAG_ALBUM_FRAGMENT"

        private const val TAG_ALBUM_MENU_ACTION_CONTROLLER_FRAGMENT = "AlbumDetailsFragment.TAG_ALBUM_MENU_ACTION_CONTROLLER_FRAGMENT"

        private const val TAG_ENTRY_MENU_ACTION_CONTROLLER_FRAGMENT = "AlbumDetailsFragment.TAG_ENTRY_MENU_ACTION_CONTROLLER_FRAGMENT"
    }
}
