/*
 * Shows the user's file requests as a list backed by a fragment-scoped dataset view model, with a
 * selection mode, a per-row actions menu, sort options and a bottom selection menu. A dataset rule
 * (built from the saved sort settings) is set on the view model; its dataSetState flow is
 * collected to toggle loading, error and empty views and to feed the adapter, the selection and
 * the sort menu. Row taps either open a request through the host Listener or toggle selection, and
 * a row's menu button sets a menu target that the observer registered in onCreate turns into an
 * actions dialog. Share and delete run through the host listener or a DeleteFileRequestFragment,
 * and onActionResult resets selection, dialog and target. The isInnerSelection flag is shared
 * between the row click handlers and the selection listener to avoid redundant full refreshes.
 */
package com.jallevo.filerequests

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.R
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.base.adapter.ItemLongClickListener
import com.jallevo.ui.selection.Selection
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.FileRequestDataSetRule
import com.jallevo.dataset.RequestsOrderBy
import com.jallevo.dataset.SortOptions
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.FileActionListener
import com.jallevo.filerequests.actions.DeleteFileRequestFragment
import com.jallevo.graph.getViewModelFactory
import com.jallevo.links.OnShareRequestListener
import com.jallevo.links.model.FileRequest
import com.jallevo.media.ui.base.GeneralErrorLayoutView
import com.jallevo.navigation.BannerLayoutStateBinder
import com.jallevo.navigation.ContentSyncBannerController
import com.jallevo.navigation.RecoverOnDatasetLoadNetworkError
import com.jallevo.ui.selection.SelectionViewModel
import com.jallevo.navigation.SortOptionsView
import com.jallevo.navigation.actions.menuactions.DeleteMenuAction
import com.jallevo.navigation.actions.menuactions.MenuAction
import com.jallevo.ui.menuactions.MenuActionsProvider
import com.jallevo.navigation.actions.menuactions.MenuActionsViewModel
import com.jallevo.navigation.actions.menuactions.SelectionVisibilityConditions
import com.jallevo.navigation.actions.menuactions.ShareMenuAction
import com.jallevo.widget.BannerLayout
import com.jallevo.navigation.files.ContentSyncViewModel
import com.jallevo.navigation.files.MediaBottomMenuViewHelper
import com.jallevo.settings.NavigationSettingsViewModel
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.Collections
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.FlowUtils
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.utils.ThemeUtils
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.MediaBottomMenuView
import com.jallevo.widget.NoInternetErrorLayoutView
import com.jallevo.navigation.OnBackPressedListener
import com.jallevo.widget.OnDialogCancelListener
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.launch

/**
 * Delete and other file actions read their targets through getActionTargets and report back
 * through onActionResult; the host activity supplies the Listener callbacks.
 */
class FileRequestsFragment : ToolbarFragment(R.layout.fragment_list_file_requests, R.id.toolbar),
    ActionTargetProvider<FileRequest>,
    OnBackPressedListener,
    OnDialogCancelListener,
    FileActionListener {

    // Set when the selection change originates from a click here, so the listener skips a full refresh.
    private var isInnerSelection: Boolean = false
    /**
     * Resolved from the parent activity in onAttach and cleared in onDetach; shareFileRequest
     * dereferences it with !!, so sharing works only while attached.
     */
    private var listener: Listener? = null

    /**
     * lazy(NONE) skips synchronization, so this is meant to be touched only from the main thread;
     * the provider is keyed on this fragment, so the view model outlives view recreation.
     */
    private val navigationSettings by lazy(NONE) {
        ViewModelProvider(this, getViewModelFactory(this))
            .get(NavigationSettingsViewModel::class.java)
    }

    internal val fileRequestDataSetViewModel by lazy(NONE) {
        ViewModelProvider(this, getViewModelFactory(this))
            .get(FileRequestsDataSetViewModel::class.java)
    }

    /**
     * The same Selection instance is handed to the adapter in onCreate and to the bottom menu
     * helper, so all three see one selection state.
     */
    internal val selectionViewModel by viewModels<SelectionViewModel<FileRequest>>()

    private val menuActionsViewModel by viewModels<MenuActionsViewModel<FileRequest>>()

    private val contentSyncViewModel: ContentSyncViewModel by lazy(NONE) {
        ViewModelProvider(this, getViewModelFactory(this))
            .get(ContentSyncViewModel::class.java)
    }

    /**
     * Held by the fragment rather than the view, so it survives view recreation; its RecyclerView
     * link is cut when the view scope completes.
     */
    internal val fileRequestsAdapter by lazy { FileRequestsDataSetAdapter() }

    /**
     * For changes made elsewhere (back press, close button, clear after an action) every row from
     * 0 to totalItemCount is rebound, because any of them may have changed; a change made by a row
     * click already refreshes its own row, so the flag is only reset here.
     */
    private val selectionChangedListener = Selection.OnSelectionChangedListener {
        if (!isInnerSelection) {
            fileRequestsAdapter.currentDataSet?.run {
                fileRequestsAdapter.notifyItemSelectionChanged(0, totalItemCount)
            }
        } else {
            isInnerSelection = false
        }
    }

    /**
     * With selection mode off a tap opens the request through the host; with it on, the tap flips
     * the row's selected state and refreshes only that row.
     */
    private val onItemClickListener = ItemClickListener { position ->
        if (!selection.isEnabled) {
            val request = DataSetSource.getDataSet(fileRequestDataSetViewModel)!!
                .get(position)
            listener?.onOpenFileRequest(request)
        }

        if (selection.isEnabled) {
            val request = fileRequestsAdapter.currentDataSet!!.get(position)
            val newState = !selection.isSelected(request)
            isInnerSelection = true
            selection.setSelected(request, newState)
            fileRequestsAdapter.notifyItemSelectionChanged(position)
        }
    }
    /**
     * A long press switches selection mode on if needed, so the second check then always passes;
     * for example, long-pressing row 2 with the mode off leaves the mode on and row 2 selected.
     */
    private val onItemLongClickListener = ItemLongClickListener { position ->
        if (!selection.isEnabled) {
            selection.setEnabled(true)
        }

        if (selection.isEnabled) {
            val request = fileRequestsAdapter.currentDataSet!!.get(position)
            val newState = !selection.isSelected(request)
            isInnerSelection = true
            selection.setSelected(request, newState)
            fileRequestsAdapter.notifyItemSelectionChanged(position)
        }
    }

    /**
     * Builds the entry actions for this request and calls prepare on each so their visibility is
     * computed; the target is set only if at least one is visible, and setting it makes the
     * onCreate observer show the actions dialog.
     */
    private val onItemMenuClickListener = ItemClickListener { position ->
        val request =
            DataSetSource.getDataSet(fileRequestDataSetViewModel)!!
                .get(position) as FileRequest
        val actions = entryMenuActionsProvider.getMenuActions(request)
        actions.forEach(MenuAction<*>::prepare)
        val hasVisibleActions = actions.any(MenuAction<*>::isVisible)
        if (hasVisibleActions) {
            menuActionsViewModel.setItemActionsTarget(request, actions)
        }

        // In selection mode the selection is narrowed to exactly this request, so it and the menu
        // target name the same single item.
        if (selection.isEnabled) {
            val selectedRequest = fileRequestsAdapter.currentDataSet!!.get(position)
            isInnerSelection = true
            selection.clear()
            selection.setSelected(selectedRequest, true)
        }
    }

    /**
     * Created in onViewStateRestored only when the layout has a bottom menu, and dropped when the
     * view scope completes.
     */
    internal var bottomMenuHelper: MediaBottomMenuViewHelper<Selection<FileRequest>>? = null

    /**
     * The change listener is registered once, on first access, and removed in onDestroy.
     */
    private val selection by lazy {
        selectionViewModel.selection.also {
            it.addOnSelectionChangedListener(selectionChangedListener)
        }
    }

    /**
     * Share is shown only while at most one request is selected and delete while at least one is;
     * with an empty selection share does nothing.
     */
    private val selectionMenuActionsProvider: MenuActionsProvider<Selection<FileRequest>> by lazy {
        MenuActionsProvider { requestsSelection ->
            listOf(
                ShareMenuAction({
                    // atMost(1) also allows an empty selection, in which case nothing is shared.
                    val selectedRequest = requestsSelection.selection.firstOrNull()
                    if (selectedRequest != null) {
                        shareFileRequest(selectedRequest)
                    }
                }, SelectionVisibilityConditions.atMost(requestsSelection, 1)),
                DeleteMenuAction({
                    deleteCheckedItems()
                }, SelectionVisibilityConditions.notEmpty(requestsSelection))
            )
        }
    }

    /**
     * Both entry actions first dismiss the actions dialog so it does not stay over the share sheet
     * or the delete flow.
     */
    private val entryMenuActionsProvider: MenuActionsProvider<FileRequest> by lazy {
        MenuActionsProvider { fileRequest ->
            listOf(
                ShareMenuAction({
                    FragmentUtils.removeFragment(childFragmentManager, TAG_MENU_ACTION_FRAGMENT, false)
                    shareFileRequest(fileRequest)
                }),
                DeleteMenuAction({
                    FragmentUtils.removeFragment(childFragmentManager, TAG_MENU_ACTION_FRAGMENT, false)
                    deleteCheckedItems()
                })
            )
        }
    }

    /**
     * Deselection events and null values are ignored; a chosen option is saved to the navigation
     * settings and, if a rule exists, copied into a rebuilt rule so the dataset uses the new
     * order. Without a rule only the setting is saved, and onViewCreated picks it up when it
     * creates the rule.
     */
    private val sortOptionsSelectionListener:
        SortOptionsView.MenuAdapter.OnSortOptionChangedListener<SortOptions<RequestsOrderBy>> =
        SortOptionsView.MenuAdapter.OnSortOptionChangedListener { newValue, isSelected ->
            if (newValue == null || !isSelected) return@OnSortOptionChangedListener

            navigationSettings.setFileRequestSortOptions(newValue)

            val dataSetRule = DataSetSource.getRule(fileRequestDataSetViewModel)
            if (dataSetRule != null) {
                DataSetSource.setRule(fileRequestDataSetViewModel, dataSetRule.newBuilder().run {
                    setSortOptions(newValue)
                    build()
                })
            }
            EventsLogger.default.logEvent("requests_sort_by", parameters = mapOf(Pair("type", newValue)))
        }

    /**
     * Built with the fragment, not the view, so the listener is added exactly once; the sort view
     * is detached from it when the view goes away.
     */
    internal val sortMenuAdapter: FileRequestSortOptionsAdapter =
        FileRequestSortOptionsAdapter().also { it.addOnSortOptionsChangedListener(sortOptionsSelectionListener) }

    /**
     * The tag lookup stops repeated taps from adding a second delete fragment while one is still
     * attached; it is added without a container view.
     */
    internal fun deleteCheckedItems() {
        val fragment =
            childFragmentManager.findFragmentByTag(TAG_DELETE_FILE_REQUEST_FRAGMENT)
        if (fragment == null) {
            val newFragment =
                DeleteFileRequestFragment.newInstance()
            childFragmentManager.beginTransaction()
                .add(newFragment, TAG_DELETE_FILE_REQUEST_FRAGMENT)
                .commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val requestsListView: RecyclerView = view.findViewById(R.id.requestsListView)
        val navigationControlsView = view.findViewById<View>(R.id.navigationControls)
        val sortOptionsView: SortOptionsView = view.findViewById(R.id.sortOptionsView)

        val outOfSyncBanner: BannerLayout = view.findViewById(R.id.outOfSyncBanner)
        val bottomMenu: MediaBottomMenuView? = view.findViewById(R.id.bottomMenu)
        val loadingIndicator = view.findViewById<View>(R.id.loadingIndicator)
        val emptyState = view.findViewById<ErrorLayout>(R.id.emptyState)

        // A rule is created only when the view model has none, so after view recreation the
        // existing rule, including any sort chosen since, is kept; the initial sort comes from the
        // saved navigation settings.
        if (DataSetSource.getRule(fileRequestDataSetViewModel) == null) {
            val navigationSettings = navigationSettings.fileRequestSortOptions
            DataSetSource.setRule(fileRequestDataSetViewModel, FileRequestDataSetRule.create().run {
                setSortOptions(navigationSettings)
                build()
            })
        }

        requestsListView.adapter = fileRequestsAdapter
        requestsListView.layoutManager = LinearLayoutManager(requireContext())

        sortOptionsView.menuAdapter = sortMenuAdapter

        // Drives the out-of-sync banner from the dataset state and the content sync state, with
        // network errors during dataset loading handed to the dataset view model for recovery.
        ContentSyncBannerController(
            viewLifecycleOwner,
            dataSetState = fileRequestDataSetViewModel.dataSetState.asLiveData(),
            contentSyncState = contentSyncViewModel.state,
            contentSyncBannerView = BannerLayoutStateBinder(outOfSyncBanner),
            networkErrorInterceptor = RecoverOnDatasetLoadNetworkError(fileRequestDataSetViewModel)
        )
        observeRequestsDataSetState(
            requestsListView,
            navigationControlsView,
            loadingIndicator,
            emptyState
        )


        // Clears the links from the views to the fragment-held adapter, menu helper and sort
        // adapter; it is registered on the view lifecycle scope, so it is tied to this view
        // instance.
        FlowUtils.invokeOnCompletion(viewLifecycleOwner.lifecycleScope) {
            requestsListView.let {
                it.adapter = null
                it.layoutManager = null
            }
            if (bottomMenu != null) {
                // A bottom menu in the layout means onViewStateRestored created the helper, which
                // is what the !! depends on.
                bottomMenuHelper!!.setSelection(null)
                bottomMenuHelper = null
            }
            sortOptionsView.menuAdapter = null
        }
    }

    /**
     * Runs after onViewCreated, so the helper is attached to the shared selection once the view
     * exists; its close button clears the selection and leaves selection mode.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        requireView().findViewById<MediaBottomMenuView>(R.id.bottomMenu)?.let {
            bottomMenuHelper = MediaBottomMenuViewHelper(it, selectionMenuActionsProvider).apply {
                setSelection(this@FileRequestsFragment.selection)
                setCloseOnClickListener {
                    selection?.clear()
                    selection?.setEnabled(false)
                }
            }
        }
    }

    private fun observeRequestsDataSetState(
        requestsListView: RecyclerView,
        navigationControlsView: View,
        loadingIndicator: View,
        emptyState: ErrorLayout,
    ) {
        // The no-internet layout's retry clears the rule and sets the same rule again, which
        // forces a fresh load without changing sort; with no rule there is nothing to retry.
        val errorBinder = ErrorViewBinder.of(
            ErrorViewBinders.bindTo(
                DefaultErrorAdapter(),
                NoInternetErrorLayoutView(emptyState) {
                    // Reload the dataset by resetting its rule.
                    val filesRule = DataSetSource.getRule(fileRequestDataSetViewModel)
                    if (filesRule != null) {
                        DataSetSource.setRule<FileRequestDataSetRule>(
                            fileRequestDataSetViewModel,
                            null
                        )
                        DataSetSource.setRule(fileRequestDataSetViewModel, filesRule)
                    }
                },
                GeneralErrorLayoutView(emptyState)
            )
        )
        // Collection runs on the view lifecycle scope, so it stops with the view and restarts with
        // the next one.
        viewLifecycleOwner.lifecycleScope.launch {
            fileRequestDataSetViewModel.dataSetState.collect { requestsDataSetState ->
                val isLoading = requestsDataSetState is State.Loading<*>
                loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE

                val isError = requestsDataSetState is State.Error
                emptyState.visibility = if (isError) View.VISIBLE else View.GONE
                requestsListView.visibility = if (isError) View.GONE else View.VISIBLE
                navigationControlsView.visibility = if (isError) View.GONE else View.VISIBLE

                if (requestsDataSetState is State.Loaded) {
                    val requestsDataSet = requestsDataSetState.value
                    // The selection is pointed at the newest dataset on every load so selected
                    // items are checked against current data.
                    selectionViewModel.setTargetDataSet(requestsDataSet)
                    // Passes true when the dataset has entries, which hides the placeholder; an
                    // empty dataset shows the upload-links placeholder.
                    setEmptyState(emptyState, !requestsDataSet.entries().isEmpty())
                    sortMenuAdapter.setSortOptions(requestsDataSet.rule.sortOptions)
                } else if (requestsDataSetState is State.Error) {
                    errorBinder.bindError(requestsDataSetState.error)
                }
                // The adapter receives the state's value on every emission, not only for Loaded,
                // and the bottom menu then re-evaluates its visibility conditions.
                fileRequestsAdapter.submit(requestsDataSetState.value)
                bottomMenuHelper?.invalidateMenu()

            }
        }
    }

    /**
     * Here visible set to true hides the layout and false shows it as the empty placeholder; the
     * drawable, texts, tint and disabled action are set every time because the same layout is also
     * used for error views.
     */
    internal fun setEmptyState(emptyState: ErrorLayout, visible: Boolean) {
        when {
            visible -> emptyState.visibility = View.GONE
            else -> {
                emptyState.visibility = View.VISIBLE
                emptyState.setErrorDrawable(R.drawable.ic_upload_link)
                emptyState.setErrorTitle(R.string.empty_screen_upload_links_title)
                emptyState.setErrorText(R.string.empty_screen_upload_links_subtitle)
                emptyState.errorDrawableTintList = ThemeUtils.resolveColorStateListAttribute(
                    requireContext(),
                    android.R.attr.textColorSecondary
                )
                emptyState.isActionButtonEnabled = false
            }
        }
    }

    /**
     * Hands the request's link, parsed as a Uri, and its metadata name to the host.
     */
    internal fun shareFileRequest(request: FileRequest) {
        listener!!.onShareRequest(Uri.parse(request.link), request.metadata.name)
    }

    /**
     * A non-empty selection wins; otherwise the single menu target is returned, or an empty set
     * when there is none. With two rows selected and a menu target set, the two selected requests
     * are returned.
     */
    override fun getActionTargets(): Collection<FileRequest> {
        val selection = selection
        return if (selection.selectionCount() > 0) {
            Collections.transform(selection.selection) { file -> file }
        } else {
            val target = menuActionsViewModel.target.value
            if (target == null) emptySet<FileRequest>() else setOf(target)
        }
    }

    /**
     * Any result, success or not, leaves selection mode, closes the actions dialog and clears the
     * target so the observer does not show the dialog again.
     */
    override fun onActionResult(actionId: String?, result: FileActionListener.ActionResult) {
        selection.setEnabled(false)
        selection.clear()
        FragmentUtils.removeFragment(childFragmentManager, TAG_MENU_ACTION_FRAGMENT, false)
        menuActionsViewModel.setItemActionsTarget(null, emptyList())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = AttachHelper.parentActivityAs(this, Listener::class.java)
    }

    /**
     * Consumes back only when something is selected; with selection mode on but nothing selected
     * it returns false and the host handles back.
     */
    override fun onBackPressed(): Boolean {
        return if (!selection.isEmpty()) {
            selection.clear()
            selection.setEnabled(false)
            true
        } else {
            false
        }
    }

    /**
     * Dismissing the actions dialog clears the target; otherwise LiveData would hand the old
     * target to the observer again and reopen the dialog.
     */
    override fun onCancel(dialog: DialogInterface, dialogId: String?) {
        if (TAG_MENU_ACTION_FRAGMENT == dialogId) {
            menuActionsViewModel.setItemActionsTarget(null, emptyList())
        }
    }

    /**
     * Observed with the fragment's own lifecycle, not the view's; actions are rebuilt for the
     * target, and a dialog is shown only if none with the tag exists, so recreation does not stack
     * a second one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        menuActionsViewModel.target.observe(this) {
            if (it != null) {
                menuActionsViewModel.reApplyActions(entryMenuActionsProvider.getMenuActions(it))
                childFragmentManager
                    .fragments
                    .find { it.tag == TAG_MENU_ACTION_FRAGMENT } as DialogFragment?
                    ?: FileRequestActionsFragment().show(
                        childFragmentManager,
                        TAG_MENU_ACTION_FRAGMENT
                    )
            }
        }

        // Wired here rather than with the view because the adapter lives as long as the fragment;
        // onDestroy undoes each call.
        fileRequestsAdapter.setRequestsSelection(selectionViewModel.selection)
        fileRequestsAdapter.setOnItemClickListener(onItemClickListener)
        fileRequestsAdapter.setOnItemLongClickListener(onItemLongClickListener)
        fileRequestsAdapter.setOnMenuItemClickListener(onItemMenuClickListener)
    }

    override fun onDestroy() {
        fileRequestsAdapter.apply {
            setOnItemClickListener(null)
            setOnItemLongClickListener(null)
            setOnMenuItemClickListener(null)
        }
        selection.removeOnSelectionChangedListener(selectionChangedListener)
        fileRequestsAdapter.setRequestsSelection(null)
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * The host activity must implement both callbacks for opening and sharing.
     */
    interface Listener : OnShareRequestListener, OnOpenFileRequestListener

    companion object {
        /**
         * These tags identify the child fragments; onCancel compares the dialog id against the
         * menu tag.
         */
        private const val TAG_MENU_ACTION_FRAGMENT = "FileRequestsFragment.TAG_MENU_ACTION_FRAGMENT"
        private const val TAG_DELETE_FILE_REQUEST_FRAGMENT =
            "FileRequestsFragment.TAG_DELETE_FILE_REQUEST_FRAGMENT"

        @JvmStatic
        fun newInstance() = FileRequestsFragment()
    }
}
