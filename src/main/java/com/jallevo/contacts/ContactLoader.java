package com.jallevo.contacts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.contacts.model.Contact;

import rx.Single;

/**
 * The Single methods never return null. The get methods return null when nothing matches.
 */
public interface ContactLoader {

    @NonNull
    Single<Contact> contactById(long cloudId);

    @Nullable
    Contact getContactById(long cloudId);

    @NonNull
    Single<Contact> folderOwnerById(long folderId);

    @Nullable
    Contact getFolderOwnerById(long folderId);
}
