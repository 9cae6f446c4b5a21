/*
 * Dagger factory for the upload action handler that goes through the outer class's static bridge,
 * AndroidFileOperationsModule.provideUploadActionHandler, instead of calling the Companion
 * directly. The bridge forwards to the Companion, so both factories produce the handler the same
 * way. Each get resolves the five handler providers once and passes them to the static helper,
 * which null-checks the result. No instance is cached here.
 */
package com.jallevo.file;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AndroidFileOperationsModule_ProvideUploadActionHandler$operations_android_releaseFactory implements Factory<UploadActionHandler> {
    /**
     * Declared alphabetically. Constructor, create and get instead use documents-provider,
     * document-tree, media-store, temp-directory, then URI handler.
     */
    private final Provider<DocumentTreeUriUploadActionHandler> documentTreeUriUploadActionHandlerProvider;
    private final Provider<MediaStoreUriUploadActionHandler> mediaStoreUriUploadActionHandlerProvider;
    private final Provider<PCloudDocumentsProviderUriUploadActionHandler> pCloudDocumentsProviderUriUploadActionHandlerProvider;
    private final Provider<TempUploadFileDirectoryUploadActionHandler> tempUploadFileDirectoryUploadActionHandlerProvider;
    private final Provider<UriUploadActionHandler> uriUploadActionHandlerProvider;

    @Override
    public UploadActionHandler get() {
        // Arguments are evaluated left to right. If one provider throws, the providers after it
        // are never called and no handler is built.
        return provideUploadActionHandler$operations_android_release(this.pCloudDocumentsProviderUriUploadActionHandlerProvider.get(), this.documentTreeUriUploadActionHandlerProvider.get(), this.mediaStoreUriUploadActionHandlerProvider.get(), this.tempUploadFileDirectoryUploadActionHandlerProvider.get(), this.uriUploadActionHandlerProvider.get());
    }

    /**
     * Private, so instances come only from create. Each provider is assigned to its own field
     * regardless of declaration order.
     */
    private AndroidFileOperationsModule_ProvideUploadActionHandler$operations_android_releaseFactory(Provider<PCloudDocumentsProviderUriUploadActionHandler> pCloudDocumentsProviderUriUploadActionHandlerProvider, Provider<DocumentTreeUriUploadActionHandler> documentTreeUriUploadActionHandlerProvider, Provider<MediaStoreUriUploadActionHandler> mediaStoreUriUploadActionHandlerProvider, Provider<TempUploadFileDirectoryUploadActionHandler> tempUploadFileDirectoryUploadActionHandlerProvider, Provider<UriUploadActionHandler> uriUploadActionHandlerProvider) {
        this.pCloudDocumentsProviderUriUploadActionHandlerProvider = pCloudDocumentsProviderUriUploadActionHandlerProvider;
        this.documentTreeUriUploadActionHandlerProvider = documentTreeUriUploadActionHandlerProvider;
        this.mediaStoreUriUploadActionHandlerProvider = mediaStoreUriUploadActionHandlerProvider;
        this.tempUploadFileDirectoryUploadActionHandlerProvider = tempUploadFileDirectoryUploadActionHandlerProvider;
        this.uriUploadActionHandlerProvider = uriUploadActionHandlerProvider;
    }

    /**
     * Same parameter order as the constructor. The providers have distinct generic types, so
     * swapping two of them is a compile error.
     */
    public static AndroidFileOperationsModule_ProvideUploadActionHandler$operations_android_releaseFactory create(Provider<PCloudDocumentsProviderUriUploadActionHandler> pCloudDocumentsProviderUriUploadActionHandlerProvider, Provider<DocumentTreeUriUploadActionHandler> documentTreeUriUploadActionHandlerProvider, Provider<MediaStoreUriUploadActionHandler> mediaStoreUriUploadActionHandlerProvider, Provider<TempUploadFileDirectoryUploadActionHandler> tempUploadFileDirectoryUploadActionHandlerProvider, Provider<UriUploadActionHandler> uriUploadActionHandlerProvider) {
        return new AndroidFileOperationsModule_ProvideUploadActionHandler$operations_android_releaseFactory(pCloudDocumentsProviderUriUploadActionHandlerProvider, documentTreeUriUploadActionHandlerProvider, mediaStoreUriUploadActionHandlerProvider, tempUploadFileDirectoryUploadActionHandlerProvider, uriUploadActionHandlerProvider);
    }

    /**
     * Static path used by get(). The result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static UploadActionHandler provideUploadActionHandler$operations_android_release(PCloudDocumentsProviderUriUploadActionHandler pCloudDocumentsProviderUriUploadActionHandler, DocumentTreeUriUploadActionHandler documentTreeUriUploadActionHandler, MediaStoreUriUploadActionHandler mediaStoreUriUploadActionHandler, TempUploadFileDirectoryUploadActionHandler tempUploadFileDirectoryUploadActionHandler, UriUploadActionHandler uriUploadActionHandler) {
        return Preconditions.checkNotNullFromProvides(AndroidFileOperationsModule.provideUploadActionHandler$operations_android_release(pCloudDocumentsProviderUriUploadActionHandler, documentTreeUriUploadActionHandler, mediaStoreUriUploadActionHandler, tempUploadFileDirectoryUploadActionHandler, uriUploadActionHandler));
    }
}
