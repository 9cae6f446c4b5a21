/*
 * Shows the user's file requests in a list where a tap opens the request's folder, a long press
 * starts multi-selection and a row menu opens per-item actions. Assigning a rule to the dataset
 * view model is how the screen asks for data, and its `dataSetState` flow drives the list,
 * loading, error and empty views. Selection lives in `SelectionViewModel`. The click handlers
 * refresh only the row they change, and raise `isInnerSelection` so the selection listener does
 * not also redraw every row. Listeners are attached in `onCreate` and removed in `onDestroy`,
 * while view-bound adapters are detached when the view lifecycle scope completes.
 */
package com.jallevo.ui.filerequests

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.contentsync.BannerLayoutStateBinder
import com.jallevo.contentsync.ContentSyncBannerController
import com.jallevo.contentsync.ContentSyncViewModel
import com.jallevo.contentsync.RecoverOnDatasetLoadNetworkError
import com.jallevo.dataset.DataSetSource.Companion.dataSet
import com.jallevo.dataset.DataSetSource.Companion.rule
import com.jallevo.dataset.FileRequestDataSetRule
import com.jallevo.dataset.RequestsOrderBy
import com.jallevo.dataset.SortOptions
import com.jallevo.graph.getViewModelFactory
import com.jallevo.links.model.FileRequest
import com.jallevo.statusbar.CommonNotifications
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.ui.LinkNavigationSettingsViewModel
import com.jallevo.ui.SortOptionsView
import com.jallevo.ui.StatusBarNotifierViewModel
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.menuactions.SelectionMenuFragment
import com.jallevo.ui.selection.Selection
import com.jallevo.ui.selection.SelectionViewModel
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.State
import com.jallevo.utils.applyContentInsets
import com.jallevo.utils.bindTo
import com.jallevo.utils.invokeOnCompletion
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.view.GeneralErrorLayoutView
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.base.adapter.ItemLongClickListener
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.widget.BannerLayout
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.NoInternetErrorLayoutView
import com.jallevo.navigation.OnBackPressedListener
import com.jallevo.widget.setErrorDrawableTintList
import com.jallevo.ui.links.R
import kotlinx.coroutines.launch
import androidx.core.view.WindowInsetsCompat

@Screen("File Requests")
class FileRequestsFragment : ToolbarFragment(
    R.layout.fragment_list_file_requests,
    R.id.toolbar,
    0,
    true
),
    OnBackPressedListener {

    companion object {
        @JvmStatic
        fun newInstance(): FileRequestsFragment {
            return FileRequestsFragment()
        }
    }

    /**
     * Raised just before this fragment changes the selection itself, and lowered by
     * `selectionChangedListener` on the next change event, which then skips its full-list refresh.
     */
    private var isInnerSelection = false
    private val statusBarNotifier by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(StatusBarNotifierViewModel::class.java)
    }
    private val navigationSettings by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(LinkNavigationSettingsViewModel::class.java)
    }
    private val fileRequestDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(FileRequestsDataSetViewModel::class.java)
    }
    /**
     * Unlike the other view models, this one uses the default `viewModels()` factory rather than
     * `getViewModelFactory()`.
     */
    private val selectionViewModel: SelectionViewModel<FileRequest> by viewModels()
    private val contentSyncViewModel: ContentSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(ContentSyncViewModel::class.java)
    }
    private val fileRequestsAdapter by lazy { FileRequestsDataSetAdapter() }
    /**
     * Changes that did not come from this fragment's row handlers (for example `clear()` on back
     * press) redraw the selection state of rows 0 until `totalItemCount`. Nothing is redrawn
     * before the adapter has a dataset. Internal changes only consume the flag, because their
     * handler already notified its own row.
     */
    private val selectionChangedListener = Selection.OnSelectionChangedListener {
        if (!isInnerSelection) {
            fileRequestsAdapter.currentDataSet
                ?.let {
                    fileRequestsAdapter.notifyItemSelectionChanged(0, it.totalItemCount)
                }
        } else {
            isInnerSelection = false
        }
    }
    /**
     * The listener is registered on first access, which happens in `onCreate` through
     * `selectionActionsFragment.actionContext = selection`, and stays until `onDestroy` removes
     * it.
     */
    private val selection by lazy {
        selectionViewModel
            .selection
            .apply {
                addOnSelectionChangedListener(selectionChangedListener)
            }
    }
    /**
     * Outside selection mode, a tap opens the request's folder. Inside it, the tap toggles that
     * request. The first branch does not change `isEnabled`, so exactly one branch runs per tap.
     */
    private val onItemClickListener = ItemClickListener { position ->
        if (!selection.isEnabled) {
            val request = fileRequestDataSetViewModel.dataSet!![position]
            startActivity(
                FileNavigationContract.createIntent(
                    requireContext(),
                    FileNavigationContract.Request.OpenFolder(
                        request.metadata.folderId
                    )
                )
            )
        }
        if (selection.isEnabled) {
            val request = fileRequestsAdapter.currentDataSet!![position] as FileRequest
            val isSelected = !selection.isSelected(request)
            isInnerSelection = true
            selection.setSelected(request, isSelected)
            fileRequestsAdapter.notifyItemSelectionChanged(position)
        }
    }
    /**
     * Enables selection mode if needed, then always toggles the pressed item. A first long press
     * on an unselected row turns the mode on and selects it. A long press on a selected row
     * deselects it, and the mode stays on.
     */
    private val onItemLongClickListener = ItemLongClickListener { position ->
        if (!selection.isEnabled) {
            selection.isEnabled = true
        }
        if (selection.isEnabled) {
            val request = fileRequestsAdapter.currentDataSet!![position] as FileRequest
            val isSelected = !selection.isSelected(request)
            isInnerSelection = true
            selection.setSelected(request, isSelected)
            fileRequestsAdapter.notifyItemSelectionChanged(position)
        }
    }

    /**
     * Opens the actions menu for the tapped request. In selection mode, the selection is also
     * reduced to just this request, so the selection actions and the menu refer to the same item.
     */
    private val onItemMenuClickListener = ItemClickListener { position ->
        val request = fileRequestDataSetViewModel.dataSet!![position]
        actionsFragment.showActionsMenu(request)
        if (selection.isEnabled) {
            isInnerSelection = true
            with(selection) {
                clear()
                setSelected(request, true)
            }
        }
    }

    /**
     * Reuses the child fragment already registered under this tag (for example after the fragment
     * manager restores children), otherwise adds a new one without a container.
     */
    private val actionsFragment: FileRequestsMenuActionsFragment by lifecycleBoundLazy(
        DEFAULT_LIFECYCLE_RANGE
    ) {
        childFragmentManager.findFragmentByTag("entry_actions_controller") as FileRequestsMenuActionsFragment?
            ?: FileRequestsMenuActionsFragment()
                .also {
                    childFragmentManager
                        .beginTransaction()
                        .add(it, "entry_actions_controller")
                        .commit()
                }
    }

    /**
     * Looks for an existing fragment in the `bottomMenu` container with this tag, otherwise puts a
     * new one there with `replace`. A found fragment of another type would make the cast throw
     * `ClassCastException`.
     */
    private val selectionActionsFragment: SelectionMenuFragment<Selection<FileRequest>> by lifecycleBoundLazy(
        DEFAULT_LIFECYCLE_RANGE
    ) {
        val containerId = R.id.bottomMenu
        (childFragmentManager.fragments.firstOrNull {
            it.id == containerId && it.tag == "selection_actions_controller"
        } ?: FileRequestsSelectionActionsFragment()
            .also {
                childFragmentManager
                    .beginTransaction()
                    .replace(containerId, it, "selection_actions_controller")
                    .commit()
            }) as FileRequestsSelectionActionsFragment
    }

    /**
     * Consumes back only when something is selected, clearing the selection and leaving selection
     * mode. If selection mode is on but nothing is selected, false is returned and back goes on to
     * the host.
     */
    override fun onBackPressed(): Boolean {
        if (!selection.isEmpty) {
            selection.clear()
            selection.isEnabled = false
            return true
        }
        return false
    }

    /**
     * Wires the fragment-lived adapter to the shared selection and click handlers before any view
     * exists, so a recreated view reuses the same adapter state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fileRequestsAdapter.setRequestsSelection(selectionViewModel.selection)
        fileRequestsAdapter.setOnItemClickListener(onItemClickListener)
        fileRequestsAdapter.setOnItemLongClickListener(onItemLongClickListener)
        fileRequestsAdapter.setOnMenuItemClickListener(onItemMenuClickListener)
        selectionActionsFragment.actionContext = selection
    }

    /**
     * Undoes everything `onCreate` attached, in reverse, so the selection and adapter no longer
     * point back at this fragment's listeners.
     */
    override fun onDestroy() {
        fileRequestsAdapter.setOnItemClickListener(null)
        fileRequestsAdapter.setOnItemLongClickListener(null)
        fileRequestsAdapter.setOnMenuItemClickListener(null)
        selection.removeOnSelectionChangedListener(selectionChangedListener)
        fileRequestsAdapter.setRequestsSelection(null)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible, so share notifications are cleared on every
        // return to it.
        statusBarNotifier.removeAllNotifications(CommonNotifications.ID_SHARE_NOTIFICATIONS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val requestsListView: RecyclerView = view.findViewById(R.id.requestsListView)
        val navigationControls: View = view.findViewById(R.id.navigationControls)
        val sortOptionsView: SortOptionsView = view.findViewById(R.id.sortOptionsView)
        val outOfSyncBanner: BannerLayout = view.findViewById(R.id.outOfSyncBanner)
        val loadingIndicator: View = view.findViewById(R.id.loadingIndicator)
        val emptyState: ErrorLayout = view.findViewById(R.id.emptyState)

        // A rule is built only when the view model has none. After view or configuration
        // recreation, the existing rule, including a sort the user changed, is kept. The first
        // sort comes from the saved navigation settings.
        if (fileRequestDataSetViewModel.rule == null) {
            fileRequestDataSetViewModel.rule = FileRequestDataSetRule
                .create()
                .apply { sortOptions = navigationSettings.fileRequestSortOptions }
                .build()
        }

        requestsListView.adapter = fileRequestsAdapter
        requestsListView.layoutManager = LinearLayoutManager(requireContext())
        requestsListView.applyContentInsets(WindowInsetsCompat.Type.navigationBars())
        sortOptionsView.menuAdapter = sortMenuAdapter

        // Bound to the view lifecycle. It is fed both the dataset state and the content sync
        // state, with a recovery hook that acts on the dataset view model after a network load
        // error.
        ContentSyncBannerController(
            viewLifecycleOwner,
            fileRequestDataSetViewModel.dataSetState.asLiveData(),
            contentSyncViewModel.state,
            BannerLayoutStateBinder(outOfSyncBanner),
            RecoverOnDatasetLoadNetworkError(fileRequestDataSetViewModel)
        )
        observeRequestsDataSetState(
            requestsListView,
            navigationControls,
            loadingIndicator,
            emptyState
        )
        // When the view lifecycle scope ends, the adapters are detached so the fragment-lived
        // `fileRequestsAdapter` and `sortMenuAdapter` stop holding the destroyed views.
        viewLifecycleOwner.lifecycleScope.invokeOnCompletion {
            requestsListView.adapter = null
            requestsListView.layoutManager = null
            sortOptionsView.menuAdapter = null
        }
    }

    private fun observeRequestsDataSetState(
        requestsListView: RecyclerView,
        navigationControls: View,
        loadingIndicator: View,
        emptyState: ErrorLayout
    ) {
        // Binds a no-internet view, whose retry reloads the dataset, and a general error view to
        // the same `emptyState` layout.
        val errorBinder = ErrorViewBinder.of(
            DefaultErrorAdapter<ErrorDisplayView>()
                .bindTo(
                    NoInternetErrorLayoutView(emptyState) {
                        // FORCE resync on dataset
                        fileRequestDataSetViewModel.rule?.let {
                            // Assigning the same rule directly may not count as a change. Going
                            // through null first makes the reassignment act as a forced reload, as
                            // the comment above says.
                            fileRequestDataSetViewModel.rule = null
                            fileRequestDataSetViewModel.rule = it
                        }
                    },
                    GeneralErrorLayoutView(emptyState)
                )
        )
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // restarts with the new views on recreation.
        viewLifecycleOwner.lifecycleScope.launch {
            fileRequestDataSetViewModel.dataSetState.collect {
                // Only `Loading` shows the spinner, and only `Error` hides the list and navigation
                // controls behind `emptyState`. For `Loaded`, `setEmptyState` below decides
                // `emptyState` again. A loaded dataset with zero entries keeps the list visible
                // and shows the upload-link placeholder.
                loadingIndicator.isVisible = it is State.Loading
                emptyState.isVisible = it is State.Error
                val hideList = it is State.Error
                requestsListView.isVisible = !hideList
                navigationControls.isVisible = !hideList

                when (it) {
                    is State.Loaded -> {
                        // Points the selection at the newly loaded dataset, then syncs the sort
                        // menu with the rule's options. The cast assumes the rule is a
                        // `FileRequestDataSetRule`.
                        selectionViewModel.setTargetDataSet(it.value)
                        setEmptyState(emptyState, it.value.entries().isNotEmpty())
                        sortMenuAdapter.setSortOptions(
                            it.value.rule.let { rule -> rule as FileRequestDataSetRule }.sortOptions
                        )
                    }
                    is State.Error -> {
                        errorBinder.bindError(it.error)
                    }
                    else -> Unit
                }

                // Runs for every emitted state, not only `Loaded`, passing that state's value to
                // the adapter.
                fileRequestsAdapter.submit(it.value)
            }
        }
    }

    /**
     * Created during construction, before any view exists. It is attached to the `SortOptionsView`
     * in `onViewCreated` and detached when the view scope ends.
     */
    private val sortMenuAdapter =
        FileRequestSortOptionsAdapter()
            .apply {
                addOnSortOptionsChangedListener(object :
                    SortOptionsView.MenuAdapter.OnSortOptionChangedListener<SortOptions<RequestsOrderBy>?> {
                    override fun onSortOptionsChanged(
                        options: SortOptions<RequestsOrderBy>?,
                        isUserAction: Boolean
                    ) {
                        // Only non-null options flagged as a user action are handled. The choice
                        // is saved for future screens, the current rule is rebuilt with just its
                        // sort changed, and the new order is logged.
                        if (options != null && isUserAction) {
                            navigationSettings.setFileRequestSortOptions(options)
                            val dataSetRule = fileRequestDataSetViewModel.rule
                            if (dataSetRule != null) {
                                fileRequestDataSetViewModel.rule =
                                    dataSetRule.newBuilder().apply { sortOptions = options }.build()
                            }
                            EventsLogger.default
                                .logEvent("requests_sort_by", properties = mapOf("type" to options))
                        }
                    }
                })
            }

    /**
     * With entries, the layout is hidden. Otherwise it becomes the empty-list placeholder with
     * upload-link artwork and texts, and its action button is disabled.
     */
    private fun setEmptyState(emptyState: ErrorLayout, hasEntries: Boolean) {
        if (hasEntries) {
            emptyState.visibility = View.GONE
        } else {
            emptyState.visibility = View.VISIBLE
            emptyState.setErrorDrawable(R.drawable.ic_upload_link)
            emptyState.setErrorTitle(R.string.empty_screen_upload_links_title)
            emptyState.setErrorText(R.string.empty_screen_upload_links_subtitle)
            emptyState.setErrorDrawableTintList(R.attr.colorSurfaceVariant)
            emptyState.isActionButtonEnabled = false
        }
    }
}
