/*
 * Shows a list of playlists to add to and reports the chosen playlist id, or a cancel, to
 * whichever parent implements Listener. In onCreate the shared playlists view model gets a rule
 * that keeps only entries matching RemoteOnly, NonReadOnly and the playlist collection type,
 * sorted by the navigation settings. onViewCreated attaches a concat adapter to the RecyclerView
 * and collects the data set state to switch between the loading, error and list views. A
 * create-playlist list item, or a dedicated button when the layout has one, opens a headless child
 * action fragment.
 */
package com.jallevo.ui.audio.playlist

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.jallevo.dataset.cloudentry.FileCollectionRule
import com.jallevo.dataset.DataSetSource.Companion.dataSet
import com.jallevo.dataset.DataSetSource.Companion.reload
import com.jallevo.dataset.DataSetSource.Companion.setRule
import com.jallevo.dataset.cloudentry.NonReadOnly
import com.jallevo.dataset.cloudentry.RemoteOnly
import com.jallevo.dataset.cloudentry.WithCollectionType
import com.jallevo.file.FileCollection
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.audio.AudioNavigationSettingsViewModel
import com.jallevo.ui.audio.R
import com.jallevo.ui.audio.menuactions.createplaylist.CreatePlaylistActionFragment
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.State
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.view.GeneralErrorLayoutView
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.NoInternetErrorLayoutView
import kotlinx.coroutines.launch

class PlaylistPickerFragment : ToolbarFragment(
    R.layout.layout_playlist_picker,
    R.id.toolbar
) {

    private val imageLoader: ImageLoaderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[ImageLoaderViewModel::class.java]
    }

    private val navigationSettings: AudioNavigationSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[AudioNavigationSettingsViewModel::class.java]
    }

    // Shared with the hosting parent fragment, or the activity when there is none.
    private val playlistsDataSetViewModel: PlaylistsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner: ViewModelStoreOwner = parentFragment ?: requireActivity()
        ViewModelProvider(owner, getViewModelFactory())[PlaylistsDataSetViewModel::class.java]
    }

    /**
     * Built once on first access, which happens in onCreate, so the sort options are read from
     * navigationSettings only at that moment and later changes do not reach this rule.
     */
    private val baseRule: FileCollectionRule by lazy {
        FileCollectionRule.create().apply {
            filters.add(RemoteOnly)
            filters.add(NonReadOnly)
            filters.add(WithCollectionType(FileCollection.Type.Playlist))
            sortOptions = navigationSettings.playlistSortOptions
        }.build()
    }

    /**
     * The create-playlist adapter is placed first, so its item sits above the playlists unless
     * onViewCreated removes it.
     */
    private val concatAdapter: ConcatAdapter by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        ConcatAdapter(createPlaylistAdapter, playlistsAdapter)
    }

    private val createPlaylistAdapter: CreatePlaylistAdapter by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        CreatePlaylistAdapter().apply {
            setOnItemClickListener {
                createPlaylist()
            }
        }
    }

    private val playlistsAdapter: PlaylistsDataSetAdapter by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        PlaylistsDataSetAdapter({ imageLoader }).apply {
            setOnItemClickListener {
                // The listener's index is looked up in the view model's data set; the !! throws if
                // that data set is null when an item is clicked.
                val playlistId = playlistsDataSetViewModel.dataSet!![it].id
                // If no parent implements Listener, the safe call makes the click do nothing.
                AttachHelper.tryParentAs(this@PlaylistPickerFragment, Listener::class.java)
                    ?.onPlaylistSelected(playlistId)
            }
            itemsMenuEnabled = false
        }
    }


    interface Listener {

        fun onPlaylistSelected(playlistId: Long)

        fun onPlaylistSelectionCanceled()
    }

    /**
     * Toolbar navigation counts as cancelling; like selection, it is ignored when no parent
     * implements Listener.
     */
    override fun onConfigureToolbar(toolbar: Toolbar) {
        toolbar.title = getString(R.string.addToPlaylist)
        toolbar.setNavigationOnClickListener {
            AttachHelper.tryParentAs(this, Listener::class.java)?.onPlaylistSelectionCanceled()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the rule here, before any view exists, means the first collected state already
        // reflects it; because the view model is shared with the parent or activity, this also
        // replaces any rule it held before.
        playlistsDataSetViewModel.setRule(baseRule)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appBar = view.findViewById<AppBarLayout>(R.id.appBar)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val createPlaylistButton = view.findViewById<View>(R.id.createPlaylistButton)
        val loadingIndicator = view.findViewById<View>(R.id.loadingIndicator)
        val emptyState = view.findViewById<ErrorLayout>(R.id.emptyState)

        appBar.isLiftOnScroll = true
        appBar.setLiftOnScrollTargetViewId(R.id.recyclerView)
        // findViewById returns null when the layout has no such button, in which case the list
        // item stays in the concat adapter.
        if (createPlaylistButton != null) {
            // A dedicated button replaces the "create playlist" list item.
            concatAdapter.removeAdapter(createPlaylistAdapter)
            createPlaylistButton.setOnClickListener { createPlaylist() }
        }
        recyclerView.adapter = concatAdapter
        observeDataSetState(recyclerView, loadingIndicator, emptyState)
    }

    private fun createPlaylist() {
        // The tag check keeps repeated taps from adding a second action fragment while one is
        // already attached.
        if (childFragmentManager.findFragmentByTag(TAG_CREATE_PLAYLIST_FRAGMENT) == null) {
            val fragment = CreatePlaylistActionFragment.newInstance()
            childFragmentManager.beginTransaction()
                .add(fragment, TAG_CREATE_PLAYLIST_FRAGMENT)
                .commit()
        }
    }

    private fun observeDataSetState(recyclerView: RecyclerView, loadingIndicator: View, emptyState: ErrorLayout) {
        // Only the no-internet layout gets a retry action, which reloads the shared data set.
        val errorAdapter = ErrorViewBinders.bindTo(
            DefaultErrorAdapter(),
            NoInternetErrorLayoutView(emptyState) {
                playlistsDataSetViewModel.reload()
            },
            GeneralErrorLayoutView(emptyState)
        )
        val errorBinder = ErrorViewBinder.of(errorAdapter)

        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            playlistsDataSetViewModel.dataSetState.collect {
                loadingIndicator.isVisible = it is State.Loading
                emptyState.isVisible = it is State.Error
                recyclerView.isVisible = it is State.Loaded
                if (it is State.Error) {
                    errorBinder.bindError(it.error)
                }
                // The state's value is submitted in every state, not only Loaded, so the adapter
                // also gets whatever Loading and Error carry.
                playlistsAdapter.submit(it.value)
            }
        }
    }

    companion object {

        /**
         * The tag lets createPlaylist find an already added action fragment in the child fragment
         * manager.
         */
        private const val TAG_CREATE_PLAYLIST_FRAGMENT = "PlaylistPickerFragment.TAG_CREATE_PLAYLIST_FRAGMENT"

        fun newInstance(): PlaylistPickerFragment {
            return PlaylistPickerFragment()
        }
    }
}
