/*
 * Shows a toolbar screen that lists remote, writable playlists so the user can pick one or start
 * creating a new one. In onCreate a filter rule is set on a shared playlists view model.
 * onViewCreated then attaches a ConcatAdapter of a create-row adapter and the playlists adapter,
 * and collects the view model's data-set state to switch between the loading, error and list views
 * and to feed the adapter. Picks and cancels go to a parent Listener found through AttachHelper,
 * and creation runs in a tagged child fragment.
 */
package com.jallevo.audio.playlists

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.R
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileCollectionRule
import com.jallevo.dataset.cloudentry.NonReadOnly
import com.jallevo.dataset.cloudentry.RemoteOnly
import com.jallevo.graph.Injectable
import com.jallevo.graph.getViewModelFactory
import com.jallevo.media.ui.base.GeneralErrorLayoutView
import com.jallevo.settings.NavigationSettingsViewModel
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.State
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.NoInternetErrorLayoutView
import kotlinx.coroutines.launch
import javax.inject.Provider
import javax.inject.Inject

class PlaylistPickerFragment : ToolbarFragment(R.layout.layout_playlist_picker, R.id.toolbar), Injectable {

    @Inject
    lateinit var imageLoader: Provider<ImageLoader>

    private val navigationSettings: NavigationSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory(this)).get<NavigationSettingsViewModel>()
    }

    /**
     * Uses the parent fragment's store when there is one, otherwise the activity's, so this data
     * set is shared with that owner rather than tied to this fragment alone.
     */
    internal val playlistsDataSetViewModel: PlaylistsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val viewModelStoreOwner: ViewModelStoreOwner = parentFragment ?: requireActivity()
        ViewModelProvider(viewModelStoreOwner, getViewModelFactory(this))
                .get<PlaylistsDataSetViewModel>()
    }

    /**
     * Limits results to entries that are both RemoteOnly and NonReadOnly, sorted by the settings'
     * playlist sort options; it is first read in onCreate.
     */
    private val baseRule: FileCollectionRule by lazy {
        FileCollectionRule.create().apply {
            filters += RemoteOnly
            filters += NonReadOnly
            sortOptions = navigationSettings.playlistSortOptions
        }.build()
    }

    /**
     * The create row is listed first, so it sits above the playlists.
     */
    private val concatAdapter by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        ConcatAdapter(createPlaylistAdapter, playlistsAdapter)
    }

    internal val createPlaylistAdapter by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        CreatePlaylistAdapter().apply {
            setOnItemClickListener { createPlaylist() }
        }
    }

    internal val playlistsAdapter by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        PlaylistsDataSetAdapter(imageLoader).apply {
            setOnItemClickListener {
                // The click gives a position in the view model's current data set, and the item's
                // id goes to the parent; when tryParentAs yields null, the click does nothing.
                playlistsDataSetViewModel.dataSet!![it].run {
                    AttachHelper.tryParentAs(this@PlaylistPickerFragment, Listener::class.java)
                            ?.onPlaylistSelected(id)
                }
            }
            // Item menus are turned off because this screen only picks a playlist.
            setItemsMenuEnabled(false)
        }
    }

    internal fun createPlaylist() {
        // The tag lookup stops a second creation fragment from being added while one with this tag
        // is already present.
        val playlistCreationFragment = childFragmentManager.findFragmentByTag(TAG_CREATE_PLAYLIST_FRAGMENT)
        if (playlistCreationFragment == null) {
            childFragmentManager.beginTransaction()
                    .add(CreatePlaylistActionFragment.newInstance(), TAG_CREATE_PLAYLIST_FRAGMENT)
                    .commit()
        }
    }

    private fun observeDataSetState(recyclerView: RecyclerView,
                                    loadingIndicator: View,
                                    emptyState: ErrorLayout) {
        // Maps errors either to the no-internet layout, whose retry reloads the view model, or to
        // the general error layout.
        val errorBinder = ErrorViewBinder.of(
                DefaultErrorAdapter().bindTo(
                        NoInternetErrorLayoutView(emptyState) {
                            playlistsDataSetViewModel.reload()
                        },
                        GeneralErrorLayoutView(emptyState)
                )
        )

        // Collection runs in the view lifecycle scope, so it ends with the view and starts again
        // from onViewCreated when a new view is made.
        viewLifecycleOwner.lifecycleScope.launch {
            playlistsDataSetViewModel.dataSetState.collect { state ->
                loadingIndicator.isVisible = state is State.Loading
                emptyState.isVisible = state is State.Error
                recyclerView.isVisible = state is State.Loaded
                if (state is State.Error) {
                    errorBinder.bindError(state.error)
                }
                // The value is submitted for every state, not just Loaded, so whatever a loading
                // or error state carries reaches the adapter while the list is hidden.
                playlistsAdapter.submit(state.value)
            }
        }
    }

    override fun onConfigureToolbar(toolbar: Toolbar) =
            with(toolbar) {
                setTitle(getString(R.string.addToPlaylist))
                // The back arrow reports cancellation to the parent Listener, not by popping this
                // fragment itself.
                setNavigationOnClickListener {
                    AttachHelper.tryParentAs(this@PlaylistPickerFragment, Listener::class.java)
                            ?.onPlaylistSelectionCanceled()
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the rule here gives the view model its filter before onViewCreated starts
        // collecting state.
        playlistsDataSetViewModel.setRule(baseRule)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val createPlaylistButton = view.findViewById<View>(R.id.createPlaylistButton)
        val loadingIndicator = view.findViewById<View>(R.id.loadingIndicator)
        val emptyState = view.findViewById<ErrorLayout>(R.id.emptyState)

        // findViewById can return null here, so the button is optional; without it, the list row
        // is the only way to create a playlist.
        if (createPlaylistButton != null) {
            // The dedicated button takes over the role of the create-playlist list row.
            concatAdapter.removeAdapter(createPlaylistAdapter)
            createPlaylistButton.setOnClickListener { createPlaylist() }
        }
        recyclerView.adapter = concatAdapter
        observeDataSetState(recyclerView, loadingIndicator, emptyState)
    }

    /**
     * Reached through AttachHelper.tryParentAs; with no parent that implements it, selection and
     * cancel events are dropped.
     */
    interface Listener {
        fun onPlaylistSelected(playlistId: Long)
        fun onPlaylistSelectionCanceled()
    }

    companion object {

        /**
         * Identifies the CreatePlaylistActionFragment in the child fragment manager for the
         * duplicate check in createPlaylist.
         */
        private const val TAG_CREATE_PLAYLIST_FRAGMENT = "PlaylistPickerFragment.TAG_CREATE_PLAYLIST_FRAGMENT"

        fun newInstance(): PlaylistPickerFragment {
            return PlaylistPickerFragment()
        }
    }
}
