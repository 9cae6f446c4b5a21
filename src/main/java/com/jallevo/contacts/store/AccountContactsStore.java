/*
 * Declares the contact store's read and write API. load() gives a chainable Loader whose filter
 * methods each return a Loader and which ends in a Single, a single Contact, a list or an
 * Observable. edit() gives an Editor for adds and clears.
 */
package com.jallevo.contacts.store;

import com.jallevo.contacts.model.Contact;

import java.util.List;

import rx.Observable;
import rx.Single;

public interface AccountContactsStore {
    Loader load();

    Editor edit();

    interface Loader {
        Loader businessContacts();

        Loader businessUserContacts();

        Loader businessTeamContacts();

        Loader regularContacts();

        Loader withId(long contactId);

        Single<Contact> toSingle();

        Contact get();

        List<Contact> toList();

        Observable<Contact> toObservable();
    }

    interface Editor extends com.jallevo.Editor {
        Loader load();

        boolean add(Contact entry);

        boolean clearAll();

        boolean clearAll(Contact.Type type);
    }
}
