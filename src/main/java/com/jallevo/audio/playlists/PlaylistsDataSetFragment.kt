/*
 * Shows a list of playlists from a shared view model's data set and switches between a loading
 * indicator, the list, an empty placeholder and error views as the state flow emits. onViewCreated
 * finds the views, attaches the adapter, builds a content-sync banner controller from the same
 * state, then collects that state for as long as the view lives. Item and menu clicks are
 * forwarded by position to the nearest parent that implements Listener.
 */
package com.jallevo.audio.playlists

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.R
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.dataset.DataSetSource
import com.jallevo.graph.Injectable
import com.jallevo.graph.getViewModelFactory
import com.jallevo.media.ui.base.GeneralErrorLayoutView
import com.jallevo.navigation.BannerLayoutStateBinder
import com.jallevo.navigation.ContentSyncBannerController
import com.jallevo.navigation.RecoverOnDatasetLoadNetworkError
import com.jallevo.widget.BannerLayout
import com.jallevo.navigation.files.ContentSyncViewModel
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.State
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.NoInternetErrorLayoutView
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider

class PlaylistsDataSetFragment : Fragment(R.layout.fragment_list_file_collections), Injectable {

    // Shared with the parent fragment (or the activity when there is no parent).
    private val collectionDataSetViewModel: PlaylistsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider.get returns the instance already held by that owner, so every fragment
        // under the same parent reads one data set.
        ViewModelProvider(parentFragment ?: requireActivity(), getViewModelFactory()).get(PlaylistsDataSetViewModel::class.java)
    }
    private val contentSyncViewModel: ContentSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to this fragment alone, so its sync state is not shared with siblings.
        ViewModelProvider(this, getViewModelFactory()).get(ContentSyncViewModel::class.java)
    }

    @Inject
    lateinit var imageLoader: Provider<ImageLoader>

    /**
     * The initializer runs on first read, after construction, so both click listener properties
     * below are already set by then. It also reads the injected imageLoader, so the adapter must
     * not be touched before injection.
     */
    internal val playlistsAdapter: PlaylistsDataSetAdapter by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        PlaylistsDataSetAdapter(imageLoader).apply {
            setOnItemClickListener(onItemClickListener)
            setOnMenuItemClickListener(onItemMenuClickListener)
        }
    }

    /**
     * If no parent implements Listener, the safe call yields null and the click is dropped.
     */
    val onItemClickListener = ItemClickListener { position: Int ->
        AttachHelper.tryAnyParentAs(this, Listener::class.java)?.onEntryClick(position)
    }

    val onItemMenuClickListener = ItemClickListener { position : Int ->
        AttachHelper.tryAnyParentAs(this, Listener::class.java)?.onEntryOptionsClick(position)
    }

    private fun observeDataSetState(collectionsListView: RecyclerView, loadingIndicator: View, emptyState: ErrorLayout) {

        // Built once per view; the no-internet view's action reloads the shared data set rather
        // than anything local to this fragment.
        val errorBinder : ErrorViewBinder= ErrorViewBinder.of(ErrorViewBinders.bindTo(
                DefaultErrorAdapter(),
                NoInternetErrorLayoutView(emptyState) { DataSetSource.reload(collectionDataSetViewModel) },
                GeneralErrorLayoutView(emptyState)))

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view's lifecycle scope, so it stops when the view is
            // destroyed.
            collectionDataSetViewModel.dataSetState.collect { state ->
                loadingIndicator.visibility = if (state is State.Loading) View.VISIBLE else View.GONE
                val isLoaded = state is State.Loaded
                val loadedVisibility = if (isLoaded) View.VISIBLE else View.GONE
                emptyState.visibility = loadedVisibility
                collectionsListView.visibility = loadedVisibility

                // For a Loaded state the list and the empty layout were both just made visible;
                // setEmptyState then hides the layout when there are entries. With 3 entries only
                // the list shows, and with 0 entries the playlist placeholder shows over an empty
                // list.
                if(state is State.Loaded){
                    setEmptyState(emptyState, state.value.entries().isNotEmpty())
                } else if(state is State.Error){
                    errorBinder.bindError(state.error)
                }

                // Runs for every state, not only Loaded, so the adapter receives whatever value
                // each state carries.
                playlistsAdapter.submit(state.value)
            }
        }
    }

    /**
     * hasData true only hides the layout; otherwise it is filled with the playlist placeholder and
     * its action button is disabled, so no retry is offered.
     */
    internal fun setEmptyState(layout: ErrorLayout, hasData: Boolean) {
        if (hasData) {
            layout.visibility = View.GONE
        } else {
            with(layout) {
                visibility = View.VISIBLE
                errorDrawable = R.drawable.ic_playlist_play
                errorDrawableSize = R.dimen.big_thumb_dimen
                errorTitle = R.string.empty_screen_playlist_title
                errorText = R.string.empty_screen_playlist_subtitle
                // Tints the icon with the theme's secondary text color, read from the current
                // context.
                errorDrawableTintList = ThemeUtils.resolveColorStateListAttribute(requireContext(), android.R.attr.textColorSecondary)
                actionButtonEnabled = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val collectionsListView = view.findViewById<RecyclerView>(R.id.collectionsListView)
        val bannerLayout = view.findViewById<BannerLayout>(R.id.outOfSyncBanner)
        val loadingIndicator = view.findViewById<View>(R.id.loadingIndicator)
        val emptyState = view.findViewById<ErrorLayout>(R.id.emptyState)

        // The adapter is attached before the state is collected, so the first submitted value
        // already has a list to render into.
        with(collectionsListView) {
            adapter = playlistsAdapter
        }

        // No reference is kept; the controller gets the view lifecycle owner together with the
        // data set state as LiveData and the sync state.
        ContentSyncBannerController(
                viewLifecycleOwner,
                collectionDataSetViewModel.dataSetState.asLiveData(),
                contentSyncViewModel.state,
                BannerLayoutStateBinder(bannerLayout),
                RecoverOnDatasetLoadNetworkError(collectionDataSetViewModel))

        observeDataSetState(collectionsListView, loadingIndicator, emptyState)
    }

    /**
     * Positions come straight from the adapter's click callbacks.
     */
    interface Listener {
        fun onEntryClick(position: Int)

        fun onEntryOptionsClick(position: Int)
    }

    companion object {
        @JvmStatic
        fun newInstance(): PlaylistsDataSetFragment {
            return PlaylistsDataSetFragment()
        }
    }
}
