/*
 * Shows the contents of the trash as a navigable folder view and offers restore, delete and
 * clear-trash actions on the folder being shown. The data set rule adds a deleted-files filter to
 * the base rule. The toolbar menu's context is the displayed folder, and it is set to null while a
 * selection is active. Child fragments for entry actions and selection actions are found or
 * created on demand in childFragmentManager. After each action result the view refreshes by
 * pausing and resuming updates; a successful action may first pop the navigation stack.
 * Swipe-to-refresh is turned off during selection and while no data set is shown.
 */
package com.jallevo.ui.files.trash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jallevo.dataset.DataSetSource.Companion.dataSet
import com.jallevo.dataset.DataSetSource.Companion.rule
import com.jallevo.dataset.cloudentry.ChildrenOf
import com.jallevo.dataset.cloudentry.DeletedFilesOnly
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.menuactions.CloudEntrySelectionFragment
import com.jallevo.menuactions.cleartrash.clearTrashMenuAction
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.restore.restoreMenuAction
import com.jallevo.menuactions.startDeleteFromTrashAction
import com.jallevo.menuactions.startRestoreFromTrashAction
import com.jallevo.networking.api.ApiException
import com.jallevo.tracking.Screen
import com.jallevo.ui.files.FolderHierarchyView
import com.jallevo.ui.files.R
import com.jallevo.ui.files.files.FilesGridListFragment
import com.jallevo.ui.files.files.NavigationControllerFragment
import com.jallevo.ui.files.files.NavigationControllerFragment.Companion.setRootFolder
import com.jallevo.ui.files.files.emptyTrashSubFolderConfig
import com.jallevo.ui.menuactions.ActionMenuViewActionMenuHost
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ContextualActionMenuState
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.actionMenuView
import com.jallevo.ui.menuactions.delete.deleteMenuAction
import com.jallevo.ui.selection.MainThreadSelectionStateListener
import com.jallevo.ui.selection.addOnSelectionStateChangedListener
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.State
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.ViewScopedProperty
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.view.GeneralErrorLayoutView
import com.jallevo.widget.NoInternetErrorLayoutView

@Screen("Files - Trash")
internal class TrashFolderFragment : NavigationControllerFragment(R.layout.fragment_trash_navigation),
    FileActionListener {

    /**
     * Reuses the fragment tagged "trash_actions" if the child manager still holds one, for example
     * after recreation, and otherwise adds a new one. commitNow attaches it before the lazy value
     * is returned. The cast throws if that tag holds a different fragment type.
     */
    override val entryActionsControllerFragment: TrashFolderMenuActionsControllerFragment by lifecycleBoundLazy(
        DEFAULT_LIFECYCLE_RANGE
    ) {
        (childFragmentManager.findFragmentByTag("trash_actions")
            ?: TrashFolderMenuActionsControllerFragment()
                .apply {
                    this@TrashFolderFragment.childFragmentManager
                        .beginTransaction()
                        .add(this, "trash_actions")
                        .commitNow()
                }) as TrashFolderMenuActionsControllerFragment
    }

    /**
     * Looks for an untagged fragment in the bottomMenu container so that a restored instance is
     * not added a second time. If none is found, it adds one there synchronously.
     */
    override val selectionActionsControllerFragment: CloudEntrySelectionFragment by lifecycleBoundLazy(
        DEFAULT_LIFECYCLE_RANGE
    ) {
        val bottomMenuId = R.id.bottomMenu
        (childFragmentManager.fragments.firstOrNull { it.id == bottomMenuId && it.tag == null }
            ?: TrashFolderSelectionActionsFragment().apply {
                this@TrashFolderFragment.childFragmentManager
                    .beginTransaction()
                    .add(bottomMenuId, this, null)
                    .commitNow()
            }) as TrashFolderSelectionActionsFragment
    }

    /**
     * When bound to the view, this sets the theme's primary colour on the spinner and wires
     * pull-to-refresh to refresh(). It also disables swiping while any entry is selected, so a
     * pull cannot start during selection.
     */
    private val swipeRefresh: SwipeRefreshLayout by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { _, view ->
            val swipeRefreshId = R.id.swipeRefresh
            (view.findViewById<SwipeRefreshLayout>(swipeRefreshId)
                ?: throw IllegalArgumentException("No view with id ${view.resources.getResourceName(swipeRefreshId)}"))
                .also { it.setColorSchemeResources(ThemeUtils.resolveAttribute(it.context, android.R.attr.colorPrimary)) }
                .also {
                    it.setOnRefreshListener { refresh() }
                    addOnSelectionStateChangedListener(
                        gridListFragment.selection,
                        this@TrashFolderFragment.viewLifecycleOwner,
                        MainThreadSelectionStateListener { selected ->
                            it.isEnabled = !selected
                        }
                    )
                }
        },
        { }
    )

    /**
     * The context is the displayed entry, or null. Every visibility check below fails on null, so
     * a null context hides all three actions. Restore and delete are hidden for the entry with id
     * "d0". Clear-trash is shown only for "d0" when it is a folder whose children list is non-null
     * and non-empty.
     */
    private val trashToolbarMenuState = ContextualActionMenuState<DetailedCloudEntry?>(null) {
        restoreMenuAction {
            isVisible { it != null && it.id != "d0" }
            onClickOrDefault {
                logFileAction("restore_trash", emptySet(), it, this@TrashFolderFragment)
                startRestoreFromTrashAction(
                    this@TrashFolderFragment,
                    it!!.id
                )
                true
            }
        }
        deleteMenuAction {
            isVisible { it != null && it.id != "d0" }
            onClickOrDefault {
                logFileAction("clear_trash", emptySet(), it, this@TrashFolderFragment)
                startDeleteFromTrashAction(this@TrashFolderFragment, it!!.id)
                true
            }
        }
        clearTrashMenuAction {
            isVisible { it?.id == "d0" && it.isFolder && it.asFolder().children?.isNotEmpty() == true }
            onClickOrDefault {
                logFileAction("clear_trash", emptySet(), it, this@TrashFolderFragment)
                startDeleteFromTrashAction(this@TrashFolderFragment, "d0")
                true
            }
        }
    }

    /**
     * On bind, this registers a selection listener. Selecting entries sets the context to null,
     * which hides the toolbar actions. Clearing the selection restores the current data set's
     * target. On unbind, the menu state is detached from the host.
     */
    private val trashToolbarMenuHost: ActionMenuViewActionMenuHost by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { _, _ ->
            addOnSelectionStateChangedListener(
                gridListFragment.selection,
                this@TrashFolderFragment.viewLifecycleOwner,
                MainThreadSelectionStateListener { selected ->
                    trashToolbarMenuState.actionContext =
                        if (selected) null else fileDataSetViewModel.dataSet?.target
                }
            )
            val actionMenuView = toolbar.actionMenuView
            ActionMenuViewActionMenuHost(actionMenuView).apply {
                actionMenuState = trashToolbarMenuState
            }
        },
        { it.actionMenuState = null }
    )

    /**
     * Returns true only when the data set state is an Error that wraps an ApiException with
     * errorCode 2005. Any other state or error type gives false.
     */
    private fun currentFolderDoesNotExist(): Boolean {
        val dataSetError = (fileDataSetViewModel.dataSetState.value as? State.Error)?.error
        if (dataSetError is ApiException) {
            return dataSetError.errorCode == 2005
        }
        return false
    }

    /**
     * Pausing and then resuming updates makes the view model load the data again. Resuming without
     * pausing first would not restart loading.
     */
    private fun refresh() {
        with(fileDataSetViewModel) {
            pauseUpdates()
            resumeUpdates()
        }
    }

    /**
     * Example: while viewing folder X, the user restores X from the toolbar. actionTargets is
     * empty, so the context id X is used. X is in the ChildrenOf ids, so the stack pops out of X.
     * The final refresh also runs when the action fails or there is no rule.
     */
    override fun onActionResult(actionName: String?, result: ActionResult) {
        if (result == ActionResult.SUCCESS) {
            fileDataSetViewModel.rule?.let { rule ->

                val actionTargetId = actionTargets.firstOrNull()
                    ?: trashToolbarMenuState.actionContext?.id

                if (actionTargetId != null
                    && CloudEntryUtils.isFolderId(actionTargetId)
                    && actionTargetId != "d0"
                ) {
                    val childrenOfFilter =
                        rule.filters.single { it is ChildrenOf } as ChildrenOf

                    if (actionTargetId in childrenOfFilter.cloudEntryIds) {
                        popFolderNavigationStack()
                        refresh()
                        return
                    }
                }

                // This covers an action that removed the shown folder in some other way. A 2005
                // error on the current state also leads back up one level.
                if (currentFolderDoesNotExist()) {
                    popFolderNavigationStack()
                }
            }
        }
        refresh()
    }

    override fun onConfigureGridListFragment(fragment: FilesGridListFragment) {
        super.onConfigureGridListFragment(fragment)
        // In the no-internet error layout, the retry action calls refresh().
        fragment.errorStateViewConfigurator = { errorLayout, error ->
            ErrorViewBinders.bindTo(
                DefaultErrorAdapter(),
                NoInternetErrorLayoutView(errorLayout, { refresh() }),
                GeneralErrorLayoutView(errorLayout)
            ).bindError(error)
        }
        fragment.emptyStateViewConfigurator = emptyTrashSubFolderConfig
    }

    /**
     * Adding DeletedFilesOnly to the inherited rule limits the listing to deleted entries.
     */
    override fun onCreateRule(): FileDataSetRule.Builder {
        return super.onCreateRule().addFilter(DeletedFilesOnly)
    }

    override fun onDisplayDataSet(set: FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>?) {
        // While selection is enabled, the context is left alone, so the null set by the selection
        // listener is not overwritten.
        if (!gridListFragment.selection.isEnabled) {
            trashToolbarMenuState.actionContext = set?.target
        }

        super.onDisplayDataSet(set)
        // A null set turns swipe-to-refresh off. Each display call also stops any running spinner,
        // which ends a pull-to-refresh.
        swipeRefresh.isEnabled = set != null
        swipeRefresh.isRefreshing = false
    }

    /**
     * Opening an entry in the trash starts a restore of that entry by id instead of opening it.
     */
    override fun onOpenFile(position: Int, file: RemoteFile) {
        logFileAction("restore_trash", emptySet(), file, this@TrashFolderFragment)
        startRestoreFromTrashAction(this, file.id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty override replaces the root folder name shown in the hierarchy view.
        view.findViewById<FolderHierarchyView>(R.id.folderName).rootFolderNameOverride = ""
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(folderId: Long = 0L): TrashFolderFragment {
            return TrashFolderFragment().setRootFolder(folderId)
        }
    }
}
