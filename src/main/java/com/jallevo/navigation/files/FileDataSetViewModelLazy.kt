/*
 * Fetches the FileDataSetViewModel from the parent fragment's store, or from the activity's store
 * when there is no parent, using factoryFragment's factory.
 */
package com.jallevo.navigation.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.getViewModelFactory
import androidx.lifecycle.ViewModelStoreOwner

internal class FileDataSetViewModelLazy(private val factoryFragment: Fragment, private val fragment: NavigationControllerFragment): () -> FileDataSetViewModel {
    override fun invoke(): FileDataSetViewModel {
        // Scoping to the parent or the activity gives every fragment under the same owner the same
        // instance.
        val owner: ViewModelStoreOwner = fragment.parentFragment ?: fragment.requireActivity()
        return ViewModelProvider(owner, factoryFragment.getViewModelFactory()).get(FileDataSetViewModel::class.java)
    }
}
