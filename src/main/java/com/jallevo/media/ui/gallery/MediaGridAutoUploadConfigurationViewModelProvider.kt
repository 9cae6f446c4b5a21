package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.e0
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel
import unnamed.usf
import unnamed.vr5

// Resolves the view model from the parent fragment, under the key when one is given.
class MediaGridAutoUploadConfigurationViewModelProvider(
    private val key: String?,
    private val fragment: Fragment,
    private val owner: MediaGridFragment
) : vr5<usf> {

    override fun invoke(): usf {
        // requireParentFragment throws IllegalStateException when owner has no parent fragment. In
        // that case no instance is created.
        val parent: Fragment = owner.requireParentFragment()
        val viewModelFactory = fragment.getViewModelFactory()
        // The instance is held by the parent fragment, not by owner.
        val provider = e0(parent, viewModelFactory)
        val key = key
        // With no key, or when the keyed lookup returns null, the unkeyed lookup below is used.
        if (key != null) {
            val viewModel: usf? = provider.d(key, AutoUploadConfigurationViewModel::class.java)
            if (viewModel != null) {
                return viewModel
            }
        }
        // This is the unkeyed lookup by class.
        return provider.b(AutoUploadConfigurationViewModel::class.java)
    }
}
