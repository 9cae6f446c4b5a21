/*
 * Resolves the TaskRecordsViewModel kept in ownerFragment's ViewModelStore, using the factory from
 * factoryFragment. Each key gives its own stored instance. With null, the class's default key is
 * used, so repeated calls for the same owner return one shared instance.
 */
package com.jallevo.ui.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.viewModelFactory

internal class TaskRecordsViewModelProvider(private val key: String?,
                                            private val factoryFragment: Fragment,
                                            private val ownerFragment: Fragment)
    : Function0<TaskRecordsViewModel> {

    override fun invoke(): TaskRecordsViewModel {
        val owner = ownerFragment
        val viewModelFactory = factoryFragment.viewModelFactory
        val provider = ViewModelProvider(owner, viewModelFactory)
        return key?.let { k ->
            provider.get(k, TaskRecordsViewModel::class.java)
        }?: provider.get(TaskRecordsViewModel::class.java)
    }
}
