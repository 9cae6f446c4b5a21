/*
 * Dependency wiring for file operations. Abstract bindings map the download and update-file action
 * handlers to concrete classes, and register StoragePermissionsMonitor as a ConstraintMonitor
 * keyed by RequiresStoragePermissions. The Companion builds the upload handler from five
 * specialised handlers and creates the file-collaboration file-types API through ApiComposer. The
 * outer static upload method only delegates to the Companion, so both entry points run the same
 * code and checks.
 */
package com.jallevo.file;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.task.ConstraintMonitor;
import com.jallevo.task.ConstraintType;
import com.jallevo.task.RequiresStoragePermissions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AndroidFileOperationsModule {
    /**
     * Single shared Companion instance, created with the marker overload described below.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Static bridge to the Companion method with the same arguments. It adds no logic, so a change
     * belongs in the Companion.
     */
    @UserScope
    public static final UploadActionHandler provideUploadActionHandler$operations_android_release(PCloudDocumentsProviderUriUploadActionHandler pCloudDocumentsProviderUriUploadActionHandler, DocumentTreeUriUploadActionHandler documentTreeUriUploadActionHandler, MediaStoreUriUploadActionHandler mediaStoreUriUploadActionHandler, TempUploadFileDirectoryUploadActionHandler tempUploadFileDirectoryUploadActionHandler, UriUploadActionHandler uriUploadActionHandler) {
        return Companion.provideUploadActionHandler$operations_android_release(pCloudDocumentsProviderUriUploadActionHandler, documentTreeUriUploadActionHandler, mediaStoreUriUploadActionHandler, tempUploadFileDirectoryUploadActionHandler, uriUploadActionHandler);
    }

    /**
     * Abstract binding with no body: requests for DownloadActionHandler get
     * FilesDownloadActionHandler.
     */
    public abstract DownloadActionHandler bindDownloadActionHandler$operations_android_release(FilesDownloadActionHandler filesDownloadActionHandler);

    /**
     * Same pattern: UpdateFileActionHandler is bound to DefaultUpdateFileActionHandler.
     */
    public abstract UpdateFileActionHandler bindUpdateFileActionHandler$operations_android_release(DefaultUpdateFileActionHandler defaultUpdateFileActionHandler);

    /**
     * Registered under the RequiresStoragePermissions class through ConstraintType, with the
     * wildcard ConstraintMonitor type as the exposed result.
     */
    @ConstraintType(RequiresStoragePermissions.class)
    public abstract ConstraintMonitor<?> provideStoragePermissionsMonitor$operations_android_release(StoragePermissionsMonitor storagePermissionsMonitor);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The DefaultConstructorMarker marker is never read. It only selects this overload.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @UserScope
        public final UploadActionHandler provideUploadActionHandler$operations_android_release(PCloudDocumentsProviderUriUploadActionHandler pCloudDocumentsProviderUriUploadActionHandler, DocumentTreeUriUploadActionHandler documentTreeUriUploadActionHandler, MediaStoreUriUploadActionHandler mediaStoreUriUploadActionHandler, TempUploadFileDirectoryUploadActionHandler tempUploadFileDirectoryUploadActionHandler, UriUploadActionHandler uriUploadActionHandler) {
            // All five handlers are checked for null before anything is built, so a missing one
            // fails here and names the parameter.
            Intrinsics.checkNotNullParameter(pCloudDocumentsProviderUriUploadActionHandler, "pCloudDocumentsProviderUriUploadActionHandler");
            Intrinsics.checkNotNullParameter(documentTreeUriUploadActionHandler, "documentTreeUriUploadActionHandler");
            Intrinsics.checkNotNullParameter(mediaStoreUriUploadActionHandler, "mediaStoreUriUploadActionHandler");
            Intrinsics.checkNotNullParameter(tempUploadFileDirectoryUploadActionHandler, "tempUploadFileDirectoryUploadActionHandler");
            Intrinsics.checkNotNullParameter(uriUploadActionHandler, "uriUploadActionHandler");
            // The handlers go to UploadActionHandler.Companion.of in parameter order, and the
            // result is returned unchanged.
            return UploadActionHandler.Companion.of(pCloudDocumentsProviderUriUploadActionHandler, documentTreeUriUploadActionHandler, mediaStoreUriUploadActionHandler, tempUploadFileDirectoryUploadActionHandler, uriUploadActionHandler);
        }

        /**
         * UserScope-annotated like the upload handler. The API type is nested in
         * FileCollaborationSupportedFileTypesPropertyProvider.
         */
        @UserScope
        public final FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi provideFileCollaborationSupportedFileTypesApi$operations_android_release(ApiComposer apiComposer) {
            Intrinsics.checkNotNullParameter(apiComposer, "apiComposer");
            // ApiComposer builds the API implementation from the interface class alone, with no
            // other configuration passed here.
            FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi fileCollaborationSupportedFileTypesApi = apiComposer.compose(FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi.class);
            // A null from compose throws here, labelled compose(...), instead of being returned.
            Intrinsics.checkNotNullExpressionValue(fileCollaborationSupportedFileTypesApi, "compose(...)");
            return fileCollaborationSupportedFileTypesApi;
        }
    }
}
