package com.jallevo.ui.files

import com.jallevo.contacts.model.Contact
import com.jallevo.contacts.model.ContactLoader
import com.jallevo.file.DetailedCloudEntry

// The owner of an entry, looked up by its owner id as FilesSectionContactProvider does; null when
// no contact matches.
fun ContactLoader.loadContact(entry: DetailedCloudEntry): Contact? = getFolderOwnerById(entry.ownerId)
