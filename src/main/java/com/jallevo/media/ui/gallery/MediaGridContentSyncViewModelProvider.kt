/*
 * Supplies a ContentSyncViewModel held by the parent fragment's ViewModelStore, so it survives
 * this fragment and is shared with siblings. The store comes from owner's parent, while the
 * factory is taken from fragment.
 */
package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.contentsync.ContentSyncViewModel
import com.jallevo.graph.getViewModelFactory
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function0

// Resolves the view model from the parent fragment, under the key when one is given.
class MediaGridContentSyncViewModelProvider(
    private val key: String?,
    private val fragment: Fragment,
    private val owner: MediaGridFragment
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // Fails with IllegalStateException when owner is not a child of another fragment.
        val parent: Fragment = owner.requireParentFragment()
        val viewModelFactory = fragment.getViewModelFactory()
        val provider = ViewModelProvider(parent, viewModelFactory)
        val key = key
        // A given key separates instances within the parent store; with a null key the default
        // class key is used.
        if (key != null) {
            val viewModel: ViewModel? = provider.get(key, ContentSyncViewModel::class.java)
            if (viewModel != null) {
                return viewModel
            }
        }
        return provider.get(ContentSyncViewModel::class.java)
    }
}
