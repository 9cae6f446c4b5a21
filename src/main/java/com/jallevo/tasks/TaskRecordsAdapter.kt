/*
 * Shows task records in a RecyclerView row by row, with a status line, progress, thumbnail, type
 * badge and an overflow menu of actions. onBindViewHolder sets the status text through
 * bindTaskState. For a running task it starts a once-per-second PeriodicUpdater kept as a view
 * tag, which refreshes progress and a remaining-time estimate; for other states it stops that
 * updater. Menu clicks look up the holder's current position at click time and forward an
 * ItemAction to onItemActionListener. An updater must be stopped whenever its view is rebound to a
 * non-running task or recycled, which onBindViewHolder and onViewRecycled do.
 */
package com.jallevo.tasks

import android.content.Context
import android.view.MenuItem
import android.view.MenuItem.SHOW_AS_ACTION_NEVER
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.R
import com.jallevo.autoupload.AutoUploadMeteredNetworkConstraint
import com.jallevo.base.adapter.ArrayListMutableRecyclerAdapter
import com.jallevo.base.adapter.ImageLoaderAdapter
import com.jallevo.task.ExecutionState.Companion.hasDeterminateProgress
import com.jallevo.task.OfflineTasksMeteredNetworkConstraint
import com.jallevo.task.OverQuota
import com.jallevo.task.RequiresCrypto
import com.jallevo.task.RequiresExternalStorage
import com.jallevo.task.RequiresNetwork
import com.jallevo.task.TaskMonitor
import com.jallevo.task.TaskMonitor.Companion.isConstraintMet
import com.jallevo.task.TaskRecord
import com.jallevo.task.TaskState
import com.jallevo.task.TaskState.Companion.canBePaused
import com.jallevo.task.TaskState.Companion.canBeResumed
import com.jallevo.task.TaskState.Companion.canBeRetried
import com.jallevo.task.Tasks
import com.jallevo.utils.copyToClipboard
import com.jallevo.utils.getLayoutInflater
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.utils.now
import com.jallevo.utils.printStackTraceToString
import com.jallevo.utils.resolveColorAttribute
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * List changes are diffed with TaskRecordDiffCallback, and image loading is delegated to the
 * ImageLoaderAdapter built from the provider and optional lifecycle owner.
 */
class TaskRecordsAdapter(
    context: Context,
    taskMonitorProvider: Provider<TaskMonitor>,
    imageLoaderProvider: Provider<ImageLoader>,
    lifecycleOwner: LifecycleOwner? = null,
) : ArrayListMutableRecyclerAdapter<TaskRecord, TaskRecordsAdapter.ViewHolder>(TaskRecordDiffCallback),
    ImageLoaderAdapter by ImageLoaderAdapter.create(imageLoaderProvider, lifecycleOwner) {
    /**
     * Mutable sample carried between updater ticks: lastUpdate and currentProgress hold the
     * previous time and count, so each tick can compute how much progress was made since the last
     * one.
     */
    data class ProgressUpdateState(val record: TaskRecord,
                                   var lastUpdate: Long = 0,
                                   var currentProgress: Long = 0)

    init {
        /**
         * Row identity comes from the diff callback comparing ids, not from stable adapter ids.
         */
        setHasStableIds(false)
    }

    private val taskMonitor = taskMonitorProvider.get()
    /**
     * The image loader is passed as a lambda, so the binder reads the delegated loader each time
     * it needs it rather than once here.
     */
    private val taskViewBinder = TaskRecordViewBinder({ imageLoader }, imageLoadingLifecycleOwner)

    /**
     * Receives resume, pause, retry and cancel clicks; while null, those clicks do nothing.
     */
    var onItemActionListener: ((action: ItemAction, record: TaskRecord) -> Unit)? = null

    // Theme bound colors
    private val colorNormal = context.resolveColorAttribute(android.R.attr.textColorSecondary)
    private val colorFailed = context.resolveColorAttribute(android.R.attr.colorPrimary)
    private val colorTitleFailed = context.resolveColorAttribute(android.R.attr.textColorPrimaryDisableOnly)
    private val colorTitleNormal = context.resolveColorAttribute(android.R.attr.textColorPrimary)

    // Detail Strings
    private val infoWaiting = context.getString(R.string.status_waiting)
    /**
     * Status strings are resolved once from the constructor context and reused for every bind.
     */
    private val infoRunning = context.getString(R.string.header_running)
    private val infoFailed = context.getString(R.string.status_failed)
    private val infoOverQuota = context.getString(R.string.status_over_quota)
    private val infoPaused = context.getString(R.string.status_paused)
    private val infoWaitingNetwork = context.getString(R.string.status_waiting_wifi)
    private val infoWaitingNetworkPermissions = context.getString(R.string.tasks_waiting_for_unmetered_network_title)
    private val infoCryptoLocked = context.getString(R.string.label_unlock_crypto_folder)
    private val infoMissingExternalStorage = context.getString(R.string.title_missing_offline_storage)
    private val infoInsufficientPermissions = context.getString(R.string.title_missing_permissions)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        bindTaskState(item, holder)
        // The remaining-time estimate only makes sense while the task is transferring, so it is
        // shown only for Running.
        holder.remainingView.isVisible = item.state == TaskState.Running
        // A running task always shows the bar and percent; other states show them only when their
        // execution state reports determinate progress.
        val showPreciseProgress = item.state == TaskState.Running ||
                item.executionState.hasDeterminateProgress
        holder.progressBar.isVisible = showPreciseProgress
        holder.progressPercentView.isVisible = showPreciseProgress

        // Refresh task progress that is active.
        if (item.state == TaskState.Running) {
            // Only running tasks get a periodic updater, created on first need. The state is
            // seeded with the current count, so the first speed sample measures progress made
            // after this bind. lastUpdate starts at the bind time.
            getProgressUpdater(holder, true)!!.start(ProgressUpdateState(item, lastUpdate = now(), currentProgress = item.executionState.count))
        } else {
            // A recycled view may still carry an updater from an earlier running task; without
            // stopping it, it would keep overwriting this row with the old record's progress.
            getProgressUpdater(holder)?.stop()
            taskViewBinder.bindTaskProgress(item.executionState, holder.progressBar, holder.progressPercentView)
        }

        // Each menu entry is shown only when the task's state allows that action.
        holder.resumeTaskAction.isVisible = item.state.canBeResumed
        holder.pauseTaskAction.isVisible = item.state.canBePaused
        holder.retryTaskAction.isVisible = item.state.canBeRetried
        holder.copyStacktraceAction?.isVisible = false
        holder.copyStateAction?.isVisible = false
        holder.copyStacktraceAction?.isEnabled = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent).also { holder ->
            holder.moreOptionsView.setOnMenuItemClickListener { menuItem ->
                val itemPosition = holder.bindingAdapterPosition
                // NO_POSITION means the row has no current adapter position, such as while it is
                // being removed, so the click is ignored.
                if(itemPosition != RecyclerView.NO_POSITION){
                    // Ids other than the two copy ids go to getItemAction, which throws for any id
                    // it does not map.
                    when (menuItem.itemId) {
                        R.id.action_copy -> {
                            val error = getItem(itemPosition).executionState.data.getOrNull(Tasks.Error)
                            error?.let { exception ->
                                val context = holder.itemView.context
                                context.copyToClipboard(exception.printStackTraceToString(), "Task error stacktrace")
                            }
                        }

                        R.id.action_print -> {
                            val item = getItem(itemPosition)
                            val context = holder.itemView.context
                            context.copyToClipboard(item.toString(), "Task state dump.")
                        }

                        else -> onItemActionListener?.invoke(getItemAction(menuItem), getItem(itemPosition))
                    }
                }

                // Returning true marks the menu click as handled.
                true
            }
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Stops the tick loop so it no longer updates this holder's views once the view is
        // recycled.
        getProgressUpdater(holder)?.stop()
    }

    private fun bindTaskState(record: TaskRecord, holder: ViewHolder) {
        // States not listed below get empty status text.
        when (record.state) {
                TaskState.Pending, TaskState.Queued -> {
                    holder.tvFileInfo.text = infoWaiting
                }
                TaskState.Blocked -> {
                    // Only the first unmet constraint in the record's list decides the message, so
                    // the order of record.constraints matters; if all are met, the fallback text
                    // is infoWaiting.
                    val constraintNotMet = record.constraints.firstOrNull { !taskMonitor.isConstraintMet(it) }
                    holder.tvFileInfo.text = when {
                        // The two metered-network constraints are compared by equality before the
                        // type checks, so they get their own message even if they also match a
                        // later type check.
                        constraintNotMet == AutoUploadMeteredNetworkConstraint ||
                                constraintNotMet == OfflineTasksMeteredNetworkConstraint ->
                            infoWaitingNetworkPermissions

                        constraintNotMet is RequiresNetwork -> infoWaitingNetwork
                        constraintNotMet is RequiresCrypto -> infoCryptoLocked
                        constraintNotMet is RequiresExternalStorage -> infoMissingExternalStorage
                        constraintNotMet is OverQuota -> infoOverQuota
                        else -> infoWaiting
                    }
                }
                TaskState.Failed -> {
                    holder.tvFileInfo.text = infoFailed
                }
                TaskState.Paused -> {
                    holder.tvFileInfo.text = infoPaused
                }
                TaskState.Running -> {
                    holder.tvFileInfo.text = infoRunning
                }
                else -> holder.tvFileInfo.text = ""
        }

        // Colors are set on every bind because recycled views keep whatever text color they had
        // before.
        holder.tvFileInfo.setTextColor(colorNormal)
        holder.tvFileName.setTextColor(colorTitleNormal)

        taskViewBinder.bindTaskProperties(record, holder.tvFileName)
        taskViewBinder.bindTaskProgress(record.executionState, holder.progressBar, holder.progressPercentView)
        // The bar is enabled under the same condition that makes the precise progress visible.
        holder.progressBar.isEnabled = record.executionState.hasDeterminateProgress || record.state == TaskState.Running
        taskViewBinder.bindTaskProperties(record, holder.tvFileName)
        taskViewBinder.bindTaskIcon(record, holder.fileIconView)
        taskViewBinder.bindTaskThumbnail(record, holder.thumbnailView)
        taskViewBinder.bindTaskType(record, holder.taskTypeImageView)
    }

    /**
     * The updater is stored as a tag on the row view, so it lives with that view across rebinds.
     * It is created only when createIfMissing is true; otherwise a missing updater yields null.
     */
    private fun getProgressUpdater(holder: ViewHolder, createIfMissing: Boolean = false): PeriodicUpdater<ProgressUpdateState>? {
        @Suppress("UNCHECKED_CAST")
        var updater = holder.itemView.getTag(R.id.task_progress_updater) as PeriodicUpdater<ProgressUpdateState>?
        if (updater == null && createIfMissing) {
            // Each tick saves the previous sample, reads the current count and rebinds progress.
            // Speed comes from the count delta over the elapsed milliseconds; for example, from
            // 1000 at t=0 to 3000 at t=1000 ms, it passes 1000, 3000 and 1000. The estimate uses
            // total minus the current count, and the handler returns the same state object for the
            // next tick.
            updater = PeriodicUpdater<ProgressUpdateState>(interval = 1000L, updateHandler = {
                val previousUpdate = it.lastUpdate
                val previousProgress = it.currentProgress
                it.lastUpdate = now()
                it.currentProgress = it.record.executionState.count
                taskViewBinder.bindTaskProgress(it.record.executionState, holder.progressBar, holder.progressPercentView)
                val transferSpeed = taskViewBinder.calculateProgressSpeed(previousProgress,
                        it.currentProgress,
                        it.lastUpdate - previousUpdate)

                val estimate = taskViewBinder.calculateRemainingEstimate(
                        transferSpeed,
                        (it.record.executionState.total - it.currentProgress),
                )

                if (holder.remainingView.editableText == null) {
                    // The view needs an editable buffer, so the label can be cleared and appended
                    // in place on each tick.
                    holder.remainingView.setText("", TextView.BufferType.EDITABLE)
                }

                holder.remainingView.editableText.clear()
                holder.remainingView.editableText.append(taskViewBinder.getRemainingTimeLabel(holder.remainingView.context, estimate, TimeUnit.SECONDS))

                it
            }
            )
            // Saving the new updater on the view lets later binds and onViewRecycled find it and
            // stop or restart it.
            holder.itemView.setTag(R.id.task_progress_updater, updater)
        }

        return updater
    }

    /**
     * Inflates the three-line task row, caches its child views and builds the action menu once per
     * holder.
     */
    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.getLayoutInflater().inflate(R.layout.item_background_task_3line, parent, false)) {
        val thumbnailView = itemView.findViewById<ImageView>(R.id.fileThumbnail)
        val fileIconView = itemView.findViewById<ImageView>(R.id.fileIcon)
        val tvFileName = itemView.findViewById<TextView>(R.id.filename)
        val tvFileInfo = itemView.findViewById<TextView>(R.id.details)
        val progressBar = itemView.findViewById<ProgressBar>(R.id.progressBar)
        val progressPercentView = itemView.findViewById<TextView>(R.id.progressPercent)
        val remainingView = itemView.findViewById<TextView>(R.id.timeLeftEstimate)
        val taskTypeImageView = itemView.findViewById<ImageView>(R.id.taskTypeBadge)

        val moreOptionsView = itemView.findViewById<ActionMenuView>(R.id.moreOptionsButton)

        val resumeTaskAction: MenuItem
        val pauseTaskAction:  MenuItem
        val retryTaskAction:  MenuItem
        val cancelTaskAction:  MenuItem
        val copyStacktraceAction: MenuItem?
        val copyStateAction:  MenuItem?

        init {
            // SHOW_AS_ACTION_NEVER keeps every action in the overflow list instead of as visible
            // buttons.
            resumeTaskAction = moreOptionsView.menu.add(0, R.id.act_resume, 0, R.string.action_resume)
                    .setShowAsActionFlags(SHOW_AS_ACTION_NEVER)

            pauseTaskAction = moreOptionsView.menu.add(0, R.id.act_pause, 0, R.string.action_pause)
                    .setShowAsActionFlags(SHOW_AS_ACTION_NEVER)

            retryTaskAction = moreOptionsView.menu.add(0, R.id.act_retry_failed, 0, R.string.action_retry)
                .setShowAsActionFlags(SHOW_AS_ACTION_NEVER)

            cancelTaskAction = moreOptionsView.menu.add(0, R.id.action_cancel, 0, R.string.qa_cancel)
                    .setShowAsActionFlags(SHOW_AS_ACTION_NEVER)

            copyStacktraceAction = null
            copyStateAction = null
        }
    }

    /**
     * Records with the same id count as the same row. Their contents are compared with equals, so
     * any difference equals detects causes a rebind.
     */
    object TaskRecordDiffCallback : DiffUtil.ItemCallback<TaskRecord>() {
        override fun areItemsTheSame(oldItem: TaskRecord, newItem: TaskRecord): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TaskRecord, newItem: TaskRecord): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * Maps the four menu item ids added in ViewHolder to actions; any other id throws
         * IllegalStateException.
         */
        private fun getItemAction(item: MenuItem): ItemAction {
            return when (item.itemId) {
                R.id.act_resume -> ItemAction.RESUME
                R.id.act_pause -> ItemAction.PAUSE
                R.id.act_retry_failed -> ItemAction.RETRY
                R.id.action_cancel -> ItemAction.CANCEL
                else -> throw IllegalStateException()
            }

        }
    }

    /**
     * The actions passed to onItemActionListener, one for each task menu entry.
     */
    enum class ItemAction {
        RESUME,
        PAUSE,
        RETRY,
        CANCEL
    }
}
