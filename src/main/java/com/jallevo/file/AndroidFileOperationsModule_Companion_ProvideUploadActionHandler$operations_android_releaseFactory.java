/*
 * Dagger factory for the upload action handler that routes through
 * AndroidFileOperationsModule.Companion. It stores five handler providers. Every get resolves each
 * provider once and passes the five results to the static helper, which calls the Companion
 * provide method and rejects a null result. The factory caches nothing, so repeated get calls
 * build a new combined handler from whatever the providers return at that moment.
 */
package com.jallevo.file;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AndroidFileOperationsModule_Companion_ProvideUploadActionHandler$operations_android_releaseFactory implements Factory<UploadActionHandler> {
    /**
     * Fields are declared in alphabetical order. The constructor, create and get all use a
     * different order: documents-provider, document-tree, media-store, temp-directory, then URI
     * handler.
     */
    private final Provider<DocumentTreeUriUploadActionHandler> documentTreeUriUploadActionHandlerProvider;
    private final Provider<MediaStoreUriUploadActionHandler> mediaStoreUriUploadActionHandlerProvider;
    private final Provider<PCloudDocumentsProviderUriUploadActionHandler> pCloudDocumentsProviderUriUploadActionHandlerProvider;
    private final Provider<TempUploadFileDirectoryUploadActionHandler> tempUploadFileDirectoryUploadActionHandlerProvider;
    private final Provider<UriUploadActionHandler> uriUploadActionHandlerProvider;

    @Override
    public UploadActionHandler get() {
        // Java evaluates these arguments left to right: the documents-provider handler is resolved
        // first and the URI handler last. An exception from any provider stops the later ones from
        // being resolved.
        return provideUploadActionHandler$operations_android_release(this.pCloudDocumentsProviderUriUploadActionHandlerProvider.get(), this.documentTreeUriUploadActionHandlerProvider.get(), this.mediaStoreUriUploadActionHandlerProvider.get(), this.tempUploadFileDirectoryUploadActionHandlerProvider.get(), this.uriUploadActionHandlerProvider.get());
    }

    /**
     * Private constructor, so create is the only entry point. It stores each provider under its
     * matching field, whatever order the fields are declared in.
     */
    private AndroidFileOperationsModule_Companion_ProvideUploadActionHandler$operations_android_releaseFactory(Provider<PCloudDocumentsProviderUriUploadActionHandler> pCloudDocumentsProviderUriUploadActionHandlerProvider, Provider<DocumentTreeUriUploadActionHandler> documentTreeUriUploadActionHandlerProvider, Provider<MediaStoreUriUploadActionHandler> mediaStoreUriUploadActionHandlerProvider, Provider<TempUploadFileDirectoryUploadActionHandler> tempUploadFileDirectoryUploadActionHandlerProvider, Provider<UriUploadActionHandler> uriUploadActionHandlerProvider) {
        this.pCloudDocumentsProviderUriUploadActionHandlerProvider = pCloudDocumentsProviderUriUploadActionHandlerProvider;
        this.documentTreeUriUploadActionHandlerProvider = documentTreeUriUploadActionHandlerProvider;
        this.mediaStoreUriUploadActionHandlerProvider = mediaStoreUriUploadActionHandlerProvider;
        this.tempUploadFileDirectoryUploadActionHandlerProvider = tempUploadFileDirectoryUploadActionHandlerProvider;
        this.uriUploadActionHandlerProvider = uriUploadActionHandlerProvider;
    }

    /**
     * Parameters must follow the constructor's order. Each is a Provider of a distinct handler
     * type, so a swapped pair fails to compile instead of miswiring silently.
     */
    public static AndroidFileOperationsModule_Companion_ProvideUploadActionHandler$operations_android_releaseFactory create(Provider<PCloudDocumentsProviderUriUploadActionHandler> pCloudDocumentsProviderUriUploadActionHandlerProvider, Provider<DocumentTreeUriUploadActionHandler> documentTreeUriUploadActionHandlerProvider, Provider<MediaStoreUriUploadActionHandler> mediaStoreUriUploadActionHandlerProvider, Provider<TempUploadFileDirectoryUploadActionHandler> tempUploadFileDirectoryUploadActionHandlerProvider, Provider<UriUploadActionHandler> uriUploadActionHandlerProvider) {
        return new AndroidFileOperationsModule_Companion_ProvideUploadActionHandler$operations_android_releaseFactory(pCloudDocumentsProviderUriUploadActionHandlerProvider, documentTreeUriUploadActionHandlerProvider, mediaStoreUriUploadActionHandlerProvider, tempUploadFileDirectoryUploadActionHandlerProvider, uriUploadActionHandlerProvider);
    }

    /**
     * Static path used by get(). It calls the Companion method directly and passes the result
     * through Preconditions.checkNotNullFromProvides.
     */
    public static UploadActionHandler provideUploadActionHandler$operations_android_release(PCloudDocumentsProviderUriUploadActionHandler pCloudDocumentsProviderUriUploadActionHandler, DocumentTreeUriUploadActionHandler documentTreeUriUploadActionHandler, MediaStoreUriUploadActionHandler mediaStoreUriUploadActionHandler, TempUploadFileDirectoryUploadActionHandler tempUploadFileDirectoryUploadActionHandler, UriUploadActionHandler uriUploadActionHandler) {
        return Preconditions.checkNotNullFromProvides(AndroidFileOperationsModule.Companion.provideUploadActionHandler$operations_android_release(pCloudDocumentsProviderUriUploadActionHandler, documentTreeUriUploadActionHandler, mediaStoreUriUploadActionHandler, tempUploadFileDirectoryUploadActionHandler, uriUploadActionHandler));
    }
}
