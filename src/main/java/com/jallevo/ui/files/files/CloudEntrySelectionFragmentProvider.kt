package com.jallevo.ui.files.files

import androidx.lifecycle.LifecycleOwner
import com.jallevo.menuactions.CloudEntrySelectionFragment
import com.jallevo.menuactions.DefaultCloudEntrySelectionFragment
import com.jallevo.ui.files.R

class CloudEntrySelectionFragmentProvider(
    private val host: LifecycleOwner,
) : () -> CloudEntrySelectionFragment {

    override fun invoke(): CloudEntrySelectionFragment {
        val fileManager = (host as NavigationControllerFragment).childFragmentManager
        // The selection fragment is recognised by its container, R.id.bottomMenu, and having no
        // tag; tagged fragments there are not reused.
        return (fileManager.fragments.firstOrNull { f ->
            f.id == R.id.bottomMenu && f.tag == null
        } ?: DefaultCloudEntrySelectionFragment().also {
            // Added untagged into bottomMenu, matching the lookup above, at once: the data set is
            // handed to it right away.
            fileManager.beginTransaction()
                .add(R.id.bottomMenu, it, null)
                .commitNow()
        }) as CloudEntrySelectionFragment
    }
}
