/*
 * Shows a playlist's entries in a RecyclerView and lets the user reorder them by dragging a
 * handle, saving each reorder as a collection operation. A touch on the handle starts an
 * ItemTouchHelper drag, whose callback calls startMove, move and then either submits a
 * FileCollectionOperation.Move or calls completeMove on the view model shared with the parent
 * fragment. A collector on the operation state then calls completeMove or rollbackMove and shows a
 * Snackbar. Separate collectors drive the loading indicator, the empty or error layout, the
 * out-of-sync banner, a delayed progress view and scrolling to the current entry.
 */
package com.jallevo.ui.audio.playlist

import android.content.Context
import android.util.AttributeSet
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.jallevo.contentsync.ContentSyncBannerController
import com.jallevo.contentsync.ContentSyncViewModel
import com.jallevo.contentsync.RecoverOnDatasetLoadNetworkError
import com.jallevo.contentsync.bindToContentSyncMode
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.InFileCollection
import com.jallevo.file.AudioRemoteFile
import com.jallevo.graph.viewModelFactory
import com.jallevo.menuactions.collections.FileCollectionOperation
import com.jallevo.menuactions.collections.FileCollectionOperationViewModel
import com.jallevo.ui.audio.R
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.utils.lifecycleBound
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.utils.whileActive
import com.jallevo.view.GeneralErrorLayoutView
import com.jallevo.base.adapter.ItemLongClickListener
import com.jallevo.view.ItemTouchListener
import com.jallevo.widget.BannerLayout
import com.jallevo.widget.DragToMoveItemCallback
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.NoInternetErrorLayoutView
import com.jallevo.widget.setErrorDrawableTintList
import com.jallevo.base.adapter.ItemClickListener as ViewItemClickListener
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class PlaylistEntriesFragment : Fragment(R.layout.fragment_list_audio_file) {

    /**
     * Nullable because it is set only in onViewCreated; the padding setter and the drag-handle
     * listener do nothing while it is null.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Scoped to this fragment; the adapter gets it through a lambda, so it is resolved only when
     * the adapter invokes that lambda.
     */
    private val imageLoader: ImageLoaderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(ImageLoaderViewModel::class.java)
    }

    // Shared with the parent fragment.
    private val playlistEntriesViewModel: PlaylistEntriesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // requireParentFragment throws if this fragment is not nested in another fragment.
        ViewModelProvider(requireParentFragment(), viewModelFactory).get(PlaylistEntriesViewModel::class.java)
    }

    private val fileCollectionOperationViewModel: FileCollectionOperationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(FileCollectionOperationViewModel::class.java)
    }

    private val contentSyncViewModel: ContentSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(ContentSyncViewModel::class.java)
    }

    /**
     * Wires the adapter's click, long-click and drag-handle touch events to the listener fields
     * declared further down.
     */
    private val playlistEntriesAdapter: PlaylistEntriesAdapter by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        PlaylistEntriesAdapter({ imageLoader }).apply {
            setOnItemClickListener(onItemClickListener)
            setOnItemLongClickListener(onItemLongClickListener)
            setItemTouchListener(onDragHandleTouchListener)
        }
    }

    /**
     * May be null, in which case the click and long-click listeners below drop the event.
     */
    private val itemClickHandler: ItemClickListener? by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.tryParentAs(this, ItemClickListener::class.java)
    }

    /**
     * Bottom padding in pixels for the list; a negative value fails the check. Setting 48 keeps
     * start, top and end padding and makes the bottom 48; onViewCreated applies the stored value
     * if this was set before the view existed.
     */
    var bottomListPadding = 0
        set(value) {
            if (field != value) {
                field = value
                check(value >= 0)
                recyclerView?.apply { setPaddingRelative(paddingStart, paddingTop, paddingEnd, value) }
            }
        }

    private val dragToMoveTouchHelper: ItemTouchHelper by lifecycleBound(DEFAULT_LIFECYCLE_RANGE) {
        ItemTouchHelper(object : DragToMoveItemCallback() {

            override fun onMoveStarted(viewHolder: RecyclerView.ViewHolder, position: Int) {
                playlistEntriesViewModel.startMove()
            }

            // The adapter is notified only when the view model accepted the move, so rows and data
            // stay in the same order; the result tells the callback whether the swap happened.
            override fun onMoving(viewHolder: RecyclerView.ViewHolder, fromPosition: Int, toPosition: Int): Boolean {
                val moved = playlistEntriesViewModel.move(fromPosition, toPosition)
                if (moved) {
                    playlistEntriesAdapter.notifyItemMoved(fromPosition, toPosition)
                }
                return moved
            }

            // Because the list was already reordered while dragging, the dragged entry now sits at
            // toPosition: dragging from 2 to 5 reads the entry id at index 5. The playlist id
            // comes from the first InFileCollection filter of the rule. The !!, casts and first()
            // throw if the rule, data set or filter are missing or of another type. A drop at the
            // starting position sends no request and just ends the move.
            override fun onMoveEnded(viewHolder: RecyclerView.ViewHolder, fromPosition: Int, toPosition: Int) {
                if (fromPosition != toPosition) {
                    val playlistId = (DataSetSource.getRule(playlistEntriesViewModel)!! as FileDataSetRule)
                            .filters
                            .filterIsInstance<InFileCollection>()
                            .first()
                            .collectionId
                    val entryId = (DataSetSource.getDataSet(playlistEntriesViewModel)!! as FileDataSet<*, *, *>).let {
                        (it.get(toPosition) as AudioRemoteFile).fileId
                    }
                    fileCollectionOperationViewModel.submit(FileCollectionOperation.Move(
                            playlistId,
                            entryId,
                            fromPosition,
                            toPosition
                    ))
                } else {
                    playlistEntriesViewModel.completeMove()
                }
            }

        })
    }

    private val onItemClickListener: ViewItemClickListener = ViewItemClickListener {
        itemClickHandler?.onEntryClick(it)
    }

    private val onItemLongClickListener: ItemLongClickListener = ItemLongClickListener {
        itemClickHandler?.onEntryLongClick(it)
    }

    /**
     * A drag starts only on ACTION_DOWN over a bound row, and only while no collection operation
     * is loading, the adapter is not loading and the view model allows moves. Returns false in
     * every case.
     */
    private val onDragHandleTouchListener: ItemTouchListener = ItemTouchListener { position, event ->
        recyclerView?.findViewHolderForAdapterPosition(position)?.takeIf {
            event.actionMasked == MotionEvent.ACTION_DOWN
                    && fileCollectionOperationViewModel.state.value !is State.Loading
                    && playlistEntriesAdapter.loadingState.value.not()
                    && playlistEntriesViewModel.canMove
        }?.let {
            dragToMoveTouchHelper.startDrag(it)
        }
        false
    }

    /**
     * Read from arguments set by either newInstance or onInflate; requireArguments throws when
     * none were set.
     */
    private val showOutOfSyncBanner: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_SHOW_OUT_OF_SYNC_BANNER)
    }


    /**
     * When the fragment is declared in XML, the showOutOfSyncBanner attribute, default true, is
     * copied into the arguments under the same key newInstance uses. The TypedArray is recycled
     * once read.
     */
    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        context.obtainStyledAttributes(attrs, R.styleable.PlaylistEntriesFragment).also {
            val arguments = FragmentUtils.ensureArguments(this)
            arguments.putBoolean(ARG_SHOW_OUT_OF_SYNC_BANNER, it.getBoolean(R.styleable.PlaylistEntriesFragment_showOutOfSyncBanner, true))
            it.recycle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerView)
        val outOfSyncBanner: BannerLayout = view.findViewById(R.id.outOfSyncBanner)
        val changesProgress: View = view.findViewById(R.id.changeProgress)

        // The !! makes a layout without these views fail at once.
        val loadingIndicator = view.findViewById<View?>(R.id.loadingIndicator)!!
        val emptyState = view.findViewById<ErrorLayout?>(R.id.emptyState)!!

        recyclerView?.apply {
            adapter = playlistEntriesAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Reapplies the padding here in case bottomListPadding was set before the view
            // existed.
            setPaddingRelative(paddingStart, paddingTop, paddingEnd, bottomListPadding)
        }
        // The touch helper is attached while the view lifecycle is active and detached from the
        // list otherwise.
        viewLifecycleOwner.whileActive({
            dragToMoveTouchHelper.attachToRecyclerView(recyclerView)
        }, {
            dragToMoveTouchHelper.attachToRecyclerView(null)
        })

        ContentSyncBannerController(
                viewLifecycleOwner,
                playlistEntriesViewModel.dataSetState.asLiveData(),
                contentSyncViewModel.state,
                { syncState, datasetState ->
                    when {
                        // The banner follows the sync mode only once the data set is loaded and
                        // the flag is on; every other case hides it.
                        datasetState is State.Loaded ->  if(showOutOfSyncBanner) outOfSyncBanner.bindToContentSyncMode(syncState) else outOfSyncBanner.toggle(false)
                        else -> outOfSyncBanner.toggle(false)
                    }
                },
                RecoverOnDatasetLoadNetworkError(playlistEntriesViewModel)
        )

        // The progress view reflects either a running operation or adapter loading. With the
        // one-second debounce only a value that lasts a second is shown: true at 0 s and false at
        // 0.4 s yields just false at 1.4 s, so short saves never flash it.
        viewLifecycleOwner.lifecycleScope.launch {
            fileCollectionOperationViewModel.state
                .combine(playlistEntriesAdapter.loadingState) { a, b -> a is State.Loading || b }
                .debounce(1000L)
                .collect {
                    changesProgress.visibility = if (it) View.VISIBLE else View.GONE
                }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // The operation is cancelled before the outcome is reported; success commits the move,
            // while failure rolls the reordered list back and shows an error.
            fileCollectionOperationViewModel.state.collect { state ->
                when (state) {
                    is State.Loaded -> {
                        fileCollectionOperationViewModel.cancel()
                        Snackbar.make(view, R.string.savedPlaylistChanges, Snackbar.LENGTH_SHORT).show()
                        playlistEntriesViewModel.completeMove()
                    }
                    is State.Error -> {
                        fileCollectionOperationViewModel.cancel()
                        Snackbar.make(view, R.string.failedToUpdatePlaylists, Snackbar.LENGTH_SHORT).show()
                        playlistEntriesViewModel.rollbackMove()
                    }
                    is State.Loading, is State.None -> {}
                }
            }
        }


        observeDataSetState(recyclerView!!, loadingIndicator, emptyState)
    }


    /**
     * A no-internet error gets a retry that reloads the data set; other errors use the general
     * error view.
     */
    private fun observeDataSetState(recyclerView: RecyclerView, loadingIndicator: View, emptyState: ErrorLayout) {
        val errorAdapter = ErrorViewBinders.bindTo(DefaultErrorAdapter(), NoInternetErrorLayoutView(emptyState) {
            DataSetSource.reload(playlistEntriesViewModel)
        }, GeneralErrorLayoutView(emptyState))
        val errorViewBinder = ErrorViewBinder.of(errorAdapter)

        viewLifecycleOwner.lifecycleScope.launch {
            playlistEntriesViewModel.dataSetState.collect { state ->
                val visible = state is State.Loaded || (state is State.Loading && state.value != null)
                // Also made visible for a loaded list; setEmptyState below then hides it again
                // when entries exist, so 3 loaded entries end with only the list shown.
                emptyState.isVisible = visible || state is State.Error
                recyclerView.isVisible = visible
                loadingIndicator.isVisible = state is State.Loading && state.value == null

                if (state is State.Loaded) {
                    setEmptyState(emptyState, state.value.entries().isNotEmpty())
                } else if (state is State.Error) {
                    errorViewBinder.bindError(state.error)
                }
                // Every state's value is submitted, including null while loading for the first
                // time.
                playlistEntriesAdapter.submit(state.value)
            }
        }

        playlistEntriesViewModel.currentEntryId.observe(viewLifecycleOwner) { entryId ->
            playlistEntriesAdapter.currentEntryId = entryId
        }

        // An index of -1 means no current entry, and scrolling waits until the adapter stops
        // loading; flowOn moves the combine and map to Dispatchers.Default while the scroll runs
        // in the collector on the lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            playlistEntriesViewModel.currentEntryIndex.combine(playlistEntriesAdapter.loadingState) { a, b ->
                a to b
            }
                .map { (index, loading) -> if (index != -1 && !loading) index else null }
                .flowOn(Dispatchers.Default)
                .collect { index ->
                    index?.let { recyclerView.scrollToPosition(it) }
                }
        }
    }

    /**
     * A true argument means the playlist has entries and hides the empty layout; false fills it
     * with the empty-playlist icon and text and disables its action button.
     */
    @Suppress("SameParameterValue")
    private fun setEmptyState(emptyState: ErrorLayout, visible: Boolean) {
        if (visible) {
            emptyState.visibility = View.GONE
        } else {
            emptyState.visibility = View.VISIBLE
            emptyState.setErrorDrawable(R.drawable.ic_baseline_audiotrack_24)
            emptyState.setErrorDrawableSize(R.dimen.big_thumb_dimen)
            emptyState.setErrorTitle(R.string.empty_screen_audio_files_title)
            emptyState.setErrorText(R.string.empty_screen_playlist_content_subtitle)
            emptyState.setErrorDrawableTintList(R.attr.colorSurfaceVariant)
            emptyState.setActionButtonEnabled(false)
        }
    }

    /**
     * Looked up on the parent by AttachHelper.tryParentAs; it receives the positions passed to the
     * adapter's click and long-click listeners.
     */
    interface ItemClickListener {
        fun onEntryClick(position: Int)
        fun onEntryLongClick(position: Int)
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface ItemMoveCallback {
        fun onMoveStart(position: Int) {}
        fun onMove(fromPosition: Int, toPosition: Int) {}
        fun onMoveEnd(fromPosition: Int, toPosition: Int) {}
    }

    companion object {
        /**
         * The same key is written by newInstance and onInflate and read by showOutOfSyncBanner.
         */
        private const val ARG_SHOW_OUT_OF_SYNC_BANNER = "PlaylistEntriesFragment.showOutOfSyncBanner"
        /**
         * Stores the banner flag in the new fragment's arguments; it defaults to true, as the XML
         * attribute does.
         */
        @JvmStatic
        fun newInstance(
                showOutOfSyncBanner: Boolean = true
        ): PlaylistEntriesFragment {
            return PlaylistEntriesFragment().also {
                FragmentUtils.ensureArguments(it).putBoolean(ARG_SHOW_OUT_OF_SYNC_BANNER, showOutOfSyncBanner)
            }
        }
    }
}
