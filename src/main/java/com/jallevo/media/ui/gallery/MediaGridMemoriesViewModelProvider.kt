/*
 * Supplies a MemoriesViewModel kept in owner's ViewModelStore and created through fragment's
 * factory only when no instance exists under the key yet.
 */
package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.MemoriesViewModel
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function0

// Resolves the view model from the owner, under the key when one is given.
class MediaGridMemoriesViewModelProvider(
    private val key: String?,
    private val fragment: Fragment,
    private val owner: Fragment
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        val viewModelFactory = fragment.getViewModelFactory()
        val provider = ViewModelProvider(owner, viewModelFactory)
        val key = key
        if (key != null) {
            // Separate keys give separate instances; a null key falls back to the class's default
            // key in the same store.
            val viewModel: ViewModel? = provider.get(key, MemoriesViewModel::class.java)
            if (viewModel != null) {
                return viewModel
            }
        }
        return provider.get(MemoriesViewModel::class.java)
    }
}
