/*
 * Dagger members injector for AlbumContentListFragment. injectMembers takes an ImageLoader from
 * the provider on each call and writes it straight into the fragment's imageLoader field through
 * the static injectImageLoader. That direct write needs the field to be reachable from this class.
 */
package com.jallevo.audio.albums;

import com.jallevo.utils.imageloading.ImageLoader;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AlbumContentListFragment_MembersInjector implements MembersInjector<AlbumContentListFragment> {
    private final Provider<ImageLoader> imageLoaderProvider;

    @Override
    public void injectMembers(AlbumContentListFragment instance) {
        injectImageLoader(instance, this.imageLoaderProvider.get());
    }

    public AlbumContentListFragment_MembersInjector(Provider<ImageLoader> provider) {
        this.imageLoaderProvider = provider;
    }

    public static MembersInjector<AlbumContentListFragment> create(Provider<ImageLoader> provider) {
        return new AlbumContentListFragment_MembersInjector(provider);
    }

    public static void injectImageLoader(AlbumContentListFragment instance, ImageLoader imageLoader) {
        // Plain assignment, so injecting again replaces any loader set before.
        instance.imageLoader = imageLoader;
    }
}
