/*
 * Supplies the grid list fragment's selection on each call by reading it through the navigation
 * fragment, so no earlier value is kept.
 */
package com.jallevo.navigation.files

import com.jallevo.ui.selection.DetailedCloudEntrySelection
import com.jallevo.file.DetailedCloudEntry

private class GridListSelectionFunction(private val fragment: NavigationControllerFragment): () -> DetailedCloudEntrySelection<out DetailedCloudEntry> {
    override fun invoke(): DetailedCloudEntrySelection<out DetailedCloudEntry> = fragment.gridListFragment.selection
}
