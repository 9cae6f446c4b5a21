/*
 * Displays an album's audio entries in a list that follows a shared dataset state flow. The
 * dataset view model comes from the parent fragment or activity, so its state is shared with them;
 * the sync view model belongs to this fragment alone. onViewCreated attaches the adapter, builds a
 * banner controller from both states and an error binder whose no-internet retry reloads the
 * dataset, then collects the dataset state to switch the loading, list and placeholder views. Row
 * and row-menu clicks go to whichever parent implements Listener.
 */
package com.jallevo.audio.albums

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.R
import com.jallevo.audio.songs.AudioFileDataSetViewModel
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
import com.jallevo.utils.State
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.bindTo
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.NoInternetErrorLayoutView
import kotlinx.coroutines.launch

class AlbumContentListFragment : Fragment(R.layout.fragment_list_audio_file), Injectable {

    private val audioFileDataSetViewModel: AudioFileDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Falls back to the activity when there is no parent fragment, so the instance is shared
        // with that owner rather than tied to this fragment.
        val owner = parentFragment ?: requireActivity()
        ViewModelProvider(owner, getViewModelFactory()).get(AudioFileDataSetViewModel::class.java)
    }

    private val contentSyncViewModel: ContentSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(ContentSyncViewModel::class.java)
    }

    /**
     * Built on first access in onViewCreated, by which time the two click listener fields declared
     * below have already been initialised.
     */
    private val albumContentAdapter: AlbumContentListAdapter by lifecycleBoundLazy(
        DEFAULT_LIFECYCLE_RANGE
                                                                                   ) {
        AlbumContentListAdapter().apply {
            setOnItemClickListener(onItemClickListener)
            setOnMenuItemClickListener(onItemMenuClickListener)
        }
    }

    lateinit var imageLoader: ImageLoader

    private val onItemClickListener = ItemClickListener { position ->
        AttachHelper.tryParentAs(this, Listener::class.java)?.onEntryClick(position)
    }

    private val onItemMenuClickListener = ItemClickListener { position ->
        AttachHelper.tryParentAs(this, Listener::class.java)?.onEntryOptionsClick(position)
    }

    // Shows the empty-album placeholder only when there are no entries.
    private fun setEmptyState(view: ErrorLayout, hasEntries: Boolean) {
        // Called on every Loaded emission, so the placeholder is configured again each time an
        // album turns out empty.
        if (hasEntries) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            with(view) {
                setErrorDrawable(R.drawable.ic_baseline_audiotrack_24)
                setErrorDrawableSize(R.dimen.big_thumb_dimen)
                setErrorTitle(R.string.empty_screen_audio_files_title)
                setErrorText(R.string.empty_screen_album_details_subtitle)
                setErrorDrawableTintList(
                    ThemeUtils.resolveColorStateListAttribute(
                        requireContext(),
                        android.R.attr.textColorSecondary
                    )
                )
                isActionButtonEnabled = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val bannerLayout = view.findViewById<BannerLayout>(R.id.outOfSyncBanner)
        val emptyStateView = view.findViewById<ErrorLayout>(R.id.emptyState)
        val loadingIndicator = view.findViewById<View>(R.id.loadingIndicator)
        recyclerView.adapter = albumContentAdapter

        val dataSetState = audioFileDataSetViewModel.dataSetState.asLiveData()

        val contentSyncState = contentSyncViewModel.state
        // The controller is not kept; it gets the view lifecycle owner, both states, the banner
        // binder and a recovery object that wraps the dataset view model.
        ContentSyncBannerController(
            viewLifecycleOwner,
            dataSetState,
            contentSyncState,
            BannerLayoutStateBinder(bannerLayout),
            RecoverOnDatasetLoadNetworkError(
                audioFileDataSetViewModel
                                            )
                                   )

        val errorAdapter = DefaultErrorAdapter()
        // Both error views render into the same emptyStateView used for the empty-album
        // placeholder, so whichever runs last decides its content.
        val errorViewBinder = ErrorViewBinder.of(

            errorAdapter.bindTo(

                NoInternetErrorLayoutView(emptyStateView,
                    Runnable {
                        DataSetSource.reload(audioFileDataSetViewModel)
                    }),
                GeneralErrorLayoutView(emptyStateView)
            )
        )

        // Collection runs in the view lifecycle scope, so it ends with the view and starts again
        // on each onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            audioFileDataSetViewModel.dataSetState.collect {
                loadingIndicator.visibility = if (it is State.Loading) View.VISIBLE else View.GONE
                // On Loaded the placeholder is made visible first and setEmptyState then hides it
                // if there are entries: with 0 entries it stays shown above an empty list, with 3
                // entries it is hidden.
                emptyStateView.visibility = if (it is State.Loaded) View.VISIBLE else View.GONE
                recyclerView.visibility = if (it is State.Loaded) View.VISIBLE else View.GONE

                if (it is State.Loaded) {
                    val entries = it.value
                    setEmptyState(emptyStateView, entries.entries().isNotEmpty())
                    albumContentAdapter.submit(entries)
                } else if (it is State.Error) {
                    errorViewBinder.bindError(it.error)
                    // Passing null clears rows left from an earlier load, so they don't linger
                    // behind the error state.
                    albumContentAdapter.submit(null)
                }
            }
        }

    }

    /**
     * Positions are the adapter positions passed from the row and row-menu click listeners.
     */
    interface Listener {
        fun onEntryClick(position: Int)
        fun onEntryOptionsClick(position: Int)
    }

    companion object {
        /**
         * Lets Java callers use AlbumContentListFragment.newInstance() without going through
         * Companion; it takes no arguments and sets none.
         */
        @JvmStatic
        fun newInstance(): AlbumContentListFragment {
            return AlbumContentListFragment()
        }
    }
}
