/*
 * Shows a list of playlists under a sort-options header and lets the user re-sort it. The data set
 * and navigation settings view models are shared with the parent fragment, while the content-sync
 * and image-loader view models belong to this fragment. onViewCreated builds a ConcatAdapter, then
 * starts two collectors on the same dataSetState flow: one drives the sort header and the other
 * drives loading, empty, error and list visibility. Choosing a sort option rebuilds the view
 * model's rule, which feeds new states back through those collectors.
 */
package com.jallevo.ui.audio.playlist

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.contentsync.BannerLayoutStateBinder
import com.jallevo.contentsync.ContentSyncBannerController
import com.jallevo.contentsync.ContentSyncViewModel
import com.jallevo.contentsync.RecoverOnDatasetLoadNetworkError
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FileCollectionOrderBy
import com.jallevo.graph.getViewModelFactory
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.SortOptionsView
import com.jallevo.ui.audio.AudioNavigationSettingsViewModel
import com.jallevo.ui.audio.AudioSortOptionsAdapter
import com.jallevo.ui.audio.R
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.State
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.view.GeneralErrorLayoutView
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.widget.BannerLayout
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.NoInternetErrorLayoutView
import com.jallevo.widget.setErrorDrawableTintList
import kotlinx.coroutines.launch

class PlaylistsDataSetFragment : Fragment(R.layout.fragment_list_file_collections) {

    /**
     * Scoped to the parent fragment, so the parent sees the same instance. requireParentFragment
     * throws if this fragment is not nested in one.
     */
    private val collectionDataSetViewModel: PlaylistsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireParentFragment(), getViewModelFactory()).get(PlaylistsDataSetViewModel::class.java)
    }

    /**
     * An unsynchronized lazy, first read from onViewCreated on the main thread.
     */
    private val contentSyncViewModel: ContentSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(ContentSyncViewModel::class.java)
    }

    private val imageLoader: ImageLoaderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(ImageLoaderViewModel::class.java)
    }

    private val navigationSettings: AudioNavigationSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireParentFragment(), getViewModelFactory()).get(
            AudioNavigationSettingsViewModel::class.java
        )
    }

    private val sortOptionsSelectionListener = object :
        SortOptionsView.MenuAdapter.OnSortOptionChangedListener<SortOptions<FileCollectionOrderBy>> {
        // Acts only on a selection. It stores the choice in the shared navigation settings and
        // swaps the rule for a copy carrying the new sort options. If no rule exists yet, only the
        // stored setting and the logged event happen.
        override fun onSortOptionsChanged(options: SortOptions<FileCollectionOrderBy>, selected: Boolean) {
            if (options != null && selected) {
                navigationSettings.playlistSortOptions = options
                // newBuilder is called inside DataSetSource's receiver scope.
                with(DataSetSource) {
                    collectionDataSetViewModel.rule?.let {
                        collectionDataSetViewModel.rule = it.newBuilder()
                            .apply { sortOptions = options }
                            .build()
                    }
                }
                // The event's "type" property holds the whole SortOptions object.
                EventsLogger.default.logEvent("playlist_order_by", properties = mapOf("type" to options))
            }
        }
    }

    /**
     * The body runs on first access in onViewCreated, after construction. By then the two listener
     * fields declared below are already set, so the adapter never receives null listeners.
     */
    private val playlistsAdapter: PlaylistsDataSetAdapter by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        PlaylistsDataSetAdapter({ imageLoader }).also { adapter ->
            adapter.setOnItemClickListener(onItemClickListener)
            adapter.setOnMenuItemClickListener(onItemMenuClickListener)
        }
    }

    /**
     * Forwards the adapter position to the nearest parent that implements Listener. The click is
     * dropped if no parent does.
     */
    private val onItemClickListener = ItemClickListener { position ->
        AttachHelper.tryAnyParentAs(this, Listener::class.java)?.onEntryClick(position)
    }

    private val onItemMenuClickListener = ItemClickListener { position ->
        AttachHelper.tryAnyParentAs(this, Listener::class.java)?.onEntryOptionsClick(position)
    }


    /**
     * Sets view visibility from each state. For example, a Loaded state with no entries shows the
     * list and the empty placeholder. A Loaded state with three entries shows the list, and
     * setEmptyState hides the placeholder. An Error state hides the list and binds the error into
     * emptyState.
     */
    private fun observeDataSetState(collectionsListView: RecyclerView, loadingIndicator: View, emptyState: ErrorLayout) {
        val errorBinder = ErrorViewBinder.of(
            ErrorViewBinders.bindTo(
                DefaultErrorAdapter(),
                NoInternetErrorLayoutView(emptyState, {
                    // The retry action on the no-internet layout reloads the shared data set.
                    with(DataSetSource) { collectionDataSetViewModel.reload() }
                }),
                GeneralErrorLayoutView(emptyState)
            )
        )

        // Tied to the view's lifecycle, so collection stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            collectionDataSetViewModel.dataSetState.collect { dataSetState ->
                loadingIndicator.isVisible = dataSetState is State.Loading
                // Shown for every loaded or error state; setEmptyState() then hides it again when
                // there are entries.
                emptyState.isVisible = dataSetState is State.Loaded || dataSetState is State.Error
                collectionsListView.isVisible = dataSetState is State.Loaded

                when (dataSetState) {
                    is State.Loaded -> {
                        setEmptyState(emptyState, !dataSetState.value.entries().isEmpty())
                    }

                    is State.Error -> {
                        errorBinder.bindError(dataSetState.error)
                    }

                    else -> {}
                }

                // Runs for every state, not only Loaded, so the adapter always holds the latest
                // value.
                playlistsAdapter.submit(dataSetState.value)
            }
        }
    }

    /**
     * Either hides the layout or turns it into the "no playlists" placeholder. The action button
     * is disabled, so the placeholder offers nothing to tap.
     */
    private fun setEmptyState(layout: ErrorLayout, hasEntries: Boolean) {
        if (hasEntries) {
            layout.isVisible = false
            return
        }
        layout.apply {
            isVisible = true
            setErrorDrawable(R.drawable.ic_playlist_play)
            setErrorDrawableSize(R.dimen.big_thumb_dimen)
            setErrorTitle(R.string.empty_screen_playlist_title)
            setErrorText(R.string.empty_screen_playlist_subtitle)
            setErrorDrawableTintList(R.attr.colorSurfaceVariant)
            setActionButtonEnabled(false)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val collectionsListView: RecyclerView = view.findViewById(R.id.collectionsListView)
        val outOfSyncBanner: BannerLayout = view.findViewById(R.id.outOfSyncBanner)
        val loadingIndicator: View = view.findViewById(R.id.loadingIndicator)
        val emptyState: ErrorLayout = view.findViewById(R.id.emptyState)

        val sortMenuAdapter = PlaylistSortMenuOptionsAdapter().apply {
            addOnSortOptionsChangedListener(sortOptionsSelectionListener)
        }
        val sortOptionsViewAdapter = AudioSortOptionsAdapter(sortMenuAdapter)

        // The sort header comes first, so it takes position 0 in the RecyclerView.
        collectionsListView.adapter = ConcatAdapter(sortOptionsViewAdapter, playlistsAdapter)

        // A second collector on the same flow. It hides the sort header while the loaded set is
        // empty and keeps the menu's checked option in line with the rule actually in use.
        viewLifecycleOwner.lifecycleScope.launch {
            collectionDataSetViewModel.dataSetState.collect { state ->
                if(state is State.Loaded) {
                    sortOptionsViewAdapter.isVisible = !state.value.isEmpty()
                    sortMenuAdapter.setSortOptions(state.value.rule.sortOptions)
                }
            }
        }

        // Wires the out-of-sync banner to the data set state (as LiveData) and the content-sync
        // state, bound to the view lifecycle. On recovery it acts through the shared data set view
        // model.
        ContentSyncBannerController(
            viewLifecycleOwner,
            collectionDataSetViewModel.dataSetState.asLiveData(),
            contentSyncViewModel.state,
            BannerLayoutStateBinder(outOfSyncBanner),
            RecoverOnDatasetLoadNetworkError(collectionDataSetViewModel)
        )

        observeDataSetState(collectionsListView, loadingIndicator, emptyState)
    }

    /**
     * Must be implemented by some parent for row and row-menu clicks to have any effect. Positions
     * are adapter positions from the playlists adapter.
     */
    interface Listener {
        fun onEntryClick(position: Int)
        fun onEntryOptionsClick(position: Int)
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no Bundle.
         */
        @JvmStatic
        fun newInstance() = PlaylistsDataSetFragment()
    }
}
