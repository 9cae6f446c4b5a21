/*
 * Stands in for a documents provider client while the app is locked, so no real document is
 * listed, opened or changed. Every call but the four document queries goes to a fixed delegate,
 * the shared no-op client, which throws FileNotFoundException or returns empty results for the
 * calls it overrides. Queries for children, single documents, recent documents and search instead
 * get a fresh cursor with the lock message, so a browser shows that text rather than an error. The
 * class holds no state beyond that final delegate.
 */
package com.jallevo.content.provider;

import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

public final class LockedApplicationDocumentsProviderClient implements DocumentsProviderClient {

    public static final int $stable = 8;

    /**
     * The only instance, since the constructor is private; all callers share it, which works
     * because nothing in it changes after construction.
     */
    public static final LockedApplicationDocumentsProviderClient INSTANCE = new LockedApplicationDocumentsProviderClient();

    /**
     * Built anew for every query method below, so each caller owns and closes its own cursor;
     * callers never see real documents, only the lock message.
     */
    private static DocumentProviderCursor messageCursor() {
        // setInfoMessage returns the cursor itself, so this chained call is the value the method
        // hands back.
        return new DocumentProviderCursor(null, 1, null).setInfoMessage("Content unavailable while Skyfile's Password Protection is enabled.");
    }
    /**
     * Set once in the constructor to the no-op client, and never replaced, so locked behaviour
     * can't change per call.
     */
    private final DocumentsProviderClient delegate;

    private LockedApplicationDocumentsProviderClient() {
        this.delegate = NoOpDocumentsProviderClientKt.getNoOp(DocumentsProviderClient.Companion);
    }

    @Override // com.jallevo.content.provider.DocumentsProviderClient
    public String copyDocument(String sourceDocumentId, String targetParentDocumentId) throws FileNotFoundException {
        // Write operations pass to the no-op delegate, which throws FileNotFoundException, so
        // while locked the caller's copy, create, delete, move, remove and rename requests all
        // fail the way a missing document would.
        return this.delegate.copyDocument(sourceDocumentId, targetParentDocumentId);
    }

    @Override // com.jallevo.content.provider.DocumentsProviderClient
    public String createDocument(String parentDocumentId, String mimeType, String displayName) throws FileNotFoundException {
        return this.delegate.createDocument(parentDocumentId, mimeType, displayName);
    }

    @Override // com.jallevo.content.provider.DocumentsProviderClient
    public void deleteDocument(String documentId) throws FileNotFoundException {
        this.delegate.deleteDocument(documentId);
    }

    @Override // com.jallevo.content.provider.DocumentsProviderClient
    public Bundle getDocumentMetadata(String documentId) throws FileNotFoundException {
        return this.delegate.getDocumentMetadata(documentId);
    }

    @Override // com.jallevo.content.provider.DocumentsProviderClient
    public String[] getDocumentStreamTypes(String documentId, String mimeTypeFilter) {
        // The delegate returns an empty array, so no stream type is offered for any document.
        return this.delegate.getDocumentStreamTypes(documentId, mimeTypeFilter);
    }

    @Override // com.jallevo.content.provider.DocumentsProviderClient
    public String getDocumentType(String documentId) throws FileNotFoundException {
        return this.delegate.getDocumentType(documentId);
    }

    @Override // com.jallevo.content.provider.DocumentsProviderClient
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        // The delegate answers false, so no document counts as inside any parent while locked.
        return this.delegate.isChildDocument(parentDocumentId, documentId);
    }

    @Override // com.jallevo.content.provider.DocumentsProviderClient
    public String moveDocument(String sourceDocumentId, String sourceParentDocumentId, String targetParentDocumentId) throws FileNotFoundException {
        return this.delegate.moveDocument(sourceDocumentId, sourceParentDocumentId, targetParentDocumentId);
    }

    @Override // com.jallevo.content.provider.DocumentsProviderClient
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
        // The delegate throws FileNotFoundException for this and both open calls below, so no file
        // descriptor is handed out while locked.
        return this.delegate.openDocument(documentId, mode, signal);
    }

    @Override // com.jallevo.content.provider.DocumentsProviderClient
    public AssetFileDescriptor openDocumentThumbnail(String documentId, Point sizeHint, CancellationSignal signal) throws FileNotFoundException {
        return this.delegate.openDocumentThumbnail(documentId, sizeHint, signal);
    }

    @Override // com.jallevo.content.provider.DocumentsProviderClient
    public AssetFileDescriptor openTypedDocument(String documentId, String mimeTypeFilter, Bundle opts, CancellationSignal signal) throws FileNotFoundException {
        return this.delegate.openTypedDocument(documentId, mimeTypeFilter, opts, signal);
    }

    @Override // com.jallevo.content.provider.DocumentsProviderClient
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) {
        // The delegate would throw FileNotFoundException here; returning the message cursor
        // instead lets the caller show why the folder looks empty.
        return messageCursor();
    }

    @Override // com.jallevo.content.provider.DocumentsProviderClient
    public Cursor queryDocument(String documentId, String[] projection) {
        return messageCursor();
    }

    @Override // com.jallevo.content.provider.DocumentsProviderClient
    public Cursor queryRecentDocuments(String rootId, String[] projection) {
        return messageCursor();
    }

    @Override // com.jallevo.content.provider.DocumentsProviderClient
    public Cursor queryRoots(String[] projection) throws FileNotFoundException {
        // Roots are not replaced by the message: the delegate returns an empty cursor with the
        // requested columns, or its default root columns when the projection is null, so no root
        // is listed at all.
        return this.delegate.queryRoots(projection);
    }

    @Override // com.jallevo.content.provider.DocumentsProviderClient
    public Cursor querySearchDocuments(String rootId, String query, String[] projection) {
        // Search gets the same message cursor as the other document queries, so a search while
        // locked finds nothing but the notice.
        return messageCursor();
    }

    @Override // com.jallevo.content.provider.DocumentsProviderClient
    public void removeDocument(String documentId, String parentDocumentId) throws FileNotFoundException {
        this.delegate.removeDocument(documentId, parentDocumentId);
    }

    @Override // com.jallevo.content.provider.DocumentsProviderClient
    public String renameDocument(String documentId, String displayName) throws FileNotFoundException {
        return this.delegate.renameDocument(documentId, displayName);
    }

    @Override
    public String toString() {
        // Fixed name, since the class has no per-instance state worth printing.
        return "LockedApplicationDocumentsProviderClient";
    }
}
