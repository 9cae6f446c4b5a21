/*
 * Manages the account's client-side encryption for one user scope: it lazily builds a single
 * shared Crypto engine and drives it through setup, unlock, lock and reset, exposing progress as a
 * CryptoState stream. The constructor subscribes to network, user and endpoint changes: user
 * updates move the state between NO_CRYPTO and LOCKED, disconnects free cached connections, and
 * endpoint changes repoint the engine's host. Setup is a chain of server setup, waiting for the
 * account flag, then creating the encrypted root folder, each wait racing live diff events against
 * network polling. State changes and engine access synchronize on this instance, and dispose()
 * logs out before dropping every subscription.
 */
package com.jallevo.crypto.model;

import androidx.annotation.NonNull;

import com.jallevo.account.User;
import com.jallevo.crypto.io.CryptoNameEncoder;
import com.jallevo.crypto.io.PMobileInputStream;
import com.jallevo.crypto.io.PMobileOutputStream;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.file.FileOperationErrorStrategy;
import com.jallevo.file.FileOperationsManager;
import com.jallevo.file.RemoteFolder;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.AccessToken;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.client.Endpoint;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.endpoint.DynamicEndpointProvider;
import com.jallevo.subscriptions.DiffChannel;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.subscriptions.model.AccountDiffEntry;
import com.jallevo.subscriptions.model.FileOperationDiffEntry;
import com.jallevo.subscriptions.model.PCDiffEntry;
import com.jallevo.user.UserManager;
import com.jallevo.utils.Disposable;
import com.jallevo.utils.Preconditions;
import com.jallevo.utils.SLog;
import com.jallevo.utils.state.DefaultRxStateHolder;

import java.io.FileNotFoundException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Completable;
import rx.Emitter;
import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

@UserScope
class DefaultCryptoManager implements CryptoManager, Disposable {
    /**
     * The log tag comes from the interface, so log lines read as CryptoManager rather than the
     * implementation class.
     */
    private static final String TAG = CryptoManager.class.getSimpleName();
    /**
     * Display name of the encrypted root folder, which is created with parent folder id 0.
     */
    private static final String CRYPTO_ROOT_NAME = "Crypto Folder";
    /**
     * Collects the constructor's long-lived subscriptions (network, user stream, endpoint
     * listener) so dispose() can release them all at once.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();

    private CryptoCache cryptoCache;
    private Provider<FileOperationsManager> fileOperationsManager;
    private Provider<SubscriptionManager> subscriptionManager;
    private Provider<String> accessTokenProvider;
    private EndpointProvider endpointProvider;
    /**
     * Volatile so the double-checked lazy creation in getCrypto() publishes a fully built engine
     * to other threads.
     */
    private volatile Crypto crypto;
    private UserManager userManager;
    /**
     * Its state may be null before the first user arrives, which updateCryptoState and getState()
     * both allow for.
     */
    private final DefaultRxStateHolder<CryptoState> cryptoStateHolder;

    @Inject
    DefaultCryptoManager(CryptoCache cryptoCache, Provider<SubscriptionManager> subscriptionManager,
                         Provider<FileOperationsManager> fileOperationsManager, @AccessToken Provider<String> accessTokenProvider,
                         EndpointProvider endpointProvider, NetworkStateObserver observer, UserManager userManager) {
        this.cryptoCache = cryptoCache;
        this.fileOperationsManager = fileOperationsManager;
        this.subscriptionManager = subscriptionManager;
        this.accessTokenProvider = accessTokenProvider;
        this.userManager = userManager;
        this.endpointProvider = endpointProvider;
        this.cryptoStateHolder = new DefaultRxStateHolder<>();

        // Only a dynamic provider gets change tracking; with any other provider the host stays as
        // read when the engine was built.
        if (endpointProvider instanceof DynamicEndpointProvider) {
            listenForEndpointChanges((DynamicEndpointProvider) endpointProvider);
        }

        // Each disconnected network state drops the engine's cached connections; connected states
        // are filtered out.
        subscription.add(observer.state().filter(state -> !state.isConnected())
                .subscribe(s -> freeCachedConnections()));

        // Null users are skipped, and updates are applied on the io scheduler because
        // updateCryptoState may log out and clear the cache.
        subscription.add(userManager.getUserStream()
                .filter(userInfo -> userInfo != null)
                .observeOn(Schedulers.io())
                .subscribe(user -> updateCryptoState(user)));
    }

    /**
     * Syncs the state with the user's configured flag. Configured with state null or NO_CRYPTO
     * gives LOCKED; not configured with state null or anything but NO_CRYPTO logs out, clears the
     * cache and gives NO_CRYPTO. A configured user while UNLOCKED leaves the state unchanged.
     */
    private void updateCryptoState(@NonNull User user) {
        synchronized (this) {
            CryptoState state = getState();
            if (user.cryptoIsConfigured() && (state == null || state == CryptoState.NO_CRYPTO)) {
                this.cryptoStateHolder.setState(CryptoState.LOCKED);
            } else if (!user.cryptoIsConfigured() && (state == null || state != CryptoState.NO_CRYPTO)) {
                try {
                    logout();
                    cryptoCache.clear();
                } finally {
                    // The crypto state is reset even if logging out or clearing the cache fails.
                    cryptoStateHolder.setState(CryptoState.NO_CRYPTO);
                }
            }
        }
    }

    @Override
    @NonNull
    public Crypto getCrypto() {
        // Unlocked first check keeps the common path lock-free; the second check inside the lock
        // stops two threads from each building an engine.
        if (crypto == null) {
            synchronized (this) {
                if (crypto == null) {
                    Crypto newCrypto = new Crypto(cryptoCache);
                    // The host is read once here; later changes reach the engine only through the
                    // endpoint listener.
                    newCrypto.setApiEndpoint(endpointProvider.endpoint()
                            .host());
                    crypto = newCrypto;
                }
            }
        }
        return crypto;
    }

    @Override
    public float getPasswordStrength(@NonNull String password) {
        return getCrypto().getPasswordStrength(Preconditions.checkNotNull(password));
    }

    @Override
    @NonNull
    public Completable setupCrypto(@NonNull String password, @NonNull String hint) {
        Preconditions.checkNotNull(password);
        Preconditions.checkNotNull(hint);

        // Steps run in order and stop at the first error. The server setup runs first, then the
        // account must report crypto as configured, then the root folder is made. Each wait fails
        // with a TimeoutException after 30 seconds.
        return setupCryptoInternal(password, hint)
                .andThen(waitForCryptoSetupFlag()
                        .timeout(30, TimeUnit.SECONDS)
                        .toCompletable())
                .andThen(createCryptoRootFolder()
                        .timeout(30, TimeUnit.SECONDS)
                        .toCompletable());
    }

    private Completable setupCryptoInternal(@NonNull String password, @NonNull String hint) {
        return Completable.fromCallable(() -> {
            synchronized (this) {
                // The lock is held for the whole server setup and login, so other synchronized
                // calls on this manager block until it finishes.
                cryptoStateHolder.setState(CryptoState.SETTING_UP);

                String accessToken = accessTokenProvider.get();
                Crypto crypto = getCrypto();
                try {
                    crypto.setup(accessToken, password, hint);
                } catch (ApiException e) {
                    // Error 2110 is tolerated and the login below is still attempted.
                    switch (e.getErrorCode()) {
                        case 2110:
                            break;
                        default:
                            // Any other setup failure restores NO_CRYPTO before rethrowing, so the
                            // state never stays stuck at SETTING_UP.
                            cryptoStateHolder.setState(CryptoState.NO_CRYPTO);
                            throw e;
                    }
                } catch (Exception e) {
                    cryptoStateHolder.setState(CryptoState.NO_CRYPTO);
                    throw e;
                }

                try {
                    // A failed login is not rethrown: the state becomes LOCKED and the Completable
                    // still completes, so setupCrypto goes on to the wait and folder steps.
                    crypto.login(accessToken, password);
                    cryptoStateHolder.setState(CryptoState.UNLOCKED);
                } catch (Exception error) {
                    cryptoStateHolder.setState(CryptoState.LOCKED);
                }

                return null;
            }
        });
    }

    @Override
    @NonNull
    public Completable unlockCrypto(@NonNull String password) {
        Preconditions.checkNotNull(password);

        return Completable.fromCallable(() -> {
            synchronized (this) {
                // A login failure propagates as the Completable's error and leaves the state as it
                // was.
                getCrypto().login(accessTokenProvider.get(), password);
                cryptoStateHolder.setState(CryptoState.UNLOCKED);

                return null;
            }
        });
    }

    @Override
    @NonNull
    public Completable lockCrypto() {
        return Completable.fromCallable(() -> {
            synchronized (this) {
                // logout() logs and swallows CryptoException, so the state is set to LOCKED even
                // when logging out fails.
                logout();
                cryptoStateHolder.setState(CryptoState.LOCKED);

                return null;
            }
        });
    }

    @Override
    public Single<RemoteFolder> createCryptoRootFolder() {
        // Only an ApiException with code 2004 switches to waiting for a root folder to appear;
        // every other error, including non-API ones, is passed through unchanged.
        return tryCreateCryptoRootFolder()
                .onErrorResumeNext(error -> {
                    if (!(error instanceof ApiException) || ((ApiException) error).getErrorCode() != 2004) {
                        return Single.error(error);
                    }
                    return waitForCryptoRootFolder();
                });
    }

    @NonNull
    private Single<RemoteFolder> tryCreateCryptoRootFolder() {
        // The folder key is generated on subscription, so each retry of this Single gets a fresh
        // key.
        return Single.fromCallable(() -> getCrypto().generateFolderKey())
                .flatMap(folderKey -> {
                    // Parent id 0 places the folder at the top level, and the FAIL strategy makes
                    // a conflict surface as an error rather than be resolved silently.
                    return fileOperationsManager.get().createCryptoFolder(0, CRYPTO_ROOT_NAME, folderKey, FileOperationErrorStrategy.FAIL)
                            .map(RemoteFolder::folderId)
                            .flatMap(folderId -> {
                                // Matches only an encrypted createfolder event whose folder id
                                // equals the id just returned, ignoring other folders created
                                // meanwhile.
                                Observable<RemoteFolder> fromSubscription = subscriptionManager.get().monitor(DiffChannel.class)
                                        .filter(PCDiffEntry::isFileOperation)
                                        .cast(FileOperationDiffEntry.class)
                                        .observeOn(Schedulers.computation())
                                        .filter(entry -> "createfolder".equals(entry.eventType()))
                                        .map(FileOperationDiffEntry::metadata)
                                        .filter(metadata -> metadata.isEncrypted() && folderId == metadata.folderId())
                                        .cast(RemoteFolder.class);

                                // Fetches the same folder directly, taking the first non-null
                                // result, in case the diff event arrives late or not at all.
                                Observable<RemoteFolder> fromNetworkRequest = fileOperationsManager.get().loadEntry(CloudEntryUtils.getFolderAsId(folderId))
                                        .takeFirst(entry -> entry != null)
                                        .cast(RemoteFolder.class);

                                // Whichever source yields a folder first wins; take(1) then
                                // unsubscribes from both, and toSingle turns the result into the
                                // Single's value.
                                return Observable.merge(fromSubscription, fromNetworkRequest).repeatWhen(observable ->
                                        Observable.timer(5, TimeUnit.SECONDS)
                                                .onBackpressureLatest())
                                        .take(1)
                                        .toSingle();
                            });
                });
    }

    @NonNull
    private Single<RemoteFolder> waitForCryptoRootFolder() {
        // Unlike the creation path there is no folder id to match, so any encrypted folder created
        // with parent id 0 is accepted.
        Observable<RemoteFolder> fromSubscription = subscriptionManager.get().monitor(DiffChannel.class)
                .filter(PCDiffEntry::isFileOperation)
                .observeOn(Schedulers.computation())
                .cast(FileOperationDiffEntry.class)
                .filter(entry -> "createfolder".equals(entry.eventType()))
                .map(FileOperationDiffEntry::metadata)
                .filter(metadata -> metadata.isEncrypted() && metadata.parentFolderId() == 0)
                .cast(RemoteFolder.class);

        // Polls the server's root crypto folder, resubscribing after a 5-second timer, as a
        // fallback to the diff events.
        Observable<RemoteFolder> fromNetworkRequest = fileOperationsManager.get().loadRootCryptoFolder()
                .toObservable()
                .repeatWhen(observable ->
                        Observable.timer(5, TimeUnit.SECONDS)
                                .onBackpressureLatest());
        return Observable.merge(fromSubscription, fromNetworkRequest).take(1)
                .toSingle();
    }


    @NonNull
    private Single<User> waitForCryptoSetupFlag() {
        // Waits for the account to report crypto as configured, either from an account-change diff
        // or from the user stream.
        Observable<User> fromSubscription = subscriptionManager.get().monitor(DiffChannel.class)
                .filter(PCDiffEntry::isAccountStateChange)
                .observeOn(Schedulers.computation())
                .cast(AccountDiffEntry.class)
                .filter(entry -> entry.userInfo().cryptoIsConfigured())
                .map(AccountDiffEntry::userInfo)
                .cast(User.class);

        Observable<User> fromNetworkRequest = userManager.getUserStream()
                .filter(u -> u != null && u.cryptoIsConfigured())
                .repeatWhen(observable -> Observable.timer(5, TimeUnit.SECONDS)
                        .onBackpressureLatest());
        return Observable.merge(fromSubscription, fromNetworkRequest)
                .take(1)
                .toSingle();
    }


    @Override
    @NonNull
    public Completable resetCrypto() {
        // Only the server-side reset runs here; the state is not changed directly and follows the
        // next user update through updateCryptoState.
        return Completable.fromCallable(() -> {
                    getCrypto().reset(accessTokenProvider.get());
                    return null;
                }
        );
    }

    @Override
    public boolean isCryptoUnlocked() {
        synchronized (this) {
            // Reads the field without calling getCrypto(), so it returns false instead of building
            // an engine when none exists yet.
            return crypto != null && crypto.getUnlockStatus();
        }
    }

    @Override
    @NonNull
    public Observable<String> getHint() {
        // fromCallable emits exactly one hint, so single() only passes it through or forwards the
        // callable's error.
        return Observable.fromCallable(() -> getCrypto().getHint(accessTokenProvider.get()))
                .single();
    }

    @Override
    @NonNull
    public CryptoNameEncoder createNameEncoder(long folderId) throws CryptoException {
        // Each encoder, and each stream below, reads the access token at creation time.
        return new CryptoNameEncoder(getCrypto(), accessTokenProvider.get(), folderId);
    }

    @Override
    @NonNull
    public PMobileInputStream openEncryptedEntry(long fileId, long offset, long length) throws CryptoException, FileNotFoundException {
        return new PMobileInputStream(getCrypto(), accessTokenProvider.get(), fileId, offset, length, true);
    }

    @Override
    @NonNull
    public PMobileOutputStream createEncryptedEntry() throws CryptoException {
        return new PMobileOutputStream(getCrypto(), accessTokenProvider.get(), true);
    }

    /**
     * Reads the engine under the lock but calls it outside, so a slow logout does not hold the
     * monitor. A CryptoException from either call is logged, not thrown.
     */
    private void logout() {
        try {
            Crypto currentInstance;
            synchronized (this) {
                currentInstance = crypto;
            }
            if (currentInstance != null) {
                currentInstance.logout();
                currentInstance.freeCachedConnections();
            }
        } catch (CryptoException e) {
            SLog.w(TAG, "Error while logging out from Crypto.", e);
        }
    }

    /**
     * Does nothing when no engine has been created yet.
     */
    private void freeCachedConnections() {
        synchronized (this) {
            if (crypto != null) {
                crypto.freeCachedConnections();
            }
        }
    }

    private void listenForEndpointChanges(DynamicEndpointProvider dynamicEndpointProvider) {
        // The listener only updates an already created engine; a later engine takes the host from
        // getCrypto() instead.
        DynamicEndpointProvider.OnEndpointChangedListener changeListener = endpoint -> {
            synchronized (this) {
                if (crypto != null) {
                    crypto.setApiEndpoint(endpoint.host());
                }
            }
        };

        // Subscribing registers the listener and unsubscribing removes it, so adding this
        // subscription to the composite ties the listener to the manager's lifetime.
        Observable<Endpoint> endpointObservable = Observable.create(emitter -> dynamicEndpointProvider.addOnEndpointChangedListener(changeListener),
                Emitter.BackpressureMode.LATEST)
                .doOnUnsubscribe(() -> dynamicEndpointProvider.removeOnEndpointChangedListener(changeListener));
        subscription.add(endpointObservable.subscribe());
    }

    @Override
    public void dispose() {
        // Logs out before unsubscribing so the engine is logged out even though the network, user
        // and endpoint subscriptions are still live for a moment.
        logout();
        subscription.unsubscribe();
    }

    @NotNull
    @Override
    public Observable<CryptoState> state() {
        return cryptoStateHolder.state();
    }

    @Nullable
    @Override
    public CryptoState getState() {
        return cryptoStateHolder.getState();
    }
}
