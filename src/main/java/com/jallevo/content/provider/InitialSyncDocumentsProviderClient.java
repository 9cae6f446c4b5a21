/*
 * Acts as the documents-provider client while an account is still loading. The four id-based
 * queries (queryChildDocuments, queryDocument, queryRecentDocuments and querySearchDocuments) each
 * answer with a new empty DocumentProviderCursor whose extras carry a wait message. queryRoots and
 * every write, open and type call are forwarded to the client that
 * NoOpDocumentsProviderClientKt.getNoOp returns. A single shared instance is created when the
 * class initialises, and the class keeps no mutable state of its own.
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

public final class InitialSyncDocumentsProviderClient implements DocumentsProviderClient {
    public static final int STABLE = 8;
    /**
     * Singleton created in the static block.
     */
    public static final InitialSyncDocumentsProviderClient INSTANCE;
    /**
     * Fixed at construction to whatever getNoOp returns for the interface's Companion; every call
     * that is not answered with a message cursor ends up here.
     */
    private final DocumentsProviderClient delegate;
    /**
     * Private so that the static INSTANCE is the only object, which means the delegate lookup
     * happens once, during class initialisation.
     */
    private InitialSyncDocumentsProviderClient() {
        this.delegate = NoOpDocumentsProviderClientKt.getNoOp(DocumentsProviderClient.Companion);
    }

    /**
     * Write operations only validate their ids and forward the call; their results and exceptions
     * are exactly those of the delegate.
     */
    @Override
    public String copyDocument(String sourceDocumentId, String targetParentDocumentId)
            throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(sourceDocumentId, "sourceDocumentId");
        Intrinsics.checkNotNullParameter(targetParentDocumentId, "targetParentDocumentId");
        return this.delegate.copyDocument(sourceDocumentId, targetParentDocumentId);
    }

    @Override
    public String createDocument(String parentDocumentId, String mimeType, String displayName)
            throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(parentDocumentId, "parentDocumentId");
        Intrinsics.checkNotNullParameter(displayName,"displayName");
        return this.delegate.createDocument(parentDocumentId, mimeType, displayName);
    }

    @Override
    public void deleteDocument(String documentId) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        this.delegate.deleteDocument(documentId);
    }

    @Override
    public Bundle getDocumentMetadata(String documentId) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        return this.delegate.getDocumentMetadata(documentId);
    }

    @Override
    public String[] getDocumentStreamTypes(String documentId, String mimeTypeFilter) {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        return this.delegate.getDocumentStreamTypes(documentId, mimeTypeFilter);
    }

    @Override
    public String getDocumentType(String documentId) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        return this.delegate.getDocumentType(documentId);
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        Intrinsics.checkNotNullParameter(parentDocumentId, "parentDocumentId");
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        return this.delegate.isChildDocument(parentDocumentId, documentId);
    }

    @Override
    public String moveDocument(String sourceDocumentId, String sourceParentDocumentId,
            String targetParentDocumentId) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(sourceDocumentId, "sourceDocumentId");
        Intrinsics.checkNotNullParameter(sourceParentDocumentId, "sourceParentDocumentId");
        Intrinsics.checkNotNullParameter(targetParentDocumentId, "targetParentDocumentId");
        return this.delegate.moveDocument(sourceDocumentId, sourceParentDocumentId, targetParentDocumentId);
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode,
            CancellationSignal signal) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(mode,"mode");
        return this.delegate.openDocument(documentId, mode, signal);
    }

    @Override
    public AssetFileDescriptor openDocumentThumbnail(String documentId, Point opts,
            CancellationSignal signal)
            throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        return this.delegate.openDocumentThumbnail(documentId, opts, signal);
    }

    @Override
    public AssetFileDescriptor openTypedDocument(String documentId, String mimeTypeFilter, Bundle opts,
            CancellationSignal signal) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        return this.delegate.openTypedDocument(documentId, mimeTypeFilter, opts, signal);
    }

    /**
     * The id is checked but otherwise ignored: every parent gets the same wait cursor, so callers
     * see no children while this client is in use.
     */
    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) {
        Intrinsics.checkNotNullParameter(parentDocumentId, "parentDocumentId");
        return newMessageCursor();
    }

    /**
     * Every query builds its own cursor, so a close by one caller is not seen by the next.
     */
    private static DocumentProviderCursor newMessageCursor() {
        // Mask 1 selects a new empty inner cursor, so the result has zero rows and no columns and
        // carries only extras.
        DocumentProviderCursor cursor = new DocumentProviderCursor(null, 1, null);
        // The first setter replaces the shared Bundle.EMPTY with a new Bundle, so both keys land
        // in a bundle owned by this cursor alone.
        cursor.setInfoMessage("Please wait while loading your account.");
        // The same text goes under both the info and the error keys, so a reader that checks only
        // one of them still finds the message.
        cursor.setErrorMessage("Please wait while loading your account.");
        return cursor;
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        return newMessageCursor();
    }

    @Override
    public Cursor queryRecentDocuments(String rootId, String[] projection) {
        Intrinsics.checkNotNullParameter(rootId, "rootId");
        return newMessageCursor();
    }

    /**
     * Unlike the other queries, roots are not replaced by a message cursor; they come straight
     * from the delegate.
     */
    @Override
    public Cursor queryRoots(String[] projection) throws FileNotFoundException {
        return this.delegate.queryRoots(projection);
    }

    @Override
    public Cursor querySearchDocuments(String rootId, String query, String[] projection) {
        Intrinsics.checkNotNullParameter(rootId, "rootId");
        Intrinsics.checkNotNullParameter(query,"query");
        return newMessageCursor();
    }

    @Override
    public void removeDocument(String documentId, String parentDocumentId) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(parentDocumentId, "parentDocumentId");
        this.delegate.removeDocument(documentId, parentDocumentId);
    }


    @Override
    public String renameDocument(String documentId, String displayName) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(displayName,"displayName");
        return this.delegate.renameDocument(documentId, displayName);
    }


    /**
     * Returns a fixed name instead of the default class-and-hash form, which suits a class with a
     * single instance.
     */
    @Override
    public String toString() {
        return "InitialSyncDocumentsProviderClient";
    }

    static {
        // Runs during class initialisation, so code outside the class always sees INSTANCE already
        // set.
        INSTANCE = new InitialSyncDocumentsProviderClient();
    }
}
