/*
 * Wraps another DocumentsProviderClient so that every call it forwards runs under one chosen
 * StrictMode thread policy. Each overriding method first saves the calling thread's current
 * policy. It then installs the configured policy, passes its arguments unchanged to the delegate,
 * and restores the saved policy in a finally block. Results and exceptions from the delegate reach
 * the caller as they are. StrictMode thread policies are per thread, so only the calling thread is
 * affected, and only for the length of one call.
 */
package com.jallevo.content.provider;

import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;

import java.io.FileNotFoundException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public final class StrictPolicyDocumentsProviderClient implements DocumentsProviderClient {
    /**
     * Target of every forwarded call, and the text shown by toString.
     */
    private final DocumentsProviderClient delegate;
    /**
     * Policy installed around each delegate call; with StrictMode.ThreadPolicy.LAX no thread
     * violations are detected during the call.
     */
    private final StrictMode.ThreadPolicy threadPolicy;

    public StrictPolicyDocumentsProviderClient(DocumentsProviderClient delegate, StrictMode.ThreadPolicy threadPolicy) {
        this.delegate = delegate;
        this.threadPolicy = threadPolicy;
    }

    // Bit 2 of the mask selects the default LAX policy.
    public StrictPolicyDocumentsProviderClient(DocumentsProviderClient delegate, StrictMode.ThreadPolicy threadPolicy,
            int mask, DefaultConstructorMarker marker) {
        // Only the value 2 in mask is tested, and marker is never read. For example, mask 3 gives
        // 3 & 2 = 2, so LAX is used and the passed policy is ignored, even if it is null; mask 0
        // keeps the passed policy.
        this(delegate, (mask & 2) != 0 ? StrictMode.ThreadPolicy.LAX : threadPolicy);
    }

    /**
     * Generic form of the save, set and restore steps: runs block on receiver under the configured
     * policy and returns its result after the caller's policy is back.
     */
    private <T, R> R runWithPolicy(T receiver, Function1<? super T, ? extends R> block) {
        // Read before the new policy is set, so the restore puts back whatever the thread had,
        // including a policy that an enclosing wrapper installed.
        StrictMode.ThreadPolicy policyBackup = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(threadPolicy);
            return block.invoke(receiver);
        } finally {
            // In finally so that an exception from block does not leave the thread running under
            // the configured policy.
            StrictMode.setThreadPolicy(policyBackup);
        }
    }

    /**
     * This and each override below write out the same steps as runWithPolicy inline, differing
     * only in which delegate method they call.
     */
    @Override
    public Cursor queryRoots(String[] projection) throws FileNotFoundException {
        // Saved outside the try so the finally can read it; because the new policy is set inside
        // the try, even a failure while setting it still restores this backup.
        StrictMode.ThreadPolicy policyBackup = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(threadPolicy);
            return delegate.queryRoots(projection);
        } finally {
            StrictMode.setThreadPolicy(policyBackup);
        }
    }

    @Override
    public Cursor queryRecentDocuments(String rootId, String[] projection) throws FileNotFoundException {
        StrictMode.ThreadPolicy policyBackup = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(threadPolicy);
            return delegate.queryRecentDocuments(rootId, projection);
        } finally {
            StrictMode.setThreadPolicy(policyBackup);
        }
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        StrictMode.ThreadPolicy policyBackup = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(threadPolicy);
            return delegate.queryDocument(documentId, projection);
        } finally {
            StrictMode.setThreadPolicy(policyBackup);
        }
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder)
            throws FileNotFoundException {
        StrictMode.ThreadPolicy policyBackup = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(threadPolicy);
            return delegate.queryChildDocuments(parentDocumentId, projection, sortOrder);
        } finally {
            StrictMode.setThreadPolicy(policyBackup);
        }
    }

    @Override
    public Cursor querySearchDocuments(String rootId, String query, String[] projection) throws FileNotFoundException {
        StrictMode.ThreadPolicy policyBackup = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(threadPolicy);
            return delegate.querySearchDocuments(rootId, query, projection);
        } finally {
            StrictMode.setThreadPolicy(policyBackup);
        }
    }

    /**
     * The policy covers only the opening; reads and writes on the returned descriptor happen
     * later, under whatever policy the caller's thread has by then.
     */
    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal)
            throws FileNotFoundException {
        StrictMode.ThreadPolicy policyBackup = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(threadPolicy);
            return delegate.openDocument(documentId, mode, signal);
        } finally {
            StrictMode.setThreadPolicy(policyBackup);
        }
    }

    @Override
    public AssetFileDescriptor openDocumentThumbnail(String documentId, Point sizeHint, CancellationSignal signal)
            throws FileNotFoundException {
        StrictMode.ThreadPolicy policyBackup = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(threadPolicy);
            return delegate.openDocumentThumbnail(documentId, sizeHint, signal);
        } finally {
            StrictMode.setThreadPolicy(policyBackup);
        }
    }

    @Override
    public AssetFileDescriptor openTypedDocument(String documentId, String mimeTypeFilter, Bundle opts,
            CancellationSignal signal) throws FileNotFoundException {
        StrictMode.ThreadPolicy policyBackup = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(threadPolicy);
            return delegate.openTypedDocument(documentId, mimeTypeFilter, opts, signal);
        } finally {
            StrictMode.setThreadPolicy(policyBackup);
        }
    }

    @Override
    public String createDocument(String parentDocumentId, String mimeType, String displayName)
            throws FileNotFoundException {
        StrictMode.ThreadPolicy policyBackup = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(threadPolicy);
            return delegate.createDocument(parentDocumentId, mimeType, displayName);
        } finally {
            StrictMode.setThreadPolicy(policyBackup);
        }
    }

    /**
     * A FileNotFoundException from the delegate still propagates, but only after the caller's
     * policy has been restored.
     */
    @Override
    public void deleteDocument(String documentId) throws FileNotFoundException {
        StrictMode.ThreadPolicy policyBackup = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(threadPolicy);
            delegate.deleteDocument(documentId);
        } finally {
            StrictMode.setThreadPolicy(policyBackup);
        }
    }

    @Override
    public String renameDocument(String documentId, String displayName) throws FileNotFoundException {
        StrictMode.ThreadPolicy policyBackup = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(threadPolicy);
            return delegate.renameDocument(documentId, displayName);
        } finally {
            StrictMode.setThreadPolicy(policyBackup);
        }
    }

    @Override
    public void removeDocument(String documentId, String parentDocumentId) throws FileNotFoundException {
        StrictMode.ThreadPolicy policyBackup = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(threadPolicy);
            delegate.removeDocument(documentId, parentDocumentId);
        } finally {
            StrictMode.setThreadPolicy(policyBackup);
        }
    }

    @Override
    public String moveDocument(String sourceDocumentId, String sourceParentDocumentId, String targetParentDocumentId)
            throws FileNotFoundException {
        StrictMode.ThreadPolicy policyBackup = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(threadPolicy);
            return delegate.moveDocument(sourceDocumentId, sourceParentDocumentId, targetParentDocumentId);
        } finally {
            StrictMode.setThreadPolicy(policyBackup);
        }
    }

    @Override
    public String copyDocument(String sourceDocumentId, String targetParentDocumentId) throws FileNotFoundException {
        StrictMode.ThreadPolicy policyBackup = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(threadPolicy);
            return delegate.copyDocument(sourceDocumentId, targetParentDocumentId);
        } finally {
            StrictMode.setThreadPolicy(policyBackup);
        }
    }

    /**
     * Declares no checked exception, so only unchecked failures from the delegate can pass through
     * here.
     */
    @Override
    public String[] getDocumentStreamTypes(String documentId, String mimeTypeFilter) {
        StrictMode.ThreadPolicy policyBackup = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(threadPolicy);
            return delegate.getDocumentStreamTypes(documentId, mimeTypeFilter);
        } finally {
            StrictMode.setThreadPolicy(policyBackup);
        }
    }

    @Override
    public String getDocumentType(String documentId) throws FileNotFoundException {
        StrictMode.ThreadPolicy policyBackup = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(threadPolicy);
            return delegate.getDocumentType(documentId);
        } finally {
            StrictMode.setThreadPolicy(policyBackup);
        }
    }

    /**
     * Unlike the other overrides, the swap is wrapped in a catch of Throwable that passes the same
     * object to rethrow, so the caller gets exactly what the delegate threw, with the policy
     * already restored by the inner finally.
     */
    @Override
    public Bundle getDocumentMetadata(String documentId) {
        try {
            StrictMode.ThreadPolicy policyBackup = StrictMode.getThreadPolicy();
            try {
                StrictMode.setThreadPolicy(threadPolicy);
                return delegate.getDocumentMetadata(documentId);
            } finally {
                StrictMode.setThreadPolicy(policyBackup);
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; its RuntimeException return type only lets this line
            // be written as a throw, so the compiler accepts that the method ends here.
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        StrictMode.ThreadPolicy policyBackup = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(threadPolicy);
            return delegate.isChildDocument(parentDocumentId, documentId);
        } finally {
            StrictMode.setThreadPolicy(policyBackup);
        }
    }

    @Override
    public String toString() {
        // Embeds the delegate's own text: a delegate printing as "X" gives
        // "StrictPolicyDocumentsProviderClient(X)", and a null delegate gives
        // "StrictPolicyDocumentsProviderClient(null)".
        return "StrictPolicyDocumentsProviderClient(" + delegate + ")";
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never throws ClassCastException; the original
        // throwable is thrown whatever its type, checked or not.
        throw (T) thrown;
    }
}
