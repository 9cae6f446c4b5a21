/*
 * Exposes account documents to the system document UI by forwarding each DocumentsProvider call to
 * whichever DocumentsProviderClient is current. The current client starts as a failing no-op
 * client and is chosen on a background thread: dependencies are injected, and only an AUTHORIZED
 * account gets the injected client. That run also watches for the next account state change, on
 * which it falls back to the no-op client and runs again. The monitor on this object guards the
 * client and both flags, and each change of client posts a roots change so the UI queries roots
 * again.
 */
package com.jallevo.content.provider;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;

import com.jallevo.account.AccountState;
import com.jallevo.account.AccountStateProvider;
import com.jallevo.graph.DependencyInjection;
import com.jallevo.utils.BackgroundExecutor;
import com.jallevo.utils.Preconditions;

import java.io.FileNotFoundException;

import rx.schedulers.Schedulers;

import javax.inject.Provider;
import com.google.android.play.core.missingsplits.MissingSplitsManagerFactory;

public class PCloudDocumentProvider extends DocumentsProvider {

    /**
     * Set by injection on the background thread and read there only after inject returns.
     */
    public Provider<AccountStateProvider> accountStateProvider;
    public Provider<DocumentsProviderClient> documentsProviderClientProvider;

    /**
     * One shared instance, so the identity check in setCurrentClient treats a repeated fallback as
     * no change.
     */
    private final DocumentsProviderClient noOpClient = new FailingDocumentsProviderClient();


    /**
     * Calls that arrive before initialization finishes get the no-op client, so they see empty
     * roots and FileNotFoundException.
     */
    private DocumentsProviderClient currentClient = noOpClient;
    /**
     * initialized means a client was chosen for the current account state; initializing means a
     * background run is pending. Both are volatile because they are also written outside the
     * monitor.
     */
    private volatile boolean initializedForAccountState = false;
    private volatile boolean initializingForAccountState = false;

    public static String getAuthority(Context context) {
        // Package name plus ".documents"; the module derives its authority the same way, so both
        // sides notify the same roots URI.
        return Preconditions.checkNotNull(context).getPackageName() + ".documents";
    }

    @Override
    public boolean onCreate() {
        // Starts initialization without blocking onCreate; until it finishes, queries go to the
        // no-op client.
        initializeForAccountStateAsync();
        // Returns false, reporting a failed start, when Play Core disables the app because
        // required splits are missing.
        return !MissingSplitsManagerFactory.create(getContext()).disableAppIfMissingRequiredSplits();
    }

    private DocumentsProviderClient getClient() {
        synchronized (this) {
            // Starts a run only when none is done or pending. For example, after an account change
            // resets initialized to false, a run is already pending, so no second run starts. The
            // current client is returned at once without waiting.
            if (!initializedForAccountState && !initializingForAccountState) {
                initializeForAccountStateAsync();
            }
            return currentClient;
        }
    }

    private void initializeForAccountStateAsync() {
        // Set before scheduling so that racing getClient calls do not schedule another run.
        initializingForAccountState = true;
        BackgroundExecutor.INSTANCE.execute(() -> {
            DocumentsProviderClient newClient;

            // Injection has to come first because it fills both Provider fields read below.
            DependencyInjection.inject(PCloudDocumentProvider.this);
            AccountStateProvider accountStateProvider = this.accountStateProvider.get();

            // Any state other than AUTHORIZED keeps the no-op client.
            if (accountStateProvider.getCurrentState() == AccountState.AUTHORIZED) {
                newClient = documentsProviderClientProvider.get();
            } else {
                newClient = noOpClient;
            }

            // Inside the lambda, this is the provider itself, so this block shares its monitor
            // with getClient.
            synchronized (this) {
                setCurrentClient(newClient);

                // skip(1) ignores the first emission and take(1) keeps only the next one. Each run
                // therefore leaves one watcher, which completes after firing, and the run it
                // starts installs the next watcher.
                initializedForAccountState = true;
                // Re-initialize on the next account state change.
                accountStateProvider.state()
                        .skip(1)
                        .map(accountStatePair -> accountStatePair.second)
                        .take(1)
                        .observeOn(Schedulers.io())
                        .forEach(accountState -> {
                            // Falls back to the no-op client before rerunning, so calls made in
                            // the meantime cannot reach a client built for the old account state.
                            synchronized (this) {
                                initializedForAccountState = false;
                                setCurrentClient(noOpClient);
                                initializeForAccountStateAsync();
                            }
                        });
                // Cleared only after initialized is set, inside the same block, so getClient never
                // sees both flags false and starts a duplicate run.
                initializingForAccountState = false;
            }

        });
    }

    private void setCurrentClient(DocumentsProviderClient client) {
        // A roots change is posted only when the client actually changes by identity, which avoids
        // needless re-queries.
        boolean notify = false;
        synchronized (this) {
            if (currentClient != client) {
                currentClient = client;
                notify = true;
            }
        }

        if (notify) {
            ContentResolver contentResolver = getContext().getContentResolver();
            contentResolver.notifyChange(DocumentsContract.buildRootsUri(getAuthority(getContext())), null, false);
        }
    }

    @Override
    public String copyDocument(String sourceDocumentId, String targetParentDocumentId) throws FileNotFoundException {
        // Every override forwards to getClient(), so each result or exception comes from whichever
        // client is current at call time.
        return getClient().copyDocument(sourceDocumentId, targetParentDocumentId);
    }

    @Override
    public String createDocument(String parentDocumentId, String mimeType, String displayName) throws FileNotFoundException {
        return getClient().createDocument(parentDocumentId, mimeType, displayName);
    }

    @Override
    public void deleteDocument(String documentId) throws FileNotFoundException {
        getClient().deleteDocument(documentId);
    }

    @Override
    public String[] getDocumentStreamTypes(String documentId, String mimeTypeFilter) {
        return getClient().getDocumentStreamTypes(documentId, mimeTypeFilter);
    }

    @Override
    public String getDocumentType(String documentId) throws FileNotFoundException {
        return getClient().getDocumentType(documentId);
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        return getClient().isChildDocument(parentDocumentId, documentId);
    }

    @Override
    public String moveDocument(String sourceDocumentId, String sourceParentDocumentId, String targetParentDocumentId) throws FileNotFoundException {
        return getClient().moveDocument(sourceDocumentId, sourceParentDocumentId, targetParentDocumentId);
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
        return getClient().openDocument(documentId, mode, signal);
    }

    @Override
    public AssetFileDescriptor openDocumentThumbnail(String documentId, Point sizeHint, CancellationSignal signal) throws FileNotFoundException {
        return getClient().openDocumentThumbnail(documentId, sizeHint, signal);
    }

    @Override
    public AssetFileDescriptor openTypedDocument(String documentId, String mimeTypeFilter, Bundle opts, CancellationSignal signal) throws FileNotFoundException {
        return getClient().openTypedDocument(documentId, mimeTypeFilter, opts, signal);
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) throws FileNotFoundException {
        return getClient().queryChildDocuments(parentDocumentId, projection, sortOrder);
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        return getClient().queryDocument(documentId, projection);
    }

    @Override
    public Cursor queryRecentDocuments(String rootId, String[] projection) throws FileNotFoundException {
        return getClient().queryRecentDocuments(rootId, projection);
    }

    @Override
    public Cursor queryRoots(String[] projection) throws FileNotFoundException {
        // With the no-op client this returns an empty roots cursor, so no roots are listed until
        // an authorized client is installed.
        return getClient().queryRoots(projection);
    }

    @Override
    public Cursor querySearchDocuments(String rootId, String query, String[] projection) throws FileNotFoundException {
        return getClient().querySearchDocuments(rootId, query, projection);
    }

    @Override
    public void removeDocument(String documentId, String parentDocumentId) throws FileNotFoundException {
        getClient().removeDocument(documentId, parentDocumentId);
    }

    @Override
    public String renameDocument(String documentId, String displayName) throws FileNotFoundException {
        return getClient().renameDocument(documentId, displayName);
    }
}
