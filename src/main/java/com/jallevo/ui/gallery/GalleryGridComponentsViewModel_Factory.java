/*
 * Creates GalleryGridComponentsViewModel instances. create stores a ComponentsManager provider.
 * Each get call reads that provider and builds a new view model through newInstance, which also
 * works directly with a manager already in hand.
 */
package com.jallevo.ui.gallery;

import com.jallevo.component.ComponentsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GalleryGridComponentsViewModel_Factory implements Factory<GalleryGridComponentsViewModel> {
    private final Provider<ComponentsManager> componentsManagerProvider;

    @Override
    public GalleryGridComponentsViewModel get() {
        // The provider is read on every get, so each view model receives whatever manager the
        // provider yields at that moment.
        return newInstance(this.componentsManagerProvider.get());
    }

    private GalleryGridComponentsViewModel_Factory(Provider<ComponentsManager> componentsManagerProvider) {
        this.componentsManagerProvider = componentsManagerProvider;
    }

    public static GalleryGridComponentsViewModel_Factory create(Provider<ComponentsManager> componentsManagerProvider) {
        return new GalleryGridComponentsViewModel_Factory(componentsManagerProvider);
    }

    public static GalleryGridComponentsViewModel newInstance(ComponentsManager componentsManager) {
        return new GalleryGridComponentsViewModel(componentsManager);
    }
}
