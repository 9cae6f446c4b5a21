/*
 * Shows the audio files of one album as a list, driven by a data set state owned by the parent
 * fragment's view model. onViewCreated wires the adapter, an out-of-sync banner controller and an
 * error binder, then collects the data set state for the lifetime of the view. Each state toggles
 * the loading indicator, the list and one shared layout that shows either the empty-album message
 * or an error. Row and row-menu taps are forwarded by position to the parent only if it implements
 * Listener; otherwise they are dropped.
 */
package com.jallevo.ui.audio.albums

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.contentsync.BannerLayoutStateBinder
import com.jallevo.contentsync.ContentSyncBannerController
import com.jallevo.contentsync.ContentSyncViewModel
import com.jallevo.contentsync.RecoverOnDatasetLoadNetworkError
import com.jallevo.dataset.DataSetSource
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.audio.R
import com.jallevo.ui.audio.songs.AudioFileDataSetViewModel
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

class AlbumContentListFragment : Fragment(R.layout.fragment_list_audio_file) {

    // Shared with the parent fragment, which owns the album's data set.
    private val audioFileDataSetViewModel: AudioFileDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // requireParentFragment throws when there is no parent fragment, so this must only be
        // accessed while attached under one; scoping to the parent gives both fragments the same
        // view model instance.
        ViewModelProvider(requireParentFragment(), getViewModelFactory(this))
            .get(AudioFileDataSetViewModel::class.java)
    }
    private val contentSyncViewModel: ContentSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to this fragment, so each instance of it gets its own sync view model.
        ViewModelProvider(this, getViewModelFactory(this))
            .get(ContentSyncViewModel::class.java)
    }

    /**
     * The listeners used here are declared below, but the block only runs on first access in
     * onViewCreated, after construction has initialised them.
     */
    private val albumContentAdapter: AlbumContentListAdapter by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AlbumContentListAdapter()
            .apply {
                setOnItemClickListener(onItemClickListener)
                setOnMenuItemClickListener(onItemMenuClickListener)
            }
    }

    /**
     * The position is passed on unchanged; the parent must resolve it against the same data set.
     */
    private val onItemClickListener = ItemClickListener { position ->
        AttachHelper.tryParentAs(this, Listener::class.java)?.onEntryClick(position)
    }

    private val onItemMenuClickListener = ItemClickListener { position ->
        AttachHelper.tryParentAs(this, Listener::class.java)?.onEntryOptionsClick(position)
    }

    private fun setEmptyState(layout: ErrorLayout, hasEntries: Boolean) {
        if (hasEntries) {
            layout.visibility = View.GONE
        } else {
            layout.visibility = View.VISIBLE
            layout.setErrorDrawable(R.drawable.ic_baseline_audiotrack_24)
            layout.setErrorDrawableSize(R.dimen.big_thumb_dimen)
            layout.setErrorTitle(R.string.empty_screen_audio_files_title)
            layout.setErrorText(R.string.empty_screen_album_details_subtitle)
            layout.setErrorDrawableTintList(R.attr.colorSurfaceVariant)
            layout.setActionButtonEnabled(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val outOfSyncBanner = view.findViewById<BannerLayout>(R.id.outOfSyncBanner)
        val emptyState = view.findViewById<ErrorLayout>(R.id.emptyState)
        val loadingIndicator = view.findViewById<View>(R.id.loadingIndicator)
        recyclerView.adapter = albumContentAdapter
        // The banner controller takes the state as LiveData, while the collector below reads the
        // flow directly.
        val dataSetLiveData = audioFileDataSetViewModel.dataSetState.asLiveData()
        // Constructed only for its side effects; the instance is not kept in a field.
        ContentSyncBannerController(
            viewLifecycleOwner,
            dataSetLiveData,
            contentSyncViewModel.state,
            BannerLayoutStateBinder(outOfSyncBanner),
            RecoverOnDatasetLoadNetworkError(audioFileDataSetViewModel)
        )

        // Both error views render into emptyState, the same layout used for the empty-album
        // message; the no-internet view's action reloads the data set.
        val errorBinder = ErrorViewBinder.of(
            ErrorViewBinders.bindTo(
                DefaultErrorAdapter(),
                NoInternetErrorLayoutView(emptyState) {
                    DataSetSource.reload(audioFileDataSetViewModel)
                },
                GeneralErrorLayoutView(emptyState)
            )
        )

        // Uses the view lifecycle scope, so collection stops when the view is destroyed, even if
        // the fragment lives on.
        viewLifecycleOwner.lifecycleScope.launch {
            audioFileDataSetViewModel.dataSetState.collect { state ->
                loadingIndicator.isVisible = state is State.Loading
                // For example, Loading shows only the indicator, Error shows only emptyState, and
                // Loaded with zero entries shows the empty list plus the empty message.
                emptyState.isVisible = state is State.Loaded || state is State.Error
                recyclerView.isVisible = state is State.Loaded
                when (state) {
                    is State.Loaded -> {
                        setEmptyState(emptyState, state.value.entries().isNotEmpty())
                        albumContentAdapter.submit(state.value)
                    }

                    is State.Error -> {
                        errorBinder.bindError(state.error)
                        // Clears the list so rows from an earlier load are not shown behind the
                        // error.
                        albumContentAdapter.submit(null)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Implemented by the parent fragment to receive taps by adapter position.
     */
    interface Listener {
        fun onEntryClick(position: Int)

        fun onEntryOptionsClick(position: Int)
    }

    companion object {

        @JvmStatic
        fun newInstance(): AlbumContentListFragment {
            return AlbumContentListFragment()
        }
    }
}
