/*
 * Declares the operations a document provider relies on: creating, copying, moving, renaming,
 * deleting and removing documents, opening document content or thumbnails, and querying roots,
 * children, recents, search results and single documents as cursors. Implementations in this
 * package either forward each call to another client or answer some calls themselves, so one
 * client can be swapped for another behind this type. Most operations throw FileNotFoundException,
 * while getDocumentStreamTypes and isChildDocument declare no checked exception.
 */
package com.jallevo.content.provider;

import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

import kotlin.jvm.internal.Intrinsics;

public interface DocumentsProviderClient {

    /**
     * Static handle on the Companion singleton, so callers can write
     * DocumentsProviderClient.Companion, as InitialSyncDocumentsProviderClient does when it asks
     * for its delegate.
     */
    Companion Companion = DocumentsProviderClient.Companion.INSTANCE;

    String copyDocument(String sourceDocumentId, String targetParentDocumentId) throws FileNotFoundException;

    String createDocument(String parentDocumentId, String mimeType, String displayName) throws FileNotFoundException;

    void deleteDocument(String documentId) throws FileNotFoundException;

    /**
     * The only method with a default body: it rejects a null id and otherwise returns the shared
     * empty Bundle, so implementations with no metadata need not override it.
     */
    default Bundle getDocumentMetadata(String documentId) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Bundle bundle = Bundle.EMPTY;
        Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
        return bundle;
    }

    String[] getDocumentStreamTypes(String documentId, String mimeTypeFilter);

    String getDocumentType(String documentId) throws FileNotFoundException;

    boolean isChildDocument(String parentDocumentId, String documentId);

    String moveDocument(String sourceDocumentId, String sourceParentDocumentId, String targetParentDocumentId) throws FileNotFoundException;

    ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException;

    AssetFileDescriptor openDocumentThumbnail(String documentId, Point opts, CancellationSignal signal) throws FileNotFoundException;

    AssetFileDescriptor openTypedDocument(String documentId, String mimeTypeFilter, Bundle opts, CancellationSignal signal) throws FileNotFoundException;

    Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) throws FileNotFoundException;

    Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException;

    Cursor queryRecentDocuments(String rootId, String[] projection) throws  FileNotFoundException;

    Cursor queryRoots(String[] projection) throws  FileNotFoundException;

    Cursor querySearchDocuments(String rootId, String query, String[] projection) throws FileNotFoundException;

    void removeDocument(String documentId, String parentDocumentId) throws FileNotFoundException;

    String renameDocument(String documentId, String displayName) throws FileNotFoundException;

    /**
     * Has no members and serves only as a receiver; its single instance is created when the
     * interface is initialised.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
