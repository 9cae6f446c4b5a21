/*
 * Gets the FileNavigationViewModel from owner's view model store, built with factoryFragment's
 * factory. Repeated calls on the same owner return the same instance.
 */
package com.jallevo.navigation.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.getViewModelFactory

internal class FileNavigationViewModelLazy(private val factoryFragment: Fragment, private val owner: Fragment): () -> FileNavigationViewModel {
    override fun invoke(): FileNavigationViewModel {
        return ViewModelProvider(owner, factoryFragment.getViewModelFactory()).get(FileNavigationViewModel::class.java)
    }
}
