/*
 * Shows the background tasks of one screen Mode under an optional row with a mobile-data switch,
 * and lets the user select tasks and cancel, pause or resume them through an action mode.
 * onViewCreated places the switch row and the task adapter in one ConcatAdapter, then collects two
 * view-model flows: one fills the list and loading indicator, the other counts tasks with a given
 * status to show or hide the switch row. Selection changes start, retitle and finish the action
 * mode, whose menu is rebuilt from the statuses of the selected tasks. An adapter data observer
 * keeps the empty-state message in step with the list. View references live only from
 * onViewCreated to onDestroyView, where listeners are detached and the action mode is finished.
 */
package com.jallevo.tasks

import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.jallevo.R
import com.jallevo.autoupload.AutoUploadClient
import com.jallevo.base.adapter.ImageAdapterOnScrollListener
import com.jallevo.ui.selection.Selection
import com.jallevo.base.views.LoadingStateViewDelegate
import com.jallevo.graph.Injectable
import com.jallevo.links.details.SpaceItemDecoration
import com.jallevo.ui.selection.SelectionViewModel
import com.jallevo.settings.OfflineAccessSettings
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.ErrorLayout
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BackgroundTasksListFragment : Fragment(R.layout.fragment_tasks), Injectable {

    /**
     * Set by injection; the lazy view models and adapters below read these, so none of them may be
     * touched before injection or an UninitializedPropertyAccessException follows.
     */
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    internal lateinit var imageLoader: ImageLoader
    internal lateinit var autoUploadClient: AutoUploadClient
    internal lateinit var offlineAccessSettings: OfflineAccessSettings

    /**
     * Non-null only while a contextual bar is shown; onDestroyActionMode resets it, so a null
     * check tells other code whether a new mode must be started.
     */
    private var actionMode: ActionMode? = null

    /**
     * Held from onViewCreated until onDestroyView nulls them; the !! uses elsewhere assume a live
     * view.
     */
    private var errorLayout: ErrorLayout? = null
    private var taskListView: RecyclerView? = null

    /**
     * Scoped to the parent fragment when there is one, else the activity, so this instance can be
     * shared beyond this fragment, while the two view models below are scoped to this fragment
     * alone.
     */
    private val backgroundTasksOperationsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(parentFragment ?: requireActivity(), viewModelFactory)
            .get<BackgroundTasksOperationsViewModel>()
    }

    private val backgroundTasksViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[BackgroundTasksViewModel::class.java]
    }

    private val backgroundTasksCountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[BackgroundTasksCountViewModel::class.java]
    }

    /**
     * Built by the default factory rather than the injected one; the cast is unchecked because the
     * class literal carries no type argument, and selection keys are used as Long.
     */
    @Suppress("UNCHECKED_CAST")
    private val taskSelectionViewModel: SelectionViewModel<Long> by lazy (LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(SelectionViewModel::class.java) as SelectionViewModel<Long>
    }

    /**
     * Reads the value getInstance stored; requireArguments throws if the fragment was created
     * without arguments.
     */
    private val screenMode: Mode by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getSerializable(ARG_OPTIONS) as Mode
    }

    /**
     * The adapter is given the selection held by taskSelectionViewModel, so the selected keys live
     * in that view model rather than in the adapter.
     */
    private val tasksAdapter by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        BackgroundTaskAdapter(
            context,
            imageLoader,
            taskSelectionViewModel.selection
        )
    }

    private val meteredDataHintAdapter by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        MeteredDataSwitchAdapter(screenMode.meteredDataHintMessageId)
    }

    /**
     * Called by the switch row; UPLOADS changes the auto-upload metered-data setting, and every
     * other mode, here only DOWNLOADS, changes the offline-access mobile-data setting.
     */
    private val checkedChangeListener: (Boolean) -> Unit = { isChecked: Boolean ->
        if (screenMode == Mode.UPLOADS) {
            autoUploadClient.toggleUseMeteredDataSync(isChecked)
        } else {
            offlineAccessSettings.setOfflineAccessMobileDataUsage(isChecked)
        }
    }

    private val actionModeCallback = object : ActionMode.Callback {

        override fun onActionItemClicked(
            mode: ActionMode,
            item: MenuItem
        ): Boolean {
            // Each action applies to the whole current selection, then finishing the mode clears
            // that selection through onDestroyActionMode.
            val selection = tasksAdapter.selection
            when (item.itemId) {
                R.id.act_cancel -> backgroundTasksOperationsViewModel.cancelTasks(
                    selection
                )

                R.id.act_pause -> backgroundTasksOperationsViewModel.pauseTasks(
                    selection
                )

                R.id.act_resume -> backgroundTasksOperationsViewModel.resumeTasks(
                    selection
                )
            }
            mode.finish()
            return true
        }

        override fun onCreateActionMode(
            mode: ActionMode,
            menu: Menu
        ): Boolean {
            mode.menuInflater.inflate(R.menu.uploads_actionmode, menu)
            return true
        }

        // Runs both when the user closes the bar and when code calls finish, so every exit path
        // clears the selection.
        override fun onDestroyActionMode(mode: ActionMode) {
            tasksAdapter.clearSelections()
            actionMode = null
        }

        override fun onPrepareActionMode(
            mode: ActionMode,
            menu: Menu
        ): Boolean {
            // Scans the selection for three groups of statuses and stops as soon as all three are
            // seen, because further tasks cannot change the flags; other statuses set no flag.
            var foundReady = false
            var foundSuspended = false
            var foundQueued = false
            findQueuedReadySuspendedTasks@ for (task in tasksAdapter.selection) {
                when (task.status) {
                    0 -> foundQueued = true
                    3, 2 -> foundReady =
                        true

                    1 -> foundSuspended = true
                }
                if (foundQueued && foundReady && foundSuspended) break@findQueuedReadySuspendedTasks
            }

            // && binds tighter than ||. Example: statuses {2, 3} set only foundReady, so pause is
            // hidden and resume shown; {0, 2} hide both; {1} or {0} show pause and hide resume.
            menu.findItem(R.id.act_pause).isVisible =
                foundSuspended || !foundReady && foundQueued
            menu.findItem(R.id.act_resume).isVisible =
                !foundSuspended && foundReady && !foundQueued

            return true
        }
    }

    /**
     * Emptiness changes only on full changes, insertions and removals, so those are the callbacks
     * that recompute the empty state.
     */
    private val dataObserver: AdapterDataObserver = object : AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            updateEmptyErrorState()
        }

        override fun onItemRangeInserted(
            positionStart: Int,
            itemCount: Int
        ) {
            super.onItemRangeInserted(positionStart, itemCount)
            updateEmptyErrorState()
        }

        override fun onItemRangeRemoved(
            positionStart: Int,
            itemCount: Int
        ) {
            super.onItemRangeRemoved(positionStart, itemCount)
            updateEmptyErrorState()
        }
    }

    private val selectionChangedListener: Selection.OnSelectionChangedListener =
        object : Selection.OnSelectionChangedListener {
            override fun onSelectionChanged() {
                val selectedItemsCount = tasksAdapter.selectionCount
                // The adapter's selection mode follows whether anything is selected.
                tasksAdapter.setSelectionEnabled(selectedItemsCount > 0)
                if (selectedItemsCount > 0) {
                    // One mode is reused across selection changes; setting the title updates the
                    // count and invalidate reruns onPrepareActionMode so pause and resume match
                    // the new selection. At zero the mode is finished, which clears the selection
                    // and nulls actionMode.
                    if (actionMode == null) {
                        actionMode = taskListView!!.startActionMode(
                            actionModeCallback
                        )
                    }
                    actionMode!!.setTitle(
                        getString(R.string.number_selected, selectedItemsCount)
                    )
                    actionMode!!.invalidate()
                } else if (actionMode != null) {
                    actionMode!!.finish()
                }
            }
        }

    /**
     * A null message hides the layout with INVISIBLE, which keeps its space in the layout.
     */
    private fun setEmptyStateMessage(message: CharSequence?) {
        errorLayout!!.setErrorText(message)
        errorLayout!!.setVisibility(if (message != null) VISIBLE else INVISIBLE)
    }

    /**
     * The message appears only when the task adapter has no items and the latest state is Loaded,
     * so an empty list in any other state shows nothing; the switch row is not counted.
     */
    private fun updateEmptyErrorState() {
        val message: CharSequence? =
            if (tasksAdapter.isEmpty && (backgroundTasksViewModel.backgroundTasks.value is State.Loaded)) {
                getText(screenMode.emptyStateMessageId)
            } else {
                null
            }
        setEmptyStateMessage(message)
    }

    /**
     * Listeners and the observer are detached before the mode is finished, so the selection
     * cleared by onDestroyActionMode does not call back into code that uses the view references.
     */
    override fun onDestroyView() {
        tasksAdapter.cancelImageLoading()
        tasksAdapter.setOnSelectionChangedListener(null)
        tasksAdapter.unregisterAdapterDataObserver(dataObserver)
        meteredDataHintAdapter.setCheckChangedListener(null)
        actionMode?.finish()

        taskListView = null
        errorLayout = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val taskList = view.findViewById<RecyclerView>(R.id.monitor_list_view)
        // Vertical and not reversed, so position 0 is at the top.
        val layoutManager = LinearLayoutManager(
            taskList.context,
            LinearLayoutManager.VERTICAL, false
        )

        taskList.setLayoutManager(layoutManager)
        meteredDataHintAdapter.setCheckChangedListener(checkedChangeListener)
        tasksAdapter.setOnSelectionChangedListener(selectionChangedListener)
        tasksAdapter.registerAdapterDataObserver(dataObserver)

        // The switch row comes first so it sits above the tasks; scrollToPosition(0) below depends
        // on this to bring it into view.
        val adapter: Adapter<ViewHolder> =
            ConcatAdapter(meteredDataHintAdapter, tasksAdapter)
        taskList.setAdapter(adapter)
        taskList.addOnScrollListener(
            ImageAdapterOnScrollListener(tasksAdapter)
        )
        taskList.addItemDecoration(
            SpaceItemDecoration(
                taskList.resources, 0, 0,
                R.dimen.rhythm_space_single, 1
            )
        )
        // A selection that already exists when the view is built produces no change callback, so
        // the mode is started here directly.
        if (tasksAdapter.selectionCount > 0) {
            actionMode = taskList.startActionMode(actionModeCallback)
        }
        taskListView = taskList
        errorLayout = view.findViewById<ErrorLayout>(android.R.id.empty)

        val loadingViewDelegate = LoadingStateViewDelegate(view.findViewById(R.id.loading))

        // Target types are set before collecting so the flow serves this mode; collecting ends
        // with the view lifecycle. A null value empties the list, and invalidating the mode
        // refreshes the menu when statuses change.
        viewLifecycleOwner.lifecycleScope.launch {
            backgroundTasksViewModel.targetTaskTypes = screenMode.taskTypes
            backgroundTasksViewModel.backgroundTasks.collect { state ->
                tasksAdapter.dispatchUpdate(state.value ?: emptyList())
                loadingViewDelegate.setLoadingState(state is State.Loading)
                actionMode?.invalidate()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The row is visible only for a Loaded count above zero, with a null count taken as 0;
            // when it appears, the list scrolls to the top so the row is seen.
            backgroundTasksCountViewModel.targetTaskStatuses = setOf(6)
            backgroundTasksCountViewModel.backgroundTasksCount.collect { state ->
                val visible = state is State.Loaded && (state.value ?: 0).toInt() > 0
                meteredDataHintAdapter.setVisible(visible)
                if (visible) {
                    taskListView!!.scrollToPosition(0)
                }
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        // isAdded keeps this from touching the adapter before the fragment is attached; hiding the
        // menu drops the selection and closes the bar.
        if (isAdded && !menuVisible) {
            tasksAdapter.clearSelections()
            actionMode?.finish()
        }
    }

    /**
     * Any property a constant does not set falls back to an empty set or 0.
     */
    enum class Mode constructor(
        internal val taskTypes: Set<Int> = emptySet(),
        internal val meteredDataHintMessageId: Int = 0,
        internal val emptyStateDrawableRes: Int = 0,
        internal val emptyStateMessageId: Int = 0,
    ) {

        UPLOADS(
            taskTypes = setOf(16, 18, 14),
            meteredDataHintMessageId = R.string.message_mob_data,
            emptyStateMessageId = R.string.label_empty_uploads
        ),

        DOWNLOADS(
            taskTypes = setOf(15, 13, 17),
            meteredDataHintMessageId = R.string.settings_summary_can_use_mobile_data,
            emptyStateMessageId = R.string.label_empty_downloads
        );
    }

    companion object {

        /**
         * Argument key holding the screen [Mode].
         */
        private const val ARG_OPTIONS = "TasksFragment.KEY_TARGET_TASK_TYPES"

        /**
         * Stores the mode under ARG_OPTIONS, where screenMode reads it back; enums are
         * Serializable, so the mode survives saving and restoring of the arguments.
         */
        @JvmStatic
        fun getInstance(mode: Mode): BackgroundTasksListFragment {
            val fragment = BackgroundTasksListFragment()
            FragmentUtils.ensureArguments(fragment).putSerializable(ARG_OPTIONS, mode)
            return fragment
        }
    }
}
