/*
 * Shows a media gallery as a sectioned grid in a RecyclerView whose ConcatAdapter stacks an
 * auto-upload card adapter, a memories card adapter and the grouped media grid, in that order.
 * Data arrives through the host's MediaGalleryViewModel state LiveData. Each new state picks a
 * display mode from the data set's grouping, rebuilds the layout manager when that mode changes,
 * hands the data set to the grid adapter and updates the empty, error and loading views. Clicks
 * and long clicks on items and group headers either go to a parent Listener or drive the view
 * model's item and group selections, which also steer the bottom menu, the search bar and a
 * back-press callback. Display mode, the empty flag and layout-manager state are saved with the
 * instance state, and the first fully visible data set position is kept in ScrollPositionViewModel
 * so a recreated view can scroll back to it.
 */
package com.jallevo.media.ui.gallery

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.contentsync.ContentSyncViewModel
import com.jallevo.contentsync.bindToContentSyncMode
import com.jallevo.dataset.AdapterIndexHelper
import com.jallevo.dataset.DataSetSource
import com.jallevo.file.CloudEntry
import com.jallevo.graph.inject
import com.jallevo.localDate
import com.jallevo.media.model.MediaDataSet
import com.jallevo.media.model.MediaDataSetRule
import com.jallevo.media.model.MediaFile
import com.jallevo.media.ui.SearchBarProvider
import com.jallevo.media.ui.SnackbarNoNetworkDisplayView
import com.jallevo.media.ui.explore.MapCameraPositionViewModel
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.ui.MemoriesActivity
import com.jallevo.ui.MemoriesViewModel
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel
import com.jallevo.ui.autoupload.settings.AutoUploadContract
import com.jallevo.ui.autoupload.settings.noIntro
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.ui.media.R
import com.jallevo.ui.memoriesRuleForToday
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.file.ActionTargetProvider
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.selection.MediaBottomMenuViewHelper
import com.jallevo.ui.selection.MainThreadSelectionListener
import com.jallevo.ui.selection.MainThreadSelectionStateListener
import com.jallevo.ui.selection.OfflineAccessSelection
import com.jallevo.ui.selection.addOnSelectionChangedListener
import com.jallevo.ui.selection.addOnSelectionStateChangedListener
import com.jallevo.ui.util.ErrorViewState
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.Collections
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.applyContentInsetsAsMargin
import com.jallevo.utils.ensureArguments
import com.jallevo.utils.hasView
import com.jallevo.utils.isNetworkError
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.utils.resolveColorAttribute
import com.jallevo.utils.zip
import com.jallevo.view.GeneralErrorLayoutView
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.base.adapter.ItemLongClickListener
import com.jallevo.base.views.LoadingStateView
import com.jallevo.base.views.LoadingStateViewDelegate
import com.jallevo.widget.BannerLayout
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.FastScrollView
import com.jallevo.widget.GridSpanSizeLookup
import com.jallevo.widget.SectionedGridSpaceDecoration
import kotlin.math.max
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Needs a parent implementing Host to supply the view model, and a parent implementing Listener to
 * receive clicks made outside selection mode.
 */
@Screen("Media - Grid")
class MediaGridFragment : Fragment(R.layout.fragment_media_grid), FileActionListener,
    ActionTargetProvider<String> {
    /**
     * Read from the arguments written by newInstance. The lazy holder takes no lock, so first
     * access belongs on the main thread, where onViewCreated reads it.
     */
    private val suggestAutoUpload by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getBoolean(ARG_SUGGEST_AUTOUPLOAD) }
    private val suggestMemories by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getBoolean(ARG_SUGGEST_MEMORIES) }

    private val imageLoader by inject<ImageLoaderViewModel>()
    internal val scrollPositionViewModel by inject<ScrollPositionViewModel>()

    /**
     * Shared by the layout manager, the spacing decoration and both card adapters' header
     * observers, so all of them agree on span sizes. The column count comes from a resource and
     * can differ per configuration.
     */
    private val gridSpanSizeLookup: GridSpanSizeLookup by lazy {
        GridSpanSizeLookup(
            requireContext().resources.getInteger(R.integer.image_list_grid_column_count),
            mediaGridAdapter.groupOffsetHelper
        )
    }

    private val errorAdapter = DefaultErrorAdapter<ErrorDisplayView>()

    /**
     * Resolved from a parent for each view; search-bar toggling and the toolbar go through it.
     */
    internal val searchBarProvider: SearchBarProvider by viewScoped {
        AttachHelper.parentAs(this@MediaGridFragment, SearchBarProvider::class.java)
    }

    /**
     * Errors go both to a snackbar display for missing network and to the grid's ErrorLayout; the
     * layout's block puts the empty-gallery texts back.
     */
    private val errorDisplayView by viewScoped { view ->
        CompositeErrorDisplayView(
            SnackbarNoNetworkDisplayView(view),
            GeneralErrorLayoutView(errorLayout) {
                configureEmptyViewForNoResults(errorLayout)
            }
        )
    }

    private val loadingStateView by viewScoped<LoadingStateView>({ f, o, v -> MediaGridLoadingStateDelegate().invoke(f, o, v) })
    private val secondaryLoadingStateView by viewScoped<LoadingStateViewDelegate>({ f, o, v -> MediaGridIndexerLoadingStateDelegate().invoke(f, o, v) })

    /**
     * The block stores the data set position of the first fully visible grid item, or -1 when
     * there is no data or either card is visible. Example: with no card shown, absolute position 7
     * becomes position 7 inside mediaGridAdapter and is then mapped to a data set index by the
     * group offset helper. Any -1 along the chain falls back to -1, which setDisplayPosition
     * ignores.
     */
    private val recyclerView by viewScoped<RecyclerView>(R.id.grid) { view ->
        scrollPositionViewModel.scrollPosition.value =
            if (mediaGridAdapter.data == null || (autoUploadCardAdapter.isVisible || mediaGalleryCardsAdapter.isVisible)) {
                -1
            } else {
                (view.layoutManager as? LinearLayoutManager)
                    ?.findFirstCompletelyVisibleItemPosition()
                    ?.takeIf { it != -1 }
                    ?.let(view::findViewHolderForAdapterPosition)
                    ?.let { holder -> view.adapter?.findRelativeAdapterPositionIn(mediaGridAdapter, holder, holder.absoluteAdapterPosition) }
                    ?.takeIf { it != -1 }
                    ?.let(mediaGridAdapter.groupOffsetHelper::getDatasetPosition)
                    ?: -1
            }
    }

    private val fastScroller by viewScoped<FastScrollView>(R.id.fastScroller)

    /**
     * Builds the bottom menu actions from the current selection; invalidateMenu is called on every
     * data set state so the actions match it.
     */
    private val bottomMenuController: MediaBottomMenuViewHelper<OfflineAccessSelection<MediaFile>> by
        bottomSelectionMenuController(R.id.bottom_menu) { selection ->
            this@MediaGridFragment.createMediaFileSelectionActions { selection }
        }

    private val errorLayout: ErrorLayout by viewScoped(R.id.errorLayout)


    /**
     * Created lazily and kept for the fragment's whole life across view recreation. onDestroyView
     * detaches its listeners and data, and onDestroy detaches its selections.
     */
    internal val mediaGridAdapter by lazy {
        MediaGridAdapter(requireContext(), { imageLoader }, null)
    }
    /**
     * The action opens auto-upload settings without an intro. Dismiss clears the view model flag
     * that the combine in onViewCreated reads, which hides the card.
     */
    internal val autoUploadCardAdapter: AutoUploadCardAdapter by lazy {
        AutoUploadCardAdapter().also { adapter ->
            GridSpanSizeLookup.registerHeaderManagingObserver(adapter, "auto_upload_card", gridSpanSizeLookup)
            adapter.setActionClickListener {
                startActivity(
                    AutoUploadContract.createIntent(
                        requireContext(),
                        AutoUploadContract.Request.noIntro(true, "media_screen_card")
                    )
                )
            }
            adapter.setDismissClickListener {
                autoUploadCardViewModel.displayAutoUploadCard.value = false
            }
        }
    }

    /**
     * Creating this adapter also sets the memories rule to today's memories, limited to 5. The
     * rule is therefore applied the first time the adapter is touched, which is in
     * onConfigureItemView.
     */
    internal val mediaGalleryCardsAdapter: MediaGalleryCardsAdapter by lazy {
        MediaGalleryCardsAdapter(memoriesViewModel.imageLoader).also { adapter ->
            GridSpanSizeLookup.registerHeaderManagingObserver(adapter, "memories_card", gridSpanSizeLookup)
            DataSetSource.setRule(memoriesViewModel, memoriesRuleForToday { setLimit(5) })
            adapter.onPreviewMemory = { onPreviewMemory(it) }
            adapter.onViewAll = { onViewAllMemories() }
            adapter.onMapClick = { onMapClick() }
        }
    }

    private val host: Host by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.parentAs(this, Host::class.java)
    }

    /**
     * Read through host on every access, not cached here.
     */
    internal val viewModel: MediaGalleryViewModel
        get() = host.viewModel

    private val memoriesViewModel by inject<MemoriesViewModel>()
    private val cameraViewPositionViewModel by inject<MapCameraPositionViewModel>()
    private val contentSyncViewModel by inject<ContentSyncViewModel>()
    private val autoUploadConfigurationViewModel by inject<AutoUploadConfigurationViewModel>()
    private val autoUploadCardViewModel by inject<AutoUploadCardViewModel>()

    /**
     * Set in onCreate before any view exists, so determineDisplayMode can always fall back to it;
     * changed afterwards only through setDisplayMode.
     */
    private lateinit var displayMode: DisplayMode
    /**
     * Whether the empty or error layout is shown; saved and restored so a recreated view keeps it.
     */
    private var emptyState = false

    /**
     * Kept as fields so the same instances are set in onViewCreated and cleared in onDestroyView.
     */
    private val mediaItemClickListener = ItemClickListener(::onMediaItemClick)
    private val mediaLongClickListener = ItemLongClickListener(::onMediaLongClick)
    private val headerClickListener = ItemClickListener(::onHeaderClick)
    private val headerLongClickListener = ItemLongClickListener(::onHeaderLongClick)
    private val selectionChangedListener = MainThreadSelectionListener { onSelectionChanged() }
    private val selectionStateChangedListener =
        MainThreadSelectionStateListener { onSelectionStateChanged(it) }

    /**
     * Maps the selected entries to their ids; computed once on first access and returned by every
     * later getActionTargets call.
     */
    @get:JvmName("getSelectedEntryIds")
    private val actionTargets by lazy {
        Collections.transform(viewModel.itemSelection.selection) { it.id }
    }

    /**
     * Each one is called in insertion order after every fast-scroll drag change.
     */
    private val dragStateListeners = mutableListOf<(Boolean) -> Unit>()

    /**
     * Clears the action button and shows the empty-gallery title, text and icon. It is used for an
     * empty data set and by the error view's reset block.
     */
    private fun configureEmptyViewForNoResults(layout: ErrorLayout) {
        layout.setActionButtonText(null)
        layout.setErrorTitle(R.string.label_gallery_empty)
        layout.setErrorText(R.string.description_gallery_empty)
        layout.setErrorDrawable(R.drawable.media_grid_empty_icon)
    }

    /**
     * Rebuilds the grid: a new GridLayoutManager with predictive item animations off, a full
     * rebind, an emptied view pool and one fresh spacing decoration. It runs when the view is
     * first configured and whenever setDisplayMode changes the mode while a view exists.
     */
    private fun configureLayoutManagerForMode(view: RecyclerView) {
        val columns = requireContext().resources.getInteger(R.integer.image_list_grid_column_count)

        val layoutManager = object : GridLayoutManager(context, columns) {
            override fun supportsPredictiveItemAnimations(): Boolean {
                return false
            }
        }
        layoutManager.spanSizeLookup = gridSpanSizeLookup
        view.layoutManager = layoutManager
        // Forces a rebind so existing rows are laid out again under the new manager.
        mediaGridAdapter.notifyDataSetChanged()

        // Drops holders that were recycled under the old layout.
        view.recycledViewPool.clear()
        // Remove any old galleries item decoration in case it exists
        val count = view.itemDecorationCount
        // Only the first spacing decoration found is removed. The break stops the loop before
        // indices shift after the removal.
        for (i in 0 until count) {
            val decoration = view.getItemDecorationAt(i)
            if (decoration is SectionedGridSpaceDecoration) {
                view.removeItemDecorationAt(i)
                break
            }
        }
        val spaceDecoration = SectionedGridSpaceDecoration.Builder()
            .setInnerSpace(requireContext(), R.dimen.photos_grid_inner_spacing)
            .setSpanCount(columns)
            .setSpanSizeLookup(gridSpanSizeLookup)
            .create()
        view.addItemDecoration(spaceDecoration)
        // The pool for view type 2000 holds twice the column count but never fewer than 10, so 4
        // columns give 10 and 6 give 12. View type 1000 keeps 2.
        view.recycledViewPool.setMaxRecycledViews(2000, max(columns * 2, 10))
        view.recycledViewPool.setMaxRecycledViews(1000, 2)
    }

    /**
     * YEAR grouping gives SMALL, MONTH gives MEDIUM and DAY gives LARGE. A null data set or NONE
     * grouping keeps the current mode, so an ungrouped result after a DAY one stays LARGE.
     */
    private fun determineDisplayMode(dataSet: MediaDataSet?): DisplayMode {
        return if (dataSet != null) {
            when (dataSet.rule.groupBy()) {
                MediaDataSetRule.GroupBy.YEAR -> DisplayMode.SMALL
                MediaDataSetRule.GroupBy.MONTH -> DisplayMode.MEDIUM
                MediaDataSetRule.GroupBy.DAY -> DisplayMode.LARGE
                MediaDataSetRule.GroupBy.NONE -> displayMode
            }
        } else {
            displayMode
        }
    }

    /**
     * The mode is applied before the data, so any new layout manager is in place when the adapter
     * receives the data set; null empties the grid.
     */
    private fun displayData(dataSet: MediaDataSet?) {
        setDisplayMode(determineDisplayMode(dataSet))
        mediaGridAdapter.setData(dataSet)
    }

    private fun enableToolbarControls(enabled: Boolean) {
        searchBarProvider.toolbar.isEnabled = !enabled
    }

    /**
     * Selection mode ends when the last item is deselected: both selections are disabled and the
     * search bar is shown again.
     */
    private fun onSelectionChanged() {
        viewModel.itemSelection.run {
            if (selectionCount() == 0) {
                isEnabled = false
                viewModel.groupSelection.isEnabled = false
                searchBarProvider.toggleSearchBar(true, true)
            }
        }
    }

    /**
     * When selection is turned off, both selections are emptied before the adapter redraws its
     * selection state.
     */
    private fun onSelectionStateChanged(enabled: Boolean) {
        if (!enabled) {
            viewModel.itemSelection.clear()
            viewModel.groupSelection.clear()
        }
        mediaGridAdapter.notifySelectionStateChanged(enabled)
    }

    /**
     * In group selection mode the tapped group toggles, and the adapter redraws only when
     * setSelected reports a change. Otherwise the click goes to the nearest Listener parent and
     * any item selection is cleared.
     */
    private fun onHeaderClick(groupIndex: Int) {
        viewModel.groupSelection.run {
            if (isEnabled) {
                val newSelected = !isSelected(groupIndex)
                if (setSelected(groupIndex, newSelected)) {
                    mediaGridAdapter.notifyGroupSelected(groupIndex, newSelected)
                }
            } else {
                AttachHelper.anyParentAs(this@MediaGridFragment, Listener::class.java).onGroupClick(groupIndex)
                viewModel.itemSelection.clear()
            }
        }
    }

    /**
     * Ignored while the index loads or while group selection is already on. Otherwise it starts
     * selection mode by enabling item selection and then group selection, and selects the pressed
     * group.
     */
    private fun onHeaderLongClick(groupIndex: Int) {
        if (!viewModel.isIndexLoading) {
            viewModel.groupSelection.run {
                if (!isEnabled) {
                    viewModel.itemSelection.isEnabled = true
                    isEnabled = true
                    if (setSelected(groupIndex, true)) {
                        mediaGridAdapter.notifyGroupSelected(groupIndex, true)
                    }
                }
            }
        }
    }

    /**
     * Does nothing while the view model has no data set. In selection mode the item at index
     * toggles and the adapter redraws only on a reported change; otherwise the click goes to the
     * nearest Listener parent.
     */
    private fun onMediaItemClick(index: Int) {
        viewModel.run {
            itemSelection.run {
                dataSet()?.let { dataSet ->
                    if (isEnabled) {
                        // Every item reached here is expected to be a MediaFile; the cast throws
                        // for any other type.
                        val file = dataSet.get(index) as MediaFile
                        val selected = !isSelected(file)
                        if (setSelected(file, selected)) {
                            mediaGridAdapter.notifyItemSelected(index, selected)
                        }
                    } else {
                        AttachHelper.anyParentAs(this@MediaGridFragment, Listener::class.java).onItemClick(index)
                    }
                }
            }
        }
    }

    /**
     * Starts selection mode only when it is off and either the data is ungrouped or the index has
     * finished loading. Example: MONTH grouping with the index still loading ignores the press,
     * while NONE grouping allows it. Both selections are enabled before the pressed item is
     * selected.
     */
    private fun onMediaLongClick(index: Int) {
        viewModel.run {
            itemSelection.run {
                if (!isEnabled && (rule?.groupBy() == MediaDataSetRule.GroupBy.NONE || !isIndexLoading)) {
                    dataSet()?.get(index)?.let { file ->
                        isEnabled = true
                        groupSelection.isEnabled = true
                        if (setSelected(file as MediaFile, true)) {
                            mediaGridAdapter.notifyItemSelected(index, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * This handler and the two after it return early once the fragment is detached, because
     * requireContext, startActivity and findNavController need an attached fragment. Each one logs
     * its event before navigating.
     */
    private fun onPreviewMemory(cloudEntry: CloudEntry) {
        if (isDetached) return
        val eventsLogger = EventsLogger.default
        eventsLogger.logEvent("memories_card_open", screenName = "Gallery")
        startActivity(MemoriesActivity.createIntent(requireContext(), cloudEntry.localDate))
    }

    private fun onViewAllMemories() {
        if (isDetached) return
        val eventsLogger = EventsLogger.default
        eventsLogger.logEvent("memories_go_to", screenName = "Gallery")
        startActivity(Intent(context, MemoriesActivity::class.java))
    }

    private fun onMapClick() {
        if (isDetached) return
        val eventsLogger = EventsLogger.default
        eventsLogger.logEvent("explore_go_to", screenName = "Gallery")
        MediaScreens.navigateToExploreScreen(findNavController())
    }

    /**
     * Builds the adapter stack, layout manager and fast scroller on the grid, then applies any
     * saved layout-manager state.
     */
    private fun onConfigureItemView(view: View, savedInstanceState: Bundle?): RecyclerView {
        val itemList: RecyclerView = view.findViewById(R.id.grid)
        itemList.setHasFixedSize(true)
        itemList.itemAnimator = null

        // Order matters: the two card adapters come before the grid, which is why
        // setDisplayPosition adds one position for each visible card.
        itemList.adapter = ConcatAdapter().apply {
            addAdapter(autoUploadCardAdapter)
            addAdapter(mediaGalleryCardsAdapter)
            addAdapter(mediaGridAdapter)
        }

        configureLayoutManagerForMode(itemList)

        fastScroller.attachToRecyclerView(itemList)
        fastScroller.setSectionIndexer(mediaGridAdapter.sectionIndexer)
        fastScroller.setOnDragStateChangeListener(object : FastScrollView.OnDragStateChangeListener {
            override fun onStateChanged(dragging: Boolean) = onDragStateChanged(dragging)
        })

        // Saved state is applied only after configureLayoutManagerForMode, since that call
        // replaces the manager. API 33 and later use the typed getter.
        if (savedInstanceState != null) {
            val layoutManagerState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(
                    KEY_LAYOUT_MANAGER_STATE,
                    Parcelable::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<Parcelable>(KEY_LAYOUT_MANAGER_STATE)
            }
            if (layoutManagerState != null) {
                itemList.layoutManager?.onRestoreInstanceState(layoutManagerState)
            }
        }
        return itemList
    }

    /**
     * While the fast scroller is dragged, image loading is paused and turned off, and the search
     * bar is shown if selection is active. On release, loading is turned back on before it
     * resumes.
     */
    private fun onDragStateChanged(dragging: Boolean) {
        if (dragging) {
            mediaGridAdapter.pauseImageLoading()
            mediaGridAdapter.isImageLoadingEnabled = false

            if (viewModel.itemSelection.isEnabled) {
                searchBarProvider.toggleSearchBar(true, true)
            }
        } else {
            mediaGridAdapter.isImageLoadingEnabled = true
            mediaGridAdapter.resumeImageLoading()
            searchBarProvider.toggleSearchBar(true, true)
        }

        dragStateListeners.forEach { it.invoke(dragging) }
    }

    /**
     * Dispose removes one occurrence of the lambda, so a lambda added twice needs two disposals.
     */
    fun addOnDragStateChangeListener(listener: (Boolean) -> Unit): DisposableHandle {
        dragStateListeners.add(listener)
        return DisposableHandle {
            dragStateListeners.remove(listener)
        }
    }

    /**
     * Without a view the mode is only stored, and onConfigureItemView later builds the layout for
     * it.
     */
    private fun setDisplayMode(displayMode: DisplayMode) {
        if (this.displayMode != displayMode) {
            this.displayMode = displayMode
            if (hasView) {
                configureLayoutManagerForMode(recyclerView)
            }
        }
    }

    /**
     * Ignores -1 and any position at or past the grid adapter's item count. Example: data set
     * position 30 maps to grid position p through the group offsets; with both cards visible, the
     * list scrolls to p + 2.
     */
    internal fun setDisplayPosition(position: Int) {
        if (position == -1) return
        val dataSet = viewModel.dataSet()
        val groupOffsetHelper: AdapterIndexHelper = mediaGridAdapter.groupOffsetHelper
        if (hasView && dataSet != null && groupOffsetHelper.adapterItemCount > position) {
            // Each visible card shifts the grid items by one position
            val shift = (if (autoUploadCardAdapter.isVisible) 1 else 0) +
                (if (mediaGalleryCardsAdapter.isVisible) 1 else 0)
            recyclerView.scrollToPosition(
                groupOffsetHelper.getAdapterPosition(position) + shift
            )
        }
    }

    /**
     * A call with the current value changes nothing. Otherwise the flag is stored and the empty
     * view and loading indicators are refreshed. In both cases an empty result shows the search
     * bar.
     */
    private fun setEmptyState(empty: Boolean) = when (emptyState) {
        empty -> Unit
        else -> {
            emptyState = empty
            updateEmptyStateView()
            // Also update loading state
            updateLoadingState()
        }
    }.also {
        if (empty) {
            searchBarProvider.toggleSearchBar(true, true)
        }
    }

    private fun updateEmptyStateView() {
        errorLayout.visibility = (if (emptyState) View.VISIBLE else View.GONE)
    }

    /**
     * The three LiveData values must already hold values. A true value short-circuits the rest.
     * Example: main false, adapter false, index true and 50 grid items: the primary indicator
     * hides, the secondary one shows and is tinted with colorControlNormal.
     */
    private fun updateLoadingState() {
        val mainLoadingState = viewModel.loadingState().value!!
        val permanentLoadingState = if (!mainLoadingState) {
            mediaGridAdapter.loadingState().value!!
        } else mainLoadingState
        val indexLoadingState = if (!permanentLoadingState) {
            viewModel.indexLoadingState().value!!
        } else permanentLoadingState

        val hasContent = mediaGridAdapter.itemCount > 0 || emptyState
        val anyLoadingState = permanentLoadingState || indexLoadingState
        // The full-screen indicator shows only while nothing is on screen; the secondary one shows
        // over existing content or the empty view.
        loadingStateView.setLoadingState(!hasContent && anyLoadingState)

        secondaryLoadingStateView.setLoadingState(hasContent && anyLoadingState)
        // colorPrimary marks main or adapter loading, and colorControlNormal marks index-only
        // loading.
        if (hasContent) {
            (secondaryLoadingStateView.view as ProgressBar).indeterminateTintList =
                ColorStateList.valueOf(if (permanentLoadingState) {
                    requireContext().resolveColorAttribute(android.R.attr.colorPrimary)
                } else {
                    requireContext().resolveColorAttribute(android.R.attr.colorControlNormal)
                })
        }
    }

    override fun getActionTargets(): Collection<String> {
        return actionTargets
    }

    /**
     * Any finished action, whatever its identifier or result, clears both selections.
     */
    override fun onActionResult(
        actionIdentifier: String?,
        result: ActionResult
    ) {
        viewModel.run {
            itemSelection.clear()
            groupSelection.clear()
        }
    }

    /**
     * A saved state must contain the display mode, which onSaveInstanceState always writes;
     * otherwise the !! throws. A fresh fragment starts in LARGE with no empty state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        emptyState = savedInstanceState?.getBoolean(KEY_EMPTY_STATE) == true
        displayMode = if (savedInstanceState != null) {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(
                    KEY_DISPLAY_MODE,
                    DisplayMode::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getSerializable(KEY_DISPLAY_MODE) as DisplayMode?
            })!!
        } else {
            DisplayMode.LARGE
        }
    }

    /**
     * The adapter outlives the view, so it lets go of the view model's selections only when the
     * fragment itself ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaGridAdapter.setSelection(null, null)
    }

    /**
     * Runs before super so the long-lived adapter drops its click listeners and data. Setting the
     * data to null also makes the next view's first state count as new data, which triggers the
     * scroll restore in onViewCreatedState.
     */
    override fun onDestroyView() {
        mediaGridAdapter.run {
            cancelImageLoading()
            setOnItemClickListener(null)
            setOnItemLongClickListener(null)
            setOnHeaderLongClickListener(null)
            setOnHeaderItemClickListener(null)
            setData(null)
        }

        super.onDestroyView()
    }

    /**
     * Layout-manager state is written only while a view with a manager exists; mode and empty flag
     * are always written.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_DISPLAY_MODE, displayMode)
        if (hasView && recyclerView.layoutManager != null) {
            outState.putParcelable(
                KEY_LAYOUT_MANAGER_STATE,
                recyclerView.layoutManager?.onSaveInstanceState()
            )
        }
        outState.putBoolean(KEY_EMPTY_STATE, emptyState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the bottom menu clear of the system bars.
        view.findViewById<View>(R.id.bottom_menu)?.let { menu ->
            menu.applyContentInsetsAsMargin(WindowInsetsCompat.Type.systemBars())
        }
        onConfigureItemView(view, savedInstanceState)

        mediaGridAdapter.run {
            setOnItemClickListener(mediaItemClickListener)
            setOnItemLongClickListener(mediaLongClickListener)
            setOnHeaderItemClickListener(headerClickListener)
            setOnHeaderLongClickListener(headerLongClickListener)
            // Item and group selections come from the view model, so they survive view recreation
            // with the adapter.
            setSelection(viewModel.itemSelection, viewModel.groupSelection)
        }
        viewModel.itemSelection.addOnSelectionChangedListener(
            viewLifecycleOwner,
            selectionChangedListener
        )
        viewModel.itemSelection.addOnSelectionStateChangedListener(
            viewLifecycleOwner,
            selectionStateChangedListener
        )

        // Every data set state, including errors, passes through onViewCreatedState.
        viewModel.state().observe(viewLifecycleOwner) { onViewCreatedState(it) }

        // Emits null for error states, which hides both cards and refreshes the bottom menu.
        val mediaDataSetFlow = viewModel.state().asFlow().map { it.state() }

        // The auto-upload card shows only while its display flag is on, auto upload is off and a
        // data set is present; each new value from any of the three sources recomputes this.
        if (suggestAutoUpload) {
            viewLifecycleOwner.lifecycleScope.launch {
                combine(
                    autoUploadConfigurationViewModel.autoUploadConfiguration,
                    autoUploadCardViewModel.displayAutoUploadCard,
                    mediaDataSetFlow
                ) { configuration, displayCard, dataSet ->
                    displayCard && !configuration.isEnabled && dataSet != null
                }.collect { visible ->
                    autoUploadCardAdapter.setVisible(visible)
                }
            }
        } else {
            autoUploadCardAdapter.setVisible(false)
        }

        // Memories reach the card only while a data set is present; collectLatest drops work for
        // stale states.
        if (suggestMemories) {
            viewLifecycleOwner.lifecycleScope.launch {
                combine(
                    memoriesViewModel.currentState,
                    mediaDataSetFlow
                ) { memoriesState, dataSet ->
                    memoriesState.takeIf { dataSet != null }
                }.collectLatest {
                    mediaGalleryCardsAdapter.memoriesState = it
                }
            }
            // The card adapter receives every camera position state, whether or not a data set is
            // present.
            viewLifecycleOwner.lifecycleScope.launch {
                cameraViewPositionViewModel.state.collect {
                    mediaGalleryCardsAdapter.cameraPositionState = it
                }
            }
        } else {
            mediaGalleryCardsAdapter.memoriesState = null
            mediaGalleryCardsAdapter.cameraPositionState = null
        }

        viewModel.loadingState().observe(viewLifecycleOwner) { onLoadingChanged(it) }
        // Both index and adapter loading changes re-run the combined loading logic.
        viewModel.indexLoadingState().observe(viewLifecycleOwner) {
            updateLoadingState()
        }
        mediaGridAdapter.loadingState().observe(viewLifecycleOwner) {
            updateLoadingState()
        }

        // Set the initial state of empty view based on the retained state.
        updateEmptyStateView()
        val outOfSyncBanner = view.findViewById<BannerLayout>(R.id.outOfSyncBanner)
        // The banner follows the sync mode only when a data set state exists. When the connection
        // is back and the last state failed with a network error, loading restarts by passing null
        // and then the current rule.
        zip(contentSyncViewModel.state, viewModel.state())
            .observe(viewLifecycleOwner) { (syncState, dataSetState) -> val state = syncState ?: return@observe
                if (dataSetState != null) {
                    outOfSyncBanner.bindToContentSyncMode(state)
                } else {
                    outOfSyncBanner.toggle(false)
                }

                if (!state.isOffline) {
                    val errorState = viewModel.state().value
                    when {
                        errorState?.hasError() == true && errorState.error()!!.isNetworkError() -> {
                            viewModel.rule?.let { rule ->
                                viewModel.startLoading(null)
                                viewModel.startLoading(rule)
                            }
                        }
                    }
                }
            }

        // Refreshes the bottom menu actions for every data set state, including null ones.
        viewLifecycleOwner.lifecycleScope.launch {
            mediaDataSetFlow.collect {
                bottomMenuController.invalidateMenu()
            }
        }

        // The back callback starts enabled only if selection is already on, and afterwards follows
        // each selection state change.
        val backHandler = requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            viewModel.itemSelection.isEnabled,
            ::onBackSelectionReset
        )
        viewModel.itemSelection.addOnSelectionStateChangedListener(viewLifecycleOwner) { enabled ->
            backHandler.isEnabled = enabled
        }
    }

    /**
     * An error empties the grid, shows the empty state and routes the error to the error display.
     * A data set is shown, then the saved scroll position is restored only when the adapter had no
     * data before.
     */
    private fun onViewCreatedState(state: ErrorViewState<MediaDataSet>) {
        if (state.hasError()) {
            displayData(null)
            setEmptyState(true)
            errorAdapter.onError(errorDisplayView, state.error()!!)
            bottomMenuController.invalidateMenu()
            return
        }
        val dataSet = state.state()!!
        val previousData = mediaGridAdapter.data
        displayData(dataSet)
        if (previousData == null) {
            setDisplayPosition(scrollPositionViewModel.scrollPosition.value)
        }
        // Resets the layout texts in case an earlier error changed them.
        if (dataSet.isEmpty) {
            configureEmptyViewForNoResults(errorLayout)
        }
        setEmptyState(dataSet.isEmpty)
        bottomMenuController.invalidateMenu()
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        enableToolbarControls(isLoading)
        updateLoadingState()
    }

    /**
     * Both selections are cleared and disabled; turning item selection off also disables this
     * callback through the listener set in onViewCreated.
     */
    private fun onBackSelectionReset(pdc: OnBackPressedCallback) {
        viewModel.groupSelection.run {
            clear()
            isEnabled = false
        }
        viewModel.itemSelection.run {
            clear()
            isEnabled = false
        }
    }

    /**
     * Picked from grouping in determineDisplayMode; a new fragment starts in LARGE.
     */
    internal enum class DisplayMode {
        LARGE,
        MEDIUM,
        SMALL
    }

    /**
     * Found as a parent through AttachHelper.parentAs; it supplies the view model that all reads
     * in this class go through.
     */
    interface Host {
        val viewModel: MediaGalleryViewModel
    }

    /**
     * Found through AttachHelper.anyParentAs for clicks made outside selection mode; the position
     * passed is the adapter-side index or group index.
     */
    interface Listener : OnReloadRequestListener {
        fun onItemClick(position: Int)
        fun onGroupClick(position: Int)
    }

    /**
     * The keys are prefixed with the class name so they stay apart from other entries in the same
     * saved Bundle.
     */
    companion object {
        private const val KEY_LAYOUT_MANAGER_STATE = "MediaGridFragment.KEY_LAYOUT_MANAGER_STATE"
        private const val KEY_DISPLAY_MODE = "MediaGridFragment.KEY_DISPLAY_MODE"
        private const val KEY_EMPTY_STATE = "MediaGridFragment.KEY_EMPTY_STATE"

        private const val ARG_SUGGEST_AUTOUPLOAD = "suggest_autoupload"
        private const val ARG_SUGGEST_MEMORIES = "suggest_memories"

        /**
         * Both suggestions default to on; pass false to keep the matching card hidden for this
         * instance.
         */
        fun newInstance(
            suggestAutoUpload: Boolean = true,
            suggestMemories: Boolean = true
        ): MediaGridFragment {
            return MediaGridFragment().also { frag ->
                frag.ensureArguments().apply {
                    putBoolean(ARG_SUGGEST_AUTOUPLOAD, suggestAutoUpload)
                    putBoolean(ARG_SUGGEST_MEMORIES, suggestMemories)
                }
            }
        }
    }
}
