/*
 * Runs a long-polling diff subscription for the logged-in account and spreads the diffs it
 * receives across the app. startSubscription decides between a fresh initial sync, resuming a
 * saved one, or a plain subscription. Each path ends in doSubscribeRequest, which starts or
 * resumes the single SubscriptionThread. Foreground, background and network callbacks start and
 * pause that thread. The InitialSyncState field decides whether an initial sync runs and whether
 * diff events are posted as sticky. The SubscriptionListener reports progress, finish and failure
 * back through onInitialSyncProgress, onInitialSyncFinished and onInitialSyncFailed, and finishing
 * calls startSubscription again.
 */
package com.jallevo.library.networking.subscribe;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jallevo.account.UserInfo;
import com.jallevo.library.ApplicationIdleWatcher;
import com.jallevo.library.BaseApplication;
import com.jallevo.library.R;
import com.jallevo.clientdata.ClientDataIdStore;
import com.jallevo.clients.ErrorEvent;
import com.jallevo.clients.EventDrivenClient;
import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.library.database.DBStatementCompiler;
import com.jallevo.library.diff.DiffEvent;
import com.jallevo.graph.qualifier.AccessToken;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.PCDiffEntry;
import com.jallevo.model.PCUser;
import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.networking.api.PCloudApiFactory;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.library.networking.proxy.EndpointProvider;
import com.jallevo.library.networking.subscribe.initialsync.InitialSyncEvent;
import com.jallevo.library.networking.subscribe.initialsync.InitialSyncPrefs;
import com.jallevo.library.networking.task.GetLastDiffIdTask;
import com.jallevo.library.utils.FileSystemInteractor;
import com.jallevo.utils.SLog;
import com.jallevo.networking.serialization.BinaryTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class SubscriptionManager extends EventDrivenClient implements ApplicationIdleWatcher.OnForegroundListener, ApplicationIdleWatcher.OnBackgroundListener {

    private static final String TAG = SubscriptionManager.class.getSimpleName();
    /**
     * doSubscribeRequest, stopSubscription and stopSubscriptionThread all synchronize on this lock
     * to create, pause, resume or swap out subscriptionThread; the state field is read and written
     * without it.
     */
    private final Object threadLock = new Object();
    private ApplicationIdleWatcher applicationIdleWatcher;
    private Context applicationContext;
    private EventDriver eventDriver;
    private DBHelper DB_link;
    private PCApiConnector APIConnector;
    private InitialSyncState state;
    private NetworkStateObserver networkStateObserver;
    /**
     * Null until the first doSubscribeRequest and again after stopSubscriptionThread;
     * stopSubscription only pauses it, so a later doSubscribeRequest resumes the same thread.
     */
    private SubscriptionThread subscriptionThread;
    /**
     * Created lazily in getInitialResultHandler, so every SubscriptionThread built by this
     * instance shares one listener.
     */
    private SubscriptionListener initialResultHandler;
    protected PCNotificationManager notificationManager;
    private ErrorHandler errorHandler;
    /**
     * Read each time doSubscribeRequest builds a DiffDbUpdater, so it must be set before the first
     * subscription; if it is never set, the updater receives null.
     */
    private DiffDbUpdater.Listener diffDbUpdaterListener;
    private EndpointProvider endpointProvider;
    @NonNull
    private BinaryTypeAdapter<UserInfo> userInfoTypeAdapter;
    /**
     * The three subjects are SerializedSubjects, so onNext calls coming from the subscription
     * thread and from other threads are delivered one at a time.
     */
    private Subject<UserInfo, UserInfo> userInfoDiffStreamSubject;

    private Subject<PCDiffEntry, PCDiffEntry> fileDiffStreamSubject;
    private Subject<PCUser, PCUser> pcUserStreamSubject;

    private Provider<String> tokenProvider;

    private FoldersFirstComparator foldersFirstComparator;

    private PCloudApiFactory apiFactory;

    /**
     * Rounds current/target as a percentage, e.g. 250 of 1000 gives 0.25 * 100 = 25. With a target
     * of 0 the float division gives Infinity (rounded to Integer.MAX_VALUE) for a positive
     * current, or NaN (rounded to 0) when both are 0.
     */
    public static int getProgressPercentage(long currentDiffId, long targetDiffId) {
        return Math.round(((float) currentDiffId) / (float) targetDiffId * 100f);
    }

    @Inject
    public SubscriptionManager(@Global Context context,
                               EventDriver eventDriver,
                               DBHelper dbHelper,
                               PCApiConnector pcApiConnector,
                               PCloudApiFactory apiFactory,
                               NetworkStateObserver networkStateObserver,
                               PCNotificationManager notificationManager,
                               ErrorHandler errorHandler,
                               ApplicationIdleWatcher applicationIdleWatcher,
                               EndpointProvider endpointProvider,
                               @NonNull BinaryTypeAdapter<UserInfo> userInfoTypeAdapter,
                               @AccessToken Provider<String> tokenProvider) {

        super(eventDriver, dbHelper, pcApiConnector);

        this.applicationIdleWatcher = applicationIdleWatcher;
        // Resources for the thumbnail size are read from this context in doSubscribeRequest.
        this.applicationContext = context.getApplicationContext();
        this.eventDriver = eventDriver;
        this.DB_link = dbHelper;
        this.APIConnector = pcApiConnector;

        // Subscription requests are long-polling, so no read timeout
        this.apiFactory = apiFactory.newBuilder()
                .setSocketFactory(apiFactory.socketFactory().newBuilder()
                        .setReadTimeout(0)
                        .create())
                .create();

        this.networkStateObserver = networkStateObserver;
        this.notificationManager = notificationManager;
        this.errorHandler = errorHandler;
        this.endpointProvider = endpointProvider;
        this.userInfoTypeAdapter = userInfoTypeAdapter;
        this.fileDiffStreamSubject = new SerializedSubject<>(PublishSubject.<PCDiffEntry>create());
        this.pcUserStreamSubject = new SerializedSubject<>(PublishSubject.<PCUser>create());
        this.userInfoDiffStreamSubject = new SerializedSubject<>(PublishSubject.<UserInfo>create());
        this.tokenProvider = tokenProvider;
        this.foldersFirstComparator = new FoldersFirstComparator();
        // The callback is registered here, so connection changes can call startSubscription before
        // onLogin; startSubscription then relies on its own checks for access token and foreground
        // state.
        networkStateObserver.addCallback(networkCallback);
        // Every instance starts NotInitialized, so the first startSubscription checks the database
        // to decide whether an initial sync is needed.
        setState(InitialSyncState.NotInitialized);
    }


    /**
     * An error from the subject is turned into null and dropped by the filter, so subscribers see
     * completion instead of onError. Being a PublishSubject, it only delivers entries emitted
     * after subscription.
     */
    public Observable<PCDiffEntry> getFileOperationsStream() {
        //may be null if error is emitted
        return this.fileDiffStreamSubject.onErrorReturn(new Func1<Throwable, PCDiffEntry>() {
            @Override
            public PCDiffEntry call(Throwable throwable) {
                return null;
            }
        }).filter(new Func1<PCDiffEntry, Boolean>() {
            @Override
            public Boolean call(PCDiffEntry possibleEntry) {
                return possibleEntry != null;
            }
        });
    }

    /**
     * Same error-to-completion handling as getFileOperationsStream, for user info decoded from
     * "modifyuserinfo" diffs.
     */
    public Observable<UserInfo> getUserInfoStream() {
        return this.userInfoDiffStreamSubject.onErrorReturn(new Func1<Throwable, UserInfo>() {
            @Override
            public UserInfo call(Throwable throwable) {
                return null;
            }
        })
                .filter(new Func1<UserInfo, Boolean>() {
                    @Override
                    public Boolean call(UserInfo userInfo) {
                        return userInfo != null;
                    }
                });
    }

    /**
     * The cached user is read from the database when this method is called, not at subscribe time,
     * and is emitted first; a null cached user is dropped by the filter.
     */
    public Observable<PCUser> getPCUserStream() {
        return this.pcUserStreamSubject
                .startWith(DB_link.getCachedUser())
                .onErrorReturn(new Func1<Throwable, PCUser>() {
                    @Override
                    public PCUser call(Throwable throwable) {
                        return null;
                    }
                })
                .filter(new Func1<PCUser, Boolean>() {
                    @Override
                    public Boolean call(PCUser value) {
                        return value != null;
                    }
                });
    }

    /**
     * A stored last diff id of 0 or below means no diff has been applied, e.g. -1 with state
     * NotInitialized gives true. Once state is Finished, this returns false even if the id is
     * still 0.
     */
    public boolean shouldStartInitialSync() {
        long lastDiffId= DB_link.getLastDiffId();
        boolean hasDbDiffExpired = lastDiffId <= 0;
        boolean returnValue = hasDbDiffExpired && state != InitialSyncState.Finished;
        SLog.i(TAG, "shouldStartInitialSync (hasDbDiffExpired = " + lastDiffId + "<= 0 && state " + state
                + " != InitialSyncState.Finished) = " + returnValue);
        return returnValue;
    }

    /**
     * The state becomes Started before requestLastDiffId, so isDoingInitialSync is already true
     * when startSubscription checks it right after this call.
     */
    protected void performInitialSync() {
        SLog.i(TAG, "starting initial sync");
        onInitialSyncStarted();
        requestLastDiffId();
    }

    /**
     * A thread is built only if none exists. Otherwise initialRequestDiffId is ignored and the
     * existing thread is simply resumed by setRunning(true).
     */
    private void doSubscribeRequest(long initialRequestDiffId) {
        synchronized (threadLock) {
            if (subscriptionThread == null) {

                DiffDbUpdater diffDbUpdater = new DiffDbUpdater(DB_link, diffDbUpdaterListener,
                        new DBStatementCompiler(), new FileSystemInteractor());
                ClientDataIdStore clientDataIdStore = BaseApplication.getInstance()
                        .getApplicationComponent()
                        .getClientDataIdStore();


                // The subscription starts from the given diff id and the latest cached
                // notification id, and uses the thumbnail dimension in pixels.
                Subscription subscription = new BinapiSubscription(initialRequestDiffId,
                        notificationManager.getLatestCachedNotificationId(),
                        applicationContext.getResources().getDimensionPixelSize(R.dimen.thumb_dimen),
                        tokenProvider,
                        errorHandler,
                        endpointProvider,
                        notificationManager,
                        apiFactory,
                        DB_link,
                        clientDataIdStore);

                subscriptionThread = new SubscriptionThread(DB_link,
                        diffDbUpdater,
                        subscription,
                        getInitialResultHandler());
                subscriptionThread.start();
            }
            subscriptionThread.setRunning(true);
        }
    }

    private boolean shouldResumeInitialSync() {
        return InitialSyncPrefs.shouldResumeInitialSync()
                && state != InitialSyncState.Finished;
    }

    /**
     * Does nothing when the app is in the background or offline. When there is no access token, it
     * posts a sticky ErrorEvent with a no-op runnable and code 1000 and returns.
     */
    public final void startSubscription() {
        // Don't do anything in the background
        boolean doesntHaveInternet = !networkStateObserver.isConnected();
        boolean isInBackground = applicationIdleWatcher.isInBackground();
        boolean isInitialSyncResumeNeeded = shouldResumeInitialSync();
        
        SLog.i(TAG, "trying startSubscription with isInBackground " + isInBackground + ", doesntHaveInternet " + doesntHaveInternet);
        //If application is visible on the screen an internet connection is available then start subs
        if ( !isInBackground && !doesntHaveInternet ) {
            boolean loggedIn = DB_link.getAccessToken() != null;
            if (!loggedIn) {
                SLog.i(TAG, "post error event not login ");
                ErrorEvent errorEvent = new ErrorEvent(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 1000);
                eventDriver.postSticky(errorEvent);
                return;
            }
            
            // Enters when no initial sync is running, which includes NotInitialized, Finished and
            // Failed, or when saved initial-sync state should be resumed.
            if (!isDoingInitialSync() || isInitialSyncResumeNeeded) {
                
                if (shouldStartInitialSync() || isInitialSyncResumeNeeded) {
                    performInitialSync();
                } else if (state == InitialSyncState.NotInitialized) {
                    state = InitialSyncState.Finished;
                }

                // After performInitialSync the state is Started, so this is skipped; the
                // initial-sync path starts the thread itself in requestLastDiffId.
                if (!isDoingInitialSync()) {
                    // A negative stored id such as -1 is clamped to 0.
                    long savedDiffId = Math.max(DB_link.getLastDiffId(), 0);
                    doSubscribeRequest(savedDiffId);
                }
            }
        }
    }

    public void setDiffDbUpdaterListener(DiffDbUpdater.Listener diffDbUpdaterListener) {
        this.diffDbUpdaterListener = diffDbUpdaterListener;
    }

    /**
     * The first matching category wins; entries that match none are dropped. File diffs reach
     * fileDiffStreamSubject at once, in response order, before sorting. Only "modifyuserinfo" user
     * diffs feed the user-info and user streams, but every user diff is added to userOperations.
     */
    public final void processDiffResult(SubscribeResponse response) {
        ArrayList<PCDiffEntry> fileOperations = new ArrayList<>();
        ArrayList<PCDiffEntry> regularShareOperations = new ArrayList<>();
        ArrayList<PCDiffEntry> businessShareOperations = new ArrayList<>();
        ArrayList<PCDiffEntry> userOperations = new ArrayList<>();

        List<PCDiffEntry> diffList = response.getDiffs();
        SLog.d(TAG, "Block Response Out: " + response.getLastDiffId());
        for (PCDiffEntry diff : diffList) {
            if (diff.isFileOperation()) {
                fileDiffStreamSubject.onNext(diff);

                fileOperations.add(diff);
            } else if (diff.isRegularShareOperation()) {
                regularShareOperations.add(diff);
            } else if (diff.isBusinessShareOperation()) {
                businessShareOperations.add(diff);
            } else if (diff.isUserOperation()) {
                if ("modifyuserinfo".equals(diff.event)){
                    UserInfo userInfo = userInfoTypeAdapter.deserialize(diff.userRawResponse);
                    userInfoDiffStreamSubject.onNext(userInfo);

                    pcUserStreamSubject.onNext(diff.user);
                }
                userOperations.add(diff);
            }
        }
        // re order folders placing all folders on the left
        foldersFirstComparator.sort(fileOperations);
        //Post diffs according to type: file, regular share, business share, user
        notifyApp(1L, fileOperations);
        notifyApp(2L, regularShareOperations);
        notifyApp(4L, businessShareOperations);
        notifyApp(3L, userOperations);
    }

    /**
     * Going to the background pauses the thread without discarding it.
     */
    @Override
    public void onBackground() {
        stopSubscription();
    }

    @Override
    public void onForeground() {
        startSubscription();
    }

    /**
     * Clears the running flag but keeps the thread object, so doSubscribeRequest can resume it;
     * does nothing if no thread exists.
     */
    public void stopSubscription() {
        SLog.i(TAG, "stopSubscription");
        synchronized (threadLock) {
            if (subscriptionThread != null) {
                subscriptionThread.setRunning(false);
            }
        }
    }

    /**
     * Both listeners must be registered so later foreground and background changes start and pause
     * the subscription.
     */
    public void onLogin() {
        applicationIdleWatcher.registerOnBackgroundListener(this);
        applicationIdleWatcher.registerOnForegroundListener(this);
        startSubscription();
    }

    /**
     * Only the foreground listener is removed. A later onBackground still calls stopSubscription,
     * which does nothing once resetState has cleared the thread.
     */
    public void unlink() {
        applicationIdleWatcher.unregisterOnForegroundListener(this);
        resetState();
    }

    /**
     * Reset to NotInitialized and delete the saved sync state, so the next startSubscription
     * re-checks the stored diff id instead of resuming.
     */
    public void resetState() {
        setState(InitialSyncState.NotInitialized);
        stopSubscriptionThread();
        InitialSyncPrefs.deleteSyncState();
    }

    public InitialSyncState getState() {
        return state;
    }

    /**
     * Only Started and Progress count as an initial sync in progress.
     */
    public boolean isDoingInitialSync() {
        return state != InitialSyncState.NotInitialized && state != InitialSyncState.Finished &&
                state != InitialSyncState.Failed;
    }

    /**
     * Finished is set and the saved state deleted before startSubscription. That call therefore
     * takes the plain path, with no resume, and resubscribes from the stored last diff id; an
     * existing thread is just resumed.
     */
    final void onInitialSyncFinished() {
        SLog.i(TAG, "onInitialSyncFinished");
        setState(InitialSyncState.Finished);
        eventDriver.postSticky(InitialSyncEvent.forFinish());
        InitialSyncPrefs.deleteSyncState();
        startSubscription();
    }

    /**
     * Nothing is restarted here. Failed does not count as in progress, so the next
     * startSubscription may start an initial sync again if the stored id is still 0 or below.
     */
    void onInitialSyncFailed(Exception e) {
        SLog.i(TAG, "onInitialSyncFailed");
        setState(InitialSyncState.Failed);
        eventDriver.postSticky(InitialSyncEvent.forFailure(e));
    }


    void onInitialSyncProgress(int percent) {
        SLog.i(TAG, "onInitialSyncProgress " + percent);
        setState(InitialSyncState.Progress);
        eventDriver.postSticky(InitialSyncEvent.forProgress(percent));
    }

    /**
     * Subclasses change the listener through onCreateSubscriptionListener; it is built on first
     * use and then reused.
     */
    protected SubscriptionListener getInitialResultHandler() {
        if (initialResultHandler == null) {
            initialResultHandler = onCreateSubscriptionListener();
        }
        return initialResultHandler;
    }

    protected SubscriptionListener onCreateSubscriptionListener() {
        return new SubscribeResultHandler(this);
    }

    protected void setState(InitialSyncState newState) {
        SLog.v(TAG, "Setting state from " + state + " to " + newState);
        state = newState;
    }

    /**
     * The thread is detached under the lock, and terminate runs outside it on a new thread. The
     * caller does not wait, and doSubscribeRequest can create a replacement in the meantime.
     */
    protected void stopSubscriptionThread() {
        final SubscriptionThread oldThread;
        synchronized (threadLock) {
            oldThread = subscriptionThread;
            subscriptionThread = null;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (null != oldThread) {
                    oldThread.terminate();
                }
            }
        }).start();
    }

    /**
     * Started and Progress mean an initial sync is running; the other three mean it is not.
     */
    public enum InitialSyncState {
        NotInitialized,
        Started,
        Finished,
        Failed,
        Progress
    }

    private final NetworkStateObserver.Callback networkCallback = new NetworkStateObserver.Callback() {
        @Override
        public void onConnectionChanged(int oldState, int newState) {
            // Repeated reports of the same state are ignored, so startSubscription and
            // stopSubscription run only on real changes.
            if (oldState == newState) {
                return;
            }
            // 0 means no connection
            if (newState != 0) {
                startSubscription();
            } else {
                stopSubscription();
            }
        }
    };

    private void onInitialSyncStarted() {
        SLog.i(TAG, "onInitialSyncStarted");
        setState(InitialSyncState.Started);
        eventDriver.postSticky(InitialSyncEvent.forStart());
    }

    /**
     * Resume path: e.g. saved current 400 and target 800 report 50% and subscribe from 400. Fresh
     * path: the server's last diff id is fetched and saved as the target with current 0, then the
     * subscription starts from 0. A result of -1 only shows a toast, leaving state at Started with
     * no thread started.
     */
    private void requestLastDiffId() {
        SLog.i(TAG, "requestLastDiffId");

        if (shouldResumeInitialSync()) {
            long currentDiffId = InitialSyncPrefs.getSavedCurrentDiffId();
            long targetDiffId = InitialSyncPrefs.getSavedTargetDiffId();
            onInitialSyncProgress(getProgressPercentage(currentDiffId, targetDiffId));
            doSubscribeRequest(currentDiffId);
        } else {
            GetLastDiffIdTask.Listener listener = new GetLastDiffIdTask.Listener() {
                @Override
                public void onReceiveLastDiffId(long lastDiffId) {
                    if (lastDiffId == -1) {
                        BaseApplication.toast("Failed performing initial sync");
                    } else {
                        InitialSyncPrefs.saveSyncState(0L, lastDiffId);
                        doSubscribeRequest(0L);
                    }
                }
            };
            GetLastDiffIdTask getLastDiffIdTask = new GetLastDiffIdTask(DB_link.getAccessToken(), listener);
            APIConnector.execute(getLastDiffIdTask);
        }
    }

    /**
     * Empty lists post nothing. While an initial sync is running, events are posted normally;
     * otherwise they are sticky.
     */
    private void notifyApp(long action_type, ArrayList<PCDiffEntry> diffArray) {
        if (! diffArray.isEmpty()) {
            DiffEvent event = DiffEvent.forType(action_type, diffArray);
            boolean isDoingInitialSync = isDoingInitialSync();

            SLog.v(TAG, "isDoingInitialSync = " + isDoingInitialSync
                    + ".Posting " + (isDoingInitialSync ? " REGULAR " : " STICKY ")
                    + "event for diffs of type " + action_type);
            if (isDoingInitialSync) {
                eventDriver.post(event);
            } else {
                eventDriver.postSticky(event);
            }
        }
    }

}
