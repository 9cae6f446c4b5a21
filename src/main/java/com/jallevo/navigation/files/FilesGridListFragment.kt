/*
 * Shows folder entries from a shared data-set view model in a RecyclerView that switches between a
 * vertical list and a sectioned grid, with a loading indicator, an empty/error layout and a sync
 * banner. Each dataSetState emission is collected while the view lives and goes first to the
 * selection model, then to the adapter, then to bindEmptyStates. Adapter clicks go to an optional
 * parent Listener and then toggle entries in the selection kept by FileListSelectionModel. The
 * selection listener refreshes every item unless isInnerSelection shows the change came from this
 * list's own click. The public observable properties act only on real changes and touch views only
 * while a view exists; otherwise the view picks them up in onViewCreated or bindEmptyStates.
 */
package com.jallevo.navigation.files

import com.jallevo.widget.BannerLayout
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.R
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.base.adapter.ItemLongClickListener
import com.jallevo.ui.selection.DetailedCloudEntrySelection
import com.jallevo.ui.selection.MainThreadSelectionListener
import com.jallevo.contacts.ContactLoader
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.IndexBasedDataHolder
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.graph.Injectable
import com.jallevo.graph.viewModelFactory
import com.jallevo.media.ui.gallery.GroupsSpanSizeLookup
import com.jallevo.media.ui.widgets.SectionedGridSpaceDecoration
import com.jallevo.navigation.BannerLayoutStateBinder
import com.jallevo.navigation.ContentSyncBannerController
import com.jallevo.navigation.RecoverOnDatasetLoadNetworkError
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentViewScopedProperty
import com.jallevo.utils.State
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.ErrorLayout
import javax.inject.Inject
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import javax.inject.Provider

/**
 * The adapter reads the two injected providers when it is first built, so nothing may touch
 * filesListAdapter before injection has filled these lateinit fields.
 */
class FilesGridListFragment : Fragment(), Injectable {

    @Inject
    lateinit var contactLoaderProvider: Provider<ContactLoader>

    @Inject
    lateinit var imageLoaderProvider: Provider<ImageLoader>

    /**
     * Positions are adapter positions, and the parent hears about a click before this fragment
     * changes the selection; when attachedListener is null, clicks only drive selection.
     */
    interface Listener {
        fun onEntryClick(position: Int)

        fun onEntryLongClick(position: Int)

        fun onEntryOptionsClick(position: Int)
    }

    // Set when the selection change comes from a click in this list, which already refreshed its item
    private var isInnerSelection = false

    // Shared with the grandparent fragment (or the activity), or owned by this fragment when it has no parent
    private val navigationViewModel: FileDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Example chain: inside a child of a fragment, the outer fragment's store; inside a
        // fragment placed directly in the activity, the activity's store; added directly to the
        // activity, this fragment's own store.
        val owner: ViewModelStoreOwner = parentFragment?.let { it.parentFragment ?: requireActivity() } ?: this
        ViewModelProvider(owner, viewModelFactory).get(FileDataSetViewModel::class.java)
    }

    private val contentSyncViewModel: ContentSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped one level closer than navigationViewModel: the direct parent, or the activity
        // when there is no parent; requireActivity throws if this runs before attach.
        val owner: ViewModelStoreOwner = parentFragment ?: requireActivity()
        ViewModelProvider(owner, viewModelFactory).get(ContentSyncViewModel::class.java)
    }

    /**
     * Owned by this fragment alone, so the selection outlives view recreation but is never shared
     * with siblings.
     */
    private val fileListSelectionModel: FileListSelectionModel by viewModels()

    /**
     * Created once per fragment instance and kept across view recreation; onCreate wires it, and
     * the viewMode and filter setters may reach it too.
     */
    private val filesListAdapter: FilesDataSetAdapter<DetailedCloudEntry> by lazy {
        FilesDataSetAdapter(
            contactLoaderProvider,
            imageLoaderProvider,
        )
    }

    /**
     * These listeners are kept as fields so onCreate and onDestroy attach and detach the same
     * instances.
     */
    private val onItemClickListener = ItemClickListener { position ->
        onItemClick(position)
    }

    private val onItemLongClickListener = ItemLongClickListener { position ->
        onItemLongClick(position)
    }

    private val onItemMenuClickListener = ItemClickListener { position ->
        onItemMenuClick(position)
    }

    /**
     * Nullable by design, so every call site uses a safe call.
     */
    private val attachedListener: Listener? by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        AttachHelper.tryParentAs(this@FilesGridListFragment, Listener::class.java)
    }

    private val selectionChangedListener = MainThreadSelectionListener {
        onSelectionChanged()
    }

    /**
     * Assigning the current mode is a no-op because beforeChange rejects equal values; a real
     * change goes to updateViewMode.
     */
    var viewMode: NavigationViewMode by object : ObservableProperty<NavigationViewMode>(NavigationViewMode.GRID) {
        override fun beforeChange(
            property: KProperty<*>,
            oldValue: NavigationViewMode,
            newValue: NavigationViewMode
        ): Boolean = oldValue != newValue

        override fun afterChange(property: KProperty<*>, oldValue: NavigationViewMode, newValue: NavigationViewMode) {
            updateViewMode(newValue)
        }
    }

    /**
     * The listener is attached only when this lazy is first read, by a click handler, the
     * selectableFilter setter or onDestroy. onCreate hands the same cloudEntrySelection to the
     * adapter without reading this property.
     */
    val selection: DetailedCloudEntrySelection<DetailedCloudEntry> by lazy {
        fileListSelectionModel.cloudEntrySelection.apply {
            addOnSelectionChangedListener(selectionChangedListener)
        }
    }

    /**
     * Only a change reaches the adapter, and the default of true is never pushed to it from here.
     */
    var itemOptionsMenuEnabled: Boolean by object : ObservableProperty<Boolean>(true) {
        override fun beforeChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean): Boolean =
            oldValue != newValue

        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            filesListAdapter.setItemsMenuEnabled(newValue)
        }
    }

    /**
     * Lambdas compare by reference, so a new lambda with the same body still counts as a change.
     */
    var selectableFilter: ((DetailedCloudEntry) -> Boolean)? by object :
        ObservableProperty<((DetailedCloudEntry) -> Boolean)?>(null) {
        override fun beforeChange(
            property: KProperty<*>,
            oldValue: ((DetailedCloudEntry) -> Boolean)?,
            newValue: ((DetailedCloudEntry) -> Boolean)?
        ): Boolean = oldValue != newValue

        override fun afterChange(
            property: KProperty<*>,
            oldValue: ((DetailedCloudEntry) -> Boolean)?,
            newValue: ((DetailedCloudEntry) -> Boolean)?
        ) {
            // A new non-null filter is first passed to selection.filter and then to the adapter.
            // Setting null only clears the adapter's filter and leaves the selection as it is.
            newValue?.let {
                selection.filter { item ->
                    it(item)
                }
            }
            filesListAdapter.setSelectableFilter(newValue)
        }
    }

    private val emptyState: ErrorLayout by object : FragmentViewScopedProperty<ErrorLayout>(this) {
        override fun findView(host: Fragment, rootView: View): ErrorLayout {
            // requireNotNull fails with the resource name when the inflated layout lacks this id.
            return requireNotNull(rootView.findViewById<ErrorLayout>(R.id.emptyState)) {
                "No view with id " + rootView.resources.getResourceName(R.id.emptyState)
            }
        }
    }

    private val filesListView: RecyclerView by object : FragmentViewScopedProperty<RecyclerView>(this) {
        override fun findView(host: Fragment, rootView: View): RecyclerView {
            return requireNotNull(rootView.findViewById<RecyclerView>(R.id.filesListView)) {
                "No view with id " + rootView.resources.getResourceName(R.id.filesListView)
            }
        }
    }

    var errorStateViewConfigurator: ((ErrorLayout, Throwable) -> Unit)? by object :
        ObservableProperty<((ErrorLayout, Throwable) -> Unit)?>(null) {
        override fun beforeChange(
            property: KProperty<*>,
            oldValue: ((ErrorLayout, Throwable) -> Unit)?,
            newValue: ((ErrorLayout, Throwable) -> Unit)?
        ): Boolean = oldValue != newValue

        // Without a view the value is only stored for bindEmptyStates. With a view, a new
        // configurator is applied at once only if the current state is State.Error, and clearing
        // it hides the layout whatever the state.
        override fun afterChange(
            property: KProperty<*>,
            oldValue: ((ErrorLayout, Throwable) -> Unit)?,
            newValue: ((ErrorLayout, Throwable) -> Unit)?
        ) {
            if (view != null) {
                val emptyStateView = emptyState
                if (newValue != null) {
                    val state = navigationViewModel.dataSetState.value
                    if (state is State.Error<*>) {
                        newValue(emptyStateView, state.error)
                    }
                } else {
                    emptyStateView.visibility = View.GONE
                }
            }
        }
    }

    var emptyStateViewConfigurator: ((ErrorLayout) -> Unit)? by object :
        ObservableProperty<((ErrorLayout) -> Unit)?>(null) {
        override fun beforeChange(
            property: KProperty<*>,
            oldValue: ((ErrorLayout) -> Unit)?,
            newValue: ((ErrorLayout) -> Unit)?
        ): Boolean = oldValue != newValue

        // Same pattern as the error configurator: with a view, a new configurator runs at once
        // only when a data set exists and is empty, and null hides the layout.
        override fun afterChange(
            property: KProperty<*>,
            oldValue: ((ErrorLayout) -> Unit)?,
            newValue: ((ErrorLayout) -> Unit)?
        ) {
            if (view != null) {
                val emptyStateView = emptyState
                if (newValue != null) {
                    val dataSet = DataSetSource.getDataSet(navigationViewModel) as FileDataSet<*, *, *>?
                    if (dataSet != null && dataSet.isEmpty) {
                        newValue(emptyStateView)
                    }
                } else {
                    emptyStateView.visibility = View.GONE
                }
            }
        }
    }

    var bottomListPadding: Int by object : ObservableProperty<Int>(0) {
        override fun beforeChange(property: KProperty<*>, oldValue: Int, newValue: Int): Boolean =
            oldValue != newValue

        // afterChange runs after the value is stored, so check rejects a negative value by
        // throwing while it stays stored. Without a view, onViewCreated applies the stored
        // padding.
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            check(newValue >= 0)
            if (view != null) {
                val files = filesListView
                files.setPaddingRelative(
                    files.paddingStart,
                    files.paddingTop,
                    files.paddingEnd,
                    newValue
                )
            }
        }
    }

    /**
     * The defaults read the view model's current values, and the collector passes explicit ones. A
     * data set wins over an error. For example, an empty set plus an error shows the empty
     * configurator, a non-empty set hides the layout, no set with an error shows the error
     * configurator, and neither hides it.
     */
    private fun bindEmptyStates(
        emptyState: ErrorLayout,
        state: IndexBasedDataHolder<*>? = DataSetSource.getDataSet(navigationViewModel),
        error: Throwable? = DataSetSource.getError(navigationViewModel)
    ) {
        if (state != null) {
            emptyState.visibility = if (state.isEmpty) View.VISIBLE else View.GONE
            if (state.isEmpty) {
                emptyStateViewConfigurator?.invoke(emptyState)
            }
        } else if (error != null) {
            emptyState.visibility = View.VISIBLE
            errorStateViewConfigurator?.invoke(emptyState, error)
        } else {
            emptyState.visibility = View.GONE
        }
    }

    private fun onItemClick(position: Int) {
        attachedListener?.onEntryClick(position)
        handleSelection(position)
    }

    private fun onItemLongClick(position: Int) {
        attachedListener?.onEntryLongClick(position)
        handleSelection(position)
    }

    /**
     * With selection enabled, the whole selection is replaced by the single entry at position. The
     * !! assumes the adapter holds a submitted data set when a click arrives.
     */
    private fun onItemMenuClick(position: Int) {
        attachedListener?.onEntryOptionsClick(position)
        if (selection.isEnabled) {
            val entry = this@FilesGridListFragment.filesListAdapter.currentDataSet!!.get(position)
                    as DetailedCloudEntry
            isInnerSelection = true
            this@FilesGridListFragment.selection.apply {
                clear()
                setSelected(entry, true)
            }
        }
    }

    private fun handleSelection(position: Int) {
        if (selection.isEnabled) {
            val entry = this@FilesGridListFragment.filesListAdapter.currentDataSet!!.get(position)
                    as DetailedCloudEntry
            // With no filter, or a filter returning true, the click toggles the entry. If the
            // filter returns false, selected is false, so clicking an unselectable entry that is
            // selected deselects it.
            val selected = if (selectableFilter == null || selectableFilter?.invoke(entry) == true) !selection.isSelected(entry) else false
            // Set before setSelected so onSelectionChanged skips the full refresh, since the next
            // line refreshes only this position.
            isInnerSelection = true
            selection.setSelected(entry, selected)
            this@FilesGridListFragment.filesListAdapter.notifyItemSelectionChanged(position)
        }
    }


    /**
     * isInnerSelection is cleared by the first callback that sees it. Any other change refreshes
     * selection state for positions 0 until totalItemCount, and nothing is refreshed while the
     * adapter has no data set.
     */
    private fun onSelectionChanged() {
        if (!isInnerSelection) {
            filesListAdapter.currentDataSet?.run {
                filesListAdapter.notifyItemSelectionChanged(0, totalItemCount)
            }
        } else {
            isInnerSelection = false
        }
    }

    private fun onEmptyActionClick() {
        // Setting null and then the same rule makes a fresh assignment of the current rule; with
        // no rule set, nothing happens.
        DataSetSource.getRule<FileDataSetRule>(navigationViewModel)?.run {
            DataSetSource.setRule(navigationViewModel, null)
            DataSetSource.setRule<FileDataSetRule>(navigationViewModel, this)
        }
    }

    private fun removeItemDecorations(listView: RecyclerView) {
        // Always removes index 0, because the remaining decorations shift down after each removal.
        while (listView.itemDecorationCount > 0) {
            listView.removeItemDecorationAt(0)
        }
    }

    private fun updateListForViewMode(listView: RecyclerView, viewMode: NavigationViewMode) {
        // Clearing first keeps grid spacing from stacking on repeated switches and leaves list
        // mode with no decorations.
        removeItemDecorations(listView)
        val layoutManager = when (viewMode) {
            NavigationViewMode.LIST -> {
                LinearLayoutManager(listView.context, LinearLayoutManager.VERTICAL, false)
            }

            NavigationViewMode.GRID -> {
                val spanCount = requireContext().resources.getInteger(R.integer.file_list_grid_column_count)
                val gridLayoutManager = GridLayoutManager(listView.context, spanCount)
                // The same lookup goes to both the layout manager and the spacing decoration, so
                // spacing follows the spans each item takes.
                gridLayoutManager.spanSizeLookup = GroupsSpanSizeLookup(spanCount,
                    filesListAdapter.groupOffsetHelper)
                listView.addItemDecoration(SectionedGridSpaceDecoration.create()
                    .setInnerSpace(listView.context, R.dimen.photos_grid_inner_spacing)
                    .setSpanCount(spanCount)
                    .setSpanSizeLookup(gridLayoutManager.spanSizeLookup)
                    .create())
                gridLayoutManager
            }
        }
        listView.layoutManager = layoutManager
    }

    /**
     * The adapter is updated even without a view; onViewCreated sets up the list for the stored
     * mode later.
     */
    fun updateViewMode(viewMode: NavigationViewMode) {
        filesListAdapter.setViewMode(viewMode)
        if (view != null) {
            updateListForViewMode(filesListView, viewMode)
        }
    }

    /**
     * A plain pass-through to the adapter with no change check and no selection update, unlike
     * selectableFilter.
     */
    fun getEnabledFilter(): ((DetailedCloudEntry) -> Boolean)? {
        return filesListAdapter.enabledFilter
    }

    fun setEnabledFilter(filter: ((DetailedCloudEntry) -> Boolean)?) {
        filesListAdapter.enabledFilter = filter
    }

    /**
     * Wiring happens once per fragment instance, not per view, because the adapter outlives view
     * recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filesListAdapter.setViewMode(viewMode)
        filesListAdapter.setFileSelection(fileListSelectionModel.cloudEntrySelection)
        filesListAdapter.setOnItemClickListener(onItemClickListener)
        filesListAdapter.setOnItemLongClickListener(onItemLongClickListener)
        filesListAdapter.setOnMenuItemClickListener(onItemMenuClickListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_files_grid, container, false)
    }

    /**
     * Views are gone by this point in the Fragment lifecycle, so clearing the configurators runs
     * their afterChange without touching views and only drops the stored lambdas.
     */
    override fun onDestroy() {
        filesListAdapter.setOnItemClickListener(null)
        filesListAdapter.setOnItemLongClickListener(null)
        filesListAdapter.setOnMenuItemClickListener(null)
        selection.removeOnSelectionChangedListener(selectionChangedListener)
        filesListAdapter.setFileSelection(null)
        errorStateViewConfigurator = null
        emptyStateViewConfigurator = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loadingIndicator = view.findViewById<View>(R.id.loadingIndicator)
        filesListView.run {
            adapter = filesListAdapter
            // Applies a bottomListPadding set while there was no view.
            setPaddingRelative(paddingStart, paddingTop, paddingEnd, bottomListPadding)
            ViewUtils.applyContentInsetsAsPadding(this) {
                // Only the bottom system-bar inset is used, and it is read ignoring visibility, so
                // the padding does not jump when the bars hide.
                it.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).run {
                    Insets.of(0, 0, 0, bottom)
                }
            }
            updateListForViewMode(this, viewMode)
        }
        emptyState.setActionButtonClickListener { onEmptyActionClick() }
        val outOfSyncBanner = view.findViewById<BannerLayout>(R.id.outOfSyncBanner)
        // The controller is not kept in a field; it is given the view lifecycle owner and the two
        // view models' states.
        ContentSyncBannerController(
            lifecycleOwner = viewLifecycleOwner,
            dataSetState = navigationViewModel.dataSetState.asLiveData(),
            syncState = contentSyncViewModel.state,
            bannerLayoutBinder = BannerLayoutStateBinder(outOfSyncBanner),
            errorRecoveryStrategy = RecoverOnDatasetLoadNetworkError(navigationViewModel)
        )
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            navigationViewModel.dataSetState.collect { state ->
                loadingIndicator.visibility = if (state is State.Loading) View.VISIBLE else View.INVISIBLE
                // The selection model is retargeted before the adapter sees the new set. The value
                // may be null, and bindEmptyStates then falls back to the error.
                val dataSet = state.value.also {
                    fileListSelectionModel.setTargetDataSet(it)
                }
                // Layout passes are suppressed while the adapter swaps data sets and allowed again
                // right after.
                filesListView.suppressLayout(true)
                filesListAdapter.submit(dataSet)
                filesListView.suppressLayout(false)
                val error = (state as? State.Error<*>)?.error
                bindEmptyStates(emptyState, dataSet, error)
            }
        }
    }

    /**
     * A null state or a missing view does nothing. The !! relies on onViewCreated having set a
     * layout manager through updateListForViewMode.
     */
    fun restoreGridListState(state: Parcelable?) {
        if (view != null) {
            state?.let {
                filesListView.layoutManager!!.onRestoreInstanceState(it)
            }
        }
    }

    /**
     * Returns null when there is no view; otherwise it returns whatever the current list or grid
     * layout manager saves.
     */
    fun saveGridListState(): Parcelable? {
        return if (view != null) {
            filesListView.layoutManager!!.onSaveInstanceState()
        } else null
    }
}
