/*
 * Runs a new ContactLookup for a given entry inside a suspend call on the IO dispatcher, and
 * returns the owner contact, which may be null.
 */
package com.jallevo.ui.files.search

import com.jallevo.contacts.model.Contact
import com.jallevo.contacts.ui.ContactLoaderViewModel
import com.jallevo.file.DetailedCloudEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ContactProvider(
    private val contactLoader: Lazy<ContactLoaderViewModel>,
) {
    // The owner lookup runs off the calling thread.
    suspend operator fun invoke(entry: DetailedCloudEntry): Contact? {
        return withContext(context = Dispatchers.IO) {
            // A fresh lookup is built for every entry, and each one receives the same Lazy loader.
            ContactLookup(entry, contactLoader).invoke()
        }
    }
}
