/*
 * Resolves the TaskRecordCountViewModel kept in ownerFragment's ViewModelStore, using the factory
 * from factoryFragment; the two may be different fragments. A non-null key picks a keyed instance,
 * while null uses the class's default key, so calls share one instance while the owner lives.
 */
package com.jallevo.ui.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jallevo.graph.viewModelFactory

internal class TaskRecordCountViewModelProvider(
    private val key: String?,
    private val factoryFragment: Fragment,
    private val ownerFragment: Fragment
) : Function0<TaskRecordCountViewModel> {
    override fun invoke(): TaskRecordCountViewModel {
        val owner: ViewModelStoreOwner = ownerFragment
        val viewModelFactory: ViewModelProvider.Factory = factoryFragment.viewModelFactory
        val provider: ViewModelProvider = ViewModelProvider(owner, viewModelFactory)
        return key?.let { k ->
            provider[k, TaskRecordCountViewModel::class.java]
        } ?: provider[TaskRecordCountViewModel::class.java]
    }
}
