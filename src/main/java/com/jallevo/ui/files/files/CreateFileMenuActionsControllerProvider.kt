/*
 * Returns the create-file controller fragment of a NavigationControllerFragment host. It reuses
 * the fragment tagged "create_file_controller", or builds one for "file_navigation" and adds it
 * under that tag.
 */
package com.jallevo.ui.files.files

import androidx.lifecycle.LifecycleOwner
import com.jallevo.menuactions.CreateFileMenuActionsControllerFragment

class CreateFileMenuActionsControllerProvider(
    private val host: LifecycleOwner,
) : () -> CreateFileMenuActionsControllerFragment {

    override fun invoke(): CreateFileMenuActionsControllerFragment {
        val fileManager = (host as NavigationControllerFragment).childFragmentManager
        // Once the add has executed, the tag lookup makes repeated calls return the same fragment.
        return (fileManager.findFragmentByTag("create_file_controller")
            ?: CreateFileMenuActionsControllerFragment.newInstance("file_navigation").also {
                // This adds a headless fragment; commit() is queued rather than run immediately.
                fileManager.beginTransaction()
                    .add(it, "create_file_controller")
                    .commit()
            }) as CreateFileMenuActionsControllerFragment
    }
}
