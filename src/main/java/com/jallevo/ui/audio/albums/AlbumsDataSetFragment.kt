/*
 * Shows the album list from a dataset view model shared with the parent fragment, optionally
 * headed by a sort-options row, and reflects its loading, error and empty states. Each created
 * view collects the dataset state flow twice: once for the list, loading indicator and empty or
 * error layout, and once for the sort row's visibility and selected order. The sync banner
 * controller reads the same flow as LiveData. Picking a new order saves it in navigation settings
 * and writes a rebuilt rule back to the dataset. Item and item-menu clicks are passed by position
 * to the nearest parent implementing Listener.
 */
package com.jallevo.ui.audio.albums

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
import com.jallevo.dataset.cloudentry.AlbumOrderBy
import com.jallevo.dataset.cloudentry.AlbumRule
import com.jallevo.graph.getViewModelFactory
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.SortOptionsView.MenuAdapter.OnSortOptionChangedListener
import com.jallevo.ui.audio.AudioNavigationSettingsViewModel
import com.jallevo.ui.audio.AudioSortOptionsAdapter
import com.jallevo.ui.audio.R
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.view.GeneralErrorLayoutView
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.widget.BannerLayout
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.NoInternetErrorLayoutView
import com.jallevo.widget.setErrorDrawableTintList
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.launch

internal class AlbumsDataSetFragment : Fragment(R.layout.fragment_list_audio_file) {

    /**
     * Read from the arguments written by newInstance; requireArguments throws if the fragment was
     * created without arguments.
     */
    private val showSortOptions by lazy(NONE) {
        requireArguments().getBoolean(ARG_SHOW_SORT_OPTIONS)
    }

    /**
     * Scoped to this fragment; the adapter gets it through a lambda, so it is created only when
     * the adapter first asks for it.
     */
    private val imageLoader by lazy(NONE) {
        ViewModelProvider(
            owner = this,
            factory = getViewModelFactory()
        )[ImageLoaderViewModel::class.java]
    }

    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent share these
     * settings; requireParentFragment throws if this fragment is not nested.
     */
    private val navigationSettings by lazy(NONE) {
        ViewModelProvider(
            owner = requireParentFragment(),
            factory = getViewModelFactory()
        )[AudioNavigationSettingsViewModel::class.java]
    }
    /**
     * Also parent-scoped, so the dataset, its rule and its state are shared rather than owned by
     * this fragment.
     */
    private val albumsDataSetViewModel: AlbumsDataSetViewModel by lazy(NONE) {
        ViewModelProvider(
            owner = requireParentFragment(),
            factory = getViewModelFactory()
        )[AlbumsDataSetViewModel::class.java]
    }

    private val contentSyncViewModel: ContentSyncViewModel by lazy(NONE) {
        ViewModelProvider(
            owner = this,
            factory = getViewModelFactory()
        )[ContentSyncViewModel::class.java]
    }


    /**
     * The initializer runs on first access from onViewCreated, after construction, so the click
     * listener fields declared below are already set when they are registered here.
     */
    private val albumListAdapter: AlbumsDataSetAdapter by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AlbumsDataSetAdapter({ imageLoader }).apply {
            setOnItemClickListener(onItemClickListener)
            setOnMenuItemClickListener(onItemMenuClickListener)
        }
    }

    /**
     * If no parent implements Listener, the safe call drops the click.
     */
    private val onItemClickListener = ItemClickListener { position ->
        AttachHelper.tryAnyParentAs(this@AlbumsDataSetFragment, Listener::class.java)
            ?.onEntryClick(position)
    }

    private val onItemMenuClickListener = ItemClickListener { position ->
        AttachHelper.tryAnyParentAs(this@AlbumsDataSetFragment, Listener::class.java)
            ?.onEntryOptionsClick(position)
    }

    private val sortOptionsSelectionListener =
        object : OnSortOptionChangedListener<SortOptions<AlbumOrderBy>> {
            override fun onSortOptionsChanged(options: SortOptions<AlbumOrderBy>, changed: Boolean) {
                val sortOptions = options ?: return
                // When changed is false, nothing is saved, rebuilt or logged.
                if (changed) {
                    navigationSettings.albumSortOptions = sortOptions
                    // If the dataset has no rule yet, only the settings are updated and the event
                    // logged.
                    DataSetSource.getRule(albumsDataSetViewModel)?.let { rule ->
                        val newRule = rule.newBuilder()
                            .apply { this.sortOptions = sortOptions }
                            .build()
                        DataSetSource.setRule(albumsDataSetViewModel, newRule)
                    }
                    EventsLogger.default.logEvent(
                        "albums_order_by",
                        properties = mapOf("type" to options)
                    )
                }
            }
        }

    private fun observeAlbumDataSetState(
        recyclerView: RecyclerView,
        loadingIndicator: View,
        emptyState: ErrorLayout
    ) {
        // Both error views draw into the same empty-state layout; the no-internet view's retry
        // reloads the shared dataset.
        val errorDisplay = ErrorViewBinder.of(
            ErrorViewBinders.bindTo(
                DefaultErrorAdapter(),
                NoInternetErrorLayoutView(emptyState) {
                    DataSetSource.reload(albumsDataSetViewModel)
                },
                GeneralErrorLayoutView(emptyState)
            )
        )

        // Launched in the view lifecycle scope, so collection stops with the view and never
        // touches destroyed views.
        viewLifecycleOwner.lifecycleScope.launch {
            albumsDataSetViewModel.dataSetState.collect { state ->
                loadingIndicator.isVisible = state is State.Loading
                // Shown for errors, and for now for every Loaded state; setEmptyState below decides
                // whether it stays visible, based on the entry count.
                emptyState.isVisible = state is State.Loaded || state is State.Error
                recyclerView.isVisible = state is State.Loaded
                // For zero entries the empty layout stays visible with the album message;
                // otherwise it is hidden again.
                if (state is State.Loaded) {
                    setEmptyState(emptyState, state.value.entries().isNotEmpty())
                } else if (state is State.Error) {
                    errorDisplay.bindError(state.error)
                }
                // The adapter receives the state's value for every state, not only Loaded ones.
                albumListAdapter.submit(state.value)
            }
        }
    }

    /**
     * Reuses the error layout as the empty message, reconfiguring it each time no entries are
     * loaded.
     */
    private fun setEmptyState(
        emptyState: ErrorLayout,
        entriesAvailable: Boolean,
    ) {
        if (entriesAvailable) {
            emptyState.isVisible = false
        } else {
            with(emptyState) {
                isVisible = true
                setErrorDrawable(R.drawable.ic_baseline_album_24)
                setErrorDrawableSize(R.dimen.big_thumb_dimen)
                setErrorTitle(R.string.empty_screen_albums_title)
                setErrorText(R.string.empty_screen_albums_subtitle)
                setErrorDrawableTintList(R.attr.colorSurfaceVariant)
                // There is no action for an empty album list, so the button left from an error
                // binding is turned off.
                setActionButtonEnabled(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val bannerLayout = view.findViewById<BannerLayout>(R.id.outOfSyncBanner)
        val emptyState = view.findViewById<ErrorLayout>(R.id.emptyState)
        val loadingIndicator = view.findViewById<View>(R.id.loadingIndicator)

        val sortMenuAdapter = AlbumSortMenuOptionsAdapter()
            .apply { addOnSortOptionsChangedListener(sortOptionsSelectionListener) }
        // Wraps the menu adapter as a single header row for the list.
        val sortOptionsAdapter = AudioSortOptionsAdapter(sortMenuAdapter)

        // ConcatAdapter places the sort row above the albums; without it the row is never
        // attached.
        recyclerView.adapter = if (showSortOptions) {
            ConcatAdapter(sortOptionsAdapter, albumListAdapter)
        } else {
            albumListAdapter
        }

        // A second collector of the same state flow, separate from the one started in
        // observeAlbumDataSetState.
        viewLifecycleOwner.lifecycleScope.launch {
            albumsDataSetViewModel.dataSetState.collect { state ->
                if (state is State.Loaded) {
                    // For an empty dataset the sort row is hidden, leaving only the empty layout
                    // visible.
                    sortOptionsAdapter.setVisible(!state.value.isEmpty())
                    // Keeps the menu's selection matching the order in the current rule, including
                    // one restored from settings.
                    sortMenuAdapter.setSortOptions(state.value.rule.sortOptions)
                }
            }
        }

        // Not kept in a field; it is given viewLifecycleOwner and the dataset state as LiveData.
        ContentSyncBannerController(
            viewLifecycleOwner,
            albumsDataSetViewModel.dataSetState.asLiveData(),
            contentSyncViewModel.state,
            BannerLayoutStateBinder(bannerLayout),
            RecoverOnDatasetLoadNetworkError(albumsDataSetViewModel)
        )

        observeAlbumDataSetState(recyclerView, loadingIndicator, emptyState)
    }

    companion object {
        /**
         * Prefixed with the class name to keep it distinct in the shared arguments bundle.
         */
        private const val ARG_SHOW_SORT_OPTIONS = "AlbumsDataSetFragment.show_sort_options"

        @JvmStatic
        fun newInstance(showSortOptions: Boolean = true): AlbumsDataSetFragment {
            return AlbumsDataSetFragment().apply {
                FragmentUtils.ensureArguments(this)
                    .putBoolean(
                        ARG_SHOW_SORT_OPTIONS,
                        showSortOptions
                    )
            }
        }
    }

    /**
     * Implemented by a parent fragment, which gets adapter positions for taps on a row and on its
     * options menu.
     */
    interface Listener {
        fun onEntryClick(position: Int)
        fun onEntryOptionsClick(position: Int)
    }
}
