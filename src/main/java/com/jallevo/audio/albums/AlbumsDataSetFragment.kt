/*
 * Shows a list of albums from a data-set state flow held by an AlbumsDataSetViewModel shared with
 * the parent fragment or activity. Each state emitted by the flow toggles the loading indicator,
 * list, and empty/error layout, and is handed to the adapter. A banner controller combines that
 * same state with this fragment's ContentSyncViewModel to drive the out-of-sync banner. Item and
 * item-menu clicks carry only a position and are forwarded to whichever parent implements
 * Listener.
 */
package com.jallevo.audio.albums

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
import javax.inject.Inject
import kotlinx.coroutines.launch
import javax.inject.Provider

class AlbumsDataSetFragment : Fragment(R.layout.fragment_list_audio_file), Injectable {

    /**
     * Passed to the adapter as a Provider, so the ImageLoader instance is resolved inside the
     * adapter rather than here.
     */
    @Inject
    lateinit var imageLoader: Provider<ImageLoader>

    // Shared with the parent fragment, or the activity when there is no parent.
    private val albumsDataSetViewModel: AlbumsDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val viewModelFactory = getViewModelFactory()
        val viewModelOwner = parentFragment ?: requireActivity()
        ViewModelProvider(viewModelOwner, viewModelFactory)[AlbumsDataSetViewModel::class.java]
    }

    /**
     * Scoped to this fragment, unlike the album view model, so each instance of this fragment gets
     * its own content-sync state.
     */
    private val contentSyncViewModel: ContentSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[ContentSyncViewModel::class.java]
    }

    /**
     * The lazy block reads the two listener properties below; they are set during construction, so
     * they already exist when the adapter is first built.
     */
    internal val albumListAdapter: AlbumsDataSetAdapter by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        return@lifecycleBoundLazy AlbumsDataSetAdapter(imageLoader)
            .apply {
                setOnItemClickListener(onItemClickListener)
                setOnMenuItemClickListener(onItemMenuClickListener)
            }
    }

    /**
     * When no parent implementing Listener is found, the click is ignored.
     */
    internal val onItemClickListener = ItemClickListener { position ->
        AttachHelper.tryAnyParentAs(this, Listener::class.java)?.onEntryClick(position)
    }

    internal val onItemMenuClickListener = ItemClickListener { position ->
        AttachHelper.tryAnyParentAs(this, Listener::class.java)?.onEntryOptionsClick(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val outOfSyncBanner: BannerLayout = view.findViewById(R.id.outOfSyncBanner)
        val emptyState = view.findViewById<ErrorLayout>(R.id.emptyState)
        val loadingIndicator = view.findViewById<View>(R.id.loadingIndicator)

        // The adapter is attached before collection starts, so the first submitted state has a
        // list to render into.
        recyclerView.adapter = albumListAdapter
        // Only constructed here, not stored; it is given viewLifecycleOwner and the data-set state
        // as LiveData.
        ContentSyncBannerController(
            viewLifecycleOwner,
            albumsDataSetViewModel.dataSetState.asLiveData(),
            contentSyncViewModel.state,
            BannerLayoutStateBinder(outOfSyncBanner),
            RecoverOnDatasetLoadNetworkError(albumsDataSetViewModel)
        )
        observeAlbumDataSetState(recyclerView, loadingIndicator, emptyState)
    }

    private fun observeAlbumDataSetState(recyclerView: RecyclerView, loadingIndicator: View, emptyState: ErrorLayout) {
        // Built once per view; the no-internet view's action reloads the shared data set.
        val errorBinder = ErrorViewBinder.of(DefaultErrorAdapter().bindTo(
            NoInternetErrorLayoutView(emptyState) {
                DataSetSource.reload(albumsDataSetViewModel)
            },
            GeneralErrorLayoutView(emptyState)
        ))
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            albumsDataSetViewModel.dataSetState.collect { state ->
                loadingIndicator.isVisible = state is State.Loading
                recyclerView.isVisible = state is State.Loaded
                // Shown for every Loaded or Error state, then setEmptyState hides it again when a
                // Loaded state has entries.
                emptyState.isVisible = state is State.Loaded || state is State.Error
                if (state is State.Loaded) {
                    setEmptyState(emptyState, state.value.entries().isNotEmpty())
                } else if (state is State.Error) {
                    errorBinder.bindError(state.error)
                }
                // Runs for every state, including Loading and Error, so the adapter always
                // reflects the latest state's value.
                albumListAdapter.submit(state.value)
            }
        }
    }

    /**
     * For example, a Loaded state with zero entries passes false and shows the album placeholder
     * with its action button disabled, while one entry passes true and hides the layout.
     */
    internal fun setEmptyState(emptyState: ErrorLayout, hasEntries: Boolean) {
        if (hasEntries) {
            emptyState.visibility = View.GONE
        } else {
            emptyState.visibility = View.VISIBLE
            emptyState.setErrorDrawable(R.drawable.ic_baseline_album_24)
            emptyState.setErrorDrawableSize(R.dimen.big_thumb_dimen)
            emptyState.setErrorTitle(R.string.empty_screen_albums_title)
            emptyState.setErrorText(R.string.empty_screen_albums_subtitle)
            // The tint comes from the current theme's textColorSecondary, so it follows the active
            // theme.
            emptyState.setErrorDrawableTintList(ThemeUtils.resolveColorStateListAttribute(requireContext(), android.R.attr.textColorSecondary))
            emptyState.setActionButtonEnabled(false)
        }
    }

    companion object {

        /**
         * Exposes newInstance as a static method to Java callers.
         */
        @JvmStatic
        fun newInstance(): AlbumsDataSetFragment {
            return AlbumsDataSetFragment()
        }
    }

    /**
     * Implemented by a parent fragment or activity; positions are the ones reported by the
     * adapter's click listeners.
     */
    interface Listener {
        fun onEntryClick(position: Int)
        fun onEntryOptionsClick(position: Int)
    }
}
