package com.jallevo.ui.files

import com.jallevo.contacts.model.Contact
import com.jallevo.file.DetailedCloudEntry
import kotlinx.coroutines.coroutineScope

// Resolves the owner of an entry through the section's contact loader.
internal fun FilesSectionContactProvider(
    dataSource: () -> FilesSectionContentViewModel
): suspend (DetailedCloudEntry) -> Contact? = { entry ->
    coroutineScope {
        // dataSource is called per lookup, so the current view model is used, not one captured
        // earlier.
        dataSource().contactLoader.getFolderOwnerById(entry.ownerId)
    }
}
