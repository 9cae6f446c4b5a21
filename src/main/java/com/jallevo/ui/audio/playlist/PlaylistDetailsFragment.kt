/*
 * Shows one playlist as a collapsing header (title, size subtitle, thumbnail) above a child list
 * of its audio entries, and starts playback or opens action menus from it. onCreate gives two
 * fragment-scoped view models their rules: one selects the playlist itself, the other its playable
 * files. onViewCreated then collects both state flows in the view lifecycle scope. The playlist
 * flow fills the header, or leaves the screen when nothing matches. The entries flow toggles the
 * play button and header collapsing. Child fragments are looked up by tag before being created, so
 * a recreated fragment reuses the ones the FragmentManager restored.
 */
package com.jallevo.ui.audio.playlist

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileCollectionRule
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.InFileCollection
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithCollectionId
import com.jallevo.file.AudioRemoteFile
import com.jallevo.file.FileCollection
import com.jallevo.file.isNotEmpty
import com.jallevo.graph.viewModelFactory
import com.jallevo.menuactions.startPlayAudioFilesAction
import com.jallevo.menuactions.logFileAction
import com.jallevo.navigation.navArg
import com.jallevo.tracking.Screen
import com.jallevo.ui.audio.AudioNavigationScreens
import com.jallevo.ui.audio.R
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.State
import com.jallevo.utils.ViewUtils.applyContentInsets
import com.jallevo.utils.applyInsetsAsGuidelineBegin
import com.jallevo.utils.lifecycleBound
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.base.views.ToolbarFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.core.view.WindowInsetsCompat

@Screen("Playlist - Details")
internal class PlaylistDetailsFragment : ToolbarFragment(
    R.layout.layout_collapsing_toolbar,
    R.id.toolbar
), PlaylistEntriesFragment.ItemClickListener {

    /**
     * Created without locking; every access in this class runs on the main thread, in lifecycle
     * callbacks, click listeners or lifecycleScope collectors.
     */
    private val imageLoader: ImageLoaderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[ImageLoaderViewModel::class.java]
    }

    /**
     * Stays null until the first thumbnail load resolves it, then is reused by every later load.
     */
    private var placeholderDrawable: Drawable? = null

    /**
     * Taken from the navigation arguments and shared by both rules and the entry menu controller.
     */
    private val playlistId: Long by navArg(AudioNavigationScreens.playlistId)

    /**
     * Selects the collection whose id is playlistId; observeCollectionDataSetState reads only the
     * first entry of the result.
     */
    private val playlistRule by lazy {
        FileCollectionRule.create().apply {
            filters.add(WithCollectionId(playlistId))
        }.build()
    }

    /**
     * The same rule drives both the visible list and playPlaylist, so playback covers exactly the
     * filtered files shown.
     */
    private val playlistContentRule by lazy {
        FileDataSetRule.create().apply {
            filters.add(FilesOnly)
            filters.add(NonEncryptedFilesOnly)
            filters.add(FileCategoryFilter(3))
            filters.add(InFileCollection(playlistId))
        }.build()
    }

    private val audioFileDataSetViewModel: PlaylistEntriesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[PlaylistEntriesViewModel::class.java]
    }

    private val collectionDataSetViewModel: PlaylistsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[PlaylistsDataSetViewModel::class.java]
    }

    /**
     * Reuses a child already in the container with this tag, for example one restored after
     * recreation, rather than stacking a second one. The bottom padding is set on whichever
     * instance is returned.
     */
    private val dataSetFragment: PlaylistEntriesFragment by lifecycleBound(DEFAULT_LIFECYCLE_RANGE) {
        ((childFragmentManager.fragments.find { fragment ->
            fragment.id == R.id.container && fragment.tag == TAG_ENTRIES_FRAGMENT
        } ?: PlaylistEntriesFragment
            .newInstance()
            .also { newFragment ->
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        newFragment,
                        TAG_ENTRIES_FRAGMENT
                    )
                    .commit()
            }) as PlaylistEntriesFragment).also { dataSetFragment ->
            dataSetFragment.bottomListPadding = (
                requireContext().resources.getDimensionPixelSize(
                    R.dimen.photos_bottom_grid_spacing
                )
            )
        }
    }

    /**
     * Headless child added with commitNow, so it is attached before showActionsMenu is called on
     * it right after lookup.
     */
    private val playlistMenuMenuActionsControllerFragment:
            PlaylistMenuActionsControllerFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        (childFragmentManager.findFragmentByTag(TAG_PLAYLIST_MENU_ACTION_CONTROLLER_FRAGMENT)
            ?: PlaylistMenuActionsControllerFragment().also { newFragment ->
                childFragmentManager.beginTransaction()
                    .add(newFragment, TAG_PLAYLIST_MENU_ACTION_CONTROLLER_FRAGMENT)
                    .commitNow()
            }) as PlaylistMenuActionsControllerFragment
    }

    /**
     * Built with playlistId so its entry actions know which playlist the entry belongs to.
     */
    private val entryMenuMenuActionsControllerFragment:
            PlaylistEntryMenuActionsControllerFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        (childFragmentManager.findFragmentByTag(TAG_ENTRY_MENU_ACTION_CONTROLLER_FRAGMENT)
            ?: PlaylistEntryMenuActionsControllerFragment
                .newInstance(playlistId)
                .also { newFragment ->
                    childFragmentManager.beginTransaction()
                        .add(newFragment, TAG_ENTRY_MENU_ACTION_CONTROLLER_FRAGMENT)
                        .commitNow()
                }) as PlaylistEntryMenuActionsControllerFragment
    }

    private fun observeAudioFileDataSetState(
        fab: FloatingActionButton,
        motionLayout: MotionLayout
    ) {
        // Collection stops when the view is destroyed, so the passed views are never touched after
        // that.
        viewLifecycleOwner.lifecycleScope.launch {
            // A Loading state that still carries the previous value counts as content, so a reload
            // does not hide the FAB. Any other non-Loaded state maps to null and is shown as
            // empty.
            audioFileDataSetViewModel.dataSetState.collect { state ->
                val dataSet = if (state is State.Loaded
                    || (state is State.Loading && state.value != null)
                ) {
                    state.value!!
                } else null
                // Content is visible only when a data set exists and has at least one entry.
                setEmptyState(fab, motionLayout, dataSet != null && !dataSet.isEmpty())
            }
        }
    }

    private fun observeCollectionDataSetState(
        thumb: ImageView,
        title: TextView,
        subtitle: TextView
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only Loaded states update the header; Loading and other states leave it as it was.
            collectionDataSetViewModel.dataSetState.collect { state ->
                if (state is State.Loaded) {
                    // An empty result means no collection has this id any more.
                    val collection = state.value.entries().firstOrNull()
                    if (collection == null) {
                        // Leaves the screen instead of showing an empty header.
                        parentFragmentManager.popBackStack()
                    } else {
                        title.text = collection.name
                        // The subtitle string is formatted with the collection's size.
                        subtitle.text = getString(R.string.subtitle_playlist, collection.size)
                        loadPlaylistThumbnail(thumb, collection)
                    }
                }
            }
        }
    }

    private fun loadPlaylistThumbnail(
        thumb: ImageView,
        collection: FileCollection<*>
    ) {
        // Cancels any earlier request on this view so an older load cannot overwrite the new one.
        imageLoader.cancelRequest(thumb)

        // The placeholder is set before loading; it stays visible for an empty collection and
        // while a load is pending.
        thumb.setImageDrawable(placeholderDrawable ?: ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_song_placeholder
        ).also { placeholderDrawable = it })

        // Only non-empty collections are sent to the loader; empty ones keep the placeholder.
        if (collection.isNotEmpty()) {
            imageLoader
                .load(collection)
                .placeholder(placeholderDrawable!!)
                .centerCrop()
                .fit()
                .into(thumb)
                .apply {
                    // Cancel the pending request once the view's lifecycle scope ends abnormally.
                    thumb.findViewTreeLifecycleOwner()!!
                        .lifecycleScope
                        .coroutineContext[Job]!!
                        .invokeOnCompletion { error ->
                            if (error != null) {
                                imageLoader.cancelRequest(thumb)
                            }
                        }
                }
        }
    }

    /**
     * Passing a file id names the entry to start from; the FAB passes none.
     */
    private fun playPlaylist(fileId: String? = null) {
        startPlayAudioFilesAction(
            rule = playlistContentRule,
            cloudEntryId = fileId
        )
    }

    private fun setEmptyState(
        fab: FloatingActionButton,
        motionLayout: MotionLayout,
        visible: Boolean
    ) {
        // INVISIBLE rather than GONE keeps the button's layout space, so the header layout does
        // not shift.
        fab.visibility = if (visible) View.VISIBLE else View.INVISIBLE

        // Collapsing is only enabled while there is content to show.
        motionLayout.getTransition(R.id.collapseTransition)?.let { collapsedTransition ->
            collapsedTransition.setEnabled(visible)
        }
    }

    override fun onConfigureToolbar(toolbar: Toolbar) {
        super.onConfigureToolbar(toolbar)

        // Up navigation goes through the navigation controller.
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // Returns true only for the more-options item to mark it handled; other items return
        // false.
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_more_options) {
                // Requires the playlist data set to be loaded and non-empty, since first() is
                // called on it.
                playlistMenuMenuActionsControllerFragment.showActionsMenu(
                    DataSetSource
                        .getDataSet(collectionDataSetViewModel)!!
                        .first()
                )
                true
            } else false
        }

    }

    /**
     * Rules are set here, once per fragment instance and before onViewCreated starts collecting,
     * so both view models know their queries from the start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataSetSource.setRule(audioFileDataSetViewModel, playlistContentRule)
        DataSetSource.setRule(collectionDataSetViewModel, playlistRule)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All views come from the collapsing-toolbar layout passed to the superclass constructor.
        val thumb = view.findViewById<ImageView>(R.id.thumb)
        val fab = view.findViewById<FloatingActionButton>(R.id.playFab)
        val motionLayout = view.findViewById<MotionLayout>(R.id.motionLayout)
        val title = view.findViewById<TextView>(R.id.toolbarTitle)
        val subtitle = view.findViewById<TextView>(R.id.toolbarSubtitle)

        // Both observers start on each view creation and are bound to that view's lifecycle.
        observeAudioFileDataSetState(fab, motionLayout)
        observeCollectionDataSetState(thumb, title, subtitle)

        fab.setOnClickListener {
            // Logged with no file, then the whole playlist is played.
            logFileAction("play_media", emptySet(), null, this)
            playPlaylist()
        }

        val motionLayout2 = view.findViewById<MotionLayout>(R.id.motionLayout)
        // The status-bar inset is applied to the top guideline, so the header content starts below
        // the status bar.
        applyContentInsets(
            motionLayout2,
            WindowInsetsCompat.Type.statusBars(),
            applyInsetsAsGuidelineBegin(motionLayout2, R.id.topInsetsGuideline, applyTop = true)
        )
    }

    /**
     * position indexes the entries data set, which must be loaded and hold an AudioRemoteFile at
     * that index.
     */
    override fun onEntryClick(position: Int) {
        val file = (DataSetSource
            .getDataSet(audioFileDataSetViewModel)!! as FileDataSet<*, *, *>)
            .get(position) as AudioRemoteFile
        // Logged with the clicked file, then playback starts at that file within the playlist.
        logFileAction("play_media", emptySet(), file, this)
        playPlaylist(file.id)
    }

    /**
     * Same lookup as onEntryClick, but the entry is handed to the entry actions menu.
     */
    override fun onEntryLongClick(position: Int) {
        val entry = (DataSetSource
            .getDataSet(audioFileDataSetViewModel)!! as FileDataSet<*, *, *>)
            .get(position) as AudioRemoteFile

        entryMenuMenuActionsControllerFragment.showActionsMenu(entry)
    }

    /**
     * The tags are prefixed with the class name so tag lookups find only this fragment's children.
     */
    companion object {
        private const val TAG_ENTRIES_FRAGMENT =
            "PlaylistDetailsFragment.TAG_ENTRIES_FRAGMENT"
        private const val TAG_PLAYLIST_MENU_ACTION_CONTROLLER_FRAGMENT =
            "PlaylistDetailsFragment.TAG_PLAYLIST_MENU_ACTION_CONTROLLER_FRAGMENT"
        private const val TAG_ENTRY_MENU_ACTION_CONTROLLER_FRAGMENT =
            "PlaylistDetailsFragment.TAG_ENTRY_MENU_ACTION_CONTROLLER_FRAGMENT"
    }
}
