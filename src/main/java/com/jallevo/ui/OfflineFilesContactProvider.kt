/*
 * Finds the owner contact of a cloud entry by its owner id through the view model's contact
 * loader. The lookup runs on the Default dispatcher, so the caller suspends instead of blocking.
 */
package com.jallevo.ui

import com.jallevo.contacts.model.Contact
import com.jallevo.file.DetailedCloudEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class OfflineFilesContactProvider(private val viewModel: Lazy<OfflineFilesSectionViewModel>) :
    suspend (DetailedCloudEntry) -> Contact? {
    override suspend fun invoke(entry: DetailedCloudEntry): Contact? {
        return withContext(Dispatchers.Default) {
            viewModel.value.contactLoader.getFolderOwnerById(
                entry.ownerId
            )
        }
    }
}
