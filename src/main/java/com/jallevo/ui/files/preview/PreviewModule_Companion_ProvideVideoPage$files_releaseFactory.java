/*
 * Supplies the video preview page component. get fetches a VideoPreviewPageFactory from its
 * provider and passes it to PreviewModule.Companion.provideVideoPage$files_release. Nothing is
 * cached, so each get call builds a new component.
 */
package com.jallevo.ui.files.preview;

import com.jallevo.component.ScopedUIComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreviewModule_Companion_ProvideVideoPage$files_releaseFactory implements Factory<ScopedUIComponent<PreviewPageScope>> {
    private final Provider<VideoPreviewPageFactory> factoryProvider;

    @Override
    public ScopedUIComponent<PreviewPageScope> get() {
        return provideVideoPage$files_release(this.factoryProvider.get());
    }

    /**
     * Private; instances come only from create.
     */
    private PreviewModule_Companion_ProvideVideoPage$files_releaseFactory(Provider<VideoPreviewPageFactory> provider) {
        this.factoryProvider = provider;
    }

    public static PreviewModule_Companion_ProvideVideoPage$files_releaseFactory create(Provider<VideoPreviewPageFactory> provider) {
        return new PreviewModule_Companion_ProvideVideoPage$files_releaseFactory(provider);
    }

    public static ScopedUIComponent<PreviewPageScope> provideVideoPage$files_release(VideoPreviewPageFactory factory) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // rather than handing null to the injection site.
        return Preconditions.checkNotNullFromProvides(PreviewModule.Companion.provideVideoPage$files_release(factory));
    }
}
