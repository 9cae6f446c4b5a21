/*
 * Serves as the fallback client with nothing behind it. PCloudDocumentProvider starts with it and
 * returns to it when the account is not authorized, and the module hands it out for an unknown
 * account. The locked and initial-sync clients extend it and override only the four document
 * queries. Callers therefore see an empty roots list and FileNotFoundException on document
 * operations.
 */
package com.jallevo.content.provider;

import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

/**
 * {@link DocumentsProviderClient} implementation that throws {@link FileNotFoundException} for all
 * methods that can throw it, except {@link #queryRoots(String[])} which returns an empty cursor,
 * and returns null or false for all others.
 */
public class FailingDocumentsProviderClient implements DocumentsProviderClient {
    /**
     * Default roots projection used when the caller passes null; these are the literal names of
     * the DocumentsContract.Root columns, so the empty cursor still carries the standard column
     * set.
     */
    private static final String[] ROOT_ID_COLUMNS = new String[]{
            "title",
            "available_bytes",
            "document_id",
            "flags",
            "icon",
            "mime_types",
            "summary",
            "root_id"
    };

    @Override
    public String copyDocument(String sourceDocumentId, String targetParentDocumentId) throws FileNotFoundException {
        // FileNotFoundException is the checked exception the DocumentsProvider methods declare, so
        // the failure reaches callers through the signature the framework expects.
        throw new FileNotFoundException();
    }

    @Override
    public String createDocument(String parentDocumentId, String mimeType, String displayName) throws FileNotFoundException {
        throw new FileNotFoundException();
    }

    @Override
    public void deleteDocument(String documentId) throws FileNotFoundException {
        throw new FileNotFoundException();
    }

    @Override
    public String[] getDocumentStreamTypes(String documentId, String mimeTypeFilter) {
        // A null return tells the framework the document offers no alternative stream types.
        return null;
    }

    @Override
    public String getDocumentType(String documentId) throws FileNotFoundException {
        throw new FileNotFoundException();
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        // Returning false means no document is ever reported as a descendant of any parent.
        return false;
    }

    @Override
    public String moveDocument(String sourceDocumentId, String sourceParentDocumentId, String targetParentDocumentId) throws FileNotFoundException {
        throw new FileNotFoundException();
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
        throw new FileNotFoundException();
    }

    @Override
    public AssetFileDescriptor openDocumentThumbnail(String documentId, Point sizeHint, CancellationSignal signal) throws FileNotFoundException {
        throw new FileNotFoundException();
    }

    @Override
    public AssetFileDescriptor openTypedDocument(String documentId, String mimeTypeFilter, Bundle opts, CancellationSignal signal) throws FileNotFoundException {
        throw new FileNotFoundException();
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) throws FileNotFoundException {
        throw new FileNotFoundException();
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        throw new FileNotFoundException();
    }

    @Override
    public Cursor queryRecentDocuments(String rootId, String[] projection) throws FileNotFoundException {
        throw new FileNotFoundException();
    }

    @Override
    public Cursor queryRoots(String[] projection) throws FileNotFoundException {
        // A null projection means the caller wants every column, so the default column set is
        // used.
        if(projection == null) {
            projection = ROOT_ID_COLUMNS;
        }
        // Zero rows and zero initial capacity: a null projection gives 8 columns and no rows, and
        // {"root_id"} gives 1 column and no rows, so no roots are listed.
        return new MatrixCursor(projection, 0);
    }

    @Override
    public Cursor querySearchDocuments(String rootId, String query, String[] projection) throws FileNotFoundException {
        throw new FileNotFoundException();
    }

    @Override
    public void removeDocument(String documentId, String parentDocumentId) throws FileNotFoundException {
        throw new FileNotFoundException();
    }

    @Override
    public String renameDocument(String documentId, String displayName) throws FileNotFoundException {
        throw new FileNotFoundException();
    }
}
