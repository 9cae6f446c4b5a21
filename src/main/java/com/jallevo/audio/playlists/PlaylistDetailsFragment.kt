/*
 * Shows one playlist: a collapsing header with its name, track count and thumbnail, a child
 * fragment listing its audio entries, and a play button. In onCreate two fragment-scoped view
 * models get data-set rules, one selecting the playlist by id and one selecting its playable audio
 * files. onViewCreated then collects both state flows to fill the header and switch the empty
 * state. Entry clicks and long clicks come back through the ItemClickListener callbacks and either
 * start playback from that entry or hand it to a menu controller fragment. The id is read from the
 * arguments written by newInstance; without that key getLong yields 0.
 */
package com.jallevo.audio.playlists

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jallevo.R
import com.jallevo.base.views.ToolbarFragment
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
import com.jallevo.graph.Injectable
import com.jallevo.graph.getViewModelFactory
import com.jallevo.navigation.actions.playAudioFiles
import com.jallevo.tracking.Screen
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentUtils.ensureArguments
import com.jallevo.utils.State
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.utils.lifecycleBound
import com.jallevo.utils.lifecycleBoundLazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Screen("Playlist - Details")
class PlaylistDetailsFragment : ToolbarFragment(
    R.layout.layout_collapsing_toolbar,
    R.id.toolbar,
    displayHomeAsUpEnabled = true
), PlaylistEntriesFragment.ItemClickListener, Injectable {

    companion object {

        private const val TAG_ENTRIES_FRAGMENT = "PlaylistDetailsFragment.TAG_ENTRIES_FRAGMENT"
        private const val ARG_PLAYLIST_ID = "PlaylistDetailsFragment.KEY_PLAYLIST_ID"
        private const val TAG_ENTRY_MENU_ACTION_CONTROLLER_FRAGMENT =
            "PlaylistDetailsFragment.TAG_ENTRY_MENU_ACTION_CONTROLLER_FRAGMENT"
        private const val TAG_PLAYLIST_MENU_ACTION_CONTROLLER_FRAGMENT =
            "PlaylistDetailsFragment.TAG_PLAYLIST_MENU_ACTION_CONTROLLER_FRAGMENT"

        @JvmStatic
        fun newInstance(playlistId: Long): PlaylistDetailsFragment {
            return PlaylistDetailsFragment().apply {
                // Keeping the id in the arguments bundle lets it survive fragment recreation;
                // playlistId reads it back lazily.
                ensureArguments().putLong(ARG_PLAYLIST_ID, playlistId)
            }
        }
    }

    lateinit var imageLoader: ImageLoader
    private var placeholderDrawable: Drawable? = null
    /**
     * ViewModelProvider(this) scopes both view models to this fragment, so their rules and loaded
     * data outlive configuration changes; LazyThreadSafetyMode.NONE relies on access from the main
     * thread only.
     */
    private val audioFileDataSetViewModel: PlaylistEntriesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[PlaylistEntriesViewModel::class.java]
    }
    private val collectionDataSetViewModel: PlaylistsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[PlaylistsDataSetViewModel::class.java]
    }

    private val playlistId: Long by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getLong(ARG_PLAYLIST_ID)
    }

    /**
     * The child list fragment is looked up by container id and tag first, because after recreation
     * the FragmentManager restores it on its own and replacing it again would discard that
     * instance. Only when none exists is a new one committed. The bottom padding is applied in
     * both cases.
     */
    private val dataSetFragment: PlaylistEntriesFragment by lifecycleBound(
        range = DEFAULT_LIFECYCLE_RANGE,
        create = {
            ((childFragmentManager.fragments.firstOrNull {
                it.id == R.id.container && it.tag == TAG_ENTRIES_FRAGMENT
            } ?: PlaylistEntriesFragment.newInstance()
                .also { fragment ->
                    childFragmentManager.beginTransaction()
                        .replace(R.id.container, fragment, TAG_ENTRIES_FRAGMENT)
                        .commit()
                }) as PlaylistEntriesFragment).apply {
                setBottomListPadding(
                    this@PlaylistDetailsFragment.requireContext().resources
                        .getDimensionPixelSize(R.dimen.photos_bottom_grid_spacing)
                )
            }
        }
    )

    /**
     * A headless child fragment added by tag. commit() is asynchronous, so findFragmentByTag will
     * not see a freshly added instance until the transaction runs.
     */
    private val playlistMenuMenuActionsControllerFragment:
            PlaylistMenuActionsControllerFragment by lifecycleBoundLazy(
        range = DEFAULT_LIFECYCLE_RANGE,
        initializer = {
            (childFragmentManager.findFragmentByTag(TAG_PLAYLIST_MENU_ACTION_CONTROLLER_FRAGMENT)
                ?: PlaylistMenuActionsControllerFragment()
                    .also {
                        childFragmentManager
                            .beginTransaction()
                            .add(it, TAG_PLAYLIST_MENU_ACTION_CONTROLLER_FRAGMENT)
                            .commit()
                    }) as PlaylistMenuActionsControllerFragment
        }
    )

    /**
     * Created with playlistId so the entry actions it offers act within this playlist.
     */
    private val entryMenuMenuActionsControllerFragment:
            PlaylistEntryMenuActionsControllerFragment by lifecycleBoundLazy(
        range = DEFAULT_LIFECYCLE_RANGE,
        initializer = {
            (childFragmentManager.findFragmentByTag(TAG_ENTRY_MENU_ACTION_CONTROLLER_FRAGMENT)
                ?: PlaylistEntryMenuActionsControllerFragment.newInstance(playlistId)
                    .also {
                        childFragmentManager
                            .beginTransaction()
                            .add(it, TAG_ENTRY_MENU_ACTION_CONTROLLER_FRAGMENT)
                            .commit()
                    }) as PlaylistEntryMenuActionsControllerFragment
        }
    )

    /**
     * Matches the single collection with this id; observeCollectionDataSetState reads only its
     * first entry.
     */
    private val playlistRule: FileCollectionRule by lazy {
        FileCollectionRule.create()
            .apply {
                filters.add(WithCollectionId(playlistId))
            }.build()
    }

    /**
     * The same rule feeds the entries view model and playPlaylist, so playback covers exactly the
     * files the list shows.
     */
    private val playlistContentRule: FileDataSetRule by lazy {
        FileDataSetRule.create()
            .apply {
                filters.add(FilesOnly)
                filters.add(NonEncryptedFilesOnly)
                filters.add(FileCategoryFilter(3))
                filters.add(InFileCollection(playlistId))
            }.build()
    }

    internal fun loadPlaylistThumbnail(view: ImageView, collection: FileCollection<*>) {
        // Cancelling first stops an earlier request for a recycled or reused view from overwriting
        // the new image.
        imageLoader.cancelRequest(view)

        // The placeholder is fetched once and cached in placeholderDrawable, so the !! below
        // cannot fail.
        val placeholder = placeholderDrawable ?: requireContext()
            .getDrawable(R.drawable.ic_song_placeholder).also {
                placeholderDrawable = it
            }
        view.setImageDrawable(placeholder)
        // An empty collection keeps the placeholder and starts no request.
        if (collection.isNotEmpty()) {
            imageLoader.load(collection)
                .placeholder(placeholderDrawable!!)
                .centerCrop()
                .fit()
                .into(view)
            // Drop the pending request if the view's lifecycle scope is cancelled.
            view.findViewTreeLifecycleOwner()!!.lifecycleScope
                .coroutineContext.get(Job)!!
                .invokeOnCompletion {
                    // A null cause means normal completion; lifecycleScope's Job is cancelled when
                    // the lifecycle is destroyed, which gives a non-null cause and drops the
                    // request.
                    cause ->
                    if (cause != null) {
                        imageLoader.cancelRequest(view)
                    }
                }
        }
    }

    private fun observeAudioFileDataSetState(button: FloatingActionButton, layout: MotionLayout) {
        viewLifecycleOwner.lifecycleScope.launch {
            audioFileDataSetViewModel.dataSetState
                .collect {
                    state ->
                    val hasContent = if (state is State.Loaded || state is State.Loading && state.value != null) {
                        !state.value!!.isEmpty()
                    } else {
                        false
                    }
                    setEmptyState(button, layout, hasContent)
                }
        }
    }

    private fun observeCollectionDataSetState(
        thumb: ImageView,
        toolbarTitle: TextView,
        toolbarSubtitle: TextView
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            collectionDataSetViewModel.dataSetState
                .collect {
                    state ->
                    if (state is State.Loaded) {
                        // When the loaded set has no entry, for instance once the playlist no
                        // longer matches, the fragment pops itself off the back stack.
                        state.value.entries().firstOrNull()
                            ?.let {
                                toolbarTitle.text = it.name
                                // The count comes from the collection's size, formatted through a
                                // string resource.
                                toolbarSubtitle.text = getString(R.string.subtitle_playlist, it.size)
                                loadPlaylistThumbnail(thumb, it)
                            } ?: parentFragmentManager.popBackStack()
                    }
                }
        }
    }

    /**
     * itemId is passed as the start item: the play button passes none, while an entry click passes
     * that entry's id.
     */
    private fun playPlaylist(itemId: String? = null) {
        playAudioFiles(
            fragment = this,
            rule = playlistContentRule,
            startItem = itemId,
            navigateToPlayer = true
        )
    }

    internal fun setEmptyState(button: FloatingActionButton, layout: MotionLayout, hasContent: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        button.visibility = if (hasContent) View.VISIBLE else View.INVISIBLE
        // With no content the collapse transition is disabled; getTransition may return null,
        // hence the safe call.
        layout.getTransition(R.id.collapseTransition)?.setEnabled(hasContent)
    }

    override fun onConfigureToolbar(toolbar: Toolbar) {
        super.onConfigureToolbar(toolbar)
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_more_options) {
                // The !! assumes the collection data set is already present when the menu item is
                // tapped.
                val collection = DataSetSource.getDataSet(collectionDataSetViewModel)!!
                playlistMenuMenuActionsControllerFragment.setTarget(collection.toList())
                return@setOnMenuItemClickListener true
            }
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rules are set in onCreate, before onViewCreated starts collecting either view model's
        // state.
        DataSetSource.setRule(audioFileDataSetViewModel, playlistContentRule)
        DataSetSource.setRule(collectionDataSetViewModel, playlistRule)
    }

    override fun onEntryClick(position: Int) {
        // The position indexes the entries view model's current data set, the same one the child
        // list displays.
        val contents = DataSetSource.getDataSet(audioFileDataSetViewModel)!! as FileDataSet<AudioRemoteFile, *, *>
        playPlaylist(contents[position].id)
    }

    override fun onEntryLongClick(position: Int) {
        val contents = DataSetSource.getDataSet(audioFileDataSetViewModel)!! as FileDataSet<AudioRemoteFile, *, *>
        // A long click only sets the target; the controller fragment owns the menu and its
        // actions.
        entryMenuMenuActionsControllerFragment.setTarget(contents[position])
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val thumb = view.findViewById<ImageView>(R.id.thumb)
        val button = view.findViewById<FloatingActionButton>(R.id.playFab)
        val motionLayout = view.findViewById<MotionLayout>(R.id.motionLayout)
        val toolbarTitle = view.findViewById<TextView>(R.id.toolbarTitle)
        val toolbarSubtitle = view.findViewById<TextView>(R.id.toolbarSubtitle)

        // Both collectors run in viewLifecycleOwner's scope, so they stop when the view is
        // destroyed and do not pile up when the view is created again.
        observeAudioFileDataSetState(button, motionLayout)
        observeCollectionDataSetState(thumb, toolbarTitle, toolbarSubtitle)

        button.setOnClickListener {
            playPlaylist()
        }
    }
}
