package com.jallevo.shares;

import com.jallevo.utils.imageloading.ImageLoader;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Sets the image loader on an EditContactFragment. Each injectMembers call takes a new value from
 * the provider, and this must run before the fragment builds its adapter.
 */
public final class EditContactFragment_MembersInjector implements ns3<EditContactFragment> {
    private final dz4<ImageLoader> imageLoaderProvider;

    public EditContactFragment_MembersInjector(dz4<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static ns3<EditContactFragment> create(dz4<ImageLoader> imageLoaderProvider) {
        return new EditContactFragment_MembersInjector(imageLoaderProvider);
    }

    public static void injectImageLoader(EditContactFragment editContactFragment, ImageLoader imageLoader) {
        editContactFragment.imageLoader = imageLoader;
    }

    @Override
    public void injectMembers(EditContactFragment editContactFragment) {
        injectImageLoader(editContactFragment, this.imageLoaderProvider.get());
    }
}
