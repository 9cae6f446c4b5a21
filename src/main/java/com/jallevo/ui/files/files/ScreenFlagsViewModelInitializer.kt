/*
 * Creates the ScreenFlagsViewModel for a lazy delegate. It takes the factory from the dependency
 * graph through one fragment and keeps the model in another fragment's ViewModelStore. The key,
 * when given, selects a separately stored instance.
 */
package com.jallevo.ui.files.files

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.ScreenFlagsViewModel
import kotlin.jvm.functions.Function0

internal class ScreenFlagsViewModelInitializer(
    private val key: String?,
    private val injectFragment: Fragment,
    private val ownerFragment: Fragment,
) : () -> ScreenFlagsViewModel {

    override fun invoke(): ScreenFlagsViewModel {
        val factory = getViewModelFactory(injectFragment)
        // If getViewModelFactory returns null, the non-null assertion throws NullPointerException
        // on first access of the lazy property.
        val provider = ViewModelProvider(ownerFragment, factory!!)

        return when {
            key != null -> provider[key, ScreenFlagsViewModel::class.java]
            else -> provider[ScreenFlagsViewModel::class.java]
        }
    }
}
