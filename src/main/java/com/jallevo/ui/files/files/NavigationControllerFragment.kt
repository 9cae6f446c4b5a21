/*
 * Drives folder-by-folder browsing of cloud entries. For each folder it builds a FileDataSetRule
 * and assigns it to FileDataSetViewModel, and the view model's data set flow comes back through
 * onDisplayDataSet to update the toolbar controls, sort menu, main action button and the grid/list
 * child fragment. A stack of NavigationStackData holds each opened folder with its rule and saved
 * list state, so back presses return to the previous folder with its scroll state. The stack is
 * written to and read back from the instance state bundle. Arguments set through the companion
 * setters feed the base rule, root folder and file filters. The child list fragment is created in
 * onCreate, before any view exists.
 */
package com.jallevo.ui.files.files

import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.DragAndDropPermissions
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.jallevo.dataset.DataSetSource.Companion.dataSet
import com.jallevo.dataset.DataSetSource.Companion.error
import com.jallevo.dataset.DataSetSource.Companion.rule
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.ChildrenOf
import com.jallevo.dataset.cloudentry.CryptoRootsOnly
import com.jallevo.dataset.cloudentry.EncryptedFilesOnly
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.NonSystemFilesOnly
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.menuactions.CloudEntrySelectionFragment
import com.jallevo.menuactions.CreateFileMenuActionsControllerFragment
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.startOpenFileAction
import com.jallevo.navigation.navArg
import com.jallevo.navigation.write
import com.jallevo.snackbar.SnackbarHost
import com.jallevo.snackbar.SnackbarSpec
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.SortOptionsView
import com.jallevo.ui.uris
import com.jallevo.ui.files.FileDataSetViewModel
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.files.FileNavigationScreens
import com.jallevo.ui.files.FileNavigationSettings
import com.jallevo.ui.files.FileNavigationSettingsViewModel
import com.jallevo.ui.files.FileSortOptionsMenuAdapter
import com.jallevo.ui.files.FolderHierarchyView
import com.jallevo.ui.files.NavigationViewMode
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.MenuActionsControllerFragment
import com.jallevo.ui.menuactions.uploads.launchUploadFileAction
import com.jallevo.ui.selection.MainThreadSelectionStateListener
import com.jallevo.ui.selection.Selection
import com.jallevo.ui.selection.addOnSelectionStateChangedListener
import com.jallevo.utils.Collections
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.ensureArguments
import com.jallevo.utils.hasView
import com.jallevo.graph.inject
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.utils.onDistinctChange
import com.jallevo.utils.optionalView
import com.jallevo.utils.view
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.navigation.OnBackPressedListener
import kotlinx.coroutines.launch
import java.util.ArrayDeque
import com.jallevo.ui.files.R

abstract class NavigationControllerFragment(
    @LayoutRes layout: Int = R.layout.fragment_navigation,
    @IdRes menuRes: Int = R.id.toolbar,
    setHasOptionsMenu: Boolean? = null,
) : ToolbarFragment(layout, menuRes, 0, setHasOptionsMenu), ActionTargetHolder<String>,
    OnBackPressedListener, FilesGridListFragment.Listener, Selection.OnSelectionStateChangedListener, SnackbarHost {

    companion object {
        /**
         * Each setter writes one value into the bundle from ensureArguments and returns the same
         * fragment, so the calls can be chained before the fragment is added.
         */
        @JvmStatic
        fun <T : NavigationControllerFragment> T.setBaseRule(
            rule: FileDataSetRule,
        ): T {
            val args = ensureArguments()
            write(FileNavigationScreens.baseFileRule, args, rule)
            return this
        }

        @JvmStatic
        fun <T : NavigationControllerFragment> T.setRootFolder(
            folderId: Long,
        ): T {
            val args = ensureArguments()
            write(FileNavigationScreens.rootFolderId, args, folderId)
            return this
        }

        @JvmStatic
        fun <T : NavigationControllerFragment> T.setShowEncryptedFiles(
            showEncryptedFiles: Boolean,
        ): T {
            val args = ensureArguments()
            write(FileNavigationScreens.showEncryptedFiles, args, showEncryptedFiles)
            return this
        }

        @JvmStatic
        fun <T : NavigationControllerFragment> T.setShowSystemFiles(
            showSystemFiles: Boolean,
        ): T {
            val args = ensureArguments()
            write(FileNavigationScreens.showSystemFiles, args, showSystemFiles)
            return this
        }
    }

    /**
     * When absent, onCreateRule starts from FileDataSetRule.create() instead of a copy of this
     * rule.
     */
    private val baseRule: FileDataSetRule? by navArg(FileNavigationScreens.baseFileRule)

    /**
     * Used as the default answer of onRootFolderId, which decides both the initial folder and
     * whether the last stack entry can be popped.
     */
    val initialFolderId: Long? by navArg(FileNavigationScreens.rootFolderId)

    /**
     * Only false has an effect of its own: it forces NonSystemFilesOnly. True or null leaves the
     * choice to navigationSettings.isShowingSystemFiles.
     */
    private val showSystemFiles: Boolean? by navArg(FileNavigationScreens.showSystemFiles)

    /**
     * True adds EncryptedFilesOnly, false adds NonEncryptedFilesOnly, and null adds neither
     * filter.
     */
    private val showEncryptedFiles: Boolean? by navArg(FileNavigationScreens.showEncryptedFiles)

    val navigationViewModel: FileNavigationViewModel by inject()

    val fileDataSetViewModel: FileDataSetViewModel by inject()

    val navigationSettings: FileNavigationSettingsViewModel by inject()

    open val entryActionsControllerFragment: MenuActionsControllerFragment<DetailedCloudEntry>
            by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
                CloudEntryMenuActionsControllerProvider(this)()
            }

    open val selectionActionsControllerFragment: CloudEntrySelectionFragment?
            by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
                CloudEntrySelectionFragmentProvider(this)()
            }

    open val createFileActionsControllerFragment: CreateFileMenuActionsControllerFragment
            by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
                CreateFileMenuActionsControllerProvider(this)()
            }

    /**
     * On assignment, the mode is pushed to the list fragment and stored in the settings. The
     * checkbox is touched only while a view exists, because navigationViewMode is bound to the
     * view. The starting value is GRID until onCreate reads the settings.
     */
    var viewMode: NavigationViewMode by onDistinctChange(NavigationViewMode.GRID) {
        gridListFragment.viewMode = viewMode
        navigationSettings.viewMode = viewMode
        if (hasView) {
            updateViewModeViews(navigationViewMode, viewMode)
        }
    }

    /**
     * The setter gets a different JVM name, because otherwise it would clash with the explicit
     * setMainActionButtonEnabled function below, which has the same signature.
     */
    @set:JvmName("updateMainActionButtonEnabled")
    var mainActionButtonEnabled: Boolean by onDistinctChange<Boolean>(false) {
        if (hasView) {
            mainActionFab?.let { updateVisibility(it) }
        }
    }

    // The call form subclasses (Kotlin and Java) use.
    fun setMainActionButtonEnabled(enabled: Boolean) {
        mainActionButtonEnabled = enabled
    }

    /**
     * Only changes with userInteraction set are stored and applied. If a rule is loaded, it is
     * rebuilt with the new sort options so the list re-sorts. Without a rule, only the setting is
     * saved, and the next onCreateRule picks it up.
     */
    private val sortOptionsSelectionListener = object : SortOptionsView.MenuAdapter.OnSortOptionChangedListener<SortOptions<FilesOrderBy>> { override fun onSortOptionsChanged(selectedSortOptions: SortOptions<FilesOrderBy>, userInteraction: Boolean) {
        if (selectedSortOptions != null && userInteraction) {
            navigationSettings.fileSortOptions = selectedSortOptions
            fileDataSetViewModel.rule?.apply {
                fileDataSetViewModel.rule = newBuilder().sortOptions(selectedSortOptions).build()
            }
            EventsLogger.default.logEvent("file_sort_by", properties = mapOf("type" to selectedSortOptions))
        }
    } }

    private val sortMenuAdapter: FileSortOptionsMenuAdapter = FileSortOptionsMenuAdapter()
        .apply {
            addOnSortOptionsChangedListener(sortOptionsSelectionListener)
        }

    /**
     * Assigned in onCreate, so any access before then throws. The top of the deque is the folder
     * currently shown, and deeper entries are the folders that back navigation returns to.
     */
    lateinit var folderNavigationStack: ArrayDeque<NavigationStackData>

    /**
     * The isAdded check keeps settings changes that arrive while the fragment is detached from
     * touching viewMode and the child fragment.
     */
    private val viewModeSettingsListener: (settings: FileNavigationSettings) -> Unit = { settings ->
        if (isAdded) {
            viewMode = settings.viewMode
        }
    }

    private val appBar: AppBarLayout by view(R.id.appBar)

    /**
     * A breadcrumb tap turns the entry id into a folder id and opens it like any other folder, so
     * the stack is trimmed or extended by onOpenFolder.
     */
    private val folderName: FolderHierarchyView by view(R.id.folderName) {
        onFolderEntrySelectedListener = { cloudEntryId, _ -> openFolder(CloudEntryUtils.getAsFolderId(cloudEntryId)) }
    }

    /**
     * The adapter is attached when the view is bound and detached on dispose, so the view does not
     * keep the fragment-scoped adapter.
     */
    private val sortOptionsView: SortOptionsView by view(R.id.sortOptionsView, dispose = { menuAdapter = null }) {
        menuAdapter = sortMenuAdapter
    }

    private val navigationControls: View by view(R.id.navigationControls)

    /**
     * Syncs the checkbox with a viewMode that may have been set before the view existed.
     */
    private val navigationViewMode: CheckBox by view(R.id.navigationViewMode) {
        updateViewModeViews(this, viewMode)
    }

    /**
     * Layouts without this id give null, which is why every FAB update goes through a null check.
     */
    private val mainActionFab: ExtendedFloatingActionButton? by optionalView(R.id.mainActionFab) {
        onConfigureMainActionButton(this)
    }

    /**
     * The [FilesGridListFragment] used by this fragment. If the Fragment does not yet exist in
     * the child FragmentManager, a new instance is created and added to the files container at
     * once, so that its selection (a view model of its own) can be read right away.
     */
    val gridListFragment: FilesGridListFragment by lazy {
        // An untagged fragment already sitting in the container is reused, for example after
        // recreation. A new one is committed with commitNow so it is attached before the lazy
        // value returns.
        val containerId = R.id.filesContainer
        val fragment = childFragmentManager.fragments.firstOrNull { it.id == containerId && it.tag == null }
            ?: FilesGridListFragment().also {
                childFragmentManager.beginTransaction()
                    .replace(containerId, it, null)
                    .commitNow()
            }
        (fragment as FilesGridListFragment).apply {
            selection.addOnSelectionStateChangedListener(
                this@NavigationControllerFragment,
                MainThreadSelectionStateListener(this@NavigationControllerFragment)
            )
            onConfigureGridListFragment(this)
        }
    }

    /**
     * Checked means GRID. The content description names the mode a tap would switch to, so the
     * grid state reads as "view as list". Assigning viewMode runs its setter, which updates the
     * list fragment and the settings.
     */
    private val viewModeClickListener = CompoundButton.OnCheckedChangeListener { button, checked ->
        button.contentDescription = if (checked) {
            getString(R.string.content_description_view_as_list)
        } else {
            getString(R.string.content_description_view_as_grid)
        }
        viewMode = if (checked) NavigationViewMode.GRID else NavigationViewMode.LIST
        EventsLogger.default.logEvent("files_list_mode", properties = mapOf("type" to viewMode))
    }


    private val snackbarHost: SnackbarHost by lazy {
        SnackbarHost(this, R.id.mainActionFab)
    }

    /**
     * Returns the ids of the selected entries, casting each selected item to DetailedCloudEntry.
     * If nothing is selected, it returns an empty set.
     */
    override fun getActionTargets(): Collection<String> {
        return gridListFragment.selection.takeIf { it.selectionCount() > 0 }?.run {
            Collections.transform(selection) { (it as DetailedCloudEntry).id }
        } ?: emptySet()
    }

    override fun displaySnackbar(spec: SnackbarSpec): Boolean {
        return snackbarHost.displaySnackbar(spec)
    }

    /**
     * All three conditions must hold. For example, with the button enabled and a target that
     * allows creating, the button still hides as soon as selection mode is turned on. It also
     * hides when no data set is loaded, because the null target fails the == true check.
     */
    val canShowMainActionButton: Boolean
        get() {
            return mainActionButtonEnabled &&
                    fileDataSetViewModel.dataSet?.target?.canCreateOrUpload == true &&
                    !gridListFragment.selection.isEnabled
        }

    /**
     * Back is consumed only when popFolderNavigationStack moved somewhere. Otherwise the host
     * handles it.
     */
    override fun onBackPressed(): Boolean {
        return popFolderNavigationStack()
    }

    open fun onConfigureGridListFragment(listFragment: FilesGridListFragment) {
        listFragment.apply {
            // Retry clears the rule and then assigns the same rule again, so the view model
            // receives a change even though the rule is identical. If no rule is set, the retry
            // does nothing.
            errorStateViewConfigurator = generalErrorEmptyStateConfig {
                fileDataSetViewModel.apply {
                    rule?.let { currentRule ->
                        rule = null
                        rule = currentRule
                    }
                }
            }
            emptyStateViewConfigurator = emptyFolderEmptyStateConfig

            // Add some bottom padding to the list to make sure Fab buttons don't obstruct items.
            bottomListPadding = (
                requireContext().resources
                    .getDimensionPixelSize(R.dimen.photos_bottom_grid_spacing)
            )
        }
    }

    /**
     * The !! on the target relies on the button being visible only when canShowMainActionButton
     * found a target that allows creating or uploading.
     */
    open fun onConfigureMainActionButton(efab: ExtendedFloatingActionButton) {
        efab.setText(R.string.label_add)
        efab.setOnClickListener {
            createFileActionsControllerFragment.showActionsMenu(
                fileDataSetViewModel.dataSet?.target!!
            )
        }
        efab.extend()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first, so the selection listener is registered and the child fragment exists
        // before the view mode and stack are set up.
        gridListFragment // Force initialize it
        viewMode = navigationSettings.viewMode
        navigationSettings.registerOnChangedListener(viewModeSettingsListener)

        if (savedInstanceState != null) {
            // The stack is restored in the same order it was saved, with the top entry still
            // first. The !! means a saved bundle is expected to always carry this key.
            folderNavigationStack = ArrayDeque(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelableArrayList<NavigationStackData>(
                        "folder_ids_stack",
                        NavigationStackData::class.java
                    )
                } else {
                    savedInstanceState.getParcelableArrayList<NavigationStackData>(
                        "folder_ids_stack"
                    )
                }!!
            )
            // Falls back to true if the key is missing, unlike the property's initial false.
            mainActionButtonEnabled = savedInstanceState.getBoolean("fab_state", true)
        } else {
            folderNavigationStack = ArrayDeque()
        }

        // Loads once the fragment is started, and only when the view model has no rule yet, so a
        // rule already held by the view model is not replaced.
        lifecycleScope.launchWhenStarted {
            if (fileDataSetViewModel.rule == null) {
                reload()
            }
        }
    }

    open fun onCreateRule(): FileDataSetRule.Builder {
        // Filters are added to a builder, never to baseRule itself, so each call yields a fresh
        // rule.
        val rule = baseRule?.newBuilder() ?: FileDataSetRule.create()
        if (showEncryptedFiles != null) {
            rule.addFilter(if (showEncryptedFiles!!) EncryptedFilesOnly else NonEncryptedFilesOnly)
        }
        // System files are hidden when the argument says false or when the user setting hides
        // them. They are shown only if both allow them.
        if (showSystemFiles == false || !navigationSettings.isShowingSystemFiles) {
            // If user has requested only non-system files do not display system files.
            rule.addFilter(NonSystemFilesOnly.INSTANCE)
        }
        return rule.sortOptions(navigationSettings.fileSortOptions)
    }

    /**
     * Same filters as a folder rule, but the sort is cleared before building.
     */
    open fun onCreateSearchRule(): FileDataSetRule {
        return onCreateRule()
            .sortOptions(null /*No sort.*/)
            .build()
    }

    override fun onDestroy() {
        // Mirrors the registration in onCreate, so the settings view model no longer calls into
        // this fragment after it is destroyed.
        navigationSettings.unregisterOnChangedListener(viewModeSettingsListener)
        super.onDestroy()
    }

    open fun onDisplayDataSet(
        dataSet: FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>?
    ) {
        // The data set's own sort options win. The view model's rule is the fallback, for example
        // while the data set is null.
        sortMenuAdapter.setSortOptions(
            when {
                dataSet?.rule != null && dataSet.rule!!.sortOptions != null ->
                    dataSet.rule!!.sortOptions
                else -> fileDataSetViewModel.rule?.sortOptions
            }
        )

        var toolsVisibility = View.VISIBLE
        // Tools are hidden only when nothing is loaded and there is either no rule or an error. An
        // empty folder keeps the tools and only expands the app bar.
        when {
            dataSet == null -> {
                appBar.setExpanded(true, true)
                if (fileDataSetViewModel.rule == null || fileDataSetViewModel.error != null) {
                    // No rule or have error.
                    toolsVisibility = View.GONE
                }
            }
            dataSet.isEmpty() -> {
                // Expand the Toolbar for better empty state view appearance.
                appBar.setExpanded(true, true)
            }
        }

        navigationControls.visibility = toolsVisibility
        sortOptionsView.visibility = toolsVisibility
        navigationViewMode.visibility = toolsVisibility
        folderName.visibility = toolsVisibility

        mainActionFab?.apply {
            updateVisibility(this)
        }

        // The top of the stack contains the current view state. Sync it if needed.
        folderNavigationStack.peek()?.let { currentNavigationData ->
            if (currentNavigationData.rule == dataSet?.rule) {
                // Rule is same. Restore the saved state.
                gridListFragment.restoreGridListState(currentNavigationData.state)
            } else if (dataSet != null) {
                // The View state is outdated replace it with snapshot of the current view state.
                folderNavigationStack.pop()
                folderNavigationStack.push(
                    NavigationStackData(
                        currentNavigationData.folderId,
                        dataSet.rule!!, // Non-null
                        this.gridListFragment.saveGridListState()
                    )
                )
            }
        }
        // The selection fragment receives the new entries, or null when no data set is loaded.
        selectionActionsControllerFragment?.setCurrentData(dataSet?.entries())
    }

    override fun onDragContentDrop(
        sourceListItem: DetailedCloudEntry?,
        target: DetailedCloudEntry,
        data: ClipData?,
        permissions: DragAndDropPermissions?,
    ): Boolean {
        // Drops onto non-folders are refused, and so are drops of an entry onto itself.
        if (!target.isFolder || target.id == sourceListItem?.id) {
            return false
        }
        if (sourceListItem != null) {
            // This is in-app drag & drop action.
            if (target.isEncrypted != sourceListItem.isEncrypted) {
                // Can't drag and drop between encrypted and non-encrypted folder.
                return false
            }

            // The tag check keeps a second action fragment from being added while one is already
            // pending. The drop still counts as handled.
            if (childFragmentManager.findFragmentByTag("drag_and_drop_action_fragment") == null) {
                childFragmentManager.beginTransaction()
                    .add(
                        InAppFileDragAndDropActionFragment.newInstance(
                            target.asFolder().folderId,
                            target.name,
                            sourceListItem.id,
                            sourceListItem.name,
                            sourceListItem.isEncrypted
                        ),
                        "drag_and_drop_action_fragment"
                    )
                    .commit()
            }
            // External drops need both clip data and permissions. Otherwise the method falls
            // through and reports the drop as unhandled.
            return true
        } else if (data != null && permissions != null) {
            // This is external drag & drop action.

            launchUploadFileAction(
                uris = data.uris,
                parentFolderId = target.asFolder().folderId,
                activityContext = "files_navigation_drag_and_drop"
            )
            return true
        }
        return false
    }

    /**
     * Taps are ignored in selection mode. The entry is read from the data set at the adapter
     * position, not from the target argument.
     */
    override fun onEntryClick(adapterPosition: Int, target: DetailedCloudEntry) {
        if (!gridListFragment.selection.isEnabled) {
            val item =
                fileDataSetViewModel.dataSet!![adapterPosition] as CloudEntry
            if (item.isFolder) {
                openFolder(item.asFolder().folderId)
            } else {
                openFile(adapterPosition)
            }
        }
    }

    /**
     * A long press only turns selection mode on. Picking the pressed item is left to the selection
     * itself.
     */
    override fun onEntryLongClick(adapterPosition: Int, target: DetailedCloudEntry) {
        gridListFragment.selection.apply {
            if (!isEnabled) {
                isEnabled = true
            }
        }
    }

    override fun onEntryOptionsClick(adapterPosition: Int, target: DetailedCloudEntry) {
        val entry = fileDataSetViewModel.dataSet!![adapterPosition] as DetailedCloudEntry
        entryActionsControllerFragment.showActionsMenu(entry)
    }

    /**
     * An encrypted-only view at the top level is further limited to crypto roots. Folder rules
     * built by onOpenFolder do not get this filter.
     */
    open fun onInitialLoadData(): FileDataSetRule? {
        val rule = onCreateRule()
        if (EncryptedFilesOnly in rule.filters) {
            rule.addFilter(CryptoRootsOnly.INSTANCE)
        }
        return rule.build()
    }

    /**
     * Resolves the starting point in order: the stack top, for example after a restore, then the
     * root folder id, then an initial rule with no folder. The first one found wins.
     */
    open fun onLoadData() {
        val rootFolder = folderNavigationStack.peek()
        if (rootFolder != null) {
            openFolder(rootFolder.folderId)
            return
        }
        val rootFolderId = onRootFolderId()
        if (rootFolderId != null) {
            openFolder(rootFolderId)
            return
        }
        val rule = onInitialLoadData()
        fileDataSetViewModel.rule = rule
    }

    open fun onOpenFile(position: Int, file: RemoteFile) {
        startOpenFileAction(
            file,
            fileDataSetViewModel.rule,
            position
        )
    }

    /**
     * If the folder is already in the stack, entries above it are popped. For example, with stack
     * C, B, A, opening A pops C and B, and A keeps its stored rule and state. Otherwise, the
     * current list state is saved into the top entry and the new folder is pushed with no state
     * yet. The !! cannot fail, because the any check guarantees a match.
     */
    open fun onOpenFolder(id: Long) {
        val rule = onCreateRule()
            .addFilter(ChildrenOf(CloudEntryUtils.getFolderAsId(id)))
            .build()

        if (folderNavigationStack.any { it.folderId == id }) {
            while (folderNavigationStack.peek()!!.folderId != id) {
                folderNavigationStack.pop()
            }
        } else {
            storeCurrentNavigationState()
            folderNavigationStack.push(
                NavigationStackData(
                    id,
                    rule,
                    null
                )
            )
        }
        if (hasView) {
            appBar.setExpanded(true, true)
        }
        fileDataSetViewModel.rule = rule
    }

    open fun onRootFolderId(): Long? = initialFolderId

    override fun onSaveInstanceState(outState: Bundle) {
        // Refreshes the top entry's list state first, so the saved stack matches what is on
        // screen.
        storeCurrentNavigationState()
        outState.putParcelableArrayList(
            "folder_ids_stack",
            ArrayList<Parcelable>(
                folderNavigationStack
            )
        )
        outState.putBoolean("fab_state", mainActionButtonEnabled)
        super.onSaveInstanceState(outState)
    }

    /**
     * The FAB's visibility depends on whether selection is enabled, so it is recomputed on every
     * selection mode change.
     */
    @CallSuper
    override fun onSelectionStateChanged(allowMultiSelection: Boolean) {
        if (hasView) {
            mainActionFab?.apply {
                updateVisibility(this)
            }
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Selection actions operate on the list fragment's selection, which onCreate has already
        // created.
        selectionActionsControllerFragment?.actionContext = gridListFragment.selection
        val searchContainer = view.findViewById<MaterialCardView>(R.id.searchContainer)
        if (searchContainer != null) {
            // Taps within 500 ms of each other are collapsed, so the search activity is not
            // started twice.
            searchContainer.setOnClickListener(
                DebounceOnClickListener(
                    {
                        openSearchWithTransition(searchContainer)
                    },
                    500L
                )
            )
            ViewUtils.setupCardLiftOnScrollColorChangeListener(
                appBar,
                viewLifecycleOwner,
                searchContainer
            )
        }

        // Both collectors run in the view lifecycle scope, so they stop when the view is destroyed
        // and start again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            navigationViewModel.folderHierarchy.collect {
                folderName.setEntries(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            fileDataSetViewModel.dataSetState.collect {
                // The navigation view model receives the data set before it is displayed.
                navigationViewModel.dataset = it.value
                onDisplayDataSet(it.value)
            }
        }

    }

    /**
     * Reads the entry at the adapter position as a file, logs the action, then hands off to the
     * overridable onOpenFile.
     */
    fun openFile(adapterPosition: Int) {
        val file = fileDataSetViewModel.dataSet!![adapterPosition].asFile()
        logFileAction("open_file", fileEntry = file, host = this)
        onOpenFile(adapterPosition, file)
    }

    /**
     * Public entry point used by clicks, breadcrumbs, back navigation and loading. It logs the
     * action, then runs the overridable onOpenFolder.
     */
    fun openFolder(folderId: Long) {
        logFileAction("open_folder", fileEntry = null, host = this)
        onOpenFolder(folderId)
    }

    fun popFolderNavigationStack(): Boolean {
        // With two or more entries, the top is popped and the new top reopened, which finds it
        // already in the stack and pops nothing more. A single entry is popped only when there is
        // no root folder, and the reload then falls back to the initial rule. With a root folder,
        // or an empty stack, back is not handled.
        if (folderNavigationStack.size > 1) {
            folderNavigationStack.pop()
            openFolder(folderNavigationStack.peek()!!.folderId)
        } else if (folderNavigationStack.size == 1 && onRootFolderId() == null) {
            folderNavigationStack.pop()
            reload()
        } else {
            return false
        }
        return true
    }

    fun reload() {
        onLoadData()
    }

    /**
     * Empties the stack, so onLoadData starts from the root folder id or the initial rule.
     */
    fun reset() {
        folderNavigationStack.clear()
        reload()
    }

    private fun openSearchWithTransition(view: View) {
        // The search rule is built at tap time, so it carries the current filters.
        event("file_search", emptySet(), emptyMap(), "file_navigation", EventsLogger.default)
        val activity = requireActivity()
        val intent: Intent = FileNavigationContract.createIntent(
            activity,
            FileNavigationContract.Request.OpenSearch(onCreateSearchRule())
        )
        // The tapped card is the shared element, matched by its transitionName.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, view.transitionName)
        activity.startActivity(intent, options.toBundle())
    }

    /**
     * Stores current [gridListFragment] internal state. The data is stored into the top
     * [NavigationStackData.state] item of the [folderNavigationStack].
     */
    private fun storeCurrentNavigationState() {
        // The top entry is replaced rather than changed, because NavigationStackData has read-only
        // fields. An empty stack is left as it is.
        folderNavigationStack.peek()?.let { currentNavigationData ->
            folderNavigationStack.pop()
            folderNavigationStack.push(
                NavigationStackData(
                    folderId = currentNavigationData.folderId,
                    rule = currentNavigationData.rule,
                    state = gridListFragment.saveGridListState()
                )
            )
        }
    }

    /**
     * Applies a new [NavigationViewMode] to the [navigationViewMode] control.
     */
    private fun updateViewModeViews(button: CheckBox, viewMode: NavigationViewMode) {
        // Detaching the listener keeps the programmatic isChecked change from running
        // viewModeClickListener, which would log an event and reassign viewMode.
        button.setOnCheckedChangeListener(null)
        button.isChecked = viewMode == NavigationViewMode.GRID
        button.setOnCheckedChangeListener(viewModeClickListener)
    }

    private fun updateVisibility(button: ExtendedFloatingActionButton) {
        // Recomputes from canShowMainActionButton each time, so it can be called from any of the
        // triggers that affect it.
        button.visibility = if (canShowMainActionButton) View.VISIBLE else View.GONE
    }

    /**
     * One stack entry: the folder id, the rule that lists it, and the list state saved from the
     * child fragment, which is null until the state is first stored. The rule is written as a
     * Serializable and the state as a Parcelable.
     */
    data class NavigationStackData(
        val folderId: Long,
        val rule: FileDataSetRule,
        val state: Parcelable?
    ) : Parcelable {

        @Suppress("DEPRECATION")
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readSerializable(
                    FileDataSetRule::class.java.classLoader,
                    FileDataSetRule::class.java
                )
            } else {
                parcel.readSerializable() as FileDataSetRule?
            })!!,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readParcelable(NavigationStackData::class.java.classLoader, Parcelable::class.java)
            } else {
                parcel.readParcelable(NavigationStackData::class.java.classLoader)
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(folderId)
            parcel.writeSerializable(rule)
            parcel.writeParcelable(state, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR produces the static CREATOR field that Parcelable lookup
         * expects.
         */
        companion object CREATOR : Parcelable.Creator<NavigationStackData> {
            override fun createFromParcel(parcel: Parcel): NavigationStackData {
                return NavigationStackData(parcel)
            }

            override fun newArray(size: Int): Array<NavigationStackData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
