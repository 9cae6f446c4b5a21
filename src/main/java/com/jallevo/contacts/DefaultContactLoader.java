/*
 * Looks up contacts in the account contact store, and looks up folder owners through share
 * entries. The get methods query the stores synchronously, resolve each Provider on every call,
 * and return null when nothing matches. The Single methods wrap them in Single.fromCallable, so a
 * lookup runs only on subscription, and a missing contact becomes an IllegalArgumentException
 * error.
 */
package com.jallevo.contacts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.contacts.model.Contact;
import com.jallevo.contacts.model.DefaultContact;
import com.jallevo.contacts.store.AccountContactsStore;
import com.jallevo.shares.ShareEntry;
import com.jallevo.shares.store.ShareEntryStore;

import javax.inject.Inject;

import javax.inject.Provider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import rx.Single;

public final class DefaultContactLoader implements ContactLoader {

    private final Provider<AccountContactsStore> contactStore;
    private final Provider<ShareEntryStore> entryStore;

    @Inject
    public DefaultContactLoader(Provider<AccountContactsStore> contactStore,
                         Provider<ShareEntryStore> entryStore) {
        // Kotlin null checks throw at construction if either Provider is null, rather than failing
        // later inside a lookup.
        Intrinsics.checkNotNullParameter(contactStore, "contactStore");
        Intrinsics.checkNotNullParameter(entryStore, "entryStore");
        this.contactStore = contactStore;
        this.entryStore = entryStore;
    }

    @NonNull
    @Override
    public Single<Contact> contactById(long cloudId) {
        // Deferred: nothing is read until subscription, and each subscriber repeats the lookup.
        return Single.fromCallable(() -> {
            Contact contact = getContactById(cloudId);
            if (contact == null) {
                throw new IllegalArgumentException("Can't find contact with id: " + cloudId);
            } else {
                return contact;
            }
        });
    }

    @NonNull
    @Override
    public Single<Contact> folderOwnerById(long folderId) {
        return Single.fromCallable(() -> {
            Contact contact = getFolderOwnerById(folderId);
            if (contact == null) {
                throw new IllegalArgumentException("Can't find contact for folder with id: " + folderId);
            } else {
                return contact;
            }
        });
    }

    @Nullable
    @Override
    public Contact getContactById(long cloudId) {
        // The store is resolved from its Provider on each call and never cached in a field, and
        // the result may be null.
        return contactStore.get().load().withId(cloudId).get();
    }

    @Nullable
    @Override
    public Contact getFolderOwnerById(long folderId) {
        // Only incoming, active business shares of this folder are considered. A null from CollectionsKt.firstOrNull
        // means no owner, and null is returned.
        ShareEntry entry = CollectionsKt.firstOrNull(entryStore.get().load().forFolder(folderId)
                .incoming()
                .activeShares()
                .businessShares()
                .toList());
        if (entry == null) {
            return null;
        }

        Contact contact;
        // A business share resolves to the sender's stored contact, which may itself be null.
        // Other shares get a new EMAIL_USER contact built from the target email and owner id, with
        // the email filling both of the first two fields.
        if (entry.getBusiness()) {
            contact = contactStore.get().load().withId(entry.getSenderId()).get();
        } else {
            String targetUserEmail = entry.getTargetUserEmail();
            // Throws NullPointerException if the email is null, instead of building a contact with
            // no address.
            Intrinsics.checkNotNull(targetUserEmail);
            contact = new DefaultContact(
                    targetUserEmail,
                    entry.getTargetUserEmail(),
                    entry.getOwnerId(),
                    null,
                    Contact.Type.EMAIL_USER
            );
        }
        return contact;
    }
}
