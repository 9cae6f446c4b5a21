/*
 * Dagger members injector for AlbumDetailsFragment. On each call it resolves an ImageLoader from
 * its provider and assigns it to the fragment's imageLoader field through the static
 * injectImageLoader. That direct assignment needs the field to be reachable from this class.
 */
package com.jallevo.audio.albums;

import com.jallevo.utils.imageloading.ImageLoader;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AlbumDetailsFragment_MembersInjector implements MembersInjector<AlbumDetailsFragment> {
    private final Provider<ImageLoader> imageLoaderProvider;

    @Override
    public void injectMembers(AlbumDetailsFragment instance) {
        injectImageLoader(instance, this.imageLoaderProvider.get());
    }

    public AlbumDetailsFragment_MembersInjector(Provider<ImageLoader> provider) {
        this.imageLoaderProvider = provider;
    }

    public static MembersInjector<AlbumDetailsFragment> create(Provider<ImageLoader> provider) {
        return new AlbumDetailsFragment_MembersInjector(provider);
    }

    public static void injectImageLoader(AlbumDetailsFragment instance, ImageLoader imageLoader) {
        // Replaces whatever loader the field held before.
        instance.imageLoader = imageLoader;
    }
}
