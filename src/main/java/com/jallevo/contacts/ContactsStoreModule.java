/*
 * Dagger module that binds AccountContactsStore to DatabaseAccountContactsStore, held once per
 * UserScope so every user-scoped consumer shares one store.
 */
package com.jallevo.contacts;

import com.jallevo.contacts.store.AccountContactsStore;
import com.jallevo.contacts.store.DatabaseAccountContactsStore;
import com.jallevo.graph.UserScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ContactsStoreModule {

    @Binds
    @UserScope
    public abstract AccountContactsStore bindsContactsRepository(DatabaseAccountContactsStore store);

}
