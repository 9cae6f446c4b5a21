/*
 * Answers the document requests it overrides as if no document exists. Operations on a document id
 * throw FileNotFoundException, the checked exception the interface declares, so callers handle
 * them like an unknown id. Calls that can answer "none" without an error do so: no stream types,
 * never a child, and a root query that yields a cursor with the requested or default columns and
 * no rows. One shared, stateless instance serves every caller, including the locked client, which
 * delegates here.
 */
package com.jallevo.content.provider;

import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;
import java.util.Arrays;

public final class NoOpDocumentsProviderClient implements DocumentsProviderClient {

    /**
     * Single shared instance; with a private constructor and no fields, nothing here differs
     * between callers.
     */
    public static final NoOpDocumentsProviderClient INSTANCE = new NoOpDocumentsProviderClient();

    /**
     * The columns used when queryRoots gets a null projection: all eight root columns from
     * DocumentsContract.Root.
     */
    private static final String[] ROOT_ID_COLUMNS = {
            DocumentsContract.Root.COLUMN_TITLE,
            DocumentsContract.Root.COLUMN_AVAILABLE_BYTES,
            DocumentsContract.Root.COLUMN_DOCUMENT_ID,
            DocumentsContract.Root.COLUMN_FLAGS,
            DocumentsContract.Root.COLUMN_ICON,
            DocumentsContract.Root.COLUMN_MIME_TYPES,
            DocumentsContract.Root.COLUMN_SUMMARY,
            DocumentsContract.Root.COLUMN_ROOT_ID};

    private NoOpDocumentsProviderClient() {
    }


    @Override
    public String copyDocument(String sourceDocumentId, String targetParentDocumentId) throws FileNotFoundException {
        // Every id-based operation here throws the same way, so the caller cannot tell a refused
        // request from a missing document.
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
        // An empty array rather than null, so callers can loop over the result without a null
        // check.
        return new String[0];
    }

    @Override
    public String getDocumentType(String documentId) throws FileNotFoundException {
        throw new FileNotFoundException();
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        // Answers false for any pair, so no document is ever treated as lying inside another.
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
        // Unlike queryRoots, the document queries throw instead of returning an empty cursor.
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
    public Cursor queryRoots(String[] projection) {
        // A null projection means "all columns"; the static array is copied so the cursor never
        // receives the shared array itself.
        if (projection == null) {
            projection = Arrays.copyOf(ROOT_ID_COLUMNS, ROOT_ID_COLUMNS.length);
        }
        // No rows are ever added, so the count is 0: queryRoots(null) gives eight columns and no
        // rows, and a one-column projection gives one column and no rows.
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

    @Override
    public String toString() {
        // Fixed name, since the instance carries no state to show.
        return "NoOpDocumentsProviderClient";
    }

}
