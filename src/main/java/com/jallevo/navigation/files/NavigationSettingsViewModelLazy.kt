/*
 * Gets the NavigationSettingsViewModel from owner's view model store using factoryFragment's
 * factory. The factory creates it on the first request, and later calls on the same owner get that
 * instance back.
 */
package com.jallevo.navigation.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.getViewModelFactory
import com.jallevo.settings.NavigationSettingsViewModel

internal class NavigationSettingsViewModelLazy(private val factoryFragment: Fragment, private val owner: Fragment): () -> NavigationSettingsViewModel {
    override fun invoke(): NavigationSettingsViewModel {
        return ViewModelProvider(owner, factoryFragment.getViewModelFactory()).get(NavigationSettingsViewModel::class.java)
    }
}
