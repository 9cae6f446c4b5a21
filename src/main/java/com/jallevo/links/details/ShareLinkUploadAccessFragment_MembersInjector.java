/*
 * A Dagger members injector that fills the imageLoader field of ShareLinkUploadAccessFragment.
 * injectMembers takes a fresh value from the provider on each call and writes it through the
 * static injectImageLoader, which can also be called directly.
 */
package com.jallevo.links.details;

import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareLinkUploadAccessFragment_MembersInjector implements MembersInjector<ShareLinkUploadAccessFragment> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public ShareLinkUploadAccessFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<ShareLinkUploadAccessFragment> create(Provider<ImageLoader> imageLoaderProvider) {
        return new ShareLinkUploadAccessFragment_MembersInjector(imageLoaderProvider);
    }

    public void injectMembers(ShareLinkUploadAccessFragment instance) {
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static void injectImageLoader(ShareLinkUploadAccessFragment instance, ImageLoader imageLoader) {
        // A direct field write, so imageLoader must stay visible to this class.
        instance.imageLoader = imageLoader;
    }
}
