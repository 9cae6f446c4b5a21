/*
 * Shows the audio songs list for a parent fragment, taking its data set from a view model that the
 * parent owns and redrawing the list, the loading indicator, the empty or error layout and an
 * out-of-sync banner on each new state. When the argument allows it, a sort header is placed
 * before the songs with a ConcatAdapter. A chosen sort option is saved in the shared navigation
 * settings and written back into the data set rule, and the next loaded state then updates the
 * header. Taps go to any parent Listener first and then to the selection controller, which shares
 * its selection with a child menu fragment that is wired in onCreate.
 */
package com.jallevo.ui.audio.songs

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.base.views.errors.ErrorLayoutDisplayView
import com.jallevo.contentsync.BannerLayoutStateBinder
import com.jallevo.contentsync.ContentSyncBannerController
import com.jallevo.contentsync.ContentSyncViewModel
import com.jallevo.contentsync.RecoverOnDatasetLoadNetworkError
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.file.AudioRemoteFile
import com.jallevo.graph.viewModelFactory
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.SortOptionsView
import com.jallevo.ui.audio.AudioNavigationSettingsViewModel
import com.jallevo.ui.audio.AudioSortOptionsAdapter
import com.jallevo.ui.audio.R
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.ui.selection.OfflineAccessSelection
import com.jallevo.ui.selection.OfflineFilesSelectionViewModel
import com.jallevo.ui.selection.SelectableItemsHolderController
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.utils.lifecycleBound
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.view.GeneralErrorLayoutView
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.base.adapter.ItemLongClickListener
import com.jallevo.widget.BannerLayout
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.NoInternetErrorLayoutView
import com.jallevo.widget.setErrorDrawableTintList
import kotlinx.coroutines.launch

class AudioFilesDataSetFragment : Fragment(R.layout.fragment_list_audio_file) {

    /**
     * Scoped to this fragment, so the loader is not shared with sibling fragments.
     */
    private val imageLoader: ImageLoaderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[ImageLoaderViewModel::class.java]
    }

    private val showSortOptions: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_SHOW_SORT_OPTIONS)
    }

    /**
     * Reacts only to a non-null option that was selected. The option is saved in the navigation
     * settings even when the data set has no rule yet; in that case the rule is not rebuilt and
     * nothing reloads.
     */
    private val sortOptionsSelectionListener =
        object : SortOptionsView.MenuAdapter.OnSortOptionChangedListener<SortOptions<FilesOrderBy>?> {
            override fun onSortOptionsChanged(options: SortOptions<FilesOrderBy>?, selected: Boolean) {
                if (options != null && selected) {
                    navigationSettings.setSongSortOptions(options)
                    DataSetSource.getRule(audioFileDataSetViewModel)?.let {
                        DataSetSource.setRule(audioFileDataSetViewModel,
                            it.newBuilder()
                                .apply { sortOptions = options }
                                .build())
                    }
                    EventsLogger.default.logEvent("songs_order_by", properties = mapOf("type" to options))
                }
            }
        }

    /**
     * Scoped to the parent fragment, so sibling fragments share these settings; reading it before
     * the fragment has a parent throws.
     */
    private val navigationSettings: AudioNavigationSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireParentFragment(), viewModelFactory)[AudioNavigationSettingsViewModel::class.java]
    }

    /**
     * Also owned by the parent fragment, so every fragment under that parent watches the same data
     * set state and rule.
     */
    private val audioFileDataSetViewModel: AudioFileDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireParentFragment(), viewModelFactory)[AudioFileDataSetViewModel::class.java]
    }

    /**
     * The provider only knows the raw class, so the cast restores the AudioRemoteFile type
     * argument and is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    internal val selectionViewModel: OfflineFilesSelectionViewModel<AudioRemoteFile> by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[OfflineFilesSelectionViewModel::class.java]
                as OfflineFilesSelectionViewModel<AudioRemoteFile>
    }

    private val contentSyncViewModel: ContentSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[ContentSyncViewModel::class.java]
    }
    /**
     * Looks for an untagged child already in the menu container, for example one restored after
     * recreation, so that a second menu is not added. The add is committed asynchronously.
     */
    private val selectionMenuFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        val containerId = R.id.selectionMenuContainer
        (childFragmentManager
            .fragments
            .find { it.id == containerId && it.tag == null }
            ?: AudioFileSelectionMenuFragment().also {
                childFragmentManager.commit {
                    add(containerId, it, null)
                }
            }) as AudioFileSelectionMenuFragment
    }

    /**
     * Passes the image loader as a lambda, so the view model is fetched only when the adapter
     * first needs it.
     */
    private val audioFileListAdapter: AudioFilesDataSetAdapter by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AudioFilesDataSetAdapter(selection, { imageLoader })
            .apply {
                setOnItemClickListener(onItemClickListener)
                setOnItemLongClickListener(onItemLongClickListener)
                setOnMenuItemClickListener(onItemMenuClickListener)
            }
    }

    val selection: OfflineAccessSelection<AudioRemoteFile> by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        selectionViewModel.selection
    }

    /**
     * Depends on the adapter's selectable items holder, so it is built from the same
     * lifecycle-bound adapter instance.
     */
    private val selectionController by lifecycleBound(DEFAULT_LIFECYCLE_RANGE) {
        SelectableItemsHolderController(this, audioFileListAdapter.selectableItemsHolder)
    }

    /**
     * The parent is told about the click before the selection toggles; when selection mode is off,
     * what toggling does is up to the controller.
     */
    internal val onItemClickListener =
        ItemClickListener { index ->
            AttachHelper.tryAnyParentAs(this, Listener::class.java)?.onEntryClick(index)
            selectionController.toggleItemSelection(index)
        }

    /**
     * Turns selection mode on before toggling, so a long press always starts selection with the
     * pressed item.
     */
    internal val onItemLongClickListener =
        ItemLongClickListener { index ->
            AttachHelper.tryAnyParentAs(this, Listener::class.java)?.onEntryLongClick(index)
            selectionController.setSelectionEnabled(true)
            selectionController.toggleItemSelection(index)
        }

    internal val onItemMenuClickListener =
        ItemClickListener { index ->
            AttachHelper.tryAnyParentAs(this, Listener::class.java)?.onEntryOptionsClick(index)
        }

    /**
     * The flag means the data set has entries: true hides the layout, and false shows it as the
     * audio empty screen with no action button. For example, a loaded set with zero entries passes
     * false and shows the empty screen.
     */
    internal fun setEmptyState(erl: ErrorLayout, show: Boolean) {
        if (show) {
            erl.visibility = View.GONE
        } else {
            erl.visibility = View.VISIBLE
            erl.setErrorDrawable(R.drawable.ic_baseline_audiotrack_24)
            erl.setErrorDrawableSize(R.dimen.big_thumb_dimen)
            erl.setErrorTitle(R.string.empty_screen_audio_files_title)
            erl.setErrorText(R.string.empty_screen_audio_files_subtitle)
            erl.setErrorDrawableTintList(R.attr.colorSurfaceVariant)
            erl.setActionButtonEnabled(false)
        }
    }


    companion object {

        private const val ARG_SHOW_SORT_OPTIONS = "AudioFilesDataSetFragment.show_sort_options"

        /**
         * Sort options are shown unless the caller passes false. The flag goes into the arguments
         * so it survives recreation.
         */
        @JvmStatic
        fun newInstance(showSortOptions: Boolean = true) =
            AudioFilesDataSetFragment().apply {
                FragmentUtils.ensureArguments(this)
                    .putBoolean(ARG_SHOW_SORT_OPTIONS, showSortOptions)
            }
    }


    /**
     * Optional callbacks looked up on any parent; every method defaults to doing nothing, so a
     * parent overrides only what it needs.
     */
    interface Listener {

        fun onEntryClick(index: Int) = Unit


        fun onEntryLongClick(index: Int) = Unit

        fun onEntryOptionsClick(index: Int) = Unit

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy here creates or reuses the menu fragment early and hands it the same
        // selection object the list adapter uses.
        selectionMenuFragment.actionContext = selection
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        val loadingIndicator = view.findViewById<View>(R.id.loadingIndicator)
        val outOfSyncBanner = view.findViewById<BannerLayout>(R.id.outOfSyncBanner)
        val emptyState = view.findViewById<ErrorLayout>(R.id.emptyState)

        // The header is built on every view creation, but it is only attached when showSortOptions
        // is true.
        val sortOptionsAdapter = SongSortOptionsMenuAdapter()
        sortOptionsAdapter.addOnSortOptionsChangedListener(sortOptionsSelectionListener)
        val sortOptionsHeader = AudioSortOptionsAdapter(sortOptionsAdapter)
        val adapter = if (showSortOptions) ConcatAdapter(
            sortOptionsHeader,
            audioFileListAdapter
        ) else audioFileListAdapter

        list.adapter = adapter

        // Only loaded states reach the header: it is hidden for an empty set and shows the rule's
        // current sort, including one just set by the listener.
        viewLifecycleOwner.lifecycleScope.launch {
            audioFileDataSetViewModel.dataSetState.collect { state ->
                if (state is State.Loaded) {
                    sortOptionsHeader.setVisible(!state.value.isEmpty())
                    sortOptionsAdapter.setSortOptions(state.value.rule.sortOptions)
                }
            }
        }

        // Error states are drawn into the same layout as the empty screen, with a no-internet view
        // whose action reloads the data set and a general error view.
        val errorAdapter = ErrorViewBinder.of(
            ErrorViewBinders.bindTo(
                DefaultErrorAdapter(), arrayOf<ErrorLayoutDisplayView>(
                    NoInternetErrorLayoutView(emptyState) {
                        DataSetSource.reload(audioFileDataSetViewModel)
                    },
                    GeneralErrorLayoutView(emptyState)
                )
            )
        )

        // Gets the data set flow as LiveData next to the sync state; the last argument is passed
        // the data set view model so it can recover from network load errors.
        ContentSyncBannerController(viewLifecycleOwner,
            audioFileDataSetViewModel.dataSetState.asLiveData(),
            contentSyncViewModel.state,
            BannerLayoutStateBinder(outOfSyncBanner),
            RecoverOnDatasetLoadNetworkError(audioFileDataSetViewModel))

        viewLifecycleOwner.lifecycleScope.launch {
            audioFileDataSetViewModel.dataSetState.collect { state ->
                loadingIndicator.isVisible = state is State.Loading
                // An error always shows the layout; otherwise it shows only when the value is an
                // empty set, and a loading state with no value keeps it hidden.
                emptyState.isVisible = when {
                    state is State.Error -> true
                    else -> state.value?.isEmpty() == true
                }

                list.isVisible = state is State.Loaded
                if (state is State.Loaded) {
                    val dataSet = state.value
                    // Runs after the visibility set above, so for loaded states this call has the
                    // last word on the layout's visibility and content.
                    setEmptyState(emptyState, dataSet.entries().isNotEmpty())
                    // Each loaded set becomes the selection target, so the selection follows the
                    // newest data.
                    selectionViewModel.setTargetDataSet(dataSet)
                } else if (state is State.Error) {
                    errorAdapter.bindError(state.error)
                }
                // Called for every state, so the adapter also gets the value of loading and error
                // states, which may be null.
                audioFileListAdapter.submit(state.value)
            }
        }
    }

}
