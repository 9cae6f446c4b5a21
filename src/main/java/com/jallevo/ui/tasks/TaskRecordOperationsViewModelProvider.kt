/*
 * Resolves the TaskRecordOperationsViewModel in the parent fragment's store when the list fragment
 * is nested, otherwise in its activity, so fragments under that owner share one instance. The
 * factory comes from the given fragment, and a non-null key selects a separately stored instance.
 */
package com.jallevo.ui.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jallevo.graph.viewModelFactory

internal class TaskRecordOperationsViewModelProvider(private val key: String?,
                                                     private val fragment: Fragment,
                                                     private val listFragment: TaskRecordListFragment)
    : Function0<TaskRecordOperationsViewModel> {

    override fun invoke(): TaskRecordOperationsViewModel {
        // requireActivity is reached only when there is no parent fragment, and it throws if the
        // fragment is not attached.
        val owner: ViewModelStoreOwner = listFragment.parentFragment?: listFragment.requireActivity()
        val viewModelFactory = fragment.viewModelFactory
        val provider = ViewModelProvider(owner, viewModelFactory)
        return key?.let { k ->
            provider.get(k, TaskRecordOperationsViewModel::class.java)
        }?: provider.get(TaskRecordOperationsViewModel::class.java)
    }
}
