/*
 * Lazily resolves the preview view model scoped to the owner fragment, using the injecting
 * fragment's factory; a non-null key picks a separately stored instance.
 */
package com.jallevo.ui.files.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.graph.getViewModelFactory

private class PreviewViewModelProvider(
    private val key: String?,
    private val thisInject: Fragment,
    private val owner: Fragment
) : Function0<PreviewViewModel> {
    override fun invoke(): PreviewViewModel {
        val provider = ViewModelProvider(owner, thisInject.getViewModelFactory())
        return key?.let { provider[it, PreviewViewModel::class.java] } ?: provider[PreviewViewModel::class.java]
    }
}
