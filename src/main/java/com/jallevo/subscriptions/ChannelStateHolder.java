/*
 * Holds the live state of one subscription channel and publishes it as an Rx stream. The state
 * combines the channel's lifecycle state with its event and upgrade progress. A read-write lock
 * guards the last published state. Each update method takes the write lock, builds a new
 * SubscriptionChannelState and emits it only if it differs from the last one. Raw stores are read
 * directly under that lock. Outside callers get wrapped stores whose writes call update(), so
 * every store change also republishes the state. Once dispose() has run, both subjects are
 * completed and every update method returns without emitting.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.NetworkState;
import com.jallevo.utils.Disposable;
import com.jallevo.utils.SLog;
import com.jallevo.utils.state.StateHolder;

import java.util.Objects;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Observer;
import rx.subjects.Subject;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

final class ChannelStateHolder<T> implements Disposable {

    private static final String TAG = "Subscriptions";
    private final Disposable disposable;

    /**
     * A BehaviorSubject, so each new subscriber first receives the last emitted state. It is
     * serialized so that emissions from several threads do not interleave.
     */
    private final Subject<SubscriptionChannelState, SubscriptionChannelState> stateSubject;

    /**
     * A PublishSubject, so subscribers only see events emitted after they subscribe.
     */
    private final Subject<T, T> eventStreamSubject;

    private final Observable<T> eventStream;

    private final Observable<SubscriptionChannelState> stateStream;

    /**
     * The last published state. It is null until first asked for, and it is read and written under
     * stateLock.
     */
    private SubscriptionChannelState current;

    private final ChannelEventDataStore eventStore;
    private final ChannelEventDataStore wrappedEventStore;
    private final ReadWriteLock stateLock;
    private final StateHolder<NetworkState> networkStateObserver;
    private final Observer<T> eventReceiver;

    private final ChannelUpgradeDataStore upgradeStore;
    private final ChannelUpgradeDataStore wrappedUpgradeStore;

    private final SubscriptionChannel<T> subscriptionChannel;

    public ChannelStateHolder(SubscriptionChannel<T> subscriptionChannel,
                              ChannelEventDataStore store,
                              ChannelUpgradeDataStore upgradeDataStore,
                              StateHolder<NetworkState> networkStateObserver) {
        stateSubject = BehaviorSubject.<SubscriptionChannelState>create()
                .toSerialized();
        eventStreamSubject = PublishSubject.<T>create()
                .toSerialized();
        eventStream = eventStreamSubject.asObservable()
                .onBackpressureBuffer();
        // doOnSubscribe(this::currentState) forces a state to exist on subscribe, emitting IDLE if
        // none does, so a new subscriber always gets a value. distinctUntilChanged drops repeats
        // of an equal state.
        stateStream = stateSubject.asObservable()
                .onBackpressureBuffer()
                .doOnSubscribe(this::currentState)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.computation());
        stateLock = new ReentrantReadWriteLock();
        // Completes both subjects under the write lock, so completion cannot slip between an
        // update's check of isDisposed and its emission.
        disposable = Disposable.create(() -> {
            stateLock.writeLock().lock();
            try {
                stateSubject.onCompleted();
                eventStreamSubject.onCompleted();
            } finally {
                stateLock.writeLock().unlock();
            }
        });
        // Forwards only onNext into the event stream. Completion and errors from the source are
        // ignored, so the event stream ends only through dispose().
        eventReceiver = new Observer<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(T t) {
                eventStreamSubject.onNext(t);
            }
        };

        this.subscriptionChannel = subscriptionChannel;
        this.eventStore = store;
        this.upgradeStore = upgradeDataStore;
        // Writes made by outside callers through these wrappers republish the state; both wrappers
        // are handed the shared stateLock. The unwrapped stores stay available for use inside
        // methods that already hold the lock.
        this.wrappedEventStore = new SynchronizedEventDataStore(
                new UpdatingEventDataStore(store),
                stateLock);
        this.wrappedUpgradeStore = new SynchronizedUpgradeDataStore(
                new UpdatingUpgradeDataStore(upgradeDataStore),
                stateLock);
        this.networkStateObserver = networkStateObserver;
    }

    /**
     * Builds the initial IDLE state from the stored data. Once disposed, updateStateLocked would
     * not set anything, so a placeholder is assigned directly instead: ids of -1 and the channel's
     * own version. Callers must hold the write lock.
     */
    private SubscriptionChannelState currentStateLocked() {
        if (current == null) {
            if (!isDisposed()) {
                updateStateLocked(SubscriptionChannelState.forState(ChannelState.IDLE,
                        eventStore.eventData(), upgradeStore.upgradeData()));
            } else {
                ChannelEventData eventData = new ChannelEventData(subscriptionChannel.name(), -1, -1, false);
                ChannelUpgradeData upgradeData = new ChannelUpgradeData(subscriptionChannel.name(), subscriptionChannel.version(), -1, -1);
                current = SubscriptionChannelState.forState(ChannelState.IDLE, eventData, upgradeData);
            }
        }
        Objects.requireNonNull(current);
        return current;
    }

    /**
     * CONNECTED and SUBSCRIBED both resolve from the network: CONNECTED when online, SUBSCRIBED
     * when offline. For example, a preferred CONNECTED while offline yields SUBSCRIBED. Every
     * other state passes through unchanged.
     */
    private ChannelState determineChannelStateLocked(ChannelState preferredState) {
        boolean online = networkStateObserver.getState().isConnected();
        switch (preferredState) {
            case CONNECTED:
            case SUBSCRIBED:
                return online ? ChannelState.CONNECTED : ChannelState.SUBSCRIBED;
        }
        return preferredState;
    }

    public Observer<T> eventReceiver() {
        return eventReceiver;
    }

    /**
     * If no state exists yet, it takes the write lock because currentStateLocked may create and
     * assign one. Otherwise a read lock is enough to return the existing state.
     */
    public SubscriptionChannelState currentState() {
        if (current == null) {
            stateLock.writeLock().lock();
            try {
                return currentStateLocked();
            } finally {
                stateLock.writeLock().unlock();
            }
        } else {
            stateLock.readLock().lock();
            try {
                return current;
            } finally {
                stateLock.readLock().unlock();
            }
        }

    }

    public ChannelUpgradeDataStore upgradeStore() {
        return wrappedUpgradeStore;
    }

    public final Observable<T> eventStream() {
        return eventStream;
    }

    /**
     * Records upgrade progress, and once the current id reaches the last id, moves to the next
     * version with the progress counter reset. For example, at version 2 of a channel at version
     * 3, the new record is (3, 0, 0). If the channel is at version 5, the new record is (3, 0,
     * last id), so the next step upgrades up to the same event. The raw store is used, so update()
     * runs exactly once at the end.
     */
    public void progressUpdate(long upgradeCurrentEventId) {
        stateLock.writeLock().lock();
        try {
            upgradeStore.upgradeCurrentEventId(upgradeCurrentEventId);
            ChannelUpgradeData upgradeData = upgradeStore.upgradeData();
            // Uses >=, so progress that overshoots the last id also completes the step.
            if (upgradeData.upgradeCurrentEventId >= upgradeData.upgradeLastEventId) {
                final ChannelUpgradeData newData;
                if (upgradeData.currentVersion + 1 == subscriptionChannel.version()) {
                    newData = new ChannelUpgradeData(subscriptionChannel.name(), upgradeData.currentVersion + 1, 0, 0);
                } else {
                    newData = new ChannelUpgradeData(subscriptionChannel.name(), upgradeData.currentVersion + 1, 0, upgradeData.upgradeLastEventId);
                }
                upgradeStore.upgradeData(newData);
            }
            update();
        } finally {
            stateLock.writeLock().unlock();
        }
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public void plusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        disposable.plusAssign(action);
    }

    @Override
    public void plusAssign(kotlinx.coroutines.DisposableHandle handle) {
        disposable.plusAssign(handle);
    }

    @Override
    public void minusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        disposable.minusAssign(action);
    }

    @Override
    public void minusAssign(kotlinx.coroutines.DisposableHandle handle) {
        disposable.minusAssign(handle);
    }

    /**
     * A last id of 0 means no target is set yet. The target then becomes the channel's current
     * event id, clamped so that an unknown -1 becomes 0.
     */
    public void startUpgrade() {
        stateLock.writeLock().lock();
        try {
            if (upgradeStore.upgradeLastEventId() == 0) {
                upgradeStore.upgradeLastEventId(Math.max(0, eventStore.currentEventId()));
            }
            update();
        } finally {
            stateLock.writeLock().unlock();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }

    public Observable<SubscriptionChannelState> state() {
        return stateStream;
    }

    public ChannelEventDataStore store() {
        return wrappedEventStore;
    }

    public SubscriptionChannel<T> subscriptionChannel() {
        return subscriptionChannel;
    }

    /**
     * Rebuilds the state from fresh store data while keeping the current error. CONNECTED or
     * SUBSCRIBED is resolved again from the network.
     */
    public void update() {
        stateLock.writeLock().lock();
        try {
            if (isDisposed()) {
                return;
            }
            SubscriptionChannelState currentState = currentStateLocked();
            ChannelState determinedChannelState = determineChannelStateLocked(currentState.channelState());
            updateStateLocked(SubscriptionChannelState.forState(determinedChannelState,
                    eventStore.eventData(), upgradeStore.upgradeData(), currentState.error()));
        } finally {
            stateLock.writeLock().unlock();
        }
    }

    /**
     * Keeps the event and upgrade data of the current state rather than rereading the stores,
     * changing only the state and the error.
     */
    public void updateError(Throwable error) {
        stateLock.writeLock().lock();
        try {
            if (isDisposed()) {
                return;
            }
            SubscriptionChannelState currentState = currentStateLocked();
            updateStateLocked(SubscriptionChannelState.forState(ChannelState.ERROR,
                    currentState.eventData(), currentState.upgradeData(), error));
        } finally {
            stateLock.writeLock().unlock();
        }
    }

    public void updateIdle() {
        stateLock.writeLock().lock();
        try {
            if (isDisposed()) {
                return;
            }
            SubscriptionChannelState currentState = currentStateLocked();
            // ERROR is not cleared by going idle; the error state stays until update or
            // updateSubscribed replaces it.
            if (currentState.channelState() == ChannelState.ERROR) {
                return;
            }
            // The new IDLE state is built without an error value.
            updateStateLocked(SubscriptionChannelState.forState(ChannelState.IDLE,
                    currentState.eventData(), currentState.upgradeData()));
        } finally {
            stateLock.writeLock().unlock();
        }
    }

    public void updateSubscribed() {
        stateLock.writeLock().lock();
        try {
            if (isDisposed()) {
                return;
            }
            SubscriptionChannelState currentState = currentStateLocked();
            // Chooses CONNECTED or SUBSCRIBED from the network alone, whatever the previous state
            // was.
            ChannelState determinedChannelState = networkStateObserver.getState().isConnected()
                    ? ChannelState.CONNECTED
                    : ChannelState.SUBSCRIBED;
            updateStateLocked(SubscriptionChannelState.forState(determinedChannelState,
                    currentState.eventData(), currentState.upgradeData()));
        } finally {
            stateLock.writeLock().unlock();
        }
    }

    /**
     * Must run under the write lock. A state equal to the current one is dropped, so subscribers
     * never see the same state twice in a row.
     */
    private void updateStateLocked(SubscriptionChannelState state) {
        if (isDisposed()) {
            return;
        }
        if (!state.equals(current)) {
            current = state;
            stateSubject.onNext(this.current);
            SLog.v(TAG, "%s State changed -> %s.", subscriptionChannel, this.current);
        }
    }

    /**
     * Wraps the raw event store so that each write republishes the channel state. Writes after
     * dispose are ignored.
     */
    public class UpdatingEventDataStore extends ForwardingEventDataStore {


        public UpdatingEventDataStore(ChannelEventDataStore delegate) {
            super(delegate);
        }

        @Override
        public void eventData(ChannelEventData eventData) {
            if (!isDisposed()) {
                super.eventData(eventData);
                update();
            }
        }

        /**
         * firstRun survives only while the latest id is unknown (-1) or still ahead of the new
         * current id. A known latest id behind the current id is raised to match it. For example,
         * latest 10, current 12 and firstRun true become latest 12 and firstRun false.
         */
        @Override
        public void currentEventId(long currentEventId) {
            if (!isDisposed()) {
                ChannelEventDataStore dataStore = delegate();
                final boolean firstRun;
                long latestEventId = dataStore.latestEventId();
                boolean storeFirstRun = dataStore.firstRun();
                if (storeFirstRun && (latestEventId == -1 || latestEventId > currentEventId)) {
                    firstRun = storeFirstRun;
                } else {
                    firstRun = false;
                }

                final long newLatestEventId;
                if (latestEventId != -1 && latestEventId < currentEventId) {
                    newLatestEventId = currentEventId;
                } else {
                    newLatestEventId = latestEventId;
                }

                // Written as one combined record, so the current id, latest id and firstRun change
                // together.
                dataStore.eventData(new ChannelEventData(channelName(), currentEventId, newLatestEventId, firstRun));
                update();
            }
        }

        @Override
        public void firstRun(boolean firstRun) {
            if (!isDisposed()) {
                super.firstRun(firstRun);
                update();
            }
        }

        @Override
        public void latestEventId(long latestEventId) {
            if (!isDisposed()) {
                ChannelEventDataStore dataStore = delegate();
                long currentEventId = dataStore.currentEventId();
                boolean firstRun = dataStore.firstRun();

                // Applies the same first-run rule as currentEventId. For example, with current 8
                // and a new latest of 8, firstRun becomes false.
                firstRun = (latestEventId == -1 || latestEventId > currentEventId) && firstRun;

                final ChannelEventData eventData =
                        new ChannelEventData(channelName(), currentEventId, latestEventId, firstRun);
                delegate().eventData(eventData);
                update();
            }
        }
    }

    /**
     * Wraps the raw upgrade store so that single-field writes republish the channel state. Writes
     * after dispose are ignored.
     */
    public class UpdatingUpgradeDataStore extends ForwardingUpgradeDataStore {

        public UpdatingUpgradeDataStore(ChannelUpgradeDataStore store) {
            super(store);
        }

        @Override
        public void currentVersion(int currentVersion) {
            if (!isDisposed()) {
                ChannelUpgradeDataStore store = delegate();
                store.currentVersion(currentVersion);
                // Progress resets to 0 only if the store reports the version that was just set, so
                // a version the store did not take leaves progress untouched.
                if (store.currentVersion() == currentVersion) {
                    store.upgradeCurrentEventId(0);
                }
                update();
            }
        }

        @Override
        public void upgradeData(ChannelUpgradeData upgradeData) {
            if (!isDisposed()) {
                // Unlike the other setters this one does not call update(), so the state is
                // republished only when the caller triggers an update.
                super.upgradeData(upgradeData);
            }
        }

        @Override
        public void upgradeCurrentEventId(long upgradeCurrentEventId) {
            if (!isDisposed()) {
                super.upgradeCurrentEventId(upgradeCurrentEventId);
                update();
            }
        }

        @Override
        public void upgradeLastEventId(long upgradeLastEventId) {
            if (!isDisposed()) {
                super.upgradeLastEventId(upgradeLastEventId);
                update();
            }
        }
    }

}
