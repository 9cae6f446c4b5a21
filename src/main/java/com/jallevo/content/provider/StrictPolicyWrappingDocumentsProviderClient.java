/*
 * Runs each overridden document-provider operation of the wrapped client under StrictMode's LAX
 * thread policy, so the delegate's disk or network work on the calling thread is not treated as a
 * StrictMode violation. Each override reads the thread's current policy, swaps in LAX, forwards
 * its arguments unchanged to the forwarding parent, and restores the saved policy in a finally
 * block. Thread policy is per thread and is put back after every call, so other threads and later
 * code on the same thread keep their own policy. Nested or reentrant calls each restore the policy
 * they saw on entry.
 */
package com.jallevo.content.provider;

import android.os.CancellationSignal;
import android.os.StrictMode;

import java.io.FileNotFoundException;

/**
 * A {@link ForwardingDocumentsProviderClient} implementation that wraps all calls to the delegated
 * {@link DocumentsProviderClient} with a permissive {@link StrictMode.ThreadPolicy}.
 */
public class StrictPolicyWrappingDocumentsProviderClient extends ForwardingDocumentsProviderClient {

    /**
     * Holds no state of its own: the delegate goes to the forwarding parent, which each override
     * reaches through super.
     */
    public StrictPolicyWrappingDocumentsProviderClient(DocumentsProviderClient delegate) {
        super(delegate);
    }

    @Override
    public String copyDocument(String sourceDocumentId, String targetParentDocumentId)
            throws FileNotFoundException
    {
        // The policy is read before the try so that the finally block always has a saved value to
        // restore, even if setting LAX throws.
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            // LAX turns off all thread checks, so whatever I/O the delegate does for this copy is
            // not penalised.
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return super.copyDocument(sourceDocumentId, targetParentDocumentId);
        } finally {
            // Restoring in finally means a FileNotFoundException or runtime exception from the
            // delegate still leaves the caller's policy in place; without it the thread would stay
            // LAX for all later work.
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * Same save, relax and restore sequence as the copy path; mimeType and displayName reach the
     * delegate without any checks here, so null or empty values are left to the delegate.
     */
    @Override
    public String createDocument(String parentDocumentId, String mimeType, String displayName)
            throws FileNotFoundException
    {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return super.createDocument(parentDocumentId, mimeType, displayName);
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * Void call: success means the delegate returned normally, and failures surface as the
     * delegate's exceptions only after the policy has been restored.
     */
    @Override
    public void deleteDocument(String documentId)
            throws FileNotFoundException
    {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            super.deleteDocument(documentId);
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * Declares no checked exception, so only unchecked failures can escape, and those still pass
     * through the finally restore.
     */
    @Override
    public String[] getDocumentStreamTypes(String documentId, String mimeTypeFilter) {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return super.getDocumentStreamTypes(documentId, mimeTypeFilter);
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * Read-only lookups like this one are wrapped too, so every override here, read or write, runs
     * under LAX.
     */
    @Override
    public String getDocumentType(String documentId) throws FileNotFoundException {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return super.getDocumentType(documentId);
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * The boolean comes straight from the delegate with no caching, so repeated checks each pay
     * the full relax-and-restore cost.
     */
    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return super.isChildDocument(parentDocumentId, documentId);
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * All three IDs are forwarded in their original order.
     */
    @Override
    public String moveDocument(String sourceDocumentId, String sourceParentDocumentId,
            String targetParentDocumentId)
            throws FileNotFoundException
    {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return super.moveDocument(sourceDocumentId, sourceParentDocumentId, targetParentDocumentId);
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * Only opening the descriptor runs under LAX; reads and writes the caller later makes through
     * the returned ParcelFileDescriptor happen under whatever policy the thread has then. The
     * cancellation signal is passed through unchanged.
     */
    @Override
    public android.os.ParcelFileDescriptor openDocument(String documentId, String mode,
            CancellationSignal signal)
            throws FileNotFoundException
    {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return super.openDocument(documentId, mode, signal);
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * sizeHint and signal are forwarded untouched, and as with openDocument, later use of the
     * returned descriptor falls outside the relaxed window.
     */
    @Override
    public android.content.res.AssetFileDescriptor openDocumentThumbnail(String documentId,
            android.graphics.Point sizeHint, CancellationSignal signal)
            throws FileNotFoundException
    {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return super.openDocumentThumbnail(documentId, sizeHint, signal);
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * opts and signal reach the delegate as the same objects the caller passed.
     */
    @Override
    public android.content.res.AssetFileDescriptor openTypedDocument(String documentId,
            String mimeTypeFilter, android.os.Bundle opts, CancellationSignal signal)
            throws FileNotFoundException
    {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return super.openTypedDocument(documentId, mimeTypeFilter, opts, signal);
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * Only producing the Cursor is relaxed; rows fetched from it after return are read under the
     * restored policy, so any loading the cursor does later is not covered.
     */
    @Override
    public android.database.Cursor queryChildDocuments(String parentDocumentId,
            String[] projection, String sortOrder)
            throws FileNotFoundException
    {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return super.queryChildDocuments(parentDocumentId, projection, sortOrder);
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * Same cursor caveat as the child query: the projection is forwarded as is and only creating
     * the cursor runs relaxed.
     */
    @Override
    public android.database.Cursor queryDocument(String documentId, String[] projection)
            throws FileNotFoundException
    {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return super.queryDocument(documentId, projection);
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * Same pattern for the recent-documents query; rootId is passed through without checks.
     */
    @Override
    public android.database.Cursor queryRecentDocuments(String rootId, String[] projection)
            throws FileNotFoundException
    {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return super.queryRecentDocuments(rootId, projection);
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * Same pattern for the roots query, which takes only a projection.
     */
    @Override
    public android.database.Cursor queryRoots(String[] projection)
            throws FileNotFoundException
    {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return super.queryRoots(projection);
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * The search string is handed to the delegate unchanged under the same relaxed window.
     */
    @Override
    public android.database.Cursor querySearchDocuments(String rootId, String query,
            String[] projection)
            throws FileNotFoundException
    {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return super.querySearchDocuments(rootId, query, projection);
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * Unlike deleteDocument, this takes both a document ID and a parent ID and forwards them in
     * that order.
     */
    @Override
    public void removeDocument(String documentId, String parentDocumentId)
            throws FileNotFoundException
    {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            super.removeDocument(documentId, parentDocumentId);
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * The string returned by the delegate is handed back as is; the policy is restored before the
     * caller receives it.
     */
    @Override
    public String renameDocument(String documentId, String displayName)
            throws FileNotFoundException
    {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return super.renameDocument(documentId, displayName);
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

}
