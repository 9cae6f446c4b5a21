/*
 * Gets the ContactLoaderViewModel for the owner fragment, using the view model factory that
 * factorySource provides.
 */
package com.jallevo.ui.files.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jallevo.contacts.ui.ContactLoaderViewModel
import com.jallevo.graph.getViewModelFactory

internal class ContactLoaderViewModelGetter(
    private val key: String?,
    private val factorySource: Fragment,
    private val owner: Fragment
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val viewModelFactory = factorySource.getViewModelFactory()
        return ViewModelProvider(owner, viewModelFactory).run {
            // Without a key the lookup uses the class's default key; with a key, instances under
            // the same owner stay separate.
            if (key == null) get(ContactLoaderViewModel::class.java)
            else get(key, ContactLoaderViewModel::class.java) ?: get(ContactLoaderViewModel::class.java)
        }
    }
}
