/*
 * Resolves the FileNavigationViewModel for ownerFragment through factoryFragment's factory.
 * Repeated calls with the same owner and key return the instance already stored.
 */
package com.jallevo.ui.files.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.getViewModelFactory

class ProvideFileNavigationViewModel(
    private val key: String?,
    private val factoryFragment: Fragment,
    private val ownerFragment: Fragment,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val factory = factoryFragment.getViewModelFactory()
        val provider = ViewModelProvider(ownerFragment, factory)
        // Keyed and unkeyed lookups are separate entries in the owner's store.
        return (key?.let {
            provider.get(key, FileNavigationViewModel::class.java)
        } ?: provider.get(FileNavigationViewModel::class.java)) as ViewModel
    }
}
