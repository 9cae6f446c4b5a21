/*
 * Looks up a contact by id, or a folder's owner by folder id, either directly or as a deferred
 * Single.
 */
package com.jallevo.contacts.model;

import rx.Single;

public interface ContactLoader {
   Contact getContactById(long id);

   Contact getFolderOwnerById(long folderId);

   Single<Contact> contactById(long id);

   Single<Contact> folderOwnerById(long folderId);
}
