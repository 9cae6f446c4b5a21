/*
 * Receives sets of unmet constraints and keeps only those the fragment's current screen mode
 * lists, so a set such as {network, quota} against a mode listing only network shows one banner.
 * When any remain, it scrolls the task list to position 0.
 */
package com.jallevo.ui.tasks

import androidx.recyclerview.widget.RecyclerView
import com.jallevo.task.Constraint
import kotlinx.coroutines.flow.FlowCollector

internal class ConstraintsBannerCollector(private val listFragment: TaskRecordListFragment)
    : FlowCollector<Set<Constraint>> {

    override suspend fun emit(value: Set<Constraint>) {
        val displayedConstraints = value.intersect(listFragment.screenMode.taskConstraints).toList()
        listFragment.taskBannerAdapter.dispatchUpdate(displayedConstraints)
        if (displayedConstraints.isNotEmpty()) {
            val listView: RecyclerView = listFragment.taskListView!!
            listView.scrollToPosition(0)
        }
    }
}
