/*
 * A plain contact carrying a name, an email and a caller-chosen type; the id and iconUrl stay null
 * unless supplied, and the shown converters supply neither.
 */
package com.jallevo.contacts.model

data class DefaultContact(
    private val name: String,
    private val email: String,
    private val id: Long? = null,
    private val iconUrl: String? = null,
    private val type: Contact.Type,
) : Contact {

    override fun email(): String = email

    override fun iconUrl(): String? = iconUrl

    override fun id(): Long? = id

    override fun name(): String = name

    override fun type(): Contact.Type = type
}
