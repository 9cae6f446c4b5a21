/*
 * Creates the customization view model through a ViewModelProvider owned by viewModelFragment,
 * using the factory from injectedFragment. When a key is given, the instance is stored under that
 * key, so several can coexist.
 */
package com.jallevo.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.getViewModelFactory

internal class HomeCustomizationViewModelInjector(
    val key: String? = null,
    private val injectedFragment: Fragment,
    private val viewModelFragment: Fragment
) : Function0<HomeCustomizationViewModel> {

    override fun invoke(): HomeCustomizationViewModel {
        val viewModelProvider =
            ViewModelProvider(viewModelFragment, injectedFragment.getViewModelFactory())
        return if (key != null) {
            viewModelProvider[key, HomeCustomizationViewModel::class.java]
        } else {
            viewModelProvider[HomeCustomizationViewModel::class.java]
        }
    }
}
