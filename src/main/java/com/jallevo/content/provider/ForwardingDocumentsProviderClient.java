/*
 * Base class for clients that wrap another DocumentsProviderClient and pass every call through
 * unchanged. Each override first rejects null for the parameters it requires. It then calls the
 * same method on getDelegate() with the same arguments and returns the result, so exceptions from
 * the delegate reach the caller unchanged. Subclasses override only the calls they want to change.
 * Because every method reaches the delegate through getDelegate(), a subclass that overrides that
 * accessor redirects all forwarded calls at once.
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

public abstract class ForwardingDocumentsProviderClient implements DocumentsProviderClient {

    /**
     * Set once in the constructor and never reassigned; the methods read it only through
     * getDelegate().
     */
    private final DocumentsProviderClient delegate;

    /**
     * Fails at once on a null delegate, so the forwarding methods never need to check for one.
     */
    public ForwardingDocumentsProviderClient(DocumentsProviderClient delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public String copyDocument(String sourceDocumentId, String targetParentDocumentId) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(sourceDocumentId, "sourceDocumentId");
        Intrinsics.checkNotNullParameter(targetParentDocumentId, "targetParentDocumentId");
        return getDelegate().copyDocument(sourceDocumentId, targetParentDocumentId);
    }

    @Override
    public String createDocument(String parentDocumentId, String mimeType, String displayName) throws FileNotFoundException {
        // mimeType is not checked, so a null value is passed on to the delegate as it is.
        Intrinsics.checkNotNullParameter(parentDocumentId, "parentDocumentId");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        return getDelegate().createDocument(parentDocumentId, mimeType, displayName);
    }

    @Override
    public void deleteDocument(String documentId) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        getDelegate().deleteDocument(documentId);
    }

    /**
     * Public and not final, which makes it the single point that decides where forwarded calls go.
     */
    public DocumentsProviderClient getDelegate() {
        return delegate;
    }

    /**
     * This override drops the interface's throws clause, so a FileNotFoundException from the
     * delegate cannot be rethrown the normal way. Catching Throwable and passing it to sneakyThrow
     * lets the original exception, checked or not, reach the caller without being wrapped.
     */
    @Override
    public Bundle getDocumentMetadata(String documentId) {
        try {
            Intrinsics.checkNotNullParameter(documentId, "documentId");
            return getDelegate().getDocumentMetadata(documentId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String[] getDocumentStreamTypes(String documentId, String mimeTypeFilter) {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        return getDelegate().getDocumentStreamTypes(documentId, mimeTypeFilter);
    }

    @Override
    public String getDocumentType(String documentId) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        return getDelegate().getDocumentType(documentId);
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        Intrinsics.checkNotNullParameter(parentDocumentId, "parentDocumentId");
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        return getDelegate().isChildDocument(parentDocumentId, documentId);
    }

    @Override
    public String moveDocument(String sourceDocumentId, String sourceParentDocumentId, String targetParentDocumentId) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(sourceDocumentId, "sourceDocumentId");
        Intrinsics.checkNotNullParameter(sourceParentDocumentId, "sourceParentDocumentId");
        Intrinsics.checkNotNullParameter(targetParentDocumentId, "targetParentDocumentId");
        return getDelegate().moveDocument(sourceDocumentId, sourceParentDocumentId, targetParentDocumentId);
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(mode, "mode");
        return getDelegate().openDocument(documentId, mode, signal);
    }

    @Override
    public AssetFileDescriptor openDocumentThumbnail(String documentId, Point opts, CancellationSignal signal) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        return getDelegate().openDocumentThumbnail(documentId, opts, signal);
    }

    @Override
    public AssetFileDescriptor openTypedDocument(String documentId, String mimeTypeFilter, Bundle opts, CancellationSignal signal) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        return getDelegate().openTypedDocument(documentId, mimeTypeFilter, opts, signal);
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(parentDocumentId, "parentDocumentId");
        return getDelegate().queryChildDocuments(parentDocumentId, projection, sortOrder);
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        return getDelegate().queryDocument(documentId, projection);
    }

    @Override
    public Cursor queryRecentDocuments(String rootId, String[] projection) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(rootId, "rootId");
        return getDelegate().queryRecentDocuments(rootId, projection);
    }

    /**
     * Takes no required arguments, so there is nothing to null-check before forwarding.
     */
    @Override
    public Cursor queryRoots(String[] projection) throws FileNotFoundException {
        return getDelegate().queryRoots(projection);
    }

    @Override
    public Cursor querySearchDocuments(String rootId, String query, String[] projection) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(rootId, "rootId");
        Intrinsics.checkNotNullParameter(query, "query");
        return getDelegate().querySearchDocuments(rootId, query, projection);
    }

    @Override
    public void removeDocument(String documentId, String parentDocumentId) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(parentDocumentId, "parentDocumentId");
        getDelegate().removeDocument(documentId, parentDocumentId);
    }

    @Override
    public String renameDocument(String documentId, String displayName) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        return getDelegate().renameDocument(documentId, displayName);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
