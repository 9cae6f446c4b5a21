/*
 * Dagger factory for PreviewPageProviderViewModel. create stores the provider, and each get asks
 * it for a PreviewPageProvider and builds a new view model through newInstance. Callers that
 * already hold a provider instance can call newInstance directly.
 */
package com.jallevo.ui.files.search;

import com.jallevo.ui.files.preview.PreviewPageProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreviewPageProviderViewModel_Factory implements Factory<PreviewPageProviderViewModel> {
    private final Provider<PreviewPageProvider> previewPageProvider;

    @Override
    public PreviewPageProviderViewModel get() {
        return newInstance(this.previewPageProvider.get());
    }

    private PreviewPageProviderViewModel_Factory(Provider<PreviewPageProvider> provider) {
        this.previewPageProvider = provider;
    }

    public static PreviewPageProviderViewModel_Factory create(Provider<PreviewPageProvider> provider) {
        return new PreviewPageProviderViewModel_Factory(provider);
    }

    public static PreviewPageProviderViewModel newInstance(PreviewPageProvider previewPageProvider) {
        return new PreviewPageProviderViewModel(previewPageProvider);
    }
}
