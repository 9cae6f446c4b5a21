/*
 * Shows one mode's task records in a RecyclerView whose ConcatAdapter puts the constraint banners
 * ahead of the task rows. The mode comes from the arguments that getInstance stores, and
 * onViewCreated copies its task types into the records view model before anything reads from it.
 * Two coroutines in the view lifecycle scope then read the same backgroundTasks state: one fills
 * the task adapter and the loading view, the other turns it into a boolean and, for each new
 * value, rebuilds the banners. Row actions go to the operations view model, and onDestroyView
 * undoes every hookup made in onViewCreated.
 */
package com.jallevo.ui.tasks

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.ActionMode
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.autoupload.AutoUploadMeteredNetworkConstraint
import com.jallevo.base.views.LoadingStateViewDelegate
import com.jallevo.graph.Injectable
import com.jallevo.images.ImageLoader
import com.jallevo.initialloading.InitialLoadingViewModel
import com.jallevo.links.details.SpaceItemDecoration
import com.jallevo.pcloud.R
import com.jallevo.task.Constraint
import com.jallevo.task.OfflineTasksMeteredNetworkConstraint
import com.jallevo.task.OverQuota
import com.jallevo.task.RequiresCrypto
import com.jallevo.task.RequiresMediaPermissions
import com.jallevo.task.RequiresNetwork
import com.jallevo.task.RequiresStoragePermissions
import com.jallevo.task.TaskMonitor
import com.jallevo.ui.ImageAdapterOnScrollListener
import com.jallevo.ui.account.OverQuotaFragment
import com.jallevo.ui.account.OverquotaPromptStep
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.ErrorLayout
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * One page of the task monitor: the upload or download task records of [Mode], with a banner for
 * each unmet constraint that blocks them.
 */
class TaskRecordListFragment : Fragment(R.layout.fragment_tasks), Injectable {

    /**
     * Handed to TaskRecordsAdapter as a Provider and not resolved here.
     */
    @Inject
    lateinit var imageLoader: Provider<ImageLoader>

    @Inject
    lateinit var taskMonitorProvider: Provider<TaskMonitor>

    /**
     * Finished and cleared in onDestroyView, so it never outlives the view.
     */
    internal var actionMode: ActionMode? = null
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever no view exists.
     */
    internal var taskListView: RecyclerView? = null
    private var errorLayout: ErrorLayout? = null

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this and the other NONE delegates must be read
     * from one thread only.
     */
    internal val screenMode: Mode by lazy(LazyThreadSafetyMode.NONE, TaskRecordModeArgument(this))

    private val taskRecordsViewModel: TaskRecordsViewModel by lazy(
        LazyThreadSafetyMode.NONE, TaskRecordsViewModelProvider(null, this, this)
    )

    internal val backgroundTasksCountViewModel: TaskRecordCountViewModel by lazy(
        LazyThreadSafetyMode.NONE, TaskRecordCountViewModelProvider(null, this, this)
    )

    internal val backgroundTasksOperationsViewModel: TaskRecordOperationsViewModel by lazy(
        LazyThreadSafetyMode.NONE, TaskRecordOperationsViewModelProvider(null, this, this)
    )

    private val initialLoadingViewModel: InitialLoadingViewModel by lazy(
        LazyThreadSafetyMode.NONE, InitialLoadingViewModelProvider(null, this, this)
    )

    internal val taskBannerAdapter: TaskConstraintsBannerAdapter by lifecycleBoundLazy(BannerAdapterProvider(this))

    private val bannerActionListener: TaskConstraintsBannerAdapter.BannerActionListener by lazy(
        LazyThreadSafetyMode.NONE, BannerActionListenerProvider(this)
    )

    /**
     * The factory uses requireContext() and viewLifecycleOwner, so the first access must come
     * while a view exists; viewLifecycleOwner throws when there is none.
     */
    private val tasksAdapter: TaskRecordsAdapter by lifecycleBoundLazy {
        TaskRecordsAdapter(requireContext(), taskMonitorProvider, imageLoader, viewLifecycleOwner)
    }

    /**
     * Only structural changes can change whether the list is empty.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        // onChanged covers a full data set change, after which the item count may be anything.
        override fun onChanged() = updateEmptyState()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyState()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val taskList = view.findViewById<RecyclerView>(R.id.monitor_list_view)
        taskList.layoutManager = LinearLayoutManager(taskList.context, LinearLayoutManager.VERTICAL, false)
        // Each hookup here is paired with a removal in onDestroyView.
        taskBannerAdapter.actionListener = bannerActionListener
        tasksAdapter.registerAdapterDataObserver(dataObserver)
        // The operations view model takes a list of targets; a row action always passes a list
        // holding just that row's record.
        tasksAdapter.onItemActionListener = { action, record ->
            val targets = listOf(record)
            when (action) {
                TaskRecordsAdapter.ItemAction.RESUME -> backgroundTasksOperationsViewModel.resume(targets)
                TaskRecordsAdapter.ItemAction.PAUSE -> backgroundTasksOperationsViewModel.pause(targets)
                TaskRecordsAdapter.ItemAction.RETRY -> backgroundTasksOperationsViewModel.retry(targets)
                TaskRecordsAdapter.ItemAction.CANCEL -> backgroundTasksOperationsViewModel.cancel(targets)
            }
        }
        // The constraint banners sit above the task list.
        taskList.adapter = ConcatAdapter(taskBannerAdapter, tasksAdapter)
        taskList.addOnScrollListener(ImageAdapterOnScrollListener(tasksAdapter))
        taskList.addItemDecoration(
            SpaceItemDecoration(taskList.resources, 0, 0, R.dimen.rhythm_space_single, 1)
        )
        taskListView = taskList
        // The empty-state view; updateEmptyState does nothing while this is null.
        errorLayout = view.findViewById(android.R.id.empty)

        val loadingStateView = LoadingStateViewDelegate(view.findViewById(R.id.loading))
        // Set before either collection below starts reading backgroundTasks.
        taskRecordsViewModel.targetTaskTypes = screenMode.taskTypes
        // lifecycleScope of the view lifecycle cancels both collections when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            taskRecordsViewModel.backgroundTasks.collect(
                TaskRecordsStateCollector(tasksAdapter, loadingStateView, this@TaskRecordListFragment)
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged passes on only a changed boolean, and transformLatest cancels
            // the running collectUnmetConstraints when a new value arrives; for true, true, false
            // the collection runs twice and the first run is cancelled.
            UnmetConstraintsFlow(taskRecordsViewModel.backgroundTasks)
                .distinctUntilChanged()
                .transformLatest { isNotEmpty -> collectUnmetConstraints(this@TaskRecordListFragment, isNotEmpty) }
                .collect(ConstraintsBannerCollector(this@TaskRecordListFragment))
        }
    }

    /**
     * Clears the callbacks and view references before super, so none of them still points at the
     * destroyed view; finishing the action mode ends any open selection bar first.
     */
    override fun onDestroyView() {
        tasksAdapter.onItemActionListener = null
        tasksAdapter.unregisterAdapterDataObserver(dataObserver)
        taskBannerAdapter.actionListener = null
        actionMode?.finish()
        actionMode = null
        taskListView = null
        errorLayout = null
        super.onDestroyView()
    }

    /**
     * The empty message shows only once loading has finished with no tasks.
     */
    private fun updateEmptyState() {
        // Called through dataObserver, which can fire when no view is attached.
        val layout = errorLayout ?: return
        // Both conditions must hold: zero items while the state is still Loading keeps the message
        // hidden. It appears only when the state is State.Loaded with zero items.
        val isEmpty = tasksAdapter.itemCount == 0 && taskRecordsViewModel.backgroundTasks.value is State.Loaded
        layout.setErrorText(if (isEmpty) getText(screenMode.emptyStateMessageId) else null)
        // INVISIBLE rather than GONE, so the view keeps its place in the layout.
        layout.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
    }

    internal fun openNetworkSettings() {
        // Opens the system wireless settings screen.
        startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }

    /**
     * The tag lookup keeps a second over-quota fragment from being added while one exists.
     */
    internal fun displayOverQuotaDialog() {
        val fragmentManager = parentFragmentManager
        if (fragmentManager.findFragmentByTag(TAG_OVER_QUOTA) == null) {
            // Sets the OverquotaPromptStep entry of initialLoadingViewModel to false before the
            // dialog fragment is added.
            initialLoadingViewModel[OverquotaPromptStep] = false
            // Added with a tag and no container, which is what the findFragmentByTag check above
            // looks up.
            fragmentManager.beginTransaction().add(OverQuotaFragment.newInstance(), TAG_OVER_QUOTA).commit()
        }
    }

    /**
     * The crypto folder screen asks for the crypto password while the crypto folder is locked.
     */
    internal fun displayCryptoUnlockScreen() {
        // Starts the activity whose class name is read from a string resource, inside this app's
        // package.
        startActivity(Intent().setClassName(requireContext(), getString(R.string.activity_crypto)))
    }

    /**
     * Serializable so that getInstance can put a Mode into the arguments bundle. UPLOADS lists six
     * constraints and DOWNLOADS four; only UPLOADS includes OverQuota and media permissions.
     */
    enum class Mode(
        internal val taskTypes: Set<String>,
        internal val taskConstraints: Set<Constraint>,
        internal val emptyStateMessageId: Int,
    ) : Serializable {
        UPLOADS(
            taskTypes = setOf("upload", "update", "uploadUri", "upload_media"),
            taskConstraints = setOf(
                RequiresNetwork.any,
                RequiresCrypto.INSTANCE,
                OverQuota.INSTANCE,
                AutoUploadMeteredNetworkConstraint.INSTANCE,
                RequiresMediaPermissions.INSTANCE,
                RequiresStoragePermissions.INSTANCE,
            ),
            emptyStateMessageId = R.string.label_empty_uploads
        ),
        DOWNLOADS(
            taskTypes = setOf("download", "offline"),
            taskConstraints = setOf(
                RequiresNetwork.any,
                RequiresCrypto.INSTANCE,
                OfflineTasksMeteredNetworkConstraint.INSTANCE,
                RequiresStoragePermissions.INSTANCE,
            ),
            emptyStateMessageId = R.string.label_empty_downloads
        ),
    }

    companion object {
        /**
         * Bundle key under which getInstance stores the Mode.
         */
        private const val ARG_MODE = "TasksFragment.KEY_TARGET_TASK_TYPES"
        /**
         * Tag that displayOverQuotaDialog checks before adding a new over-quota fragment.
         */
        private const val TAG_OVER_QUOTA = "OverQuotaFragment"

        @JvmStatic
        fun getInstance(mode: Mode): TaskRecordListFragment {
            return TaskRecordListFragment().apply {
                // Read back by TaskRecordModeArgument.
                FragmentUtils.ensureArguments(this).putSerializable(ARG_MODE, mode)
            }
        }
    }
}
