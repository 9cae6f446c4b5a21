/*
 * Shows the user's artists as a list with a sort-menu row above it. Both are driven by a dataset
 * state flow from a ViewModel shared with the parent fragment. onViewCreated joins the sort
 * adapter and artist adapter in one ConcatAdapter. It then starts two collectors on the same
 * state: one updates the sort header, and the other switches between progress, list, empty and
 * error views and feeds the artist adapter. Picking a sort option saves it in navigation settings
 * and replaces the dataset rule with a copy carrying that sort. Item taps go to a parent that
 * implements Listener.
 */
package com.jallevo.ui.audio.artists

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
import com.jallevo.dataset.cloudentry.ArtistOrderBy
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

class ArtistDataSetFragment() : Fragment(R.layout.fragment_list_audio_file) {

    /**
     * Scoped to this fragment, so each instance gets its own image loader, which the adapter
     * receives through a lambda.
     */
    private val imageLoader by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[ImageLoaderViewModel::class.java]
    }

    /**
     * Scoped to the parent fragment, so the saved sort choice is shared with it;
     * requireParentFragment throws if this fragment is not hosted inside another fragment.
     */
    private val navigationSettings by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireParentFragment(), getViewModelFactory())[AudioNavigationSettingsViewModel::class.java]
    }

    /**
     * Also parent-scoped, so the parent and this list read and change one dataset.
     */
    private val artistsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireParentFragment(), getViewModelFactory())[ArtistsDataSetViewModel::class.java]
    }

    private val contentSyncViewModel: ContentSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[ContentSyncViewModel::class.java]
    }

    /**
     * Acts only when an option becomes selected; deselection events are ignored.
     */
    private val sortOptionsSelectionListener = object : SortOptionsView.MenuAdapter.OnSortOptionChangedListener<SortOptions<ArtistOrderBy>> { override fun onSortOptionsChanged(sortByOption: SortOptions<ArtistOrderBy>, isSelected: Boolean) {
        if(sortByOption != null && isSelected) {
            navigationSettings.setArtistSortOptions(sortByOption)
            // If the dataset has no rule yet, the sort is still saved in settings but the dataset
            // is not rebuilt.
            DataSetSource.getRule(artistsDataSetViewModel)?.let { rule ->
                DataSetSource.setRule(artistsDataSetViewModel, rule.newBuilder().apply {
                    sortOptions = sortByOption
                }.build())
            }
            EventsLogger.default.logEvent(
                "artist_order_by",
                properties = mapOf("type" to sortByOption)
            )
        }
    } }

    private val artistListAdapter : ArtistsDataSetAdapter by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        ArtistsDataSetAdapter({ imageLoader }).apply {
            // Both listener fields are declared further down; this still works because the lazy
            // block first runs in onViewCreated, after all fields are initialized.
            setOnItemClickListener(onItemClickListener)
            setOnMenuItemClickListener(onItemMenuClickListener)
        }
    }

    /**
     * When no parent implements Listener, tryParentAs gives null and the tap is dropped.
     */
    private val onItemClickListener = ItemClickListener { position ->
        AttachHelper.tryParentAs(this, Listener::class.java)?.onEntryClick(position)
    }

    private val onItemMenuClickListener = ItemClickListener { position ->
        AttachHelper.tryParentAs(this, Listener::class.java)?.onEntryOptionsClick(position)
    }

    /**
     * Hides the layout when items exist; otherwise it turns it into the artist empty screen, with
     * no action button.
     */
    private fun setEmptyState(errorLayout: ErrorLayout, hasItems: Boolean) {
        if (hasItems) {
            errorLayout.visibility = View.GONE
            return
        }

        errorLayout.apply {
            visibility = View.VISIBLE
            setErrorDrawable(R.drawable.ic_account_music_24)
            setErrorDrawableSize(R.dimen.big_thumb_dimen)
            setErrorTitle(R.string.empty_screen_artists_title)
            setErrorText(R.string.empty_screen_artists_subtitle)
            setErrorDrawableTintList(R.attr.colorSurfaceVariant)
            isActionButtonEnabled = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val progressBar = view.findViewById<View>(R.id.loadingIndicator)
        val overlaySyncBanner = view.findViewById<BannerLayout>(R.id.outOfSyncBanner)
        val emptyState = view.findViewById<ErrorLayout>(R.id.emptyState)

        val sortMenuOptionsAdapter = ArtistSortMenuOptionsAdapter()
        sortMenuOptionsAdapter.addOnSortOptionsChangedListener(sortOptionsSelectionListener)

        val sortMenuAdapter = AudioSortOptionsAdapter(sortMenuOptionsAdapter)
        // Order matters: the sort row comes before all artist rows.
        recyclerView.adapter = ConcatAdapter(sortMenuAdapter, artistListAdapter)

        viewLifecycleOwner.lifecycleScope.launch {
            // The header is hidden for an empty dataset. Its selected option is taken from the
            // loaded rule, so it stays in step after a sort change.
            artistsDataSetViewModel.dataSetState.collect { state ->
                if(state is State.Loaded) {
                    sortMenuAdapter.setVisible(!state.value.isEmpty())
                    sortMenuOptionsAdapter.setSortOptions(state.value.rule.sortOptions)
                }
            }
        }

        // Receives the same dataset state as LiveData, alongside the sync state, plus a recovery
        // object bound to the dataset ViewModel.
        ContentSyncBannerController(
            viewLifecycleOwner,
            artistsDataSetViewModel.dataSetState.asLiveData(),
            contentSyncViewModel.state,
            BannerLayoutStateBinder(overlaySyncBanner),
            RecoverOnDatasetLoadNetworkError(artistsDataSetViewModel)
        )

        observeArtistDataSetState(recyclerView, progressBar, emptyState)
    }

    private fun observeArtistDataSetState(
        recyclerView: RecyclerView,
        progressBar: View,
        emptyState: ErrorLayout
    ) {
        // The no-internet view retries by reloading the dataset; other errors use the general
        // error view.
        val errorViewBinder = ErrorViewBinder.of(
            ErrorViewBinders.bindTo(
                DefaultErrorAdapter(),
                NoInternetErrorLayoutView(emptyState) { DataSetSource.reload(artistsDataSetViewModel) },
                GeneralErrorLayoutView(emptyState)
            )
        )

        viewLifecycleOwner.lifecycleScope.launch {
            artistsDataSetViewModel.dataSetState.collect { state ->
                progressBar.isVisible = state is State.Loading

                // For example, Loading hides both the list and the empty layout; Error shows only
                // the empty layout filled with the error. Loaded with three entries first shows
                // the empty layout, then setEmptyState hides it again.
                val hasDataOrError = state is State.Loaded || state is State.Error
                emptyState.isVisible = hasDataOrError
                recyclerView.isVisible = state is State.Loaded
                if (state is State.Loaded) {
                    setEmptyState(emptyState, state.value.entries().isNotEmpty())
                } else if (state is State.Error) {
                    errorViewBinder.bindError(state.error)
                }
                // The adapter is fed on every state, not only Loaded.
                artistListAdapter.submit(state.value)
            }
        }
    }

    interface Listener {
        fun onEntryClick(position: Int)
        fun onEntryOptionsClick(position: Int)
    }

    companion object {

        /**
         * Lets Java callers use ArtistDataSetFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance() = ArtistDataSetFragment()
    }
}
