/*
 * Returns the owner-scoped CryptoViewModel, created by the factory that factorySource supplies if
 * it does not yet exist.
 */
package com.jallevo.ui.files.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.encryption.CryptoViewModel

internal class CryptoViewModelGetter(
    private val key: String?,
    private val factorySource: Fragment,
    private val owner: Fragment
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val viewModelFactory = factorySource.getViewModelFactory()
        return ViewModelProvider(owner, viewModelFactory).run {
            // A null key means the default per-class slot, and a non-null key selects its own
            // instance.
            if(key == null) get(CryptoViewModel::class.java)
            else get(key, CryptoViewModel::class.java) ?: get(CryptoViewModel::class.java)
        }
    }
}
