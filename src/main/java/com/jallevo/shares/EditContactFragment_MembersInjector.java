/*
 * Fills EditContactFragment's public imageLoader field from a Dagger provider. injectMembers has
 * to run before the fragment builds its completion adapter, because the fragment's getter throws
 * while the field is still null.
 */
package com.jallevo.shares;

import com.jallevo.utils.imageloading.ImageLoader;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class EditContactFragment_MembersInjector implements MembersInjector<EditContactFragment> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public EditContactFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<EditContactFragment> create(Provider<ImageLoader> imageLoaderProvider) {
        return new EditContactFragment_MembersInjector(imageLoaderProvider);
    }

    /**
     * Writes the field directly, which is why imageLoader is public on the fragment.
     */
    public static void injectImageLoader(EditContactFragment editContactFragment, ImageLoader imageLoader) {
        editContactFragment.imageLoader = imageLoader;
    }

    @Override
    public void injectMembers(EditContactFragment editContactFragment) {
        // Asks the provider on each call; whether a new or shared ImageLoader comes back depends
        // on how the provider is bound.
        injectImageLoader(editContactFragment, this.imageLoaderProvider.get());
    }
}
