/*
 * Looks up the InitialLoadingViewModel scoped to the list fragment's activity, built with the
 * factory taken from the given fragment. A non-null key selects a separately stored instance, and
 * null falls back to the default class-based entry.
 */
package com.jallevo.ui.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.viewModelFactory
import com.jallevo.initialloading.InitialLoadingViewModel

internal class InitialLoadingViewModelProvider(private val key: String?,
                                               private val fragment: Fragment,
                                               private val listFragment: TaskRecordListFragment)
    : Function0<InitialLoadingViewModel> {

    override fun invoke(): InitialLoadingViewModel {
        // requireActivity throws IllegalStateException if the fragment is not attached, so invoke
        // only after attachment.
        val owner = listFragment.requireActivity()
        val viewModelFactory = fragment.viewModelFactory
        val provider = ViewModelProvider(owner, viewModelFactory)
        return key?.let { k ->
            provider.get(k, InitialLoadingViewModel::class.java)
        } ?: provider.get(InitialLoadingViewModel::class.java)
    }
}
