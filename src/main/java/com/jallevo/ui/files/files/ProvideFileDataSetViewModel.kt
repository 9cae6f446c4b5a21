/*
 * Gets a FileDataSetViewModel scoped to ownerFragment, built by the factory from factoryFragment.
 * A non-null key fetches the instance stored under that key, so different keys give separate view
 * models for one owner; null uses the default key.
 */
package com.jallevo.ui.files.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.files.FileDataSetViewModel

class ProvideFileDataSetViewModel(
    private val key: String?,
    private val factoryFragment: Fragment,
    private val ownerFragment: Fragment,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val factory = factoryFragment.getViewModelFactory()
        val provider = ViewModelProvider(ownerFragment, factory)
        return (key?.let {
            provider.get(key, FileDataSetViewModel::class.java)
        } ?: provider.get(FileDataSetViewModel::class.java)) as ViewModel
    }

}
