/*
 * Dagger members injector that gives AlbumsDataSetFragment the ImageLoader provider itself rather
 * than a resolved loader. The fragment obtains a loader only when it calls get() on that provider.
 */
package com.jallevo.audio.albums;

import com.jallevo.utils.imageloading.ImageLoader;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AlbumsDataSetFragment_MembersInjector implements MembersInjector<AlbumsDataSetFragment> {
    private final Provider<ImageLoader> imageLoader;

    @Override
    public void injectMembers(AlbumsDataSetFragment instance) {
        // No get() is called here, unlike in the sibling injectors, because the field's type is
        // the Provider.
        injectImageLoader(instance, this.imageLoader);
    }

    public AlbumsDataSetFragment_MembersInjector(Provider<ImageLoader> provider) {
        this.imageLoader = provider;
    }

    public static MembersInjector<AlbumsDataSetFragment> create(Provider<ImageLoader> provider) {
        return new AlbumsDataSetFragment_MembersInjector(provider);
    }

    public static void injectImageLoader(AlbumsDataSetFragment instance, Provider<ImageLoader> imageLoader) {
        // Replaces any provider set earlier.
        instance.imageLoader = imageLoader;
    }
}
