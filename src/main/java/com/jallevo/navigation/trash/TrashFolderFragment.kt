/*
 * Shows deleted files as a browsable folder view with restore and delete actions. It takes the
 * parent's data rule, adds a deleted-only filter, and reloads by setting the view model's rule to
 * null and then back to the same rule. Action targets come from a tapped file id kept in
 * selectedFileId, then from the parent's targets, then from the shown folder. That id is saved
 * with instance state and cleared when an action reports back. After a successful action on the
 * shown folder itself, the screen goes back instead of reloading.
 */
package com.jallevo.navigation.trash

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jallevo.R
import com.jallevo.ui.selection.MainThreadSelectionStateListener
import com.jallevo.ui.selection.addOnSelectionStateChangedListener
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.ChildrenOf
import com.jallevo.dataset.cloudentry.DeletedFilesOnly
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.getSubtreeTargetId
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.FileActionListener
import com.jallevo.file.RemoteFile
import com.jallevo.media.ui.base.GeneralErrorLayoutView
import com.jallevo.ui.files.FolderHierarchyView
import com.jallevo.navigation.actions.menuactions.DeleteMenuAction
import com.jallevo.navigation.actions.menuactions.RestoreMenuAction
import com.jallevo.navigation.actions.menuactions.SingleMenuAction
import com.jallevo.navigation.files.FilesGridListFragment
import com.jallevo.navigation.files.NavigationControllerFragment
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.FragmentViewScopedProperty
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.FabSpeedDial
import com.jallevo.widget.NoInternetErrorLayoutView
import androidx.lifecycle.lifecycleScope

public class TrashFolderFragment : NavigationControllerFragment<TrashFolderMenuActionsControllerFragment>(R.layout.fragment_trash_navigation) {

    /**
     * Id of a file opened by a tap. While it is set, it is the only action target.
     */
    private var selectedFileId: String? = null

    /**
     * The view is looked up from the fragment's root view, and its setup is done there. It gets a
     * primary-colour spinner and a refresh listener that resets the rule.
     */
    private val swipeRefresh: SwipeRefreshLayout by object : FragmentViewScopedProperty<SwipeRefreshLayout>(this) {
        override fun findView(host: Fragment, rootView: View): SwipeRefreshLayout {
            host.viewLifecycleOwner.lifecycleScope
            val view = requireNotNull(rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)) {
                "No view with id " + rootView.resources.getResourceName(R.id.swipeRefresh)
            }
            view.apply {
                setColorSchemeResources(ThemeUtils.resolveAttribute(context, android.R.attr.colorPrimary))
                setOnRefreshListener {
                    // Clearing the rule and setting the same one again is how this fragment forces
                    // a reload. Nothing happens while no rule is set yet.
                    fileDataSetViewModel.getRule()?.let { rule ->
                        fileDataSetViewModel.setRule(null)
                        fileDataSetViewModel.setRule(rule)
                    }
                }
                // Pull-to-refresh is off while selection mode is on and comes back when it ends.
                // The listener is bound to the view lifecycle.
                gridListFragment.selection
                        .addOnSelectionStateChangedListener(viewLifecycleOwner, MainThreadSelectionStateListener { selectionEnabled ->
                            isEnabled = !selectionEnabled
                        })
            }
            return view
        }
    }


    /**
     * Reuses the child controller found under the tag "trash_actions", for example after
     * recreation. A new one is added only when that lookup finds nothing.
     */
    override val entryActionsControllerFragment: TrashFolderMenuActionsControllerFragment by
    lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        childFragmentManager.findFragmentByTag("trash_actions")?.let { it as TrashFolderMenuActionsControllerFragment }
                ?: TrashFolderMenuActionsControllerFragment().also {
                    childFragmentManager.beginTransaction()
                            .add(it, "trash_actions")
                            .commit()
                }
    }

    /**
     * Menu offered while items are selected: restore and delete.
     */
    override val selectionMenuActions: List<SingleMenuAction> by lazy {
        listOf(RestoreMenuAction { restore() },
                DeleteMenuAction { delete() })
    }

    /**
     * Order of choice is the tapped file, then the parent's targets, then the shown folder's
     * subtree id. For example, with nothing tapped and nothing selected while viewing folder X,
     * the result is {X}. With no rule or no subtree id, the !! operators throw.
     */
    override fun getActionTargets(): Collection<String> {
        val targets = selectedFileId?.let { listOf(it) } ?: super.getActionTargets()
        return if (targets.isEmpty()) {
            val rule = fileDataSetViewModel.getRule()!!
            setOf(rule.getSubtreeTargetId()!!)
        } else {
            targets
        }
    }

    override fun onActionResult(target: String?, result: FileActionListener.ActionResult) {
        // The tapped file is kept aside and then cleared, so later getActionTargets calls fall back
        // to the selection or the shown folder.
        val tappedFileId = selectedFileId
        selectedFileId = null
        if (result == FileActionListener.ActionResult.SUCCESS) {
            val rule = fileDataSetViewModel.getRule()
            if (rule != null) {
                // selectedFileId is already null at this point, so the kept tapped id comes first.
                val targets = tappedFileId?.let { listOf(it) } ?: getActionTargets()
                // True only for a single target that is one of the ChildrenOf ids, which is the
                // folder being shown. single() throws unless the rule has exactly one ChildrenOf
                // filter.
                val isCurrentFolderRestored = targets.size == 1
                        && (rule.filters.single { it is ChildrenOf } as ChildrenOf)
                        .cloudEntryIds
                        .contains(targets.first())
                // The shown folder itself is gone from the trash, so leave it.
                if (isCurrentFolderRestored) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                } else {
                    fileDataSetViewModel.setRule(null)
                    fileDataSetViewModel.setRule(rule)
                }
            }
        }
        super.onActionResult(target, result)
    }

    /**
     * Same rule the parent builds, with a filter added so that only deleted entries are listed.
     */
    override fun onCreateRule(): FileDataSetRule.Builder {
        return super.onCreateRule()
                .addFilter(DeletedFilesOnly)
    }

    override fun onDisplayDataSet(dataset: FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>?) {
        super.onDisplayDataSet(dataset)
        // Refresh can be used only once a data set has arrived. The spinner stops on every
        // delivery, including null.
        swipeRefresh.isEnabled = dataset != null
        swipeRefresh.isRefreshing = false
        // A null set counts as empty. For example, null gives false, an empty set gives false, and
        // one entry gives true; the restore button and "delete all" show only when this is true.
        val nonEmpty = dataset?.isEmpty() == false
        setMainActionButtonEnabled(nonEmpty)
        // The !! relies on onConfigureToolbar having inflated the menu that holds
        // action_delete_all.
        toolbar.menu.findItem(R.id.action_delete_all)!!.isVisible = nonEmpty
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SELECTED_FILE_ID, selectedFileId)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Read after the view exists; a missing key yields null.
        savedInstanceState?.let {
            selectedFileId = it.getString(KEY_SELECTED_FILE_ID)
        }
    }

    override fun onConfigureToolbar(toolbar: Toolbar) {
        super.onConfigureToolbar(toolbar)
        toolbar.inflateMenu(R.menu.menu_action_delete_all)
        // Only "delete all" is handled and reported as consumed. It calls delete() with no file
        // tapped, so the targets come from the selection or the shown folder.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_delete_all -> delete()
                else -> return@setOnMenuItemClickListener false
            }
            return@setOnMenuItemClickListener true
        }
    }

    override fun onOpenFile(file: RemoteFile) {
        // The id is set before restore() so the action targets this file alone; opening a deleted
        // file restores it.
        selectedFileId = file.id
        restore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enabled when the view is created. onDisplayDataSet later turns it off when the set is
        // empty.
        setMainActionButtonEnabled(true)
        view.findViewById<FolderHierarchyView>(R.id.folderName).setRootFolderNameOverride("")
    }

    override fun onConfigureGridListFragment(fragment: FilesGridListFragment<FileActionListener>) {
        super.onConfigureGridListFragment(fragment)
        // On a no-internet error, the retry reloads by resetting the rule. Any other error is
        // shown in the general error layout.
        fragment.setErrorStateViewConfigurator { errorLayout, ex ->
            ErrorViewBinders.bindTo(DefaultErrorAdapter(),
                    NoInternetErrorLayoutView(errorLayout) {
                        fileDataSetViewModel.getRule()?.let { rule ->
                            fileDataSetViewModel.setRule(null)
                            fileDataSetViewModel.setRule(rule)
                        }
                    },
                    GeneralErrorLayoutView(errorLayout))
                    .bindError(ex)
        }
        // An empty trash shows a delete icon tinted with the secondary text colour, a title and
        // subtitle, and no action button.
        fragment.setEmptyStateViewConfigurator { errorLayout ->
            errorLayout.apply {
                setErrorDrawable(R.drawable.ic_delete)
                setErrorDrawableSize(R.dimen.rhythm_control_size)
                setErrorDrawableTintMode(PorterDuff.Mode.SRC_IN)
                setErrorDrawableTintList(ThemeUtils.resolveColorStateListAttribute(requireContext(), android.R.attr.textColorSecondary))
                setErrorTitle(R.string.empty_screen_trash_title)
                setErrorText(R.string.empty_screen_trash_subtitle)
                setActionButtonEnabled(false)
            }
        }
    }

    override fun onConfigureMainActionButton(speedDial: FabSpeedDial) {
        speedDial.getMainFab().apply {
            setImageResource(R.drawable.ic_restore)
            // Restores the current targets. The click goes through a debounce listener with a 500
            // ms window.
            setOnClickListener(DebounceOnClickListener(View.OnClickListener { restore() }, 500L))
        }
    }

    companion object {
        private const val KEY_SELECTED_FILE_ID = "TrashFolderFragment.KEY_SELECTED_FILE_ID"

        @JvmStatic
        @JvmOverloads
        public fun newInstance(rootFolderId: Long = 0L): TrashFolderFragment {
            return NavigationControllerFragment.setRootFolder(TrashFolderFragment(), rootFolderId)
        }
    }
}
