/*
 * Supplies the general preview page component. get fetches a GeneralPreviewPageFactory from its
 * provider and passes it to PreviewModule.Companion.provideGeneralPage$files_release. Nothing is
 * cached, so each get call builds a new component.
 */
package com.jallevo.ui.files.preview;

import com.jallevo.component.ScopedUIComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreviewModule_Companion_ProvideGeneralPage$files_releaseFactory implements Factory<ScopedUIComponent<PreviewPageScope>> {
    private final Provider<GeneralPreviewPageFactory> factoryProvider;

    @Override
    public ScopedUIComponent<PreviewPageScope> get() {
        return provideGeneralPage$files_release(this.factoryProvider.get());
    }

    /**
     * Private; instances come only from create.
     */
    private PreviewModule_Companion_ProvideGeneralPage$files_releaseFactory(Provider<GeneralPreviewPageFactory> provider) {
        this.factoryProvider = provider;
    }

    public static PreviewModule_Companion_ProvideGeneralPage$files_releaseFactory create(Provider<GeneralPreviewPageFactory> provider) {
        return new PreviewModule_Companion_ProvideGeneralPage$files_releaseFactory(provider);
    }

    public static ScopedUIComponent<PreviewPageScope> provideGeneralPage$files_release(GeneralPreviewPageFactory factory) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // rather than handing null to the injection site.
        return Preconditions.checkNotNullFromProvides(PreviewModule.Companion.provideGeneralPage$files_release(factory));
    }
}
