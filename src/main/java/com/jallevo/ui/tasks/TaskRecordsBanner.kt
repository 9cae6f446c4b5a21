/*
 * Shows a clickable banner that summarizes unfinished task records and opens the task monitor when
 * tapped. On attach, a coroutine in the view tree's lifecycle scope watches the count of non-final
 * tasks, plus a trigger stream driven by blocked tasks and their unmet constraints. Each distinct
 * nonzero total makes the banner visible, reads a per-state breakdown from the view model and
 * shows the most important state; a total of zero hides it. Detaching cancels that coroutine.
 */
package com.jallevo.ui.tasks

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.jallevo.graph.HasViewModelProviderFactory
import com.jallevo.graph.viewModelFactoryReferences
import com.jallevo.task.TaskState
import com.jallevo.utils.distinct
import com.jallevo.utils.layoutInflater
import com.jallevo.ui.tasks.TaskUiUtilsKt.getCountRes
import com.jallevo.ui.tasks.TaskUiUtilsKt.getIconRes
import com.jallevo.ui.tasks.TaskUiUtilsKt.getTitleRes
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TaskRecordsBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val title: TextView
    private val subtitle: TextView
    private val fileIcon: ImageView
    private var countJob: Job? = null
    /**
     * Resolved on first use, from the attach coroutine, so the view tree owner must exist by then
     * or requireNotNull throws; the factory is computed from the view's context only when no entry
     * exists for this view.
     */
    private val taskCountViewModel: TaskRecordCountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner = requireNotNull(findViewTreeViewModelStoreOwner()) {
            "Cannot resolve the ViewTreeViewModelStoreOwner of this view."
        }
        val factory = viewModelFactoryReferences.computeIfAbsent(this) { view ->
            HasViewModelProviderFactory.of((view as android.view.View).context)
                .viewModelFactory
        }!!
        ViewModelProvider(owner, factory).get(TaskRecordCountViewModel::class.java)
    }

    init {
        // Attaches the inflated children to this view, so the findViewById calls below must come
        // after it.
        layoutInflater.inflate(R.layout.layout_tasks_banner, this, true)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        fileIcon = findViewById(R.id.fileIcon)
        // CLEAR_TOP with SINGLE_TOP brings an existing monitor activity forward instead of
        // stacking a new one.
        setOnClickListener {
            context.startActivity(
                TaskMonitorContract.createIntent(
                    context, TaskMonitorContract.Request(
                        "com.jallevo.task.ACTION_UPLOAD",
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                )
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a lifecycle owner nothing is launched, countJob stays null and the banner never
        // updates.
        countJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // Only the non-final total drives the result; the blocked stream's Unit values merely
            // force combine to recompute.
            val countFlow = combine(
                taskCountViewModel.monitorCount(NON_FINAL_STATES),
                taskCountViewModel.monitorCount(setOf(TaskState.Blocked))
                    .distinct()
                    .transformLatest { blockedCount ->
                        // Emit an event only to cause the combine to be updated.
                        emit(Unit)
                        // While tasks are blocked, monitor the unmet constraints as well.
                        if (blockedCount > 0) {
                            taskCountViewModel.monitorUnmetConstraints()
                                .collect {
                                    // Emit an event only to cause the combine to be updated.
                                    emit(Unit)
                                }
                        }
                    }
            ) {
                totalCount, pausedByNetwork -> totalCount
            }.distinctUntilChanged()

            countFlow.collect {
                visibility = if (it > 0) VISIBLE else GONE

                if (it == 0) {
                    return@collect
                }
                // Destructured positionally into five counts, so the order of names here matters.
                val (failed, blocked, paused, pending, running) = taskCountViewModel.getCount(
                    NON_FINAL_STATES
                )

                // Priority is running, pending, blocked, failed, then paused. Example: running 1
                // and pending 3 binds Running with count 4. If every count is 0, no branch runs
                // and the previous binding stays.
                when {
                    running > 0 -> bindToState(
                        TaskState.Running,
                        running + pending
                    ) // Show all tasks being processed as running.
                    pending > 0 -> bindToState(TaskState.Pending, pending)
                    blocked > 0 -> bindToState(TaskState.Blocked, blocked)
                    failed > 0 -> bindToState(TaskState.Failed, failed)
                    paused > 0 -> bindToState(TaskState.Paused, paused)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelled before the parent detaches so no update reaches a detached view.
        countJob?.cancel()
        countJob = null
        super.onDetachedFromWindow()
    }

    private fun bindToState(state: TaskState, count: Int) {
        title.setText(getTitleRes(state))
        // Every call here passes a count above 0, so the subtitle is shown with the formatted
        // count.
        subtitle.visibility = if (count > 0) VISIBLE else GONE
        if (subtitle.visibility == VISIBLE) {
            subtitle.text = context.getString(getCountRes(state), count)
        } else {
            subtitle.text = ""
        }
        fileIcon.setImageResource(getIconRes(state))
    }

    companion object {
        /**
         * Insertion order is kept, so any code reading this set sees the states in the order
         * listed.
         */
        private val NON_FINAL_STATES = linkedSetOf(
            TaskState.Failed,
            TaskState.Blocked,
            TaskState.Paused,
            TaskState.Pending,
            TaskState.Running
        )
    }
}
