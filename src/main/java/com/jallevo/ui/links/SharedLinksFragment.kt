/*
 * Shows the list of shared links, with a selection mode, a sort menu, an out-of-sync banner and an
 * empty or error layout. The data set view model's rule decides what is loaded. Its dataSetState
 * flow is collected while the view exists, and each state is pushed into the list adapter, the
 * selection view model and the sort menu. A tap opens a link's details or toggles its selection, a
 * long press turns selection mode on, and back clears a non-empty selection. Listeners attached in
 * onCreate are detached in onDestroy, and the view bindings are dropped when the view's lifecycle
 * scope completes.
 */
package com.jallevo.ui.links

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
import com.jallevo.dataset.LinksOrderBy
import com.jallevo.dataset.SharedLinkDataSetRule
import com.jallevo.dataset.SortOptions
import com.jallevo.graph.getViewModelFactory
import com.jallevo.links.model.SharedLink
import com.jallevo.statusbar.CommonNotifications
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.ui.LinkNavigationSettingsViewModel
import com.jallevo.ui.SortOptionsView
import com.jallevo.ui.StatusBarNotifierViewModel
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.ui.links.share.SharedLinkSortOptionsAdapter
import com.jallevo.ui.menuactions.SelectionMenuFragment
import com.jallevo.ui.selection.Selection
import com.jallevo.ui.selection.SelectionViewModel
import com.jallevo.ui.selection.addOnSelectionChangedListener
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.base.views.ErrorDisplayView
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
import com.jallevo.widget.BannerLayout
import com.jallevo.widget.ErrorLayout
import com.jallevo.widget.NoInternetErrorLayoutView
import com.jallevo.navigation.OnBackPressedListener
import com.jallevo.widget.setErrorDrawableTintList
import kotlinx.coroutines.launch
import androidx.core.view.WindowInsetsCompat

/**
 * Implements OnBackPressedListener so that back first clears a non-empty selection (see
 * onBackPressed) before letting the press through.
 */
@Screen("Shared Links")
public class SharedLinksFragment : ToolbarFragment(
    R.layout.fragment_list_shared_links,
    R.id.toolbar,
    0,
    true,
), OnBackPressedListener {

    /**
     * These view models come from the app factory, scoped to this fragment, and are created on
     * first read. NONE skips locking, so they must be read from one thread; every read in this
     * class happens in lifecycle callbacks, UI listeners or the view's lifecycle scope.
     */
    private val imageLoader by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(ImageLoaderViewModel::class.java)
    }
    private val statusBarNotifier by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(StatusBarNotifierViewModel::class.java)
    }
    private val navigationSettings by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(LinkNavigationSettingsViewModel::class.java)
    }
    private val linkDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(SharedLinkDataSetViewModel::class.java)
    }
    private val contentSyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(ContentSyncViewModel::class.java)
    }
    /**
     * Unlike the view models above, this one uses the default viewModels factory.
     */
    private val selectionViewModel by (this).viewModels<SelectionViewModel<SharedLink>>()

    // Set when the selection change comes from this screen, so the full list refresh can be skipped.
    private var isInnerSelection = false
    /**
     * Runs on each selection change. An outside change redraws the selection state of every row,
     * from 0 to totalItemCount. A change made here already redraws its own row, so the listener
     * only resets the flag and the next outside change is handled in full.
     */
    private val selectionChangedListener = Selection.OnSelectionChangedListener {
        if (isInnerSelection.not()) {
            linksListAdapter.currentDataSet
                ?.let { linksAdapter ->
                    linksListAdapter.notifyItemSelectionChanged(0, linksAdapter.totalItemCount)
                }
        } else {
            isInnerSelection = false
        }
    }

    /**
     * The image loader is passed as a lambda, so its view model is created only when the adapter
     * asks for it.
     */
    internal val linksListAdapter by lazy {
        SharedLinksDataSetAdapter { imageLoader }
    }

    /**
     * The first read registers the change listener, bound to this fragment's lifecycle; onDestroy
     * also removes it explicitly.
     */
    private val linksSelection: Selection<SharedLink> by lazy {
        selectionViewModel.selection.apply {
            addOnSelectionChangedListener(this@SharedLinksFragment, selectionChangedListener)
        }
    }

    /**
     * Outside selection mode, a tap opens the details of the link at that position. In selection
     * mode, it flips that link's selected state and redraws only that row. Both lookups use !!, so
     * taps are expected only after a data set has been submitted.
     */
    private val onItemClickListener = ItemClickListener { position ->
        if (!linksSelection.isEnabled) {
            val data = linkDataSetViewModel.dataSet!!.get(position)
            with(SharedLinkScreens) { this@SharedLinksFragment.displaySharedLinkDetails(data.id) }
        }

        if (linksSelection.isEnabled) {
            val link = linksListAdapter.currentDataSet!![position] as SharedLink
            val newSelectedValue = !linksSelection.isSelected(link)
            isInnerSelection = true
            linksSelection.setSelected(link, newSelectedValue)
            linksListAdapter.notifyItemSelectionChanged(position)
        }
    }

    /**
     * Turns selection mode on first, so the second check always passes. For example, long-pressing
     * row 2 with selection off enables the mode and selects that link.
     */
    private val onItemLongClickListener = ItemLongClickListener { position ->
        if (!linksSelection.isEnabled) {
            linksSelection.isEnabled = true
        }

        if (linksSelection.isEnabled) {
            val link = linksListAdapter.currentDataSet!![position] as SharedLink
            val newSelectedValue = !linksSelection.isSelected(link)
            isInnerSelection = true
            linksSelection.setSelected(link, newSelectedValue)
            linksListAdapter.notifyItemSelectionChanged(position)
        }
    }

    /**
     * In selection mode, the row's menu button replaces the whole selection with just this link;
     * otherwise it opens that link's actions menu.
     */
    private val onItemMenuClickListener = ItemClickListener { position ->
        val link = linksListAdapter.currentDataSet!![position] as SharedLink

        if (linksSelection.isEnabled) {
            isInnerSelection = true
            linksSelection.clear()
            linksSelection.setSelected(link, true)
        } else {
            actionsFragment.showActionsMenu(link)
        }
    }
    /**
     * Reuses a child fragment already registered under the tag, as after recreation, or adds a new
     * one without a container. The result is cached by lifecycleBoundLazy over
     * DEFAULT_LIFECYCLE_RANGE.
     */
    private val actionsFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        val fragmentTag = "entry_actions_controller"
        (childFragmentManager.findFragmentByTag(fragmentTag)
            ?: SharedLinksActionControllerFragment().apply {
                this@SharedLinksFragment.childFragmentManager
                    .beginTransaction()
                    .add(this, fragmentTag)
                    .commit()
            }) as SharedLinksActionControllerFragment
    }

    /**
     * The lookup needs both the bottomMenu container id and the tag to match; otherwise a new
     * fragment is added into that container. It is first read in onCreate.
     */
    private val selectionActionsFragment: SelectionMenuFragment<Selection<SharedLink>> by lifecycleBoundLazy(
        DEFAULT_LIFECYCLE_RANGE
    ) {
        val containerId = R.id.bottomMenu
        val fragmentTag = "selection_actions_controller"
        (childFragmentManager.fragments.firstOrNull { it.id == containerId && it.tag == fragmentTag }
            ?: SharedLinkSelectionActionsFragment().also {
                childFragmentManager
                    .beginTransaction()
                    .add(containerId, it, fragmentTag)
                    .commit()
            }) as SharedLinkSelectionActionsFragment
    }

    /**
     * Reacts only to a non-null option being selected; deselection events are ignored. The option
     * is saved in navigation settings, so rules built later start with it. The current rule, if
     * any, is rebuilt with the new sort options, and replacing the rule is how this screen asks
     * for a new data set.
     */
    private val sortOptionsSelectionListener =
        object : SortOptionsView.MenuAdapter.OnSortOptionChangedListener<SortOptions<LinksOrderBy>?> {
            override fun onSortOptionsChanged(option: SortOptions<LinksOrderBy>?, selected: Boolean) {
                if (option != null && selected) {
                    navigationSettings.linkSortOptions = option
                    linkDataSetViewModel.rule?.let {
                        linkDataSetViewModel.rule = it.newBuilder().apply {
                            sortOptions = option
                        }.build()
                    }
                    EventsLogger.default.logEvent(
                        name = "links_sort_by",
                        properties = mapOf("type" to option)
                    )
                }
            }
        }

    /**
     * Created with the fragment and given its listener at once. Its checked option is set from
     * each loaded state's rule (see observeLinksDataSetState).
     */
    internal val sortMenuAdapter = SharedLinkSortOptionsAdapter().apply {
        addOnSortOptionsChangedListener(sortOptionsSelectionListener)
    }

    /**
     * Back is consumed only when something is selected: it clears the selection and leaves
     * selection mode. If the mode is on with nothing selected, this returns false and the mode
     * stays on.
     */
    override fun onBackPressed(): Boolean {
        return if (!linksSelection.isEmpty) {
            linksSelection.clear()
            linksSelection.isEnabled = false
            true
        } else {
            false
        }
    }

    /**
     * The adapter lives as long as the fragment, so it is wired to the shared selection and click
     * listeners here rather than per view. Reading selectionActionsFragment here also creates or
     * finds that child fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectionActionsFragment.actionContext = selectionViewModel.selection
        linksListAdapter.setLinkSelection(selectionViewModel.selection)
        linksListAdapter.setOnItemClickListener(onItemClickListener)
        linksListAdapter.setOnItemLongClickListener(onItemLongClickListener)
        linksListAdapter.setOnMenuItemClickListener(onItemMenuClickListener)
    }

    /**
     * Undoes everything onCreate attached, so neither the adapter nor the selection keeps
     * references to this fragment's listeners.
     */
    override fun onDestroy() {
        linksListAdapter.setOnItemClickListener(null)
        linksListAdapter.setOnItemLongClickListener(null)
        linksListAdapter.setOnMenuItemClickListener(null)
        linksSelection.removeOnSelectionChangedListener(selectionChangedListener)
        linksListAdapter.setLinkSelection(null)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Clears the share notifications each time the screen starts.
        statusBarNotifier.removeAllNotifications(CommonNotifications.ID_SHARE_NOTIFICATIONS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linksListView: RecyclerView = view.findViewById(R.id.linksListView)
        val navigationControls: View = view.findViewById(R.id.navigationControls)
        val loadingView: View = view.findViewById(R.id.loadingIndicator)
        val sortingOptions: SortOptionsView = view.findViewById(R.id.sortOptionsView)
        val outOfSyncBanner: BannerLayout = view.findViewById(R.id.outOfSyncBanner)
        val emptyState: ErrorLayout = view.findViewById(R.id.emptyState)

        // The rule lives in the view model and survives view recreation. Only when none exists is
        // one built, using the saved sort options.
        if (linkDataSetViewModel.rule == null) {
            linkDataSetViewModel.rule = SharedLinkDataSetRule.create().apply {
                sortOptions = navigationSettings.linkSortOptions
            }.build()
        }

        linksListView.adapter = linksListAdapter
        linksListView.layoutManager = LinearLayoutManager(requireContext())
        linksListView.applyContentInsets(WindowInsetsCompat.Type.navigationBars())
        sortingOptions.menuAdapter = sortMenuAdapter

        // Binding for the out-of-sync banner
        ContentSyncBannerController(
            viewLifecycleOwner,
            linkDataSetViewModel.dataSetState.asLiveData(),
            contentSyncViewModel.state,
            BannerLayoutStateBinder(outOfSyncBanner),
            RecoverOnDatasetLoadNetworkError(linkDataSetViewModel)
        )

        observeLinksDataSetState(linksListView, navigationControls, loadingView, emptyState)
        // When the view's lifecycle scope completes, the list and menu adapters are detached so
        // that these fragment-lived objects do not keep the destroyed views.
        viewLifecycleOwner.lifecycleScope.invokeOnCompletion {
            linksListView.adapter = null
            linksListView.layoutManager = null
            sortingOptions.menuAdapter = null
        }
    }

    private fun observeLinksDataSetState(
        linksList: RecyclerView,
        navigationControls: View,
        loadingView: View,
        errorView: ErrorLayout
    ) {
        // Binds two views over the same error layout: a no-internet view with a retry action and a
        // general error view.
        val errorViewBinder = ErrorViewBinder.of(
            DefaultErrorAdapter<ErrorDisplayView>().bindTo(
                NoInternetErrorLayoutView(errorView) {
                    // Re-applying the current rule reloads the data set.
                    linkDataSetViewModel.rule?.also {
                        // Setting null first means the reassignment changes the rule from a
                        // different value, not a repeat of the same rule.
                        linkDataSetViewModel.rule = null
                        linkDataSetViewModel.rule = it
                    }
                },
                GeneralErrorLayoutView(errorView)
            )
        )

        // Each state sets visibility. Loading shows the indicator. Error shows the error layout
        // and hides the list and the navigation controls. For a Loaded state with no entries, the
        // list visibility is computed before setEmptyState shows the layout, so the empty layout
        // appears while the list stays visible.
        viewLifecycleOwner.lifecycleScope.launch {
            linkDataSetViewModel.dataSetState.collect { state ->
                loadingView.isVisible = state is State.Loading
                errorView.isVisible = state is State.Error
                linksList.isVisible = !errorView.isVisible
                navigationControls.isVisible = !errorView.isVisible

                if (state is State.Loaded) {
                    setEmptyState(errorView, state.value.entries().isNotEmpty())

                    selectionViewModel.setTargetDataSet(state.value)
                    sortMenuAdapter.setSortOptions((state.value.rule as SharedLinkDataSetRule).sortOptions)
                } else if (state is State.Error) {
                    errorViewBinder.bindError(state.error)
                }

                // Every state passes its value to the adapter, not only Loaded.
                linksListAdapter.submit(state.value)
            }
        }
    }

    /**
     * Reuses the error layout as the empty state, with the shared-link drawable and strings and
     * its action button disabled. With results, it only hides the layout.
     */
    private fun setEmptyState(errorView: ErrorLayout, hasResults: Boolean) {
        if (hasResults) {
            errorView.isVisible = false
        } else {
            errorView.isVisible = true
            errorView.setErrorDrawable(R.drawable.ic_share_link)
            errorView.setErrorTitle(R.string.empty_screen_download_links_title)
            errorView.setErrorText(R.string.empty_screen_download_links_subtitle)
            errorView.setErrorDrawableTintList(R.attr.colorSurfaceVariant)
            errorView.isActionButtonEnabled = false
        }
    }
}
