/*
 * Fills a SharesListFragment's contactLoader field for Dagger. injectMembers fetches a
 * ContactLoader from the provider and assigns it through the static injectContactLoader, which can
 * also be called directly with a given loader.
 */
package com.jallevo.shares.ui;

import com.jallevo.contacts.ContactLoader;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SharesListFragment_MembersInjector implements MembersInjector<SharesListFragment> {
    private final Provider<ContactLoader> contactLoaderProvider;

    public SharesListFragment_MembersInjector(Provider<ContactLoader> contactLoaderProvider){
        this.contactLoaderProvider = contactLoaderProvider;
    }

    public static MembersInjector<SharesListFragment> create(Provider<ContactLoader> contactLoaderProvider){
        return new SharesListFragment_MembersInjector(contactLoaderProvider);
    }

    public static void injectContactLoader(SharesListFragment sharesListFragment,ContactLoader contactLoader){
        sharesListFragment.contactLoader = contactLoader;
    }

    public void injectMembers(SharesListFragment sharesListFragment){
        // Makes a separate get call for every fragment injected, so whether fragments share one
        // loader depends on the provider.
        injectContactLoader(sharesListFragment,this.contactLoaderProvider.get());
    }
}
