/*
 * Creates PreviewPageProvider instances for dependency injection. create wraps a provider of the
 * bound preview page set; each get asks that provider for the set and hands it to newInstance,
 * which calls the constructor directly.
 */
package com.jallevo.ui.files.preview;

import com.jallevo.component.ScopedUIComponent;

import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PreviewPageProvider from the bound set of preview pages.
 */
public final class PreviewPageProvider_Factory implements Factory<PreviewPageProvider> {
    private final Provider<Set<ScopedUIComponent<PreviewPageScope>>> pagesProvider;

    private PreviewPageProvider_Factory(Provider<Set<ScopedUIComponent<PreviewPageScope>>> pagesProvider) {
        this.pagesProvider = pagesProvider;
    }

    @Override
    public PreviewPageProvider get() {
        // Nothing is cached here, so every call builds a new PreviewPageProvider.
        return newInstance(this.pagesProvider.get());
    }

    public static PreviewPageProvider_Factory create(Provider<Set<ScopedUIComponent<PreviewPageScope>>> pagesProvider) {
        return new PreviewPageProvider_Factory(pagesProvider);
    }

    public static PreviewPageProvider newInstance(Set<ScopedUIComponent<PreviewPageScope>> pages) {
        return new PreviewPageProvider(pages);
    }
}
