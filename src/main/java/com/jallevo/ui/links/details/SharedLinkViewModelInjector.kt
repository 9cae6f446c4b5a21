/*
 * Supplies a SharedLinkViewModel stored in the hosting activity's ViewModelStore, so fragments of
 * that activity that use the same key share one instance.
 */
package com.jallevo.ui.links.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.getViewModelFactory

class SharedLinkViewModelInjector(
        private val key: String?,
        private val factoryFragment: Fragment,
        private val detailsFragment: SharedLinkDetailsFragment
) : () -> SharedLinkViewModel {

    override fun invoke(): SharedLinkViewModel {
        // requireActivity throws if the fragment is not attached, so this must only be invoked
        // after attachment.
        val activity: FragmentActivity = detailsFragment.requireActivity()
        val factory: ViewModelProvider.Factory = getViewModelFactory(factoryFragment)
        val provider: ViewModelProvider = ViewModelProvider(activity, factory)

        return key?.let { provider.get(it, SharedLinkViewModel::class.java) }
            ?: provider.get(SharedLinkViewModel::class.java)
    }

}
