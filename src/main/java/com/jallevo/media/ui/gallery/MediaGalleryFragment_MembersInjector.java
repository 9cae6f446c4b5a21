/*
 * Dagger members injector for MediaGalleryFragment. create wraps a SharedPreferences provider, and
 * on each call injectMembers asks that provider for a value and writes it into the fragment's
 * sharedPreferences field through injectSharedPreferences.
 */
package com.jallevo.media.ui.gallery;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MediaGalleryFragment_MembersInjector implements MembersInjector<com.jallevo.media.ui.gallery.MediaGalleryFragment> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private MediaGalleryFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<com.jallevo.media.ui.gallery.MediaGalleryFragment> create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new MediaGalleryFragment_MembersInjector(sharedPreferencesProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(com.jallevo.media.ui.gallery.MediaGalleryFragment instance) {
        // Provider.get runs on every injection, so whether fragments share one instance depends on
        // how the provider is bound.
        MediaGalleryFragment_MembersInjector.injectSharedPreferences(instance, this.sharedPreferencesProvider.get());
    }

    public static void injectSharedPreferences(com.jallevo.media.ui.gallery.MediaGalleryFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
