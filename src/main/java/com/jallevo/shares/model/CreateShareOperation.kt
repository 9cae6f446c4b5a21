package com.jallevo.shares.model

import com.jallevo.contacts.model.Contact
import com.jallevo.crypto.CryptoKey
import com.jallevo.shares.Permissions

/**
 * An invitation of a contact to a folder, sent through ShareOperationsManager.create; its result
 * reports on this operation, and the contact tells which request it answers.
 */
data class CreateShareOperation(
    val targetEntryId: String,
    val permissions: Permissions,
    val contact: Contact,
    val message: String? = null,
    val name: String? = null,
    val cryptoKey: CryptoKey? = null,
    val hint: String? = null,
)
