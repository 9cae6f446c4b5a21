/*
 * Looks up the owner contact of one cloud entry by passing its owner id to the lazily created
 * contact loader; the result may be null.
 */
package com.jallevo.ui.files.search

import com.jallevo.contacts.model.Contact
import com.jallevo.contacts.ui.ContactLoaderViewModel
import com.jallevo.file.DetailedCloudEntry

internal class ContactLookup(
    private val entry: DetailedCloudEntry,
    private val contactLoader: Lazy<ContactLoaderViewModel>,
) {

    operator fun invoke(): Contact? {
        return contactLoader.value.getFolderOwnerById(entry.ownerId)
    }

}
