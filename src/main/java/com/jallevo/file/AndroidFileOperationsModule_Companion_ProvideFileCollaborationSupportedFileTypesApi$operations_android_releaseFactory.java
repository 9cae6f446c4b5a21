/*
 * Dagger factory for the file-collaboration supported-file-types API. It holds an ApiComposer
 * provider. Each get resolves an ApiComposer from that provider and passes it to the static
 * helper, which runs the Companion provide method and null-checks the result. The factory caches
 * nothing, so any single-instance behaviour must come from the provider passed to create or from
 * the enclosing scope.
 */
package com.jallevo.file;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AndroidFileOperationsModule_Companion_ProvideFileCollaborationSupportedFileTypesApi$operations_android_releaseFactory implements Factory<FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi> {
    /**
     * Kept unresolved. get asks it for an ApiComposer on every call instead of once at
     * construction.
     */
    private final Provider<ApiComposer> apiComposerProvider;

    @Override
    public FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi get() {
        // One ApiComposer lookup and one compose call per get, with no caching between calls.
        return provideFileCollaborationSupportedFileTypesApi$operations_android_release(this.apiComposerProvider.get());
    }

    /**
     * Private constructor, so create is the only way to build an instance. It stores the provider
     * as given.
     */
    private AndroidFileOperationsModule_Companion_ProvideFileCollaborationSupportedFileTypesApi$operations_android_releaseFactory(Provider<ApiComposer> apiComposerProvider) {
        this.apiComposerProvider = apiComposerProvider;
    }

    /**
     * Wraps the provider without calling it. Nothing is resolved until get runs.
     */
    public static AndroidFileOperationsModule_Companion_ProvideFileCollaborationSupportedFileTypesApi$operations_android_releaseFactory create(Provider<ApiComposer> apiComposerProvider) {
        return new AndroidFileOperationsModule_Companion_ProvideFileCollaborationSupportedFileTypesApi$operations_android_releaseFactory(apiComposerProvider);
    }

    /**
     * Static form, so the same construction runs without a factory instance. The result passes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi provideFileCollaborationSupportedFileTypesApi$operations_android_release(ApiComposer apiComposer) {
        return Preconditions.checkNotNullFromProvides(AndroidFileOperationsModule.Companion.provideFileCollaborationSupportedFileTypesApi$operations_android_release(apiComposer));
    }
}
