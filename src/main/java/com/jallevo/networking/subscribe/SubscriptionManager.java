/*
 * Keeps a stream of server subscription events running while the application is in the foreground,
 * and reports how far the catch-up of diff events has got. A combined stream of application and
 * network state starts or stops the subscription. Starting may first fetch the latest diff id,
 * then reads responses on a single-thread executor of their own. Each response goes to an injected
 * handler and to an internal handler that republishes it and moves the DiffSyncState forward. That
 * state is kept under stateLock and published through a replaying subject, threadLock guards the
 * one active stream, and dispose ends everything.
 */
package com.jallevo.networking.subscribe;

import com.crashlytics.android.Crashlytics;
import com.jallevo.ApplicationState;
import com.jallevo.ApplicationStateProvider;
import com.jallevo.networking.NetworkState;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.subscribe.handlers.SubscriptionResponseHandler;
import com.jallevo.networking.subscribe.responses.DiffSubscribeResponse;
import com.jallevo.networking.subscribe.responses.SubscribeResponse;
import com.jallevo.networking.subscribe.store.SubscriptionIdStore;
import com.jallevo.utils.Disposable;
import com.jallevo.utils.SLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

public class SubscriptionManager implements Disposable {

    private static final String TAG = SubscriptionManager.class.getSimpleName();

    /**
     * threadLock guards subscriptionStreamSubscription so that at most one stream is started.
     * stateLock guards subscriptionState and currentDiffSyncState, which are written from Rx
     * threads.
     */
    private final Object threadLock = new Object();
    private final Object stateLock = new Object();

    private RealSubscriptionStreamProvider subscriptionStreamProvider;
    private SubscriptionCallsFactory subscriptionCallsFactory;
    private Provider<SubscriptionResponseHandler> subscriptionResponseHandler;
    private SubscriptionIdStore subscriptionIdStore;

    /**
     * Serialized so that setCatchupState may call onNext from several threads. As a
     * BehaviorSubject it replays the latest state to each new subscriber.
     */
    private Subject<DiffSyncState, DiffSyncState> diffSyncStateSubject = BehaviorSubject.<DiffSyncState>create()
            .toSerialized();

    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * The active response stream. It is null when none runs, which lets startReceivingEvents open
     * a new one.
     */
    private Subscription subscriptionStreamSubscription;

    /**
     * Read once in the constructor, and used both by every DiffSyncState and by the response
     * stream request.
     */
    private int eventChunkSize;

    private SubscriptionState subscriptionState;
    private DiffSyncState currentDiffSyncState;

    public SubscriptionManager(ApplicationStateProvider applicationStateProvider,
                               NetworkStateObserver networkStateObserver,
                               ChunkSizeStrategy chunkSizeStrategy,
                               SubscriptionIdStore subscriptionIdStore,
                               RealSubscriptionStreamProvider streamsProvider,
                               SubscriptionCallsFactory subscriptionCallsFactory,
                               Provider<SubscriptionResponseHandler> subscriptionResponseHandler
    ) {
        this.subscriptionStreamProvider = streamsProvider;
        this.subscriptionCallsFactory = subscriptionCallsFactory;
        this.subscriptionResponseHandler = subscriptionResponseHandler;
        this.subscriptionIdStore = subscriptionIdStore;
        // Must be set before initializeInitialSyncState, which passes eventChunkSize into the
        // first DiffSyncState.
        this.eventChunkSize = chunkSizeStrategy.nextSubsciptionEventChunkSize();

        initializeInitialSyncState(subscriptionIdStore);
        initializeSubscriptionState(applicationStateProvider, networkStateObserver);
    }

    private void initializeSubscriptionState(ApplicationStateProvider applicationStateProvider, NetworkStateObserver networkStateObserver) {
        // Seeded synchronously so that startSubscription has a state before the combined stream
        // first emits on the computation scheduler.
        subscriptionState = new SubscriptionState(applicationStateProvider.getState(), networkStateObserver.currentState());

        // Both inputs start with their current value, so combineLatest emits at once; only later
        // network changes are delayed by 200 ms. distinctUntilChanged relies on
        // SubscriptionState.equals to drop repeated pairs.
        this.compositeSubscription.add(Observable.combineLatest(
                applicationStateProvider.getStateStream().startWith(applicationStateProvider.getState()),
                networkStateObserver.getStateObservable().delay(200, TimeUnit.MILLISECONDS).startWith(networkStateObserver.currentState()),
                SubscriptionState::new)
                .distinctUntilChanged()
                .observeOn(Schedulers.computation())
                .subscribe(subscriptionState -> {
                    SLog.d(TAG, "Subscription state changed: " + subscriptionState);
                    synchronized (stateLock) {
                        this.subscriptionState = subscriptionState;
                    }

                    // Network state plays no part in this check. A network change re-runs it, but
                    // only a foreground application starts the stream.
                    if (subscriptionRunAllowed(subscriptionState)) {
                        startSubscription();
                    } else {
                        stopSubscription();
                    }
                }));
    }

    private void initializeInitialSyncState(SubscriptionIdStore subscriptionIdStore) {
        DiffSyncState currentDiffSyncState;
        long latestKnownEventId = subscriptionIdStore.getLatestKnownDiffEventId();
        long lastLocalEventId = subscriptionIdStore.getLastDiffEventId();
        // Catch-up counts as done only if both ids are known and local storage has reached the
        // latest known id. For example, latest 50 and local 50 give success, while latest 0, or
        // latest 50 with local 40, gives a start state.
        if (latestKnownEventId > 0 && lastLocalEventId > 0 && latestKnownEventId <= lastLocalEventId) {
            currentDiffSyncState = DiffSyncState.forSuccess(eventChunkSize, latestKnownEventId);
        } else {
            currentDiffSyncState = DiffSyncState.forStart(eventChunkSize, lastLocalEventId, latestKnownEventId);
        }

        setCatchupState(currentDiffSyncState);
    }

    public Observable<DiffSyncState.State> initialSyncState() {
        return diffSyncState().map(DiffSyncState::currentState);
    }

    public Observable<DiffSyncState> diffSyncState() {
        return diffSyncStateSubject.asObservable()
                .onBackpressureLatest()
                .subscribeOn(Schedulers.computation());
    }

    /**
     * True for every state except FINISHED, including failed or error states.
     */
    public boolean isDoingCatchup() {
        synchronized (stateLock) {
            DiffSyncState.State currentState = currentDiffSyncState.currentState();
            return currentState != DiffSyncState.State.FINISHED;
        }
    }

    /**
     * Stops the stream before clearing the stored ids, then rebuilds the initial state from the
     * reset store. It does not start the stream again.
     */
    public void resetState() {
        stopSubscription();
        subscriptionIdStore.reset();

        initializeInitialSyncState(subscriptionIdStore);
    }

    public void restartDiff() {
        startSubscription();
    }

    /**
     * Returns false only when the app is not in the foreground. It returns true even if a stream
     * is already running, since startReceivingEvents then does nothing.
     */
    protected final boolean startSubscription() {
        synchronized (stateLock) {
            if (!subscriptionRunAllowed(subscriptionState)) {
                return false;
            }
        }

        // A FAILED catch-up is reset to a start state from the stored ids, so that progress can be
        // reported again.
        if (currentDiffSyncState != null && currentDiffSyncState.currentState() == DiffSyncState.State.FAILED) {
            setCatchupState(DiffSyncState.forStart(
                    eventChunkSize,
                    subscriptionIdStore.getLastDiffEventId(),
                    subscriptionIdStore.getLatestKnownDiffEventId()));
        }
        startReceivingEvents(true);
        return true;
    }

    protected void stopSubscription() {
        unsubscribeDiffActions();
    }

    private boolean subscriptionRunAllowed(SubscriptionState subscriptionState) {
        return subscriptionState.applicationState == ApplicationState.IN_FOREGROUND;
    }

    /**
     * Everything below runs under threadLock, so two concurrent callers cannot both create a
     * stream.
     */
    private void startReceivingEvents(boolean queryLatestDiffId) {
        synchronized (threadLock) {
            if (subscriptionStreamSubscription != null && !subscriptionStreamSubscription.isUnsubscribed()) {
                return;
            }

        // The subscription stream runs on its own single-thread executor.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Each stream gets a new executor, which doOnUnsubscribe shuts down. doAfterTerminate
        // clears the stream reference when the stream completes or errors, so a later start can
        // open a new one.
        Observable<? extends SubscribeResponse> resultObservable = subscriptionCallsFactory
                .subscriptionResponseStream(eventChunkSize)
                .subscribeOn(Schedulers.from(executor))
                .doOnUnsubscribe(() -> {
                    executor.shutdownNow();
                    SLog.i(TAG, "Stopped listening for subscription events.");
                })
                .doAfterTerminate(this::unsubscribeDiffActions);

        if (queryLatestDiffId) {
            // startWith concatenates, so the response stream is subscribed only after the
            // latest-id call completes. An error from that call reaches onSubscriptionFailure, and
            // the response stream never starts.
            resultObservable = resultObservable.startWith(
                    subscriptionCallsFactory.latestDiffId()
                            .subscribeOn(Schedulers.io())
                            .flatMap(latestDiffId -> {
                                subscriptionIdStore.setLatestKnownDiffEventId(latestDiffId);
                                long lastDiffId = subscriptionIdStore.getLastDiffEventId();

                                // For example, latest 120 and local 100 set a start state covering
                                // 100 to 120. If local is already at or past latest, the state
                                // stays unchanged.
                                if (latestDiffId > lastDiffId) {
                                    setCatchupState(DiffSyncState.forStart(eventChunkSize, lastDiffId, latestDiffId));
                                }
                                // Emits nothing, so only real responses reach
                                // onNextSubscribeResponse.
                                return Observable.empty();
                            }));
        }

            // Added to compositeSubscription so that dispose also ends this stream.
            subscriptionStreamSubscription = resultObservable.subscribe(
                    this::onNextSubscribeResponse,
                    this::onSubscriptionFailure);
            compositeSubscription.add(subscriptionStreamSubscription);
        }
    }

    private void onNextSubscribeResponse(SubscribeResponse subscribeResponse) {
        SLog.i(TAG, "Received next batch of subscription events response.");
        SLog.d(TAG, "Response data: %s", subscribeResponse);

        try {
            // An unsuccessful response with result code 6002 is not treated as an error and still
            // goes on to the handlers below.
            if (!subscribeResponse.isSuccessful()) {
                if (subscribeResponse.resultCode() != 6002)
                    throw new ApiException(subscribeResponse.resultCode(), subscribeResponse.message());
            }

            if (subscribeResponse.type() != null) {
                // The injected handler is fetched through its Provider for each response and runs
                // before the internal handler.
                subscriptionResponseHandler.get().handleResponse(subscribeResponse);
                diffResponseHandler.handleResponse(subscribeResponse);
            }
        } catch (Throwable error) {
            // An InterruptedException ends handling of this response without marking failure or
            // stopping the stream.
            if (error instanceof InterruptedException) {
                return;
            }
            // Any other error records the failure and stops the stream; a later startSubscription
            // opens a new one.
            onSubscriptionFailure(error);
            unsubscribeDiffActions();
        }
    }

    private void onSubscriptionFailure(Throwable error) {
        SLog.e(TAG, "Error while trying to receive next subscription event.", error);
        // Only an unfinished catch-up is switched to an error state. Once the state is FINISHED,
        // failures are only logged.
        if (isDoingCatchup()) {
            setCatchupState(DiffSyncState.forError(eventChunkSize, error));
        }

        if (error instanceof SerializationException) {
            Crashlytics.logException(error);
        }
    }

    /**
     * Forwards every typed response to the streams provider, and moves the state only for diff
     * responses during catch-up. For example, with latest known 120, a response ending at 110
     * gives progress 110 of 120, and one ending at 120 or more gives success.
     */
    private final SubscriptionResponseHandler diffResponseHandler = subscribeResponse -> {
        subscriptionStreamProvider.diffResponseSubject().onNext(subscribeResponse);

        if ("diff".equals(subscribeResponse.type())) {
            DiffSubscribeResponse diffSubscribeResponse = (DiffSubscribeResponse) subscribeResponse;
            if (isDoingCatchup()) {
                long toEventId = diffSubscribeResponse.lastDiffId();
                long latestEventId = subscriptionIdStore.getLatestKnownDiffEventId();
                if (toEventId >= latestEventId) {
                    setCatchupState(DiffSyncState.forSuccess(eventChunkSize, toEventId));
                } else {
                    setCatchupState(DiffSyncState.forProgress(eventChunkSize, toEventId, latestEventId));
                }
            }
        }
    };

    /**
     * Does nothing when no stream exists, so the failure, termination and stop paths may each call
     * it.
     */
    private void unsubscribeDiffActions() {
        synchronized (threadLock) {
            if (subscriptionStreamSubscription != null) {
                subscriptionStreamSubscription.unsubscribe();
                compositeSubscription.remove(subscriptionStreamSubscription);
                subscriptionStreamSubscription = null;
            }
        }
    }

    /**
     * The state is stored under stateLock before it is published, so isDoingCatchup already
     * reflects any state observers receive.
     */
    private void setCatchupState(DiffSyncState diffState) {
        synchronized (stateLock) {
            this.currentDiffSyncState = diffState;
        }
        diffSyncStateSubject.onNext(diffState);
    }

    @Override
    public void dispose() {
        // Ends the state watcher and any active stream. An RxJava CompositeSubscription
        // unsubscribes at once anything added after this.
        compositeSubscription.unsubscribe();
    }

    /**
     * A value pair compared by equals and hashCode, so that distinctUntilChanged drops repeated
     * pairs of application and network state.
     */
    private static class SubscriptionState {
        private final ApplicationState applicationState;
        private final NetworkState networkState;

        private SubscriptionState(ApplicationState applicationState, NetworkState networkState) {
            this.applicationState = applicationState;
            this.networkState = networkState;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            SubscriptionState that = (SubscriptionState) o;

            return applicationState == that.applicationState && networkState.equals(that.networkState);
        }

        @Override
        public int hashCode() {
            int result = applicationState.hashCode();
            result = 31 * result + networkState.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "SubscriptionState{" +
                    "applicationState=" + applicationState +
                    ", networkState=" + networkState +
                    '}';
        }
    }

}
