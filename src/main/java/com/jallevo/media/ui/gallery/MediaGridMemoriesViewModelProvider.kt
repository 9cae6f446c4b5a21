package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.e0
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.MemoriesViewModel
import unnamed.usf
import unnamed.vr5

// Resolves the view model from the owner, under the key when one is given.
class MediaGridMemoriesViewModelProvider(
    private val key: String?,
    private val fragment: Fragment,
    private val owner: Fragment
) : vr5<usf> {

    override fun invoke(): usf {
        val viewModelFactory = fragment.getViewModelFactory()
        // The factory comes from fragment, while the instance is held by owner.
        val provider = e0(owner, viewModelFactory)
        val key = key
        // With no key, or when the keyed lookup returns null, the unkeyed lookup below is used.
        if (key != null) {
            val viewModel: usf? = provider.d(key, MemoriesViewModel::class.java)
            if (viewModel != null) {
                return viewModel
            }
        }
        // This is the unkeyed lookup by class. It is reached whenever the keyed path gave nothing.
        return provider.b(MemoriesViewModel::class.java)
    }
}
