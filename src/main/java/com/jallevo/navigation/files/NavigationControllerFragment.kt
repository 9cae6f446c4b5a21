/*
 * Browses cloud folders and keeps a stack of visited folders, each with the data-set rule that
 * lists it and the saved grid scroll state. Opening a folder builds a rule with a ChildrenOf
 * filter, pushes or unwinds the stack and assigns the rule to fileDataSetViewModel. Results come
 * back through dataSetState to onDisplayDataSet, which updates the sort menu, the control
 * visibility and the grid state of the stack top. Selection state from the grid list drives the
 * speed-dial button, the bottom menu and back handling. onCreate must create the stack before any
 * load, and the first load waits until the fragment is started.
 */
package com.jallevo.navigation.files

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.jallevo.R
import com.jallevo.ui.selection.DetailedCloudEntrySelection
import com.jallevo.ui.selection.MainThreadSelectionStateListener
import com.jallevo.ui.selection.Selection
import com.jallevo.ui.selection.addOnSelectionStateChangedListener
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.dataset.DataSetSource.Companion.dataSet
import com.jallevo.dataset.DataSetSource.Companion.error
import com.jallevo.dataset.DataSetSource.Companion.rule
import com.jallevo.dataset.cloudentry.ChildrenOf
import com.jallevo.dataset.cloudentry.CryptoRootsOnly
import com.jallevo.dataset.cloudentry.EncryptedFilesOnly
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FileSortOptions
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.NonSystemFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.CloudEntryFileActionsViewModel
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.FileActionListener
import com.jallevo.file.RemoteFile
import com.jallevo.file.launchAction
import com.jallevo.ui.files.FileSortOptionsMenuAdapter
import com.jallevo.ui.files.FolderHierarchyView
import com.jallevo.navigation.SortOptionsView
import com.jallevo.navigation.actions.MenuActionsControllerFragment
import com.jallevo.navigation.actions.SelectAllMenuAction
import com.jallevo.navigation.actions.createDetailedCloudEntrySelectionActions
import com.jallevo.navigation.actions.menuactions.MenuAction
import com.jallevo.navigation.search.SearchActivity
import com.jallevo.settings.NavigationSettings
import com.jallevo.settings.NavigationSettingsViewModel
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.addCreateActions
import com.jallevo.ui.files.CreateFileAction
import com.jallevo.ui.files.findById
import com.jallevo.utils.Collections
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.inject
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.utils.optionalView
import com.jallevo.utils.view
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.FabSpeedDial
import com.jallevo.widget.FabSpeedDialMenu
import com.jallevo.widget.MediaBottomMenuView
import com.jallevo.navigation.OnBackPressedListener
import com.jallevo.widget.Scope
import java.util.ArrayDeque
import kotlinx.coroutines.launch

/**
 * Base fragment for browsing cloud folders, with sorting, view mode switching, selection and file actions.
 */
public abstract class NavigationControllerFragment(
    layoutId: Int = R.layout.fragment_navigation,
    toolbarId: Int = R.id.toolbar
) : ToolbarFragment(layoutId, toolbarId), ActionTargetProvider<String>, OnBackPressedListener, FilesGridListFragment.Listener, Selection.OnSelectionStateChangedListener, FileActionListener {

    /**
     * Assigned in onCreate, either restored from saved state or empty, so reading it earlier
     * throws. ArrayDeque push, pop and peek all work at the head, so the head is the folder on
     * screen.
     */
    public lateinit var folderNavigationStack: ArrayDeque<NavigationStackData>

    /**
     * Exists only while a bottom menu view is present: built in onViewStateRestored and dropped in
     * onDestroyView.
     */
    private var bottomMenuController: MediaBottomMenuViewHelper<DetailedCloudEntrySelection<DetailedCloudEntry>>? = null

    /**
     * Starting builder for onCreateRule. It is null when there are no arguments or setBaseRule was
     * never called. API 33 and later use the typed getSerializable overload.
     */
    private val baseRule: FileDataSetRule? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(KEY_BASE_FILE_RULE, FileDataSetRule::class.java)
            } else {
                it.getSerializable(KEY_BASE_FILE_RULE) as FileDataSetRule?
            }
        }
    }

    /**
     * The containsKey check matters because getLong returns 0 for a missing key, so an absent root
     * becomes null rather than folder 0.
     */
    public val initialFolderId: Long? by lazy { arguments?.takeIf { it.containsKey(KEY_INITIAL_FOLDER_ID) }?.getLong(KEY_INITIAL_FOLDER_ID) }

    public val navigationViewModel: FileNavigationViewModel by inject()

    public val fileDataSetViewModel: FileDataSetViewModel by inject()

    public val entryActionsViewModel: CloudEntryFileActionsViewModel by viewModels()

    public val navigationSettings: NavigationSettingsViewModel by inject()

    public open val entryActionsControllerFragment: MenuActionsControllerFragment<DetailedCloudEntry, *> by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        CloudEntryFileActionsMenuControllerFragment()
    }

    /**
     * The lambdas read the data set and selection each time an action runs, so they follow later
     * reloads rather than the values at first access.
     */
    public open val selectionMenuActions: Collection<MenuAction> by lazy {
        buildList<MenuAction> {
            add(SelectAllMenuAction({ fileDataSetViewModel.dataSet }, gridListFragment::selection))
            this += createDetailedCloudEntrySelectionActions({ gridListFragment.selection })
        }
    }

    /**
     * Runs only on a real change. It pushes the mode to the grid list, the settings and, when a
     * view exists, the checkbox. If writing the setting calls viewModeSettingsListener, the
     * equality check ends the reentrant set.
     */
    public var viewMode: NavigationViewMode = NavigationViewMode.GRID
        set(value) {
            if (field != value) {
                field = value
                gridListFragment.viewMode = value
                navigationSettings.viewMode = value
                if (view != null) {
                    updateViewModeViews(navigationViewMode, value)
                }
            }
        }

    /**
     * Re-evaluates the button right away, since canShowMainActionButton depends on this flag.
     */
    public var mainActionButtonEnabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                mainActionFab?.let { updateVisibility(it) }
            }
        }

    private val appBar: AppBarLayout by view(R.id.appBar)

    /**
     * Breadcrumb clicks go through openFolder, so clicking a folder already in the stack unwinds
     * back to it instead of pushing a duplicate.
     */
    private val folderName: FolderHierarchyView by view(R.id.folderName) { folderHierarchyView ->
        folderHierarchyView.setOnFolderClickListener { folder -> openFolder(folder.folderId) }
    }

    private val sortOptionsView: SortOptionsView by view(R.id.sortOptionsView) { sortView ->
        sortView.menuAdapter = sortMenuAdapter
    }

    private val navigationControls: View by view(R.id.navigationControls)

    /**
     * Syncs the checkbox to the current mode as soon as the view is first resolved, before any
     * user input.
     */
    private val navigationViewMode: CheckBox by view(R.id.navigationViewMode) { checkBox ->
        updateViewModeViews(checkBox, viewMode)
    }

    /**
     * Optional because some layouts may lack the button. When present, it is configured and shown
     * or hidden once on first access.
     */
    private val mainActionFab: FabSpeedDial? by optionalView(R.id.mainActionFab) { fab ->
        onConfigureMainActionButton(fab)
        updateVisibility(fab)
    }

    private val bottomMenuView: MediaBottomMenuView? by optionalView(R.id.bottomMenu)

    /**
     * Reuses an untagged child fragment already in the container, as after recreation, and only
     * otherwise adds a new one. commitNow attaches it synchronously so callers can use it at once.
     * It registers this fragment for selection changes, wrapped in
     * MainThreadSelectionStateListener.
     */
    public val gridListFragment: FilesGridListFragment by lazy {
        val containerId = R.id.filesContainer
        val fragment = childFragmentManager.fragments.find { it.id == containerId && it.tag == null }
            ?: FilesGridListFragment().also {
                childFragmentManager.beginTransaction().replace(containerId, it, null).commitNow()
            }
        (fragment as FilesGridListFragment).apply {
            selection.addOnSelectionStateChangedListener(this@NavigationControllerFragment, MainThreadSelectionStateListener(this@NavigationControllerFragment))
            onConfigureGridListFragment(this)
        }
    }

    /**
     * Only user choices are saved and applied. The current rule is rebuilt with the new sort so
     * the list reloads in that order. With no rule yet, only the setting changes and the next
     * onCreateRule picks it up.
     */
    private val sortOptionsSelectionListener = object : SortOptionsView.MenuAdapter.OnSortOptionChangedListener<FileSortOptions> {
        override fun onSortOptionsChanged(selection: FileSortOptions?, byUser: Boolean) {
            if (selection != null && byUser) {
                navigationSettings.fileSortOptions = selection
                fileDataSetViewModel.rule?.let { currentRule -> fileDataSetViewModel.rule = currentRule.newBuilder().sortOptions(selection).build() }
                EventsLogger.default.logEvent("file_sort_by", emptySet(), mapOf("type" to selection))
            }
        }
    }

    private val sortMenuAdapter: FileSortOptionsMenuAdapter = FileSortOptionsMenuAdapter(listOf(FilesOrderBy.NAME, FilesOrderBy.DATE_CREATED, FilesOrderBy.DATE_MODIFIED, FilesOrderBy.FILE_SIZE), true).apply {
        addOnSortOptionsChangedListener(sortOptionsSelectionListener)
    }

    /**
     * isAdded skips setting changes that arrive after the fragment is detached but before
     * onDestroy unregisters it.
     */
    private val viewModeSettingsListener = { navigationSettings: NavigationSettings ->
        if (isAdded) {
            viewMode = navigationSettings.viewMode
        }
    }

    /**
     * Checked means grid and unchecked means list; the logged type is the new mode.
     */
    private val viewModeClickListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewMode = if (isChecked) NavigationViewMode.GRID else NavigationViewMode.LIST
        EventsLogger.default.logEvent("files_list_mode", emptySet(), mapOf("type" to viewMode))
    }

    /**
     * All three conditions must hold. For example, with the flag on and a folder that allows
     * uploads, entering selection mode still hides the button.
     */
    public val canShowMainActionButton: Boolean
        get() = mainActionButtonEnabled
                && fileDataSetViewModel.dataSet?.target?.canCreateOrUpload ?: false
                && !gridListFragment.selection.isEnabled

    private fun audioFileDataSetRule(fileId: String): FileDataSetRule {
        return audioFileDataSetRule(setOf(fileId))
    }

    private fun audioFileDataSetRule(fileIds: Set<String>): FileDataSetRule {
        return FileDataSetRule.create().apply {
            filters.add(FilesOnly)
            filters.add(NonEncryptedFilesOnly)
            filters.add(FileCategoryFilter(3))
            filters.add(WithId(fileIds))
        }.build()
    }

    /**
     * Returns the ids of selected entries when any are selected; otherwise the single target of
     * the actions menu, or an empty set if none.
     */
    override fun getActionTargets(): Collection<String> {
        return if (gridListFragment.selection.selectionCount() > 0) {
            Collections.transform(gridListFragment.selection.selection) { it.id }
        } else {
            entryActionsViewModel.target.value?.id?.let { setOf(it) }.orEmpty()
        }
    }

    /**
     * A non-null result makes onLoadData open that folder and makes back on the last stack entry
     * return false.
     */
    public open fun onRootFolderId(): Long? {
        return initialFolderId
    }

    /**
     * When the rule is limited to encrypted files, CryptoRootsOnly is added as well. That happens
     * only on this initial, non-folder load, not in onOpenFolder.
     */
    public open fun onInitialLoadData(): FileDataSetRule {
        val rule = onCreateRule()
        if (EncryptedFilesOnly in rule.filters) {
            rule.addFilter(CryptoRootsOnly)
        }
        return rule.build()
    }

    /**
     * The encrypted key has three outcomes: true adds EncryptedFilesOnly, false adds
     * NonEncryptedFilesOnly, and absent adds neither.
     */
    public open fun onCreateRule(): FileDataSetRule.Builder {
        val rule = baseRule?.newBuilder() ?: FileDataSetRule.create()

        if (arguments?.containsKey(KEY_SHOW_ENCRYPTED_FILES) == true) {
            val shouldShowEncryptedFiles = arguments?.getBoolean(KEY_SHOW_ENCRYPTED_FILES, false) ?: false
            rule.addFilter(if (shouldShowEncryptedFiles) EncryptedFilesOnly else NonEncryptedFilesOnly)
        }

        // System files are hidden when the arguments disable them or the settings do not show them.
        if (arguments?.let { it.containsKey(KEY_SHOW_SYSTEM_FILES) && !it.getBoolean(KEY_SHOW_SYSTEM_FILES) } == true || !navigationSettings.isShowingSystemFiles) {
            rule.addFilter(NonSystemFilesOnly)
        }

        // Every rule built here takes the sort saved in settings, which
        // sortOptionsSelectionListener keeps up to date.
        rule.sortOptions(navigationSettings.fileSortOptions)
        return rule
    }

    /**
     * Picks what to show in order: the stack top, then the root folder, then the initial rule.
     * Example: after a restore with stack root, A, B, folder B is reopened. openFolder finds B
     * already in the stack, so nothing is pushed.
     */
    public open fun onLoadData() {
        var folderOpened = false
        folderNavigationStack.peek()?.let {
            openFolder(it.folderId)
            folderOpened = true
        }

        if (!folderOpened) {
            onRootFolderId()?.let { folderId ->
                openFolder(folderId)
                folderOpened = true
            }

        }

        if (!folderOpened) {
            fileDataSetViewModel.rule = onInitialLoadData()
        }
    }

    /**
     * Logs an event with the concrete class name, then defers to the overridable onOpenFile.
     */
    public fun openFile(file: RemoteFile) {

        event("open_file", emptySet(), emptyMap(), this::class.simpleName, EventsLogger.default)

        onOpenFile(file)
    }

    /**
     * Passes the current rule along with the file so the open action knows the listing the file
     * came from.
     */
    public open fun onOpenFile(file: RemoteFile) {
        startOpenFileAction(file, fileDataSetViewModel.rule)
    }

    public fun openFolder(folderId: Long) {
        event("open_folder", emptySet(), emptyMap(), this::class.simpleName, EventsLogger.default)

        onOpenFolder(folderId)
    }

    /**
     * For a folder already in the stack, entries above it are popped. With root, A, B, C on the
     * stack, opening A pops C and B and keeps the saved state of A. For a new folder, the grid
     * state is first stored into the current top, then the folder is pushed with no state.
     */
    public open fun onOpenFolder(folderId: Long) {
        val newRule: FileDataSetRule = onCreateRule()
            .addFilter(ChildrenOf(CloudEntryUtils.getFolderAsId(folderId)))
            .build()

        if (folderNavigationStack.find { it.folderId == folderId } != null) {
            // The loop always ends, because the find above proved this id is in the stack.
            while (folderNavigationStack.peek()!!.folderId != folderId) {
                folderNavigationStack.pop()
            }
        } else {
            // Only store state for new folders
            storeCurrentNavigationState()
            folderNavigationStack.push(
                NavigationStackData(
                    folderId = folderId,
                    rule = newRule,
                    state = null
                )
            )
        }

        // The app bar can only be reached while a view exists; calls made before onViewCreated
        // skip it.
        if (view != null) {
            appBar.setExpanded(true, true)
        }

        // Whatever data set this rule produces arrives through dataSetState, collected in
        // onViewCreated.
        fileDataSetViewModel.rule = newRule
    }

    public open fun onConfigureGridListFragment(fragment: FilesGridListFragment) {
        // Retry clears the rule and assigns the same rule again, so it is applied anew rather than
        // left unchanged as an equal value. With no current rule, retry does nothing.
        fragment.setErrorStateViewConfigurator(generalErrorEmptyStateConfig {
            fileDataSetViewModel
                .rule
                ?.let { currentDataSetRule ->
                    fileDataSetViewModel.rule = null
                    fileDataSetViewModel.rule = currentDataSetRule
                }
        })
        fragment.setEmptyStateViewConfigurator(emptyFolderEmptyStateConfig)
        fragment.setBottomListPadding(fragment.requireContext().resources.getDimensionPixelSize(R.dimen.photos_bottom_grid_spacing))
    }

    public open fun onConfigureMainActionButton(speedDial: FabSpeedDial) {
        speedDial.menu = FabSpeedDialMenu(speedDial.context).apply {
            FabSpeedDialMenu.Scope(this).addCreateActions()
        }
        speedDial.setOnClickListener {
            // No-op click listener.
        }
        // Returns true only when a data set exists, its target is a folder and the item id maps to
        // a CreateFileAction. In any other case it returns false.
        speedDial.addOnMenuItemClickListener { _, _, itemId ->
            val dataSet = fileDataSetViewModel.dataSet
            if (dataSet != null) {
                val targetDirectory = dataSet.target?.asFolder()
                if (targetDirectory != null) {
                    CreateFileAction.findById(itemId)?.let {
                        launchAction(childFragmentManager, it, targetDirectory.folderId, "file_navigation")
                        return@addOnMenuItemClickListener true
                    }
                }
            }

            return@addOnMenuItemClickListener false
        }
    }


    /**
     * The sort menu shows the loaded rule's sort, or the pending rule's sort while nothing is
     * loaded yet.
     */
    public open fun onDisplayDataSet(dataSet: FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>?) {
        val sortOptions = dataSet?.rule?.sortOptions ?: fileDataSetViewModel.rule?.sortOptions
        sortMenuAdapter.setSortOptions(sortOptions)

        // An empty or missing data set expands the app bar, so the header stays visible when there
        // is nothing to scroll.
        val dataSetExists = dataSet != null
        val hasItems = dataSetExists && !dataSet!!.isEmpty()
        if (!hasItems) {
            appBar.setExpanded(true, true)
        }

        // Controls stay visible while loading, meaning a rule is set and no error is present.
        // Example: a null data set with a rule and an error gives GONE.
        val visibility = if (dataSetExists || (fileDataSetViewModel.rule != null && fileDataSetViewModel.error == null)) View.VISIBLE else View.GONE
        navigationControls.visibility = visibility
        sortOptionsView.visibility = visibility
        navigationViewMode.visibility = visibility
        folderName.visibility = visibility

        mainActionFab?.let { updateVisibility(it) }

        // If the top's rule equals the loaded rule, its saved scroll state is restored. Otherwise
        // the top is replaced with the current state and the new rule, so a sort change keeps the
        // same folder entry. A null data set with a different rule changes nothing.
        folderNavigationStack.peek()?.let { stackTop ->
            if (stackTop.rule == dataSet?.rule) {
                // If the stack top rule is the same as the current data set rule restore the grid state.
                gridListFragment.restoreGridListState(stackTop.state)
            } else {
                if (dataSet != null) {
                    // The rule changed; store the current grid state under the new rule.
                    folderNavigationStack.pop()
                    folderNavigationStack.push(stackTop.copy(state = gridListFragment.saveGridListState(), rule = dataSet.rule))
                }
            }
        }
        bottomMenuController?.invalidateMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The search box is optional in the layout. Clicks are debounced by 500 ms so a double tap
        // starts only one search.
        view.findViewById<View?>(R.id.searchContainer)?.let { searchContainer ->
            val onSearchOpen = DebounceOnClickListener({
                openSearchWithTransition(searchContainer)
            }, 500L)
            searchContainer.setOnClickListener(onSearchOpen)
        }

        navigationViewModel.folderHierarchy.observe(viewLifecycleOwner) { folderHierarchy ->
            folderName.setEntries(folderHierarchy)
        }

        // Tied to the view lifecycle scope, so collection stops in onDestroyView and restarts with
        // the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            fileDataSetViewModel.dataSetState.collect { dataSet ->
                onDisplayDataSet(dataSet)
            }
        }

        ViewUtils.applySystemBarsInsets(appBar)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching the lazy property creates or reattaches the child fragment before any load or
        // view mode change reaches it.
        gridListFragment // Init grid list fragment.
        // The field starts as GRID, so if the saved setting is also GRID the setter does nothing
        // here.
        viewMode = navigationSettings.viewMode
        navigationSettings.registerOnChangedListener(viewModeSettingsListener)

        if (savedInstanceState != null) {
            val savedStack = if (Build.VERSION.SDK_INT >= 33) {
                // The key is always present in a saved bundle, because onSaveInstanceState always
                // writes the stack.
                savedInstanceState.getParcelableArrayList(KEY_FOLDER_IDS_STACK, NavigationStackData::class.java)!!
            } else {
                savedInstanceState.getParcelableArrayList<NavigationStackData>(KEY_FOLDER_IDS_STACK)!!
            }
            folderNavigationStack = ArrayDeque(savedStack)
            // Falls back to true when the saved bundle lacks the flag.
            mainActionButtonEnabled = savedInstanceState.getBoolean(KEY_FAB_STATE, true)
        } else {
            folderNavigationStack = ArrayDeque()
        }

        // Waits until STARTED, so the load runs with the view created. It skips the load when the
        // view model already holds a rule, for example one kept across recreation.
        lifecycleScope.launchWhenStarted {
            if (fileDataSetViewModel.rule == null) {
                reload()
            }
        }
    }

    override fun onDestroy() {
        navigationSettings.unregisterOnChangedListener(viewModeSettingsListener)
        super.onDestroy()
    }

    override fun onDestroyView() {
        if (bottomMenuView != null) {
            // The controller is non-null here because onViewStateRestored builds it whenever
            // bottomMenuView exists.
            bottomMenuController!!.selection = null
            bottomMenuController = null
        }
        // Drops the click listener so a restored checkbox state in the next view cannot fire it.
        navigationViewMode.setOnCheckedChangeListener(null)
        super.onDestroyView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        bottomMenuView?.let {
            // The provider lambda defers the lazy selectionMenuActions until the menu needs it.
            // Close clears the selection and leaves selection mode.
            bottomMenuController = MediaBottomMenuViewHelper<DetailedCloudEntrySelection<DetailedCloudEntry>>(it) { selectionMenuActions }.apply {
                selection = gridListFragment.selection
                setCloseOnClickListener {
                    val currentSelection = this@apply.selection
                    currentSelection?.clear()
                    currentSelection?.isEnabled = false
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current scroll state into the top entry before the stack is written, so a
        // restore returns to the same position.
        storeCurrentNavigationState()
        outState.putParcelableArrayList(KEY_FOLDER_IDS_STACK, ArrayList(folderNavigationStack))
        outState.putBoolean(KEY_FAB_STATE, mainActionButtonEnabled)
        super.onSaveInstanceState(outState)
    }

    /**
     * Back is handled in this order: close an open speed-dial menu, then end selection, then pop a
     * folder, then pop the last entry. It returns false only when the host should handle back.
     */
    override fun onBackPressed(): Boolean {

        if (mainActionFab?.isOpeningMenu == true) {
            mainActionFab!!.closeMenu()
            return true
        }

        if (gridListFragment.selection.isEnabled || !gridListFragment
                .selection
                .isEmpty) {
            gridListFragment
                .selection
                .apply {
                    clear()
                    isEnabled = false
                }
            return true
        }

        // Example: with root and A on the stack, A is popped and root is reopened. openFolder
        // finds root in the stack and keeps its saved state.
        if (folderNavigationStack.size > 1) {
            folderNavigationStack.pop()
            openFolder(folderNavigationStack.peek()!!.folderId)
            return true
        } else if (folderNavigationStack.size == 1 && onRootFolderId() == null) {
            // Pop the top and call reload to load initial data when the initial view rule is not based on a root folder id.
            folderNavigationStack.pop()
            // With the stack empty and no root id, onLoadData falls through to onInitialLoadData.
            reload()
            return true
        } else {
            return false
        }
    }

    /**
     * Clears the history so reload starts from the root folder or the initial rule.
     */
    public fun reset() {
        folderNavigationStack.clear()
        reload()
    }

    public fun reload() {
        onLoadData()
    }

    /**
     * Only turns on selection mode; it does not select the long-pressed entry here.
     */
    override fun onEntryLongClick(listPosition: Int) {
        if (!gridListFragment.selection.isEnabled) {
            gridListFragment
                .selection
                .isEnabled = true
        }
    }

    override fun onEntryOptionsClick(listPosition: Int) {
        // Assumes positions come from the displayed data set, so it fails if that data set is
        // null.
        entryActionsControllerFragment.target = fileDataSetViewModel.dataSet!![listPosition]
        entryActionsControllerFragment.showActionsMenu()
    }

    override fun onEntryClick(listPosition: Int) {
        // Clicks are ignored while selection mode is on.
        if (!gridListFragment.selection.isEnabled) {
            val selectedEntry = fileDataSetViewModel.dataSet!![listPosition]
            if (selectedEntry.isFolder) {
                openFolder(selectedEntry.asFolder().folderId)
            } else {
                openFile(selectedEntry.asFile())
            }
        }
    }

    override fun onSelectionStateChanged(enabled: Boolean) {
        mainActionFab?.let { updateVisibility(it) }
    }

    /**
     * Any action result ends selection mode and clears the actions-menu target, so later targets
     * fall back to nothing.
     */
    public override fun onActionResult(target: String?, result: FileActionListener.ActionResult) {
        gridListFragment.selection
            .apply {
                isEnabled = false
                clear()
            }
        entryActionsViewModel.setItemActionsTarget(null, emptySet())
    }

    private fun updateVisibility(fab: FabSpeedDial) {
        if (canShowMainActionButton) {
            fab.mainFab.show()
        } else {
            fab.mainFab.hide()
        }
    }

    private fun openSearchWithTransition(view: View) {

        event("file_search", emptySet(), emptyMap(), "file_navigation", EventsLogger.default)

        val activity = requireActivity()
        // The search gets the same filters as this screen but with the sort removed.
        val intent = SearchActivity.createIntent(activity, onCreateRule().sortOptions(null).build())
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, view.transitionName)
        activity.startActivity(intent, options.toBundle())
    }

    /**
     * Replaces the top with a copy that carries the current grid state; with an empty stack it
     * does nothing.
     */
    private fun storeCurrentNavigationState() {
        folderNavigationStack.peek()?.also {
            folderNavigationStack.pop()
            folderNavigationStack.push(it.copy(state = gridListFragment.saveGridListState()))
        }
    }

    private fun updateViewModeViews(navigationViewMode: CheckBox, viewMode: NavigationViewMode) {
        // Removing the listener while setting isChecked stops this programmatic update from
        // changing the mode again or logging a click event.
        navigationViewMode.setOnCheckedChangeListener(null)
        navigationViewMode.isChecked = viewMode == NavigationViewMode.GRID
        navigationViewMode.setOnCheckedChangeListener(viewModeClickListener)
    }

    /**
     * Stack entry that survives saved state. The rule is Serializable and the state is the grid's
     * own Parcelable, which is null until saved.
     */
    public data class NavigationStackData(val folderId: Long, val rule: FileDataSetRule, val state: Parcelable?) : Parcelable {

        /**
         * The reads must follow the write order in writeToParcel: the id, then the rule, then the
         * state. A missing rule throws.
         */
        public constructor(parcel: Parcel) : this(
            parcel.readLong(),
            (if (Build.VERSION.SDK_INT >= 33) {
                parcel.readSerializable(FileDataSetRule::class.java.classLoader, FileDataSetRule::class.java)
            } else {
                parcel.readSerializable() as FileDataSetRule?
            })!!,
            if (Build.VERSION.SDK_INT >= 33) {
                parcel.readParcelable(NavigationStackData::class.java.classLoader, Parcelable::class.java)
            } else {
                parcel.readParcelable<Parcelable>(NavigationStackData::class.java.classLoader)
            }
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(folderId)
            dest.writeSerializable(rule)
            dest.writeParcelable(state, flags)
        }

        public companion object CREATOR : Parcelable.Creator<NavigationStackData> {
            override fun createFromParcel(parcel: Parcel): NavigationStackData {
                return NavigationStackData(parcel)
            }

            override fun newArray(size: Int): Array<NavigationStackData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Argument keys read by the lazy properties and onCreateRule. The two private keys are used
     * only for saved instance state.
     */
    public companion object {
        public const val KEY_BASE_FILE_RULE: String = "base_file_rule"
        public const val KEY_INITIAL_FOLDER_ID: String = "initial_folder_id"
        public const val KEY_SHOW_ENCRYPTED_FILES: String = "show_encrypted_files"
        public const val KEY_SHOW_SYSTEM_FILES: String = "show_system_files"
        private const val KEY_FAB_STATE: String = "fab_state"
        private const val KEY_FOLDER_IDS_STACK: String = "folder_ids_stack"

        @JvmStatic
        public fun <T : NavigationControllerFragment> T.setBaseRule(rule: FileDataSetRule): T {
            return apply { FragmentUtils.ensureArguments(this).putSerializable(KEY_BASE_FILE_RULE, rule) }
        }

        @JvmStatic
        public fun <T : NavigationControllerFragment> T.setRootFolder(folderId: Long): T {
            return apply { FragmentUtils.ensureArguments(this).putLong(KEY_INITIAL_FOLDER_ID, folderId) }
        }

        @JvmStatic
        public fun <T : NavigationControllerFragment> T.setShowEncryptedFiles(showEncryptedFiles: Boolean): T {
            return apply { FragmentUtils.ensureArguments(this).putBoolean(KEY_SHOW_ENCRYPTED_FILES, showEncryptedFiles) }
        }

        @JvmStatic
        public fun <T : NavigationControllerFragment> T.setShowSystemFiles(showSystemFiles: Boolean): T {
            return apply { FragmentUtils.ensureArguments(this).putBoolean(KEY_SHOW_SYSTEM_FILES, showSystemFiles) }
        }


    }

}
