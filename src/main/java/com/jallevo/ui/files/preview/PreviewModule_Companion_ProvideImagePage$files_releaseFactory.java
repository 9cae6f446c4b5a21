/*
 * Supplies the image preview page component. get fetches an ImagePreviewPageFactory from its
 * provider and passes it to PreviewModule.Companion.provideImagePage$files_release. Nothing is
 * cached, so each get call builds a new component.
 */
package com.jallevo.ui.files.preview;

import com.jallevo.component.ScopedUIComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreviewModule_Companion_ProvideImagePage$files_releaseFactory implements Factory<ScopedUIComponent<PreviewPageScope>> {
    private final Provider<ImagePreviewPageFactory> factoryProvider;

    @Override
    public ScopedUIComponent<PreviewPageScope> get() {
        return provideImagePage$files_release(this.factoryProvider.get());
    }

    /**
     * Private; instances come only from create.
     */
    private PreviewModule_Companion_ProvideImagePage$files_releaseFactory(Provider<ImagePreviewPageFactory> provider) {
        this.factoryProvider = provider;
    }

    public static PreviewModule_Companion_ProvideImagePage$files_releaseFactory create(Provider<ImagePreviewPageFactory> provider) {
        return new PreviewModule_Companion_ProvideImagePage$files_releaseFactory(provider);
    }

    public static ScopedUIComponent<PreviewPageScope> provideImagePage$files_release(ImagePreviewPageFactory factory) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // rather than handing null to the injection site.
        return Preconditions.checkNotNullFromProvides(PreviewModule.Companion.provideImagePage$files_release(factory));
    }
}
