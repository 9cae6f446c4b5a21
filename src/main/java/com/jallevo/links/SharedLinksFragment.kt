/*
 * Shows the user's shared links as a list with loading, error and empty states, sort options, a
 * multi-select mode with a bottom menu, and a per-link action sheet. Data enters through the data
 * set view model's state flow, which is collected in observeLinksDataSetState and pushed into the
 * list adapter, the selection view model and the sort menu. Selection lives in SelectionViewModel;
 * clicks toggle it, and the isInnerSelection flag decides whether a change repaints one row or
 * every row. The action sheet's target lives in MenuActionsViewModel, and observing it opens the
 * sheet. Adapter listeners are wired in onCreate, views in onViewCreated and the bottom menu
 * helper in onViewStateRestored, and view references are dropped when the view scope completes.
 */
package com.jallevo.links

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
import com.jallevo.ui.selection.addOnSelectionChangedListener
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.LinksOrderBy
import com.jallevo.dataset.SharedLinkDataSetRule
import com.jallevo.dataset.SortOptions
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.FileActionListener
import com.jallevo.graph.Injectable
import com.jallevo.graph.getViewModelFactory
import com.jallevo.links.actions.DeleteSharedLinkFragment
import com.jallevo.links.model.SharedLink
import com.jallevo.links.share.SharedLinkSortOptionsAdapter
import com.jallevo.media.ui.base.GeneralErrorLayoutView
import com.jallevo.navigation.BannerLayoutStateBinder
import com.jallevo.navigation.ContentSyncBannerController
import com.jallevo.navigation.RecoverOnDatasetLoadNetworkError
import com.jallevo.ui.selection.SelectionViewModel
import com.jallevo.navigation.SortOptionsView
import com.jallevo.navigation.actions.menuactions.DeleteMenuAction
import com.jallevo.navigation.actions.menuactions.LinkContentAction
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
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.MediaBottomMenuView
import com.jallevo.widget.NoInternetErrorLayoutView
import com.jallevo.navigation.OnBackPressedListener
import com.jallevo.widget.OnDialogCancelListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.core.view.WindowInsetsCompat
import javax.inject.Provider

class SharedLinksFragment : ToolbarFragment(R.layout.fragment_list_shared_links, R.id.toolbar),
    ActionTargetProvider<SharedLink>, OnBackPressedListener, OnDialogCancelListener,
    FileActionListener, Injectable {
    /**
     * Found in onViewCreated and set back to null in the view-scope completion block, so it is
     * non-null only while a view exists.
     */
    private var bottomMenu: MediaBottomMenuView? = null
    /**
     * Built in onViewStateRestored only when bottomMenu was found; the completion block unbinds it
     * and clears it.
     */
    private var bottomMenuHelper: MediaBottomMenuViewHelper<Selection<SharedLink>>? = null

    /**
     * Stores the chosen link sort options. It is read to build the first rule and written on every
     * sort change. NONE skips locking, so the first access must stay on the main thread.
     */
    private val navigationSettings by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            getViewModelFactory()
        )[NavigationSettingsViewModel::class.java]
    }

    /**
     * Holds the current SharedLinkDataSetRule and emits dataSetState. The rule outlives view
     * recreation, so onViewCreated only builds one when none exists.
     */
    private val linkDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            getViewModelFactory()
        )[SharedLinkDataSetViewModel::class.java]
    }

    /**
     * Its state feeds the out-of-sync banner built in onViewCreated.
     */
    private val contentSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[ContentSyncViewModel::class.java]
    }

    /**
     * Kept in a view model so the selection survives view and configuration recreation.
     */
    private val selectionViewModel by viewModels<SelectionViewModel<SharedLink>>()
    /**
     * Holds the link the action sheet acts on and its actions. getActionTargets falls back to this
     * target when nothing is selected.
     */
    private val menuActionsViewModel by viewModels<MenuActionsViewModel<SharedLink>>()

    /**
     * Passed to the lazily built adapter. The adapter is first touched in onCreate, so this
     * lateinit must be injected before then or access throws.
     */
    @Inject
    lateinit var imageLoader: Provider<ImageLoader>

    /**
     * The parent activity as Listener, set in onAttach and cleared in onDetach. shareLink
     * dereferences it with !!, while the other callers skip the call when it is null.
     */
    private var listener: Listener? = null
    private val linksListAdapter by lazy {
        SharedLinksDataSetAdapter(imageLoader)
    }

    /**
     * Lazy because selectionChangedListener is declared further down and would still be null
     * during eager initialisation. The first access registers that listener against this fragment.
     * If nothing touched it earlier, onDestroy's removal call creates it first.
     */
    private val linksSelection: Selection<SharedLink> by lazy {
        selectionViewModel.selection.apply {
            addOnSelectionChangedListener(this@SharedLinksFragment, selectionChangedListener)
        }
    }

    /**
     * Builds the bottom-menu actions for the current selection. Share and open-content show only
     * when at most one link is selected, and delete shows for any non-empty selection.
     */
    private val selectionMenuActionsProvider by lazy {
        MenuActionsProvider<Selection<SharedLink>> { selection ->
            listOf(
                ShareMenuAction(
                    {
                        // Under atMost(1), the first target is the single selected link, or the
                        // sheet target when the selection is empty.
                        getActionTargets().firstOrNull()?.let { link ->
                            shareLink(link)
                        }
                    },
                    SelectionVisibilityConditions.atMost(
                        selection, 1
                    )
                ),
                LinkContentAction(
                    {
                        getActionTargets().firstOrNull()?.let { link ->
                            openLinkContent(link)
                        }
                    },
                    SelectionVisibilityConditions.atMost(
                        selection, 1
                    )
                ),
                DeleteMenuAction(
                    {
                        // No links are passed here; getActionTargets is where this class exposes
                        // the links to act on.
                        deleteCheckedItems()
                    },
                    SelectionVisibilityConditions.notEmpty(selection)
                )
            )
        }
    }

    /**
     * Builds the actions for one link in the action sheet. Each action first removes the fragment
     * tagged "MenuActionsControllerFragment.ActionsSheet" and then runs.
     */
    private val entryMenuActionsProvider by lazy {
        MenuActionsProvider<SharedLink> { item ->
            listOf(
                ShareMenuAction(
                    {
                        FragmentUtils.removeFragment(
                            childFragmentManager,
                            "MenuActionsControllerFragment.ActionsSheet",
                            false
                        )
                        shareLink(item)
                    }),
                LinkContentAction(
                    {
                        FragmentUtils.removeFragment(
                            childFragmentManager,
                            "MenuActionsControllerFragment.ActionsSheet",
                            false
                        )
                        openLinkContent(item)
                    }),
                DeleteMenuAction(
                    {
                        FragmentUtils.removeFragment(
                            childFragmentManager,
                            "MenuActionsControllerFragment.ActionsSheet",
                            false
                        )
                        // The targets come from getActionTargets. If selection mode was on,
                        // onItemMenuClickListener already reduced the selection to this link;
                        // otherwise the sheet target is used.
                        deleteCheckedItems()
                    }
                )
            )
        }
    }


    /**
     * Outside selection mode, a tap asks the listener for the link's details by id. Inside it, the
     * tap toggles the link's selection. The first branch never changes isEnabled, so only one
     * branch runs per tap.
     */
    private val onItemClickListener = ItemClickListener { index: Int ->
        if (!linksSelection.isEnabled) {
            val sharedLink = DataSetSource.getDataSet(linkDataSetViewModel)!!
                .get(index)

            listener?.onLinkDetailsRequest(sharedLink.id)
        }

        if (linksSelection.isEnabled) {
            val sharedLink: SharedLink = linksListAdapter.currentDataSet!![index] as SharedLink

            val select = !linksSelection.isSelected(sharedLink)
            // Set before setSelected so selectionChangedListener skips the full repaint; only this
            // row is refreshed on the next lines.
            isInnerSelection = true

            linksSelection.setSelected(sharedLink, select)
            linksListAdapter.notifyItemSelectionChanged(index)
        }
    }

    /**
     * A long press turns selection mode on and then toggles the pressed link. On an unselected
     * link it selects it, and a second long press on the same link deselects it. The second check
     * is always true by then.
     */
    private val onItemLongClickListener = ItemLongClickListener { index: Int ->
        if (!linksSelection.isEnabled) {
            linksSelection.isEnabled = true
        }
        if (linksSelection.isEnabled) {
            val sharedLink: SharedLink = linksListAdapter.currentDataSet!![index] as SharedLink

            val select = !linksSelection.isSelected(sharedLink)
            isInnerSelection = true

            linksSelection.setSelected(sharedLink, select)
            linksListAdapter.notifyItemSelectionChanged(index)
        }
    }

    /**
     * Opens the action sheet for the tapped link. Every action is prepared before isVisible is
     * read, and the sheet target is set only if at least one action is visible.
     */
    private val onItemMenuClickListener = ItemClickListener { index: Int ->
        val sharedLink = DataSetSource.getDataSet(linkDataSetViewModel)!!.get(index)
        val actions = entryMenuActionsProvider.getMenuActions(sharedLink)

        actions.forEach { action ->
            action.prepare()
        }

        val anyVisibleAction =
            actions.firstOrNull { action ->
                action.isVisible
            } != null

        if (anyVisibleAction) {
            menuActionsViewModel.setItemActionsTarget(sharedLink, actions)
        }

        // In selection mode the selection is replaced by just this link, so selection-based
        // actions target the same link as the sheet.
        if (linksSelection.isEnabled) {
            val checkedLink: SharedLink = linksListAdapter.currentDataSet!![index] as SharedLink

            isInnerSelection = true

            linksSelection.clear()
            linksSelection.setSelected(checkedLink, true)
        }
    }

    /**
     * Changes made elsewhere (back press, bottom menu close, action results) repaint the selection
     * state of every row from index 0 over the total item count. Changes from row clicks only
     * reset the one-shot flag.
     */
    private val selectionChangedListener =
        Selection.OnSelectionChangedListener {
            if (!isInnerSelection) {
                val currentDataSet = linksListAdapter.currentDataSet
                currentDataSet?.let {
                    linksListAdapter.notifyItemSelectionChanged(0, it.getTotalItemCount())
                }
            } else {
                isInnerSelection = false
            }
        }

    /**
     * Forwards adapter callbacks to sortOptionsChanged. It is declared before sortMenuAdapter, so
     * it is initialised when that adapter registers it.
     */
    private val sortOptionsSelectionListener = object :
        SortOptionsView.MenuAdapter.OnSortOptionChangedListener<SortOptions<LinksOrderBy>> {
        override fun onSortOptionsChanged(option: SortOptions<LinksOrderBy>?, selected: Boolean) {
            sortOptionsChanged(option, selected)
        }
    }

    /**
     * Reacts only to a non-null option that became selected. It persists the option, then rebuilds
     * the current rule with only the sort changed and sets it, which reloads the list. With no
     * rule yet, the option is only saved, and onViewCreated picks it up later.
     */
    private fun sortOptionsChanged(option: SortOptions<LinksOrderBy>?, selected: Boolean) {
        if (option != null && selected) {
            navigationSettings.linkSortOptions = option
            val currentRule: SharedLinkDataSetRule? =
                DataSetSource.getRule(linkDataSetViewModel)
            if (currentRule != null) {
                DataSetSource.setRule(
                    linkDataSetViewModel, currentRule
                        .newBuilder()
                        .apply { setSortOptions(option) }
                        .build()
                )
            }
            EventsLogger.default.logEvent(
                "links_sort_by", null, mapOf(Pair("type", option))
            )
        }
    }

    /**
     * Created with the fragment and outlives its views. Each view attaches it to its
     * SortOptionsView and detaches it on cleanup.
     */
    private val sortMenuAdapter = SharedLinkSortOptionsAdapter().apply {
        addOnSortOptionsChangedListener(sortOptionsSelectionListener)
    }

    /**
     * Observes on the fragment's lifecycle, not the view's, because the sheet is a child fragment.
     * On each non-null target the actions are rebuilt and the sheet is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        menuActionsViewModel.target.observe(this) { item: SharedLink? ->
            item?.let {
                menuActionsViewModel.reApplyActions(entryMenuActionsProvider.getMenuActions(it))

                // After recreation LiveData re-delivers the last target while the restored sheet
                // already exists, so the sheet is looked up by tag to avoid showing a second one.
                val childFragmentManager = getChildFragmentManager()
                val menuFragment =
                    childFragmentManager.fragments.firstOrNull { fragment ->
                        fragment.tag == TAG_MENU_ACTION_FRAGMENT
                    } as DialogFragment?

                if (menuFragment == null) {
                    SharedLinkActionsFragment().show(
                        childFragmentManager,
                        TAG_MENU_ACTION_FRAGMENT
                    )
                }
            }
        }

        // The adapter lives as long as the fragment, so it is wired here and unwired in onDestroy
        // rather than per view.
        linksListAdapter.setLinkSelection(selectionViewModel.selection)
        linksListAdapter.setOnItemClickListener(onItemClickListener)
        linksListAdapter.setOnItemLongClickListener(onItemLongClickListener)
        linksListAdapter.setOnMenuItemClickListener(onItemMenuClickListener)
    }

    /**
     * Undoes onCreate's wiring so the selection view model keeps no link to this fragment or its
     * adapter.
     */
    override fun onDestroy() {
        linksListAdapter.setOnItemClickListener(null)
        linksListAdapter.setOnItemLongClickListener(null)
        linksListAdapter.setOnMenuItemClickListener(null)
        linksSelection.removeOnSelectionChangedListener(selectionChangedListener)
        linksListAdapter.setLinkSelection(null)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bottomMenu = view.findViewById(R.id.bottomMenu)
        val linksListView = view.findViewById<RecyclerView>(R.id.linksListView)
        val navigationControls = view.findViewById<View>(R.id.navigationControls)
        val loadingIndicator = view.findViewById<View>(R.id.loadingIndicator)
        val sortOptionsView = view.findViewById<SortOptionsView>(R.id.sortOptionsView)
        val outOfSyncBanner = view.findViewById<BannerLayout>(R.id.outOfSyncBanner)
        val emptyState = view.findViewById<ErrorLayout>(R.id.emptyState)

        // A rule that already exists keeps its sort options; only a missing rule is created from
        // the saved settings.
        val sharedLinkDataSetRule = DataSetSource.getRule(linkDataSetViewModel)

        if (sharedLinkDataSetRule == null) {
            val rule = SharedLinkDataSetRule.create()
                .apply { setSortOptions(navigationSettings.linkSortOptions) }
                .build()
            DataSetSource.setRule(linkDataSetViewModel, rule)
        }

        linksListView.setAdapter(linksListAdapter)
        linksListView.setLayoutManager(LinearLayoutManager(requireContext()))
        ViewUtils.applyContentInsets(
            linksListView, WindowInsetsCompat.Type.navigationBars()
        )
        sortOptionsView.setMenuAdapter(sortMenuAdapter)

        // Combines data set state and sync state to drive the out-of-sync banner, and recovers
        // from network load errors through the data set view model.
        ContentSyncBannerController(
            viewLifecycleOwner,
            linkDataSetViewModel.dataSetState.asLiveData(),
            contentSyncViewModel.state,
            BannerLayoutStateBinder(outOfSyncBanner),
            RecoverOnDatasetLoadNetworkError(linkDataSetViewModel)
        )

        observeLinksDataSetState(linksListView, navigationControls, loadingIndicator, emptyState)

        // Runs when the view's coroutine scope completes. It detaches the adapter, layout manager
        // and menu adapter and drops view references, since the fragment outlives its view.
        FlowUtils.invokeOnCompletion(viewLifecycleOwner.lifecycleScope) {
            linksListView.setAdapter(null)
            linksListView.setLayoutManager(null)
            bottomMenu?.let {
                // Relies on onViewStateRestored having built the helper whenever bottomMenu is
                // non-null.
                bottomMenuHelper!!.setSelection(null)
                bottomMenuHelper = null
            }
            bottomMenu = null
            sortOptionsView.setMenuAdapter(null)
        }
    }

    /**
     * Builds the bottom menu helper once the view state is restored. Its close button clears the
     * selection and leaves selection mode.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        bottomMenu?.let {
            bottomMenuHelper =
                MediaBottomMenuViewHelper(it, selectionMenuActionsProvider).apply {
                    setSelection(linksSelection)
                    setCloseOnClickListener { _ ->
                        selection?.clear()
                        selection?.isEnabled = false
                    }
                }
        }
    }

    /**
     * Consumes Back only when links are selected. If selection mode is on with nothing selected,
     * this returns false and leaves the mode on.
     */
    override fun onBackPressed(): Boolean {
        val selectionEnabled = !linksSelection.isEmpty
        if (selectionEnabled) {
            linksSelection.clear()
            linksSelection.isEnabled = false
        }
        return selectionEnabled
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = AttachHelper.parentActivityAs(
            this, Listener::class.java
        )
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Returns the selected links when any exist; otherwise it returns a set holding the sheet
     * target, or an empty set when there is none.
     */
    override fun getActionTargets(): Collection<SharedLink> {
        with(linksSelection) {
            return if (selectionCount() > 0) {
                Collections.transform(
                    selection
                ) { t: SharedLink -> t }
            } else {
                setOfNotNull(menuActionsViewModel.target.value)
            }
        }
    }

    /**
     * Any result ends selection mode, removes the sheet and clears its target. key and result are
     * not read.
     */
    override fun onActionResult(key: String?, result: FileActionListener.ActionResult) {
        with(linksSelection) {
            isEnabled = false
            clear()
        }
        FragmentUtils.removeFragment(childFragmentManager, TAG_MENU_ACTION_FRAGMENT, false)
        menuActionsViewModel.setItemActionsTarget(null, emptyList())
    }

    /**
     * Only cancelling the sheet clears the target, so the onCreate observer will not reopen it.
     */
    override fun onCancel(dialog: DialogInterface, tag: String?) {
        if (TAG_MENU_ACTION_FRAGMENT == tag) {
            menuActionsViewModel.setItemActionsTarget(null, emptyList())
        }
    }

    interface Listener : OnShareRequestListener,
        OnDisplayLinkContentListener,
        OnLinkDetailsRequestListener

    /**
     * One-shot flag set just before a click changes the selection and reset by the next change
     * callback.
     */
    private var isInnerSelection = false

    /**
     * The ErrorLayout is shared with the error state. For an empty list it is filled with
     * empty-list text and an icon, and its action button is disabled.
     */
    private fun setEmptyState(emptyState: ErrorLayout, hasEntries: Boolean) {
        if (hasEntries) {
            emptyState.visibility = View.GONE
        } else {
            emptyState.visibility = View.VISIBLE
            emptyState.setErrorDrawable(R.drawable.ic_share_link)
            emptyState.setErrorTitle(R.string.empty_screen_download_links_title)
            emptyState.setErrorText(R.string.empty_screen_download_links_subtitle)
            emptyState.setErrorDrawableTintList(
                ThemeUtils.resolveColorStateListAttribute(
                    requireContext(),
                    android.R.attr.textColorSecondary
                )
            )
            emptyState.setActionButtonEnabled(false)
        }
    }

    private fun observeLinksDataSetState(
        linksListView: RecyclerView,
        navigationControls: View,
        loadingIndicator: View,
        emptyState: ErrorLayout
    ) {
        // Both error views render into emptyState. The no-internet view's retry clears and re-sets
        // the rule.
        val errorBinder = ErrorViewBinder.of(
            ErrorViewBinders.bindTo(
                DefaultErrorAdapter(),
                NoInternetErrorLayoutView(
                    emptyState
                ) {
                    // Re-applying the current rule forces the data set to reload.
                    DataSetSource.getRule(linkDataSetViewModel)?.let { rule ->
                        DataSetSource.setRule(linkDataSetViewModel, null)
                        DataSetSource.setRule(linkDataSetViewModel, rule)
                    }
                },
                GeneralErrorLayoutView(emptyState)
            )
        )
        // Collected in the view lifecycle scope, so collection stops with the view, and its
        // completion triggers the cleanup registered in onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            linkDataSetViewModel.dataSetState.collect { state ->
                val isLoading = state is State.Loading
                loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE

                val hasErrors = state is State.Error
                // Only errors show emptyState here. For a Loaded state, setEmptyState may then
                // show it again: a load with 0 entries first sets GONE, then VISIBLE with the
                // empty-list text.
                emptyState.visibility = if (hasErrors) View.VISIBLE else View.GONE

                val contentVisibility = if (hasErrors) View.GONE else View.VISIBLE
                linksListView.visibility = contentVisibility
                navigationControls.visibility = contentVisibility

                when {
                    state is State.Loaded -> {
                        setEmptyState(emptyState, !state.value.entries().isEmpty())
                        // Gives the selection view model the newly loaded data set.
                        selectionViewModel.setTargetDataSet(state.value)
                        sortMenuAdapter.setSortOptions(state.value.rule.sortOptions)
                    }

                    hasErrors -> {
                        errorBinder.bindError((state as State.Error).error)
                    }
                }

                // Submits every state, not only Loaded ones, to the adapter.
                linksListAdapter.submit(state.value)
                // Re-evaluates bottom menu visibility after the data set changes.
                bottomMenuHelper?.invalidateMenu()
            }
        }
    }

    /**
     * The tag lookup keeps repeated taps from adding a second delete fragment.
     */
    private fun deleteCheckedItems() {
        val childFragmentManager = childFragmentManager
        if (childFragmentManager.findFragmentByTag(TAG_DELETE_SHARED_LINK_FRAGMENT) == null) {
            val fragment = DeleteSharedLinkFragment.newInstance()
            childFragmentManager.beginTransaction()
                .add(fragment, TAG_DELETE_SHARED_LINK_FRAGMENT)
                .commit()
        }
    }

    private fun openLinkContent(link: SharedLink) {
        listener?.onDisplayLinkContent(link)
    }

    private fun shareLink(link: SharedLink) {
        // Shares the link's URL under the metadata name; throws if the fragment is detached.
        listener!!.onShareRequest(Uri.parse(link.link), link.metadata.name)
    }

    companion object {
        /**
         * Tag used to find, show and remove the action sheet.
         */
        private const val TAG_MENU_ACTION_FRAGMENT = "SharedLinksFragment.TAG_MENU_ACTION_FRAGMENT"
        private const val TAG_DELETE_SHARED_LINK_FRAGMENT =
            "DownloadLinksFragment.TAG_DELETE_SHARED_LINK_FRAGMENT"

        @JvmStatic
        fun newInstance(): SharedLinksFragment {
            return SharedLinksFragment()
        }
    }
}
