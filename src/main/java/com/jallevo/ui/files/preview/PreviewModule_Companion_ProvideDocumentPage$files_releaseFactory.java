/*
 * Supplies the document preview page component. get fetches a DocumentPreviewPageFactory from its
 * provider and passes it to PreviewModule.Companion.provideDocumentPage$files_release. Nothing is
 * cached, so each get call builds a new component.
 */
package com.jallevo.ui.files.preview;

import com.jallevo.component.ScopedUIComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreviewModule_Companion_ProvideDocumentPage$files_releaseFactory implements Factory<ScopedUIComponent<PreviewPageScope>> {
    private final Provider<DocumentPreviewPageFactory> factoryProvider;

    @Override
    public ScopedUIComponent<PreviewPageScope> get() {
        return provideDocumentPage$files_release(this.factoryProvider.get());
    }

    /**
     * Private; instances come only from create.
     */
    private PreviewModule_Companion_ProvideDocumentPage$files_releaseFactory(Provider<DocumentPreviewPageFactory> provider) {
        this.factoryProvider = provider;
    }

    public static PreviewModule_Companion_ProvideDocumentPage$files_releaseFactory create(Provider<DocumentPreviewPageFactory> provider) {
        return new PreviewModule_Companion_ProvideDocumentPage$files_releaseFactory(provider);
    }

    public static ScopedUIComponent<PreviewPageScope> provideDocumentPage$files_release(DocumentPreviewPageFactory factory) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // rather than handing null to the injection site.
        return Preconditions.checkNotNullFromProvides(PreviewModule.Companion.provideDocumentPage$files_release(factory));
    }
}
