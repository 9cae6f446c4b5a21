/*
 * Finds the folder hierarchy view by id and passes folder-entry selections to a listener built
 * around the given controller fragment. It then returns the same view.
 */
package com.jallevo.ui.files.files

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.jallevo.ui.files.FolderHierarchyView
import unnamed.checkLifecycleOwner

class FolderHierarchyBinder(
    private val viewId: Int,
    private val controller: NavigationControllerFragment
) : (Fragment, LifecycleOwner, View) -> View {
    override operator fun invoke(thisRef: Fragment, property: LifecycleOwner, view: View): View {
        checkLifecycleOwner(property)
        // The cast inside also throws if the id names another view type. The uncast view is what
        // gets returned.
        val folderHierarchyView = requireNotNull(view.findViewById<View>(viewId)) {
            "No view with id ${view.resources.getResourceName(viewId)}"
        }.also {
            (it as FolderHierarchyView)
                .setOnFolderEntrySelectedListener(FolderNameSelectionListener(controller))
        }
        return folderHierarchyView
    }
}
