/*
 * Shows a list of background task records in a RecyclerView, one row per record with a status
 * line, a progress bar and an overflow menu. Each bind works out the status text from the record's
 * state and, for blocked tasks, from its first unmet constraint. Resume, pause, retry and cancel
 * clicks go to onItemActionListener as an ItemAction. Each running row drives its progress through
 * a PeriodicUpdater kept as a tag on the row's item view. That updater is created on the first
 * running bind and stopped when the row is bound to a non-running record or recycled.
 */
package com.jallevo.ui.tasks

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.autoupload.AutoUploadMeteredNetworkConstraint
import com.jallevo.images.ImageLoader
import com.jallevo.task.ExecutionState
import com.jallevo.task.OfflineTasksMeteredNetworkConstraint
import com.jallevo.task.OverQuota
import com.jallevo.task.RequiresCrypto
import com.jallevo.task.RequiresExternalStorage
import com.jallevo.task.RequiresMediaPermissions
import com.jallevo.task.RequiresNetwork
import com.jallevo.task.RequiresStoragePermissions
import com.jallevo.task.TaskMonitor
import com.jallevo.task.TaskRecord
import com.jallevo.task.TaskState
import com.jallevo.task.TaskState.Companion.canBePaused
import com.jallevo.task.TaskState.Companion.canBeResumed
import com.jallevo.task.TaskState.Companion.canBeRetried
import com.jallevo.task.Tasks
import com.jallevo.ui.ImageLoaderAdapter
import com.jallevo.utils.ContextUtils
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.printStackTraceToString
import com.jallevo.view.ArrayListMutableRecyclerAdapter
import java.io.FileNotFoundException
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * Rows are diffed with TaskRecordDiffCallback. The ImageLoaderAdapter members are delegated to the
 * instance built from the image loader provider and the optional lifecycle owner, and that
 * instance supplies the imageLoader and imageLoadingLifecycleOwner that the view binder uses.
 */
class TaskRecordsAdapter(
    context: Context,
    taskMonitorProvider: Provider<TaskMonitor>,
    imageLoaderProvider: Provider<ImageLoader>,
    lifecycleOwner: LifecycleOwner? = null
) : ArrayListMutableRecyclerAdapter<TaskRecord, TaskRecordsAdapter.ViewHolder>(TaskRecordDiffCallback),
    ImageLoaderAdapter by ImageLoaderAdapter.create(imageLoaderProvider, lifecycleOwner) {

    /**
     * The provider is resolved once at construction. bindTaskState asks this monitor whether each
     * constraint is met.
     */
    private val taskMonitor: TaskMonitor = taskMonitorProvider.get()
    /**
     * The image loader is passed as a lambda, so the binder reads the delegated property when it
     * needs it, not at construction.
     */
    private val taskViewBinder: TaskRecordViewBinder = TaskRecordViewBinder({ imageLoader }, imageLoadingLifecycleOwner)
    /**
     * Theme colors are resolved once from the constructor's context, so rows keep these colors
     * until a new adapter is built.
     */
    private val colorNormal = ThemeUtils.resolveColorAttribute(context, android.R.attr.textColorSecondary)
    private val colorFailed = ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary)
    private val colorTitleFailed = ThemeUtils.resolveColorAttribute(context, android.R.attr.textColorPrimaryDisableOnly)
    private val colorTitleNormal = ThemeUtils.resolveColorAttribute(context, android.R.attr.textColorPrimary)
    /**
     * Status strings are loaded once here, and bindTaskState picks one of them for each row.
     */
    private val infoWaiting = context.getString(R.string.status_waiting)
    private val infoRunning = context.getString(R.string.header_running)
    private val infoFinalizing = context.getString(R.string.label_finalizing)
    private val infoFailed = context.getString(R.string.status_failed)
    private val infoOverQuota = context.getString(R.string.status_over_quota)
    private val infoPaused = context.getString(R.string.status_paused)
    private val infoWaitingNetwork = context.getString(R.string.status_waiting_wifi)
    private val infoWaitingNetworkPermissions = context.getString(R.string.tasks_waiting_for_unmetered_network_title)
    private val infoCryptoLocked = context.getString(R.string.label_unlock_crypto_folder)
    private val infoMissingExternalStorage = context.getString(R.string.title_missing_offline_storage)
    private val infoInsufficientPermissions = context.getString(R.string.title_missing_permissions)
    private val infoMissingFile = context.getString(R.string.label_missing_file)

    /**
     * Called with the mapped action and the record at the clicked row. While it is null, resume,
     * pause, retry and cancel clicks do nothing.
     */
    var onItemActionListener: ((ItemAction, TaskRecord) -> Unit)? = null

    init {
        // Without stable ids, rows are matched across list updates only through the item
        // callback's id comparison.
        setHasStableIds(false)
    }

    /**
     * bindTaskState runs first because it binds the static progress that the running or
     * non-running branch below then overrides or repeats.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        bindTaskState(item, holder)

        // The bar shows for running tasks even when their progress is indeterminate, and for any
        // state whose progress is determinate.
        holder.progressBar.isVisible =
                item.state == TaskState.Running || with(ExecutionState) { item.executionState.hasDeterminateProgress }
        holder.progressPercentView.isVisible = holder.progressBar.isVisible

        // A running row gets an updater, created if missing, started with a snapshot of count and
        // intermittent. Other rows hide the time estimate and stop any existing updater without
        // creating one.
        if (item.state == TaskState.Running) {
            getProgressUpdater(holder, true)!!.start(
                ProgressUpdateState(item, item.executionState.count, item.executionState.intermittent)
            )
        } else {
            holder.remainingView.isVisible = false
            getProgressUpdater(holder, false)?.stop()
            taskViewBinder.bindTaskProgress(item.executionState, holder.progressBar, holder.progressPercentView)
        }

        // Menu items are added once per holder, so their visibility must be reset on every bind to
        // match the current record's state.
        holder.resumeTaskAction.isVisible = item.state.canBeResumed
        holder.pauseTaskAction.isVisible = item.state.canBePaused
        holder.retryTaskAction.isVisible = item.state.canBeRetried

        // These items may be null, so the safe calls make the lines no-ops for holders without
        // them.
        holder.copyStacktraceAction?.isVisible = false
        holder.copyStateAction?.isVisible = false
        holder.copyStacktraceAction?.isEnabled = false
    }


    /**
     * The listener is set once per holder and reads bindingAdapterPosition at click time, so it
     * acts on whatever record the row currently shows. It ignores clicks when the row has no
     * position, for example during removal.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(parent)
        holder.moreOptionsView.setOnMenuItemClickListener { item ->
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                when (item.itemId) {
                    R.id.action_copy -> {
                        // Copies only when the execution data holds an error; with no error the
                        // click does nothing.
                        getItem(holder.bindingAdapterPosition).executionState.data.getOrNull(Tasks.Error.INSTANCE)
                            ?.let { error ->
                                ContextUtils.copyToClipboard(
                                    holder.itemView.context,
                                    error.printStackTraceToString(),
                                    "Task error stacktrace"
                                )
                            }
                    }

                    // Copies the record's toString output, so the text depends on TaskRecord's
                    // toString.
                    R.id.action_print -> {
                        val item = getItem(holder.bindingAdapterPosition)
                        ContextUtils.copyToClipboard(
                            holder.itemView.context,
                            item.toString(),
                            "Task state dump."
                        )
                    }

                    else -> {
                        // Every other menu id goes through getItemAction, which throws for ids it
                        // does not map. A new menu item therefore needs a branch here or a mapping
                        // there.
                        onItemActionListener?.let {
                            it(
                                getItemAction(item),
                                getItem(holder.bindingAdapterPosition)
                            )
                        }
                    }
                }
            }
            // The click is always consumed.
            true
        }
        return holder
    }


    /**
     * Looks up the updater without creating one, so recycling a row that never ran allocates
     * nothing.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        getProgressUpdater(holder)?.stop()
    }

    /**
     * Chooses the status line, resets the colors that a reused holder may carry, and binds the
     * title, icon, thumbnail, type badge and static progress.
     */
    private fun bindTaskState(record: TaskRecord, holder: ViewHolder) {
        val infoState = when (record.state) {
            TaskState.Blocked -> {
                // Only the first constraint the monitor reports as unmet counts, so list order
                // decides the text. For example, [RequiresNetwork, RequiresCrypto] with both unmet
                // shows the network text. If all are met the value is null and the text falls back
                // to waiting. The two metered-network singletons are compared before the type
                // checks, so they get the unmetered-network text even if a later branch would also
                // match them.
                val unmetConstraint =
                    record.constraints.firstOrNull { constraint -> !with(TaskMonitor) { taskMonitor.isConstraintMet(constraint) } }
                when {
                    //Check if we have a task waiting for unmetered network.
                    unmetConstraint == AutoUploadMeteredNetworkConstraint.INSTANCE || unmetConstraint == OfflineTasksMeteredNetworkConstraint.INSTANCE -> infoWaitingNetworkPermissions
                    unmetConstraint is RequiresNetwork -> infoWaitingNetwork
                    unmetConstraint is RequiresCrypto -> infoCryptoLocked
                    unmetConstraint is RequiresExternalStorage -> infoMissingExternalStorage
                    unmetConstraint is OverQuota -> infoOverQuota
                    unmetConstraint is RequiresMediaPermissions || unmetConstraint is RequiresStoragePermissions -> infoInsufficientPermissions
                    else -> infoWaiting
                }
            }

            TaskState.Paused -> infoPaused
            // Queued and pending tasks share the plain waiting text.
            TaskState.Queued, TaskState.Pending -> infoWaiting
            TaskState.Running -> {
                // A running task whose execution state is already complete shows the finalizing
                // label instead of running.
                if (with(ExecutionState) { record.executionState.isCompleted }) {
                    infoFinalizing
                } else {
                    infoRunning
                }
            }

            TaskState.Failed -> {
                // The missing-file text appears only when the stored error is a
                // FileNotFoundException; any other error, or none, shows the generic failure text.
                if (record.executionState.data.getOrNull(Tasks.Error.INSTANCE) is FileNotFoundException) {
                    infoMissingFile
                } else {
                    infoFailed
                }
            }

            else -> ""
        }

        // States not listed in the when get an empty status text.
        holder.tvFileInfo.text = infoState
        holder.tvFileInfo.setTextColor(colorNormal)
        holder.tvFileName.setTextColor(colorTitleNormal)
        taskViewBinder.bindTaskProperties(record, holder.tvFileName)
        taskViewBinder.bindTaskProgress(record.executionState, holder.progressBar, holder.progressPercentView)
        // Uses the same condition as the bar's visibility in onBindViewHolder.
        holder.progressBar.isEnabled = with(ExecutionState) { record.executionState.hasDeterminateProgress }
                || record.state == TaskState.Running
        taskViewBinder.bindTaskProperties(record, holder.tvFileName)
        taskViewBinder.bindTaskIcon(record, holder.fileIconView)
        taskViewBinder.bindTaskThumbnail(holder, record)
        taskViewBinder.bindTaskType(record, holder.taskTypeImageView)
    }

    /**
     * The updater is kept as a tag on the item view, so each holder has at most one, reused across
     * binds. The cast is unchecked because view tags are untyped.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getProgressUpdater(
        holder: ViewHolder,
        createIfNotPresent: Boolean = false
    ): PeriodicUpdater<ProgressUpdateState>? {
        var progressUpdater = holder.itemView.getTag(R.id.task_progress_updater) as PeriodicUpdater<ProgressUpdateState>?
        if (progressUpdater == null && createIfNotPresent) {
            // The callback gets an elapsed diff and the state. It copies the record's current
            // count and intermittent into the state, rebinds the bar and estimates the remaining
            // time from the speed over that diff. For example, total 1000 with intermittent 400
            // passes 600 remaining to the estimate.
            progressUpdater = PeriodicUpdater<ProgressUpdateState>(Looper.getMainLooper(), 1500, { diff, state ->
                val prevIntermediate = state.intermittentProgress
                state.intermittentProgress = state.record.executionState.intermittent
                state.progress = state.record.executionState.count
                taskViewBinder.bindTaskProgress(state.record.executionState, holder.progressBar, holder.progressPercentView)
                val progressSpeed1 = taskViewBinder.calculateProgressSpeed(prevIntermediate, state.intermittentProgress, diff)
                val progressSpeed2 = taskViewBinder.calculateProgressSpeed(prevIntermediate, state.progress, diff)
                val remaining = taskViewBinder.calculateRemainingEstimate(progressSpeed1, state.record.executionState.total - state.intermittentProgress)
                // editableText is null unless the view holds an editable buffer, so one is
                // installed once before clear and append are used.
                if (holder.remainingView.editableText == null) {
                    holder.remainingView.setText("", TextView.BufferType.EDITABLE)
                }
                holder.remainingView.editableText.clear()
                val executionState = state.record.executionState
                // The estimate is shown only for determinate, incomplete progress; otherwise the
                // text stays empty and the view is hidden below.
                if (with(ExecutionState) { executionState.hasDeterminateProgress }
                    && !with(ExecutionState) { executionState.isCompleted }
                ) {
                    holder.remainingView.editableText.append(
                        taskViewBinder.getRemainingTimeLabel(
                            context = holder.remainingView.context,
                            remainingTime = remaining,
                            unit = TimeUnit.SECONDS
                        )
                    )
                }
                holder.remainingView.isVisible = !holder.remainingView.editableText.isNullOrEmpty()
                // The same state object is returned, so the next callback compares against the
                // values stored in this one.
                state
            })
            // The lambda captures this holder's views, so the tagged updater is only valid for the
            // holder it was created for.
            holder.itemView.setTag(R.id.task_progress_updater, progressUpdater)
        }
        return progressUpdater
    }

    /**
     * These are the menu actions forwarded to onItemActionListener; getItemAction maps menu ids to
     * them one to one.
     */
    enum class ItemAction {
        RESUME,
        PAUSE,
        RETRY,
        CANCEL
    }

    /**
     * The record is fixed for one start call, while both progress fields are rewritten by each
     * updater callback.
     */
    data class ProgressUpdateState(
        val record: TaskRecord,
        var progress: Long = 0,
        var intermittentProgress: Long = 0
    )

    companion object {
        /**
         * Throws IllegalStateException for any id outside these four.
         */
        private fun getItemAction(item: MenuItem): ItemAction {
            return when (item.itemId) {
                R.id.action_resume -> ItemAction.RESUME
                R.id.action_pause -> ItemAction.PAUSE
                R.id.action_retry_failed -> ItemAction.RETRY
                R.id.action_cancel -> ItemAction.CANCEL
                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * Inflates the three-line task row, looks up its views once, and builds the overflow menu in
     * code. It also acts as the image loader callback.
     */
    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        ViewUtils.getLayoutInflater(parent).inflate(R.layout.item_background_task_3line, parent, false)
    ), ImageLoader.Callback {
        val thumbnailView: ImageView
        val fileIconView: ImageView
        val tvFileName: TextView
        val tvFileInfo: TextView
        val progressBar: ProgressBar
        val progressPercentView: TextView
        val remainingView: TextView
        val taskTypeImageView: ImageView
        val moreOptionsView: ActionMenuView
        val resumeTaskAction: MenuItem
        val pauseTaskAction: MenuItem
        val retryTaskAction: MenuItem
        val cancelTaskAction: MenuItem
        val copyStacktraceAction: MenuItem?
        val copyStateAction: MenuItem?


        init {
            // The rounded clip is applied once when the holder is created, not on every bind.
            thumbnailView = itemView.findViewById<ImageView>(R.id.fileThumbnail).also {
                ViewUtils.clipToRoundedRectangle(it, R.dimen.rhythm_space_single)
            }
            fileIconView = itemView.findViewById(R.id.fileIcon)
            tvFileName = itemView.findViewById(R.id.filename)
            tvFileInfo = itemView.findViewById(R.id.details)
            progressBar = itemView.findViewById(R.id.progressBar)
            progressPercentView = itemView.findViewById(R.id.progressPercent)
            remainingView = itemView.findViewById(R.id.timeLeftEstimate)
            taskTypeImageView = itemView.findViewById(R.id.taskTypeBadge)
            moreOptionsView = itemView.findViewById(R.id.moreOptionsButton)

            // Show-as-action flags of 0 keep every item in the overflow menu; whether each is
            // visible is decided per bind.
            val menu = moreOptionsView.menu
            resumeTaskAction =
                menu.add(Menu.NONE, R.id.action_resume, Menu.NONE, R.string.action_resume).setShowAsActionFlags(0)
            pauseTaskAction =
                menu.add(Menu.NONE, R.id.action_pause, Menu.NONE, R.string.action_pause).setShowAsActionFlags(0)
            retryTaskAction =
                menu.add(Menu.NONE, R.id.action_retry_failed, Menu.NONE, R.string.action_retry).setShowAsActionFlags(0)
            cancelTaskAction =
                menu.add(Menu.NONE, R.id.action_cancel, Menu.NONE, R.string.qa_cancel).setShowAsActionFlags(0)
            // Both are null here, and the adapter only touches them through safe calls.
            copyStacktraceAction = null
            copyStateAction = null
        }

        /**
         * Hides the file icon once the image has loaded; INVISIBLE keeps its layout space, so the
         * row does not shift.
         */
        override fun onLoaded() {
            fileIconView.visibility = View.INVISIBLE
        }
    }

    /**
     * Rows match when their ids are equal and rebind when the records are not equal. The lint
     * suppression covers the equality check used on the TaskRecord type.
     */
    object TaskRecordDiffCallback : DiffUtil.ItemCallback<TaskRecord>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: TaskRecord, newItem: TaskRecord): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: TaskRecord, newItem: TaskRecord): Boolean {
            return oldItem.id == newItem.id
        }

    }

}
