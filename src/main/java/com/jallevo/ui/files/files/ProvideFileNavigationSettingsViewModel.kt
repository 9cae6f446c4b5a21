/*
 * Creates or retrieves the FileNavigationSettingsViewModel in ownerFragment's ViewModelStore,
 * using the factory taken from factoryFragment, which may be a different fragment.
 */
package com.jallevo.ui.files.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.files.FileNavigationSettingsViewModel

class ProvideFileNavigationSettingsViewModel(
    private val key: String?,
    private val factoryFragment: Fragment,
    private val ownerFragment: Fragment,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val factory = factoryFragment.getViewModelFactory()
        val provider = ViewModelProvider(ownerFragment, factory)
        // With a key, the instance is stored under that key, separate from the unkeyed one; a null
        // key falls back to the class's default key.
        return (key?.let {
            provider.get(key, FileNavigationSettingsViewModel::class.java)
        } ?: provider.get(FileNavigationSettingsViewModel::class.java)) as ViewModel
    }
}
