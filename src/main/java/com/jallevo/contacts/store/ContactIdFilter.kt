package com.jallevo.contacts.store

/**
 * Narrows a contacts query to the contact with the given id.
 */
internal data class ContactIdFilter(val contactId: Long) : ContactsFilter()
