/*
 * Dagger factory for ContactLoaderViewModel. create stores a Provider of the ContactLoader, and
 * every get asks that Provider for a loader and passes it to newInstance, which always constructs
 * a new view model.
 */
package com.jallevo.contacts.ui;

import com.jallevo.contacts.model.ContactLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactLoaderViewModel_Factory
    implements Factory<ContactLoaderViewModel>
{
    private final Provider<ContactLoader> delegateProvider;

    @Override
    public ContactLoaderViewModel get() {
        return newInstance(this.delegateProvider.get());
    }

    /**
     * Private, so instances come only from create.
     */
    private ContactLoaderViewModel_Factory(final Provider<ContactLoader> delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    public static ContactLoaderViewModel_Factory create(final Provider<ContactLoader> delegate) {
        return new ContactLoaderViewModel_Factory(delegate);
    }

    public static ContactLoaderViewModel newInstance(final ContactLoader delegate) {
        return new ContactLoaderViewModel(delegate);
    }
}
