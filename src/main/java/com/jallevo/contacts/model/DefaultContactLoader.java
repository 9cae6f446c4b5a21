/*
 * Resolves contacts from the account contacts store and folder owners from share entries. The
 * synchronous getters return null when nothing matches. contactById and folderOwnerById wrap those
 * getters in a deferred Single that fails with IllegalArgumentException on null. Each store is
 * obtained from its Provider on every call rather than held by the loader.
 */
package com.jallevo.contacts.model;

import com.jallevo.contacts.store.AccountContactsStore;
import com.jallevo.shares.ShareEntry;
import com.jallevo.shares.store.ShareEntryStore;

import java.util.Objects;

import javax.inject.Provider;

import rx.Single;
import kotlin.collections.CollectionsKt;

public final class DefaultContactLoader implements ContactLoader {
   public static final int $stable = 8;
   /**
    * Provider fields delay getting each store until a lookup runs, so building the loader does not
    * create either store.
    */
   private final Provider<AccountContactsStore> contactStore;
   private final Provider<ShareEntryStore> entryStore;

   public DefaultContactLoader(Provider<AccountContactsStore> contactStore, Provider<ShareEntryStore> entryStore) {
      this.contactStore = contactStore;
      this.entryStore = entryStore;
   }

   /**
    * Turns the nullable lookup into an exception whose message carries the missing id, for the
    * Single callers.
    */
   private static final Contact requireContact(long contactId, DefaultContactLoader loader) {
      Contact contact = loader.getContactById(contactId);
      if (contact == null) {
         throw new IllegalArgumentException("Can't find contact with id: " + contactId);
      } else {
         return contact;
      }
   }

   private static final Contact requireFolderOwner(long folderId, DefaultContactLoader loader) {
      Contact owner = loader.getFolderOwnerById(folderId);
      if (owner == null) {
         throw new IllegalArgumentException("Can't find contact for folder with id: " + folderId);
      } else {
         return owner;
      }
   }

   @Override
   public Single<Contact> contactById(final long contactId) {
      // fromCallable runs the lookup only on subscription, on the subscriber's thread. A missing
      // contact reaches the subscriber as an error, not as a null value.
      return Single.fromCallable(() -> requireContact(contactId, this));
   }

   @Override
   public Single<Contact> folderOwnerById(final long folderId) {
      return Single.fromCallable(() -> requireFolderOwner(folderId, this));
   }

   @Override
   public Contact getContactById(long contactId) {
      // Reloads the store on each call; a null result means no contact has that id.
      return this.contactStore.get().load().withId(contactId).get();
   }

   @Override
   public Contact getFolderOwnerById(long folderId) {
      // Uses only the first incoming, active business share for the folder. If there is none, the
      // owner is null.
      ShareEntry entry = CollectionsKt.firstOrNull(this.entryStore.get().load().forFolder(folderId).incoming().activeShares().businessShares().toList());
      Contact owner;
      if (entry == null) {
         owner = null;
      } else if (entry.getBusiness()) {
         // Business share: the owner is the sender, looked up in the contacts store, and may still
         // be null.
         owner = this.contactStore.get().load().withId(entry.getSenderId()).get();
      } else {
         // Otherwise the owner is an email contact built from the share itself, using the target
         // email for both name and email. requireNonNull throws NullPointerException if that email
         // is missing.
         String name = entry.getTargetUserEmail();
         Objects.requireNonNull(name);
         String email = entry.getTargetUserEmail();
         Long ownerId = entry.getOwnerId();
         Contact.Type type = Contact.Type.EMAIL_USER;
         owner = new DefaultContact(name, email, ownerId, null, type, 8, null);
      }

      return owner;
   }
}
