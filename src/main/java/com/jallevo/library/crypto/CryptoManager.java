/*
 * Keeps one session of the Crypto object and handles creating it on demand, unlocking, locking and
 * tearing it down. Unlock, hint lookup, hint email, reset and teardown run as tasks on one
 * single-thread executor, so they run in the order they were submitted, and each reports its
 * outcome as a sticky event on the event driver. The constructor sets up three subscriptions.
 * Endpoint changes push the new host into Crypto. Loss of connectivity frees cached connections.
 * User-info updates tear the session down when the account's plan includes crypto but crypto is
 * not configured. The connectivity and user-info subscriptions end at the first NO_ACCOUNT account
 * state.
 */
package com.jallevo.library.crypto;

import android.content.Context;

import com.jallevo.account.AccountState;
import com.jallevo.account.AccountStateProvider;
import com.jallevo.account.UserInfo;
import com.jallevo.library.R;
import com.jallevo.clients.EventDrivenClient;
import com.jallevo.clients.EventDriver;
import com.jallevo.library.constants.Constants;
import com.jallevo.constants.CryptoConstants;
import com.jallevo.database.DBHelper;
import com.jallevo.crypto.CryptoLockEvent;
import com.jallevo.library.events.GetHintEvent;
import com.jallevo.library.events.ResetCryptoEvent;
import com.jallevo.library.events.SendHintEmailEvent;
import com.jallevo.graph.components.UserInfoStream;
import com.jallevo.graph.qualifier.AccessToken;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.PCFile;
import com.jallevo.networking.ConnectionCache;
import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.parser.PCAllDiffBinaryParser;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.SLog;
import com.jallevo.crypto.model.CryptoException;
import com.jallevo.networking.client.Endpoint;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.endpoint.DynamicEndpointProvider;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CryptoManager extends EventDrivenClient implements ConnectionCache {

    private static final String TAG = CryptoManager.class.getSimpleName();
    /**
     * Volatile so that a write from one thread is seen by the others: the double-checked creation
     * in getCrypto and the null written by destroyCrypto on the executor thread.
     */
    protected volatile Crypto crypto;
    private CryptoCache cryptoCache;
    private DBHelper dbHelper;
    private Context applicationContext;
    private ErrorHandler errorHandler;
    /**
     * Read on every createNameEncoder call, so each encoder gets the token that is current at that
     * moment rather than one captured at construction.
     */
    @AccessToken
    private Provider<String> accessTokenProvider;
    private AccountStateProvider accountStateProvider;
    private FoldersClient foldersClient;
    /**
     * A single thread, so tasks never overlap. For example, a destroyCrypto submitted after
     * unlockCrypto starts only once the login has returned.
     */
    private ExecutorService executorService;

    public CryptoManager(EventDriver eventDriver,
                         @Global Context context,
                         DBHelper dbHelper,
                         NetworkStateObserver networkStateObserver,
                         PCApiConnector pcApiConnector,
                         ErrorHandler errorHandler,
                         CryptoCache cryptoCache,
                         @UserInfoStream Observable<UserInfo> userInfoStream,
                         @AccessToken Provider<String> accessTokenProvider,
                         AccountStateProvider accountStateProvider,
                         FoldersClient foldersClient,
                         EndpointProvider endpointProvider) {
        super(eventDriver, dbHelper, pcApiConnector);
        // Holds the application context because this manager lives for the whole process and reads
        // resources from background tasks long after any caller's context may be gone.
        applicationContext = context.getApplicationContext();
        this.dbHelper = dbHelper;
        this.errorHandler = errorHandler;
        this.accessTokenProvider = accessTokenProvider;
        this.cryptoCache = cryptoCache;
        // Created eagerly, so getCrypto only builds a fresh instance after destroyCrypto has
        // cleared the field.
        crypto = new Crypto(cryptoCache);
        this.accountStateProvider = accountStateProvider;
        this.foldersClient = foldersClient;
        executorService = Executors.newSingleThreadExecutor();
        // Pushes the current best host into native code before any operation runs. For a
        // DynamicEndpointProvider, the listener repeats this on each change and returns Unit
        // because it implements a Kotlin function type.
        setBestEndpoint(endpointProvider.endpoint());
        if (endpointProvider instanceof DynamicEndpointProvider) {
            ((DynamicEndpointProvider) endpointProvider).addOnEndpointChangedListener(endpoint -> { setBestEndpoint(endpoint); return kotlin.Unit.INSTANCE; });
        }

        // Only disconnected states pass the filter, and each one frees the cached native
        // connections. takeUntil ends the subscription when an account state pair first has
        // NO_ACCOUNT as its second element.
        networkStateObserver.getStateObservable()
                .takeUntil(accountStateProvider.getAccountStateObservable()
                        .takeFirst(accountStateAccountStatePair -> accountStateAccountStatePair.second == AccountState.NO_ACCOUNT))
                .filter(networkState -> !networkState.isConnected())
                .forEach(networkStateChangeEvent -> freeCachedConnections());
        // Observed on the io scheduler because dropCrypto writes to the database.
        userInfoStream.observeOn(Schedulers.io())
                .takeUntil(accountStateProvider.getAccountStateObservable()
                        .takeFirst(accountStateAccountStatePair -> accountStateAccountStatePair.second == AccountState.NO_ACCOUNT))
                .forEach(new Action1<UserInfo>() {
                    @Override
                    public void call(UserInfo userInfo) {
                        // For example, a business user whose crypto is not configured has the
                        // stored crypto data dropped and the session destroyed. A user with
                        // neither flag set, or with crypto already configured, is left untouched.
                        boolean isOnCryptoPlan = userInfo.businessUser() || userInfo.cryptoUser();
                        if (!userInfo.cryptoIsConfigured() && isOnCryptoPlan) {
                            dbHelper.dropCrypto();
                            destroyCrypto();
                        }
                    }
                });
    }

    /**
     * Double-checked locking. The volatile field is read once into a local, the lock is taken only
     * when it is null, and the check is repeated inside the lock so that concurrent callers create
     * one instance.
     */
    public Crypto getCrypto() {
        Crypto current = crypto;
        if (current == null)
            synchronized (this) {
                current = crypto;
                if (current == null)
                    crypto = current = new Crypto(cryptoCache);
            }
        return current;
    }

    /**
     * The status is posted as a sticky CryptoLockEvent, so a subscriber that registers after the
     * login finishes still receives it.
     */
    void unlockCrypto(String token, String password) {
        executorService.submit(() -> {
            int login_status = unlockSync(token, password);
            getEventDriver().postSticky(new CryptoLockEvent(login_status));
        });
    }

    /**
     * Blocks on crypto.login on the calling thread and returns the status as adjusted by
     * isLoginSuccessful.
     */
    public int unlockSync(String token, String password) {
        Crypto crypto;
        synchronized (this) {
            crypto = getCrypto();
        }
        int current_status = crypto.getLoginStatus();
        SLog.d(TAG, "status pre login " + current_status);
        int login_status = crypto.login(token, password);
        SLog.d(TAG, "login status " + login_status);
        return isLoginSuccessful(login_status);
    }

    /**
     * Status 512 is returned unchanged. Any other status is handled in one of two ways. With no
     * internet connection, the session is locked and 6 is returned; for example, a failure while
     * offline yields 6 after lockCrypto has run. With a connection, the status goes to
     * errorHandler with its message and is returned as is.
     */
    private int isLoginSuccessful(int login_status) {
        if (login_status != 512) {
            if (!MobileinnoNetworking.haveInternet()) {
                lockCrypto();
                login_status = 6;
            }
            else {
                errorHandler.onError(login_status, CryptoConstants.getErrorMessage(login_status));
            }
        }
        return login_status;
    }

    /**
     * Logs out only when the status is 512. The folder at Constants.InternalPath is deleted in
     * every case, including when the session was already locked.
     */
    public void lockCrypto() {
        Crypto crypto = getCrypto();
        if (crypto.getLoginStatus() == 512) {
            crypto.logout();
        }

        FileUtils.deleteFolder(Constants.InternalPath);
    }

    public int getPassphraseStrengthPercentage(String passcode) {
        return getCrypto().getPassphraseStrengthPercentage(passcode);
    }

    public int setupCrypto(String code, String passphrase, String hint) {
        return getCrypto().setup(code, passphrase, hint);
    }

    /**
     * Creates a folder named "Crypto Folder" under folder id 0 with a freshly generated key, then
     * writes the returned entry into the file cache. An IOException is rethrown with a clearer
     * message and keeps the original as its cause. A CryptoException from key generation
     * propagates unchanged.
     */
    void createCryptoRootFolder() throws IOException, CryptoException {
        PCFile result;
        try {
            result = foldersClient.createCryptoFolderSync("Crypto Folder", 0, generateFolderKey());

            if (result != null) {
                dbHelper.IOReplaceCacheEntryBindExecute(dbHelper.getInstanceWritableDB().compileStatement(dbHelper.IOReplaceCacheEntryPSQuery()), result);
            }
            dbHelper.getCryptoRootFolderId();
        }
        catch (IOException e) {
            throw new IOException("Crypto root folder not found", e);
        }
    }

    /**
     * 512 is the login status this class treats as unlocked everywhere it checks.
     */
    public boolean isCryptoUnlocked() {
        return getCrypto().getLoginStatus() == 512;
    }

    /**
     * Fails fast with CryptoException(7) while locked, before any native encoder state is created.
     * The caller owns the returned encoder and has to close it.
     */
    public CryptoNameEncoder createNameEncoder(long parentFolder) throws CryptoException {
        if (!isCryptoUnlocked()) {
            throw new CryptoException(7);
        }

        return new CryptoNameEncoder(getCrypto(), accessTokenProvider.get(), parentFolder);
    }

    public String generatePasswordFromPassphrase(String username, String passphrase) {
        return getCrypto().generatePasswordFromPassphrase(username, passphrase);
    }

    public String generateFolderKey() throws CryptoException {
        return getCrypto().generateFolderKey();
    }

    void getHint(final String login) {
        // Captured on the calling thread, so the task keeps using this instance even if
        // destroyCrypto clears the field before the task runs.
        final Crypto crypto = getCrypto();
        executorService.submit(() -> {
            try {
                String hint = crypto.getHint(login);
                getEventDriver().postSticky(GetHintEvent.forSuccess(hint));
            }
            catch (CryptoException e) {
                SLog.e(TAG, "Error getting hint", e);
                getEventDriver().postSticky(GetHintEvent.forException(e));
            }
        });
    }

    /**
     * Sends the "sendpasshint" command with the email and the device's language code, for example
     * "de" on a German-language device. A successful reply posts the localized hint_sent text
     * formatted with the email. A failed reply posts the server's error message. An IOException
     * posts the generic unknown-error text. Each of these three outcomes ends in a single
     * SendHintEmailEvent.
     */
    public void sendHintEmail(final String senderEmail) {
        executorService.submit(() -> {
            String errorMessage;
            boolean isSuccess;
            PCloudAPI api;
            Map<String, Object> params;
            Locale locale;
            Map<String, Object> result;
            try {
                api = PCloudApiFactory.makeApiConnection();

                params = new HashMap<>();

                locale = applicationContext.getResources().getConfiguration().locale;

                params.put("mail", senderEmail);
                params.put("language", locale.getLanguage());

                result = api.sendCommand("sendpasshint", params);

                PCAllDiffBinaryParser parseMessage = new PCAllDiffBinaryParser(result);


                if (!parseMessage.isQuerySuccesfull()) {
                    isSuccess = false;
                    errorMessage = parseMessage.getErrorMessage();
                }
                else {
                    isSuccess = true;
                    errorMessage = applicationContext.getString(R.string.hint_sent, senderEmail);
                }
            }
            catch (IOException e) {
                isSuccess = false;
                e.printStackTrace();
                errorMessage = applicationContext.getString(R.string.error_unknown);
            }
            getEventDriver().postSticky(new SendHintEmailEvent(errorMessage, isSuccess));
        });
    }

    public void resetCrypto(String token) {
        // Resolved before submission, like getHint, so the reset applies to the session that was
        // current when it was requested.
        Crypto crypto = getCrypto();
        executorService.submit(() -> {
            try {

                crypto.reset(token);
                getEventDriver().postSticky(ResetCryptoEvent.forSuccess());
            }
            catch (CryptoException e) {
                e.printStackTrace();
                getEventDriver().postSticky(ResetCryptoEvent.forException(e));
            }
        });
    }

    /**
     * Runs on the executor, so it waits for earlier unlock or reset tasks. The field is nulled
     * last, so lockCrypto and freeCachedConnections, which both call getCrypto, still act on the
     * old instance. The next getCrypto call after this builds a new Crypto from the cache.
     */
    public void destroyCrypto() {
        executorService.submit(() -> {
            lockCrypto();
            freeCachedConnections();
            crypto = null;
        });
    }
    /**
     * Does a cursory check about whether hint contains the passcode.
     */
    public static boolean isHintContainsPassphrase(String passcode, String hint) {
        // Case-insensitive substring test. For example, passcode "Sun" and hint "my SUNNY day"
        // become "sun" and "my sunny day", and the method returns true.
        String lowercaseHint = hint.toLowerCase();
        String lowercasePass = passcode.toLowerCase();
        return lowercaseHint.contains(lowercasePass);
    }

    @Override
    public void freeCachedConnections() {
        // Also called by the connectivity subscription on every disconnect.
        getCrypto().freeCachedConnections();
    }

    /**
     * Size of the plain content of an encrypted file of the given stored size.
     */
    public long getDecryptedFileSize(long encryptedSize) {
        return Crypto.getDecryptedFileSize(encryptedSize);
    }

    /**
     * Stored size of an encrypted file whose plain content has the given size (the first-generation
     * CryptoUpload's progress total).
     */
    public long getEncryptedFileSize(long decryptedSize) {
        return Crypto.getEncryptedSize(decryptedSize);
    }

    /**
     * The first-generation screens' listeners (messaging.EventDriver ones, such as
     * CreateFolderEvent.Listener) wait on the default bus, where MyApplication's event driver posts.
     */
    public void register(com.jallevo.messaging.EventDriver.Listener listener, int priority) {
        // Registers on the default messaging bus with the given priority, not on the event driver
        // this manager posts to.
        com.jallevo.messaging.EventDriver.withDefaultBus().registerSticky(listener, priority);
    }

    public void unregister(com.jallevo.messaging.EventDriver.Listener listener) {
        com.jallevo.messaging.EventDriver.withDefaultBus().unregister(listener);
    }

    /** Removes a first-generation folder event from the default bus, if it is still the sticky one. */
    public boolean consumeEvent(com.jallevo.abstraction.networking.clients.folder.client.events.FolderEvent event) {
        return com.jallevo.messaging.EventDriver.withDefaultBus().consumeEvent(event);
    }

    private void setBestEndpoint(Endpoint endpoint) {
        // Only the host is handed to native code; the rest of the Endpoint is not passed on.
        getCrypto().setNativeBestEndpoint(endpoint.host());
    }
}
