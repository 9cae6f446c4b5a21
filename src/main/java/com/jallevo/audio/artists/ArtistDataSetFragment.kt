/*
 * Shows the artist list in a RecyclerView and switches between the loading indicator, the list,
 * the empty state and the error views as a shared view model emits data set states. onViewCreated
 * looks up the views, attaches the adapter, wires the out-of-sync banner to the same state stream
 * plus the content sync state, and then collects states for as long as the view lives. Taps on
 * rows and on row menus are forwarded by index to a parent implementing Listener, so the host
 * decides what each index means.
 */
package com.jallevo.audio.artists

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.R
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.dataset.DataSetSource.Companion.reload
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
import kotlin.LazyThreadSafetyMode.NONE

class ArtistDataSetFragment : Fragment(R.layout.fragment_list_audio_file), Injectable {

    /**
     * Implemented by a parent, which receives the index reported by the adapter's item click
     * listeners.
     */
    interface Listener {
        fun onEntryClick(index: Int)
        fun onEntryOptionsClick(index: Int)
    }

    @Inject
    lateinit var imageLoader: Provider<ImageLoader>

    /**
     * Scoped to the parent fragment when there is one, otherwise to the activity, so the host and
     * any siblings share the same artist data set and reload state.
     */
    private val artistsDataSetViewModel: ArtistsDataSetViewModel by lazy(NONE) {
        ViewModelProvider(parentFragment ?: requireActivity(), getViewModelFactory(this)).get(ArtistsDataSetViewModel::class.java)
    }

    /**
     * Scoped to this fragment alone, unlike the artist view model.
     */
    private val contentSyncViewModel: ContentSyncViewModel by lazy(NONE) {
        ViewModelProvider(this, getViewModelFactory(this)).get(ContentSyncViewModel::class.java)
    }

    /**
     * Created through lifecycleBoundLazy, with both click listeners attached once when the adapter
     * is created.
     */
    private val artistListAdapter by lifecycleBoundLazy(this, DEFAULT_LIFECYCLE_RANGE) {
        ArtistsDataSetAdapter(imageLoader).apply {
            setOnItemClickListener(onItemClickListener)
            setOnMenuItemClickListener(onItemMenuClickListener)
        }
    }

    /**
     * If tryParentAs gives null, the safe call makes the tap do nothing.
     */
    private val onItemClickListener = ItemClickListener { index ->
        AttachHelper.tryParentAs(this, Listener::class.java)?.onEntryClick(index)
    }

    private val onItemMenuClickListener = ItemClickListener { index ->
        AttachHelper.tryParentAs(this, Listener::class.java)?.onEntryOptionsClick(index)
    }

    private fun observeArtistDataSetState(recyclerView: RecyclerView, progressView: View, emptyStateView: ErrorLayout) {
        val errorViewBinder = ErrorViewBinder.of(
            ErrorViewBinders.bindTo(
                DefaultErrorAdapter(),
                NoInternetErrorLayoutView(emptyStateView) {
                    // Retrying from the no-internet view reloads the shared data set, which emits
                    // new states to the collector below.
                    artistsDataSetViewModel.reload()
                },
                GeneralErrorLayoutView(emptyStateView))
        )

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            artistsDataSetViewModel.dataSetState.collect { state ->
                progressView.isVisible = state is State.Loading
                // Visibility is set first for every state. For Loaded, setEmptyState then decides
                // the empty view's final visibility from whether there are any entries.
                emptyStateView.isVisible = state is State.Loaded
                recyclerView.isVisible = state is State.Loaded
                if (state is State.Loaded) {
                    setEmptyState(emptyStateView, state.value.entries().isNotEmpty())
                } else if (state is State.Error) {
                    errorViewBinder.bindError(state.error)
                }
                // The adapter receives the state's value on every emission, not only on Loaded.
                artistListAdapter.submit(state.value)
            }
        }
    }

    /**
     * With entries, the empty view is only hidden. Without entries, it is shown, and its drawable,
     * size, title, text, tint and action button are all set again on every call.
     */
    internal fun setEmptyState(emptyStateView: ErrorLayout, hasEntries: Boolean) {
        if (hasEntries) {
            with(emptyStateView) {
                isVisible = false
            }
            return
        }

        with(emptyStateView) {
            isVisible = true
            setErrorDrawable(R.drawable.ic_account_music_24)
            setErrorDrawableSize(R.dimen.big_thumb_dimen)
            setErrorTitle(R.string.empty_screen_artists_title)
            setErrorText(R.string.empty_screen_artists_subtitle)
            // The tint is resolved from the theme's secondary text colour attribute each time the
            // empty state is shown.
            setErrorDrawableTintList(ThemeUtils.resolveColorStateListAttribute(requireContext(), android.R.attr.textColorSecondary))
            setActionButtonEnabled(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        val loadingIndicator: View = view.findViewById(R.id.loadingIndicator)
        val outOfSyncBanner: BannerLayout = view.findViewById(R.id.outOfSyncBanner)
        val emptyState: ErrorLayout = view.findViewById(R.id.emptyState)

        recyclerView.adapter = artistListAdapter
        // The banner controller observes the data set state as LiveData through the view lifecycle
        // owner, alongside the content sync state, and is given the artist view model for
        // network-error recovery.
        ContentSyncBannerController(
            viewLifecycleOwner,
            artistsDataSetViewModel.dataSetState.asLiveData(),
            contentSyncViewModel.state,
            BannerLayoutStateBinder(outOfSyncBanner),
            RecoverOnDatasetLoadNetworkError(artistsDataSetViewModel)
        )

        // Collection starts after the adapter is attached, so the first submitted state reaches
        // the adapter the RecyclerView is using.
        observeArtistDataSetState(recyclerView, loadingIndicator, emptyState)
    }

    companion object {

        @JvmStatic
        fun newInstance(): ArtistDataSetFragment {
            return ArtistDataSetFragment()
        }
    }
}
