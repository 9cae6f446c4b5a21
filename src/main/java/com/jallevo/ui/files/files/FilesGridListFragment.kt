/*
 * Shows a folder's file data set in a RecyclerView that switches between a linear list and an
 * adaptive grid, and passes clicks, long clicks, option taps and drops on to a parent implementing
 * Listener. Each value of the shared view model's dataSetState flow goes to the selection model,
 * then to FilesDataSetAdapter, then to bindEmptyStates, which picks between the list, an inline
 * empty-state row and the full ErrorLayout. Selection lives in a fragment-scoped model: item taps
 * toggle one entry, while outside changes rebind every item. Header and footer adapters are read
 * only when onViewCreated builds the ConcatAdapter, so they must be registered before that.
 */
package com.jallevo.ui.files.files

import android.content.ClipData
import android.content.ClipDescription
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.DragAndDropPermissions
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.contacts.ui.ContactLoaderViewModel
import com.jallevo.content.PCloudContentContract
import com.jallevo.contentsync.BannerLayoutStateBinder
import com.jallevo.contentsync.ContentSyncBannerController
import com.jallevo.contentsync.ContentSyncViewModel
import com.jallevo.contentsync.RecoverOnDatasetLoadNetworkError
import com.jallevo.dataset.DataSetSource.Companion.getDataSet
import com.jallevo.dataset.DataSetSource.Companion.getError
import com.jallevo.dataset.DataSetSource.Companion.getRule
import com.jallevo.dataset.DataSetSource.Companion.setRule
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.CloudEntry
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.asFolderId
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.ScreenFlagsViewModel
import com.jallevo.ui.files.FileDataSetViewModel
import com.jallevo.ui.files.NavigationViewMode
import com.jallevo.ui.files.R
import com.jallevo.ui.hasValidUris
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.ui.selection.DetailedCloudEntrySelection
import com.jallevo.ui.selection.MainThreadSelectionListener
import com.jallevo.ui.selection.addOnSelectionStateChangedListener
import com.jallevo.ui.setupContentDragAndDropHandling
import com.jallevo.ui.setupDragAndDropHighlighting
import com.jallevo.ui.startDragAndDropDelayed
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.State
import com.jallevo.utils.ViewScopedProperty
import com.jallevo.utils.applyContentInsets
import com.jallevo.utils.applyInsetsAsPadding
import com.jallevo.utils.hasView
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.base.adapter.ItemLongClickListener
import com.jallevo.widget.BannerLayout
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.GridSpanSizeLookup
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import androidx.core.view.WindowInsetsCompat

class FilesGridListFragment: Fragment(R.layout.fragment_files_grid) {

	private val imageLoader by lazy(LazyThreadSafetyMode.NONE) {
		ViewModelProvider(this, getViewModelFactory())[ImageLoaderViewModel::class.java]
	}

	private val contactLoader by lazy(LazyThreadSafetyMode.NONE) {
		ViewModelProvider(this, getViewModelFactory())[ContactLoaderViewModel::class.java]
	}

	/**
	 * Scoped to the parent fragment when there is one, so the data set is shared with it;
	 * otherwise scoped to this fragment.
	 */
	private val navigationViewModel: FileDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
		ViewModelProvider(this.parentFragment ?: this, getViewModelFactory())[FileDataSetViewModel::class.java]
	}

	private val contentSyncViewModel: ContentSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
		ViewModelProvider(this.parentFragment ?: this, getViewModelFactory())[ContentSyncViewModel::class.java]
	}

	private val fileListSelectionModel by viewModels<FileListSelectionModel>()

	/**
	 * Column count comes from a resource, and the adapter's group offset helper lets the lookup
	 * account for group rows; first access also creates filesListAdapter.
	 */
	val gridSpanSizeLookup by lazy {
		val resources = requireContext().resources
		GridSpanSizeLookup(resources.getInteger(R.integer.file_list_grid_column_count), filesListAdapter.groupOffsetHelper)
	}

	private val headerAdaptersList: MutableList<RecyclerView.Adapter<*>> = ArrayList()
	private val footerAdaptersList: MutableList<RecyclerView.Adapter<*>> = ArrayList()

	private val filesListAdapter: FilesDataSetAdapter<DetailedCloudEntry> by lazy {
		// A drop on an entry is allowed only on a modifiable folder, and only when there is in-app
		// content or the clip carries valid URIs; in-app content must be a DetailedCloudEntry with
		// the same encryption flag, so an encrypted file is refused by a plain folder. The same
		// lambda drives both filtering and highlighting, so the two always agree.
		val canDropOnEntry = { dropEntry: DetailedCloudEntry, draggedContent: Any?, clipDescription: ClipDescription? ->
			dropEntry.isFolder && dropEntry.canModify &&
					(draggedContent !== null || clipDescription.hasValidUris()) &&
					(draggedContent === null || draggedContent is DetailedCloudEntry && draggedContent.isEncrypted == dropEntry.isEncrypted)
		}
		FilesDataSetAdapter(
			contactLoaderProvider = { contactLoader },
			imageLoader = { imageLoader },
			dragContentFilter = canDropOnEntry,
			enableHighlighting = canDropOnEntry
		)
	}

	private val emptyStateAdapter by lazy {
		EmptyStateAdapter().apply {
			// Registers this adapter with the span lookup under the key "empty_state", so the
			// lookup can size its row apart from file items.
			GridSpanSizeLookup.registerHeaderManagingObserver(this, "empty_state", gridSpanSizeLookup)
		}
	}

	private val screenFlags by lazy(LazyThreadSafetyMode.NONE) {
		ViewModelProvider(this, getViewModelFactory())[ScreenFlagsViewModel::class.java]
	}

	/**
	 * Only real changes reach the adapter, which avoids redundant updates on repeated assignments.
	 */
	var itemOptionsMenuEnabled by Delegates.observable(true) { _: KProperty<*>, oldValue: Boolean, newValue: Boolean ->
		if(oldValue != newValue) {
			filesListAdapter.itemsMenuEnabled = newValue
		}
	}

	var selectableFilter: ((DetailedCloudEntry) -> Boolean)? by Delegates.observable(null) { _: KProperty<*>, oldValue: ((DetailedCloudEntry) -> Boolean)?, newValue: ((DetailedCloudEntry) -> Boolean)? ->
		if(oldValue != newValue) {
			if (newValue != null) {
				// A new filter is also applied to the current selection; the !! assumes the
				// selection holds no null entries.
				selection.filter { newValue(it!!) }
			}
			filesListAdapter.selectableFilter = newValue
		}
	}

	private val onItemClickListener = ItemClickListener { position ->
		val entry = filesListAdapter.currentDataSet!!.get(position)
		attachedListener?.onEntryClick(position, entry)
		if(selection.isEnabled) {
			// A null filter counts as allowing selection, so a tap selects an unselected permitted
			// entry and deselects a selected one.
			val selectable = selectableFilter?.invoke(entry) != false && !selection.isSelected(entry)
			// The flag makes selectionChangedListener skip its full rebind, since only this
			// position changed; finally clears it even if selection throws.
			isInnerSelection = true
			try {
				selection.setSelected(entry, selectable)
				filesListAdapter.notifyItemSelectionChanged(position)
			} finally {
				isInnerSelection = false
			}
		}
	}

	private val onItemLongClickListener = ItemLongClickListener { position ->
		val entry = filesListAdapter.currentDataSet!!.get(position)
		attachedListener?.onEntryLongClick(position, entry)
		if(selection.isEnabled) {
			val selectable = selectableFilter?.invoke(entry) != false && !selection.isSelected(entry)
			isInnerSelection = true
			try {
				selection.setSelected(entry, selectable)
				filesListAdapter.notifyItemSelectionChanged(position)
			} finally {
				isInnerSelection = false
			}

			// The data-set position is mapped through the group offset helper to a list position;
			// the drag starts only if that item's view holder is currently bound.
			val adapterPos = filesListAdapter.groupOffsetHelper.getAdapterPosition(position)
			filesListView.findViewHolderForAdapterPosition(adapterPos)?.itemView?.let {
				it.startDragAndDropDelayed(getClipData(entry), entry)
			}
		}
	}

	private val onItemMenuClickListener = ItemClickListener { position ->
		val entry = filesListAdapter.currentDataSet!!.get(position)
		attachedListener?.onEntryOptionsClick(position, entry)
	}

	/**
	 * True only while an item tap is changing the selection itself.
	 */
	private var isInnerSelection: Boolean = false
	/**
	 * Looked up from the parent chain and bound to a lifecycle range, so it may be null; every
	 * call goes through ?.
	 */
	private val attachedListener: Listener? by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
		AttachHelper.tryAnyParentAs(this, Listener::class.java)
	}

	private val selectionChangedListener = MainThreadSelectionListener {
		// Changes made outside the tap handlers rebind the selection state of all items, from 0 to
		// totalItemCount.
		if (!isInnerSelection) {
			filesListAdapter.currentDataSet?.let {
				filesListAdapter.notifyItemSelectionChanged(0, it.totalItemCount)
			}
		}

		if (!selection.isEmpty) {
			displayDragAndDropTutorial()
		}
	}

	/**
	 * Runs only until the screen flag is set. The post waits for the list to show the new
	 * selection, then targets the first selected child; with no such child it does nothing. An
	 * existing tutorial fragment is reused by tag, and commitNow ensures a new one is attached
	 * before display is called.
	 */
	private fun displayDragAndDropTutorial() {
		if (!screenFlags.get("DRAG_AND_DROP_TUTORIAL_STEP_KEY")) {
			view?.post {
				val tutorialTargetView = filesListView.children.firstOrNull { child -> child.isSelected } ?: return@post
				with(childFragmentManager) {
					var tutorialFragment = findFragmentByTag("drag_and_drop_tutorial")
					if (tutorialFragment == null) {
						tutorialFragment = DragAndDropTutorialFragment.newInstance().also { it: DragAndDropTutorialFragment ->
							beginTransaction().add(it, "drag_and_drop_tutorial").commitNow()
						}
					}
					(tutorialFragment as DragAndDropTutorialFragment).display(tutorialTargetView)
				}
			}
		}
	}

	private fun getClipData(entry: CloudEntry): ClipData? {
		// Only files get clip data: their content URI, with the file name as label and the content
		// type as the single MIME type. Folders yield null, so their drag carries only the entry
		// itself.
		return if (entry.isFile) {
			val file = entry.asFile()
			val name = file.name
			val type = file.contentType
			val uri = PCloudContentContract.buildFileContentUri(file)
			val item = ClipData.Item(uri)
			val description = ClipDescription(name, arrayOf(type))
			ClipData(description, item)
		} else null
	}

	var enabledFilter: ((DetailedCloudEntry) -> Boolean)?
		get() = filesListAdapter.enabledFilter
		set(enabledFilter) {
			filesListAdapter.enabledFilter = enabledFilter
		}

	/**
	 * The listener is attached on first access; onDestroy removes it.
	 */
	val selection: DetailedCloudEntrySelection<DetailedCloudEntry> by lazy {
		(fileListSelectionModel.selection as DetailedCloudEntrySelection<DetailedCloudEntry>)
			.apply { addOnSelectionChangedListener(selectionChangedListener) }
	}

	var viewMode: NavigationViewMode by Delegates.observable(NavigationViewMode.GRID) {
			_: KProperty<*>,
			oldValue: NavigationViewMode,
			newValue: NavigationViewMode ->
		if(oldValue != newValue) {
			updateViewMode(newValue)
		}
	}

	private val emptyState: ErrorLayout by ViewScopedProperty(
		this,
		this,
		Fragment::requireView,
		Fragment::getViewLifecycleOwnerLiveData,
		{ owner: LifecycleOwner, fragmentView: View ->
			owner.lifecycleScope
			// Fails with the resource name when the layout lacks this view.
			requireNotNull(fragmentView.findViewById<ErrorLayout>(R.id.emptyState)) {
				"No view with id ${fragmentView.resources.getResourceName(R.id.emptyState)}"
			}
		},
		{ _: ErrorLayout -> }
	)

	/**
	 * The adapter outlives the view, so it is detached from the RecyclerView when the view goes
	 * away.
	 */
	private val filesListView: RecyclerView by ViewScopedProperty(
		this,
		this,
		Fragment::requireView,
		Fragment::getViewLifecycleOwnerLiveData,
		{ owner: LifecycleOwner, fragmentView: View ->
			owner.lifecycleScope
			requireNotNull(fragmentView.findViewById<RecyclerView>(R.id.filesListView)) {
				"No view with id ${fragmentView.resources.getResourceName(R.id.filesListView)}"
			}
		},
		{ filesListView: RecyclerView ->
			filesListView.adapter = null
		}
	)

	var errorStateViewConfigurator: ((ErrorLayout, Throwable) -> Unit)? by Delegates.observable(null) { _: KProperty<*>, oldValue: ((ErrorLayout, Throwable) -> Unit)?, newValue: ((ErrorLayout, Throwable) -> Unit)? ->
		if(oldValue != newValue && this.hasView) {
			val errorStateView = emptyState
			if(newValue != null) {
				val dataSetState = navigationViewModel.dataSetState.value as? State.Error<*>
				dataSetState?.let { newValue(errorStateView, it.error) }
			}
			else {
				errorStateView.visibility = View.GONE
			}
		}
	}

	var showInlineEmptyState: Boolean  by Delegates.observable(false) { _: KProperty<*>, oldValue: Boolean, newValue: Boolean ->
		if (oldValue != newValue && !newValue) {
			emptyStateAdapter.setVisible(false)
		}
	}

	var emptyStateViewConfigurator: ((ErrorLayout, FileDataSet<out CloudEntry, out CloudEntry, FileDataSetRule>) -> Unit)? by Delegates.observable(null) { _: KProperty<*>, oldValue: ((ErrorLayout, FileDataSet<out CloudEntry, out CloudEntry, FileDataSetRule>) -> Unit)?, newValue: ((ErrorLayout, FileDataSet<out CloudEntry, out CloudEntry, FileDataSetRule>) -> Unit)? ->
		if(oldValue != newValue) {
			// Acts only once a data set is loaded; the inline adapter's configurator captures that
			// data set as it is now. The full layout shows only when inline mode is off and a
			// configurator is set.
			navigationViewModel.getDataSet()?.let { dataSet ->
				emptyStateAdapter.setEmptyStateViewConfigurator { newValue?.invoke(it, dataSet) }
				if(this.hasView) {
					val emptyStateView = emptyState
					newValue?.invoke(emptyStateView, dataSet)
					emptyStateView.visibility = if(!showInlineEmptyState && newValue != null) { View.VISIBLE } else View.GONE
				}
			}
		}
	}

	var bottomListPadding by Delegates.observable(0) { _: KProperty<*>, oldValue: Int, newValue: Int ->
		if(oldValue != newValue) {
			// Negative padding throws IllegalStateException. Without a view the value is applied
			// later in onViewCreated.
			check(newValue >= 0)
			if(hasView) {
				filesListView.apply {
					setPaddingRelative(paddingStart, paddingTop, paddingEnd, newValue)
				}
			}
		}
	}

	/**
	 * Ignored when there is no view or no saved state, so the scroll position is lost if called
	 * too early.
	 */
	fun restoreGridListState(gridListState: Parcelable?) {
		if(gridListState != null && hasView) {
			filesListView.layoutManager?.onRestoreInstanceState(gridListState)
		}
	}

	/**
	 * Returns null without a view or a layout manager.
	 */
	fun saveGridListState(): Parcelable? {
		return if(hasView) filesListView.layoutManager?.onSaveInstanceState() else null
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		filesListAdapter.viewMode = viewMode
		filesListAdapter.fileSelection = fileListSelectionModel.selection
		filesListAdapter.setOnItemClickListener(onItemClickListener)
		filesListAdapter.setOnItemLongClickListener(onItemLongClickListener)
		filesListAdapter.setOnMenuItemClickListener(onItemMenuClickListener)
		// A drop on an item counts as handled only when a listener exists and returns true.
		filesListAdapter.setContentDropListener { position, draggedContent, clipData, dragPermissions ->
			val draggedEntry = draggedContent as? DetailedCloudEntry
			val dropTarget = filesListAdapter.currentDataSet!!.get(position)
			attachedListener?.onDragContentDrop(
				draggedEntry,
				dropTarget,
				clipData,
				dragPermissions
			) == true
		}

		// Starts enabled only if selection mode is already on; a back press leaves selection mode
		// instead of leaving the screen.
		val backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this, selection.isEnabled) {
			selection.clear()
			selection.isEnabled = false
		}
		// Keeps the back callback enabled exactly while selection is active.
		selection.addOnSelectionStateChangedListener(this) { isSelectionStarted ->
			backPressedCallback.isEnabled = isSelectionStarted
		}
	}

	/**
	 * Drops the adapter's callbacks, which point back into this fragment, since the adapter itself
	 * is not destroyed with it.
	 */
	override fun onDestroy() {
		filesListAdapter.apply {
			setOnItemClickListener(null)
			setOnItemLongClickListener(null)
			setOnMenuItemClickListener(null)
			setContentDropListener(null)
		}

		selection.removeOnSelectionChangedListener(selectionChangedListener)
		filesListAdapter.fileSelection = null
		emptyStateAdapter.setEmptyStateViewConfigurator(null)
		// Setting these to null runs their observers; without a view they make no view changes.
		errorStateViewConfigurator = null
		emptyStateViewConfigurator = null
		super.onDestroy()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The empty-state row is always the first header.
		addHeaderAdapter(emptyStateAdapter)
		filesListView.apply {
			adapter = ConcatAdapter().apply {
				headerAdaptersList.forEach { adapter ->
					addAdapter(adapter)
				}
				addAdapter(filesListAdapter)
				footerAdaptersList.forEach { adapter ->
					addAdapter(adapter)
				}
			}
			// Reapplies padding set while there was no view.
			setPaddingRelative(paddingStart, paddingTop, paddingEnd, bottomListPadding)
			applyContentInsets(WindowInsetsCompat.Type.navigationBars(), applyInsetsAsPadding(this, false, false, false))
			// Empty space accepts a drop only when the data set has a target folder, the first
			// argument is null and the clip has valid URIs.
			val canDropOnEmptySpace = { dragTarget: Any?, clipDescription: ClipDescription? ->
				navigationViewModel.dataSetState.value.value?.target != null
						&& dragTarget === null && clipDescription.hasValidUris()
			}
			setupContentDragAndDropHandling(acceptContent = canDropOnEmptySpace, handler = { draggedContent, clipData, dragAndDropPermissions ->
				navigationViewModel.dataSetState.value.value?.target?.let { target ->
					val draggedEntry = draggedContent as? DetailedCloudEntry
					// Dropping an entry into the folder it already belongs to is ignored.
					val result = if(draggedEntry != null && draggedEntry.parentFolderId == target.id.asFolderId) {
						false
					} else {
						// With no listener the result is null and the drop is reported as not
						// handled.
						attachedListener?.onDragContentDrop(draggedEntry, target, clipData, dragAndDropPermissions)
					}
					result == true
				} ?: false
			})
			setupDragAndDropHighlighting(acceptContent = canDropOnEmptySpace)
			RecyclerViewVerticalAutoScroller.setupDragAutoScroll(this)
			// Sets the layout manager for the current mode; later mode changes go through
			// updateViewMode.
			updateListForViewMode(this, viewMode)
		}

		// Clearing the rule before restoring it lets the view model see two changes rather than a
		// repeat of the current rule.
		emptyState.setActionButtonClickListener {
			navigationViewModel.getRule()?.let { rule: FileDataSetRule ->
				navigationViewModel.setRule(null)
				navigationViewModel.setRule(rule)
			}
		}

		val outOfSyncBanner: BannerLayout = view.findViewById(R.id.outOfSyncBanner)
		// Bound to the view lifecycle, so the banner stops tracking state when the view is
		// destroyed.
		ContentSyncBannerController(
			viewLifecycleOwner,
			navigationViewModel.dataSetState.asLiveData(),
			contentSyncViewModel.state,
			BannerLayoutStateBinder(outOfSyncBanner)::invoke,
			RecoverOnDatasetLoadNetworkError(navigationViewModel)
		)

		val loadingIndicator: View = view.findViewById(R.id.loadingIndicator)

		// Collection runs in the view lifecycle scope and is cancelled with the view.
		viewLifecycleOwner.lifecycleScope.launch {
			navigationViewModel.dataSetState.collect { dataSetState ->
				loadingIndicator.visibility = if (dataSetState is State.Loading<*>) View.VISIBLE else View.INVISIBLE
				val fileDataSet = dataSetState.value
				// The selection model gets the new data set before the adapter does.
				fileListSelectionModel.setTargetDataSet(fileDataSet)
				// Layout stays suppressed while the adapter takes the new data set; finally turns
				// it back on even if submit throws.
				filesListView.suppressLayout(true)
				try {
					filesListAdapter.submit(fileDataSet)
				} finally {
					filesListView.suppressLayout(false)
				}
				// An error is passed only when the state is State.Error.
				bindEmptyStates(filesListView, emptyState, fileDataSet, (dataSetState as? State.Error<*>)?.error)
			}
		}
	}

	/**
	 * A loaded data set wins over an error. Empty with inline mode keeps the list visible with the
	 * inline row; empty without it shows the full layout through emptyStateViewConfigurator. With
	 * no data set, an error shows the error layout; otherwise the list is shown.
	 */
	private fun bindEmptyStates(
		listView: RecyclerView,
		emptyState: ErrorLayout,
		dataSet: FileDataSet<out CloudEntry, out CloudEntry, FileDataSetRule>? = navigationViewModel.getDataSet(),
		error: Throwable? = navigationViewModel.getError()
	) {
		if(dataSet != null) {
			if(dataSet.isEmpty()) {
				if(showInlineEmptyState) {
					emptyState.visibility = View.GONE
					emptyStateAdapter.setVisible(true)
					listView.visibility = View.VISIBLE
				} else {
					emptyState.visibility = View.VISIBLE
					emptyStateViewConfigurator?.invoke(emptyState, dataSet)
					listView.visibility = View.GONE
				}
			}
			else {
				emptyState.visibility = View.GONE
				emptyStateAdapter.setVisible(false)
				listView.visibility = View.VISIBLE
			}
		} else if(error != null) {
			emptyState.visibility = View.VISIBLE
			errorStateViewConfigurator?.invoke(emptyState, error)
			listView.visibility = View.GONE
		}
		else {
			emptyState.visibility = View.GONE
			listView.visibility = View.VISIBLE
		}
	}

	private fun updateListForViewMode(listView: RecyclerView, viewMode: NavigationViewMode) {
		removeItemDecorations(listView)
		val context = listView.context
		// Old decorations are removed first, because each mode sets up its own layout manager from
		// scratch.
		val layoutManager = when (viewMode) {
			NavigationViewMode.LIST -> LinearLayoutManager(context, RecyclerView.VERTICAL, false)
			NavigationViewMode.GRID -> AdaptiveGridLayoutManager(context, gridSpanSizeLookup, ::spanCountForWidth)
		}
		listView.layoutManager = layoutManager
	}

	private fun spanCountForWidth(widthPx: Int): Int {
		val currentConfiguration = requireContext().resources.configuration

		// Converts pixels to dp with densityDpi / 160; for example 1080 px at 420 dpi gives 1080 /
		// 2.625 = 411.4, rounded to 411 dp.
		val screenWidthDp = (widthPx / (currentConfiguration.densityDpi / 160f)).roundToInt()
		// Reads the column count resource for a configuration with the list's own width instead of
		// the screen's, so width-qualified values follow the list; both width and count are kept
		// at 1 or more.
		val configuration = Configuration(currentConfiguration).apply {
			this.screenWidthDp = screenWidthDp.coerceAtLeast(1)
		}
		return requireContext().createConfigurationContext(configuration)
			.resources
			.getInteger(R.integer.file_list_grid_column_count)
			.coerceAtLeast(1)
	}

	private fun removeItemDecorations(listView: RecyclerView) {
		// Removing index 0 until the count reaches zero clears every decoration.
		while (listView.itemDecorationCount > 0) {
			listView.removeItemDecorationAt(0)
		}
	}

	private fun updateViewMode(viewMode: NavigationViewMode) {
		// The adapter always learns the mode; the layout manager changes only when a view exists.
		filesListAdapter.viewMode = viewMode
		if(hasView) {
			updateListForViewMode(filesListView, viewMode)
		}
	}

	/**
	 * Lists allow duplicates, and changes only affect the next ConcatAdapter built in
	 * onViewCreated.
	 */
	fun addFooterAdapter(adapter: RecyclerView.Adapter<*>): Boolean {
		return footerAdaptersList.add(adapter)
	}

	fun addHeaderAdapter(adapter: RecyclerView.Adapter<*>): Boolean {
		return headerAdaptersList.add(adapter)

	}

	/**
	 * Removes the first matching adapter and returns false if none was registered.
	 */
	fun removeFooterAdapter(adapter: RecyclerView.Adapter<*>): Boolean {
		return footerAdaptersList.remove(adapter)
	}

	fun removeHeaderAdapter(adapter: RecyclerView.Adapter<*>): Boolean {
		return headerAdaptersList.remove(adapter)
	}

	/**
	 * Implemented by a parent found through AttachHelper; each callback receives positions in the
	 * data set.
	 */
	interface Listener {

		fun onEntryClick(position: Int, entry: DetailedCloudEntry)

		fun onEntryLongClick(position: Int, entry: DetailedCloudEntry)

		fun onEntryOptionsClick(position: Int, entry: DetailedCloudEntry)

		/**
		 * Returns true when the drop was handled; draggedEntry is null when the dragged content is
		 * not a DetailedCloudEntry.
		 */
		fun onDragContentDrop(
			draggedEntry: DetailedCloudEntry?,
			dropEntry: DetailedCloudEntry,
			clipData: ClipData?,
			dragAndDropPermissions: DragAndDropPermissions?
		): Boolean

	}
}
