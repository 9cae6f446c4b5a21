/*
 * Routes document-provider calls to one of three clients chosen from live app-lock and
 * sync-channel state. The constructor subscribes to the combined latest values of the lock state
 * and the DiffChannel subscription state. Each pair goes to swapClients, which picks the locked,
 * initial-sync or default client and installs it through delegate(client). Reads of the current
 * delegate take a shared read lock, while a swap takes the write lock. Each real swap posts a
 * change on the roots URI so document browsers query roots again, and disposing unsubscribes from
 * the state stream, leaving the installed client in place.
 */
package com.jallevo.content.provider;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.DocumentsContract;

import com.jallevo.account.AccountEntry;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.navigation.passcode.ApplicationLockManager;
import com.jallevo.navigation.passcode.ApplicationLockState;
import com.jallevo.subscriptions.DiffChannel;
import com.jallevo.subscriptions.SubscriptionChannelState;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.utils.Disposable;
import com.jallevo.utils.Pair;
import com.jallevo.utils.Preconditions;

import java.io.FileNotFoundException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import rx.subscriptions.Subscriptions;
import rx.subscriptions.CompositeSubscription;
import rx.Observable;

public class AccountStateAwareDocumentsProviderClient extends ForwardingDocumentsProviderClient
        implements Disposable {
    private static final String TAG = "AccountStateAwareDocumentsProviderClient";

    /**
     * Unsubscribes compositeSubscription when disposed; dispose() and isDisposed() both forward to
     * it.
     */
    private final Disposable disposable;
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Guards currentClient: many threads may read it at once, while a swap takes exclusive access.
     */
    private final ReadWriteLock delegateLock = new ReentrantReadWriteLock();
    private final DocumentsProviderClient defaultClient;
    /**
     * Built once in the constructor and reused, so swapping back to a client compares equal by
     * identity and posts no extra roots change.
     */
    private final DocumentsProviderClient lockedAppClient;
    private final DocumentsProviderClient initialSyncClient;
    private final Context context;
    private final String authority;

    /**
     * The delegate in use; written only by delegate(client) while holding the write lock.
     */
    private DocumentsProviderClient currentClient;


    public AccountStateAwareDocumentsProviderClient(@Global Context context,
                                                    @DocumentsProviderAuthority String authority,
                                                    AccountEntry accountEntry,
                                                    DocumentsProviderClient defaultClient,
                                                    SubscriptionManager subscriptionManager,
                                                    ApplicationLockManager applicationLockManager) {
        super(defaultClient);
        this.disposable = Disposable.create(compositeSubscription::unsubscribe);
        this.context = context;
        this.authority = authority;
        this.defaultClient = defaultClient;
        this.lockedAppClient = new LockedApplicationDocumentsProviderClient(context);
        this.initialSyncClient = new InitialSyncDocumentsProviderClient(context);

        // For an unknown account no state subscription is made, so the delegate stays the default
        // client for the life of this object.
        if (accountEntry != AccountEntry.UNKNOWN) {
            // combineLatest emits only once both streams have produced a value, then again on
            // every change of either, pairing the new value with the other stream's latest.
            compositeSubscription.add(Observable.combineLatest(
                    applicationLockManager.state(),
                    subscriptionManager.state(DiffChannel.class),
                    Pair<ApplicationLockState, SubscriptionChannelState>::new)
                    .subscribe(statePair -> swapClients(statePair.first, statePair.second)));
        }

        // Sets the default client as delegate; if it is already installed nothing changes and no
        // roots change is posted.
        delegate(defaultClient);
    }

    /**
     * Lock state wins over sync state, so a locked app gets the locked client even during a first
     * run or upgrade. Example: (ENABLED_LOCKED, firstRun) gives lockedAppClient; (any other lock
     * state, isUpgrading) gives initialSyncClient; (any other lock state, neither flag) gives
     * defaultClient.
     */
    private void swapClients(ApplicationLockState lockState, SubscriptionChannelState channelState) {
        DocumentsProviderClient newDelegate;
        if(lockState == ApplicationLockState.ENABLED_LOCKED) {
            newDelegate = lockedAppClient;
        } else if (channelState.firstRun() || channelState.isUpgrading()) {
            newDelegate = initialSyncClient;
        } else {
            newDelegate = defaultClient;
        }
        delegate(newDelegate);
    }

    @Override
    public DocumentsProviderClient delegate() {
        // The read lock lets concurrent callers fetch the delegate without blocking each other and
        // makes the latest swap visible to them.
        Lock lock = delegateLock.readLock();
        lock.lock();
        try {
            return currentClient;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void dispose() {
        // Stops state-driven swaps; the current delegate stays in place.
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }

    /**
     * Swaps only when the new client is a different instance. The comparison and write happen
     * under the write lock, and the roots change is posted after unlocking so the content resolver
     * call is not made while holding the lock.
     */
    private void delegate(DocumentsProviderClient client) {
        boolean delegated;
        final Lock lock = delegateLock.writeLock();
        lock.lock();
        try {
            if (currentClient != client) {
                currentClient = Preconditions.checkNotNull(client);
                delegated = true;
            } else {
                delegated = false;
            }
        } finally {
            lock.unlock();
        }

        if (delegated) {
            ContentResolver contentResolver = context.getContentResolver();
            // A null observer and syncToNetwork false notify every registered observer of the
            // roots URI without requesting a network sync.
            contentResolver.notifyChange(DocumentsContract.buildRootsUri(authority), null, false);
        }
    }

    /**
     * Used while the app lock is engaged: the four queries return an empty cursor with an info
     * message, other operations keep the superclass behaviour of throwing FileNotFoundException,
     * and queryRoots returns an empty roots cursor.
     */
    public static class LockedApplicationDocumentsProviderClient extends
            FailingDocumentsProviderClient {
        /**
         * A new cursor is returned for every query, as the caller closes it.
         */
        private Cursor messageCursor() {
            return DocumentProviderCursor.empty()
                .setInfoMessage(
                        "Content unavailable while pCloud's Password Protection is enabled.");
        }

        public LockedApplicationDocumentsProviderClient(@Global Context context) {
        }

        @Override
        public Cursor queryChildDocuments(String parentDocumentId, String[] projection,
                                          String sortOrder) throws FileNotFoundException {
            return messageCursor();
        }

        @Override
        public Cursor queryDocument(String documentId, String[] projection)
                throws FileNotFoundException {
            return messageCursor();
        }

        @Override
        public Cursor queryRecentDocuments(String rootId, String[] projection)
                throws FileNotFoundException {
            return messageCursor();
        }

        @Override
        public Cursor querySearchDocuments(String rootId, String query, String[] projection)
                throws FileNotFoundException {
            return messageCursor();
        }
    }

    /**
     * Used during a first run or upgrade of the subscription channel: the queries return an empty
     * cursor with the same text set as both info and error message, and other operations fail as
     * in the superclass.
     */
    public static class InitialSyncDocumentsProviderClient
            extends FailingDocumentsProviderClient {
        /**
         * Builds a fresh cursor on every call, as the locked client does, since each caller closes
         * the cursor it receives.
         */
        private Cursor messageCursor() {
            return DocumentProviderCursor.empty()
                .setInfoMessage("Please wait while loading your account.")
                .setErrorMessage("Please wait while loading your account.");
        }

        public InitialSyncDocumentsProviderClient(@Global Context context) {
        }

        @Override
        public Cursor queryChildDocuments(String parentDocumentId, String[] projection,
                                          String sortOrder) throws FileNotFoundException {
            return messageCursor();
        }

        @Override
        public Cursor queryDocument(String documentId, String[] projection)
                throws FileNotFoundException {
            return messageCursor();
        }

        @Override
        public Cursor queryRecentDocuments(String rootId, String[] projection)
                throws FileNotFoundException {
            return messageCursor();
        }

        @Override
        public Cursor querySearchDocuments(String rootId, String query, String[] projection)
                throws FileNotFoundException {
            return messageCursor();
        }
    }
}
