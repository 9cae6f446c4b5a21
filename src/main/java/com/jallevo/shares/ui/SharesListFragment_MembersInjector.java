package com.jallevo.shares.ui;

import com.jallevo.contacts.ContactLoader;

import unnamed.dz4;
import unnamed.ns3;

public final class SharesListFragment_MembersInjector implements ns3<SharesListFragment> {
    private final dz4<ContactLoader> contactLoaderProvider;

    public SharesListFragment_MembersInjector(dz4<ContactLoader> contactLoaderProvider){
        this.contactLoaderProvider = contactLoaderProvider;
    }

    public static ns3<SharesListFragment> create(dz4<ContactLoader> contactLoaderProvider){
        return new SharesListFragment_MembersInjector(contactLoaderProvider);
    }

    public static void injectContactLoader(SharesListFragment sharesListFragment,ContactLoader contactLoader){
        // The field is written directly from this class, so contactLoader must stay non-private in
        // SharesListFragment.
        sharesListFragment.contactLoader = contactLoader;
    }

    public void injectMembers(SharesListFragment sharesListFragment){
        // A value is taken from the provider on every injection, not cached here.
        injectContactLoader(sharesListFragment,this.contactLoaderProvider.get());
    }
}
