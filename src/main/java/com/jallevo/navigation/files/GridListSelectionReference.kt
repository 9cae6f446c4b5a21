/*
 * Property reference for FilesGridListFragment.selection. Its get casts the bound receiver to that
 * fragment and reads its selection.
 */
package com.jallevo.navigation.files

import kotlin.jvm.internal.PropertyReference0

internal class GridListSelectionReference(instance: Any?): PropertyReference0(instance, FilesGridListFragment::class.java, "selection", "getSelection()Lcom/jallevo/base/selection/DetailedCloudEntrySelection;", 0) {
    override fun get(): Any? = (receiver as FilesGridListFragment).selection
}
