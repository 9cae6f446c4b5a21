/*
 * Lazily resolves the file data set view model, so the preview slides share one instance with
 * their host and see the same data.
 */
package com.jallevo.ui.files.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.files.FileDataSetViewModel

private class FileDataSetViewModelProvider(
    private val key: String?,
    private val thisInject: Fragment,
    private val fragment: PreviewSlidesFragment
) : Function0<FileDataSetViewModel> {
    override fun invoke(): FileDataSetViewModel {
        // The data set is shared with the parent fragment, or the activity when there is none
        val viewModelStoreOwner: ViewModelStoreOwner = fragment.parentFragment ?: fragment.requireActivity()
        val provider = ViewModelProvider(viewModelStoreOwner, thisInject.getViewModelFactory())
        // A non-null key selects a separate instance stored under that key, and a null key uses
        // the default instance for the class.
        return key?.let { provider[it, FileDataSetViewModel::class.java] } ?: provider[FileDataSetViewModel::class.java]
    }
}
