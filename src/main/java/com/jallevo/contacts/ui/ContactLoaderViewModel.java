/*
 * A ViewModel that holds a ContactLoader given at construction. Each ContactLoader method it
 * overrides, whether it returns a value directly or as a Single, passes its id straight to that
 * delegate and returns the result unchanged, so the loader lives as long as the view model.
 */
package com.jallevo.contacts.ui;

import androidx.lifecycle.ViewModel;

import com.jallevo.contacts.model.Contact;
import com.jallevo.contacts.model.ContactLoader;
import com.jallevo.file.DetailedCloudEntry;

import rx.Single;

public final class ContactLoaderViewModel
    extends ViewModel
    implements ContactLoader
{
    public static final int $stable = 8;
    private final ContactLoader delegate;

    public ContactLoaderViewModel(final ContactLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public Contact getContactById(final long contactId) {
        return this.delegate.getContactById(contactId);
    }

    @Override
    public Contact getFolderOwnerById(final long contactId) {
        return this.delegate.getFolderOwnerById(contactId);
    }

    @Override
    public Single<Contact> contactById(final long contactId) {
        return this.delegate.contactById(contactId);
    }

    @Override
    public Single<Contact> folderOwnerById(final long contactId) {
        return this.delegate.folderOwnerById(contactId);
    }

    /** The owner of the entry, looked up by its owner id; null when no contact matches. */
    public Contact loadContact(final DetailedCloudEntry entry) {
        // Uses the folder-owner lookup rather than getContactById, with the entry's owner id as
        // the contact id.
        return this.delegate.getFolderOwnerById(entry.getOwnerId());
    }
}
