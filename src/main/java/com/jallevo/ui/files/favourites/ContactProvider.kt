/*
 * Builds a suspend lookup that finds the owner contact of a cloud entry by its ownerId.
 */
package com.jallevo.ui.files.favourites

import com.jallevo.contacts.model.Contact
import com.jallevo.contacts.ui.ContactLoaderViewModel
import com.jallevo.file.DetailedCloudEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun contactProvider(contactLoader: Lazy<ContactLoaderViewModel>): suspend (DetailedCloudEntry) -> Contact =
    { entry ->
        withContext(Dispatchers.IO) {
            // The loader is created on first lookup and runs on the IO dispatcher.
            contactLoader.value.getFolderOwnerById(entry.ownerId)
        }
    }
