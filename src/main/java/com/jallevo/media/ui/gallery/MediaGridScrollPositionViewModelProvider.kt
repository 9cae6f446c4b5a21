/*
 * Supplies a ScrollPositionViewModel stored in the parent back stack entry rather than in a
 * fragment. The instance therefore lasts as long as that navigation entry stays on the back stack,
 * even across this fragment's view or instance being recreated. The factory comes from fragment.
 */
package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.jallevo.graph.getViewModelFactory
import com.jallevo.navigation.getParentBackStackEntry
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function0

// Resolves the view model from the parent back stack entry, under the key when one is given.
class MediaGridScrollPositionViewModelProvider(
    private val key: String?,
    private val fragment: Fragment,
    private val owner: MediaGridFragment
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // findNavController throws IllegalStateException when owner is not inside a navigation
        // host; the parent entry then supplies the ViewModelStore.
        val parentBackStackEntry: NavBackStackEntry = NavHostFragment.findNavController(owner).getParentBackStackEntry()
        val viewModelFactory = fragment.getViewModelFactory()
        val provider = ViewModelProvider(parentBackStackEntry, viewModelFactory)
        val key = key
        // A non-null key keeps a separate instance in the entry's store; a null key uses the
        // class's default key.
        if (key != null) {
            val viewModel: ViewModel? = provider.get(key, ScrollPositionViewModel::class.java)
            if (viewModel != null) {
                return viewModel
            }
        }
        return provider.get(ScrollPositionViewModel::class.java)
    }
}
