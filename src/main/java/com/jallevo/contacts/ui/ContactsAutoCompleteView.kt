/*
 * An email-recipient field built on TokenCompleteTextView whose tokens are Contact objects. Each
 * accepted token is drawn as a Material Chip, and text typed without choosing a suggestion becomes
 * a new contact of the email user type.
 */
package com.jallevo.contacts.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import com.jallevo.contacts.model.Contact
import com.jallevo.contacts.model.DefaultContact
import com.jallevo.ui.contacts.R
import com.jallevo.utils.ThemeUtils
import com.tokenautocomplete.TokenCompleteTextView

class ContactsAutoCompleteView: TokenCompleteTextView<Contact> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * No synchronization, so it relies on being first used from a single thread.
     */
    private val layoutInflater: LayoutInflater by lazy(LazyThreadSafetyMode.NONE){
        LayoutInflater.from(context)
    }

    override fun getViewForObject(contact: Contact): View {
        // Casting parent throws if this view is not inside a ViewGroup. The chip is not attached
        // to the parent here.
        val chip = layoutInflater.inflate(R.layout.item_contact_chip, parent as ViewGroup, false) as Chip
        // Teams are labelled by name; every other type is labelled by email.
        chip.text = if(contact.type() == Contact.Type.BUSINESS_TEAM) contact.name() else contact.email()
        chip.setChipIconResource(R.drawable.account_circle)
        chip.chipIconTint = ThemeUtils.resolveColorStateListAttribute(chip.context, android.R.attr.textColorSecondary)

        return chip
    }

    /**
     * The typed text is passed as both of the first two arguments, so a free-form entry is treated
     * as an email user.
     */
    override fun defaultObject(completionText: String): Contact {
        return DefaultContact(completionText, completionText, type = Contact.Type.EMAIL_USER)
    }
}
