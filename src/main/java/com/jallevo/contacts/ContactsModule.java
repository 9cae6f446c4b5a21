/*
 * Dagger module for the contacts feature. It binds ContactLoader to DefaultContactLoader, held
 * once per UserScope, and puts ContactsViewModel and ContactLoaderViewModel into a ViewModel map
 * keyed by class.
 */
package com.jallevo.contacts;

import androidx.lifecycle.ViewModel;

import com.jallevo.contacts.model.ContactLoader;
import com.jallevo.contacts.model.DefaultContactLoader;
import com.jallevo.contacts.ui.ContactLoaderViewModel;
import com.jallevo.contacts.ui.ContactsViewModel;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ContactsModule {
    public static final int $stable = 0;

    @Binds
    @UserScope
    public abstract ContactLoader bindsContactLoader(DefaultContactLoader contactLoader);

    /**
     * The ViewModelKey class is the map key that a map-based factory looks up; two bindings with
     * the same key make Dagger reject the graph.
     */
    @ViewModelKey(ContactsViewModel.class)
    @IntoMap
    @Binds
    public abstract ViewModel contactsViewModel$contacts_release(ContactsViewModel viewModel);

    @ViewModelKey(ContactLoaderViewModel.class)
    @IntoMap
    @Binds
    public abstract ViewModel contactsLoaderViewModel$contacts_release(ContactLoaderViewModel viewModel);

}
