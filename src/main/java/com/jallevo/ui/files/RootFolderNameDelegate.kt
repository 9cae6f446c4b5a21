package com.jallevo.ui.files

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class RootFolderNameDelegate(private val view: FolderHierarchyView) : ObservableProperty<String?>(null) {

    /**
     * Equal values skip afterChange, so setting the same name changes nothing.
     */
    override fun beforeChange(property: KProperty<*>, oldValue: String?, newValue: String?): Boolean {
        return oldValue != newValue
    }

    override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
        val folderEntries = view.folderEntries
        // The root folder ("d0") is the last entry; rename it, falling back to its original name
        val rootEntry = folderEntries.lastOrNull()
        if (rootEntry != null && rootEntry.cloudEntryId == "d0") {
            // A null override falls back to the name recorded by setEntries.
            view.folderEntries[folderEntries.size - 1] = rootEntry.copy(folderName = newValue
                    ?: view.originalRootName!!)
        }
    }
}
