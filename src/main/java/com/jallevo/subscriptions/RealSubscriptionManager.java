/*
 * Manages shared subscriptions to server event channels. Callers activate a channel and get its
 * event stream. Per-channel counters track the active set, and a single subscriptions thread turns
 * that set into repeated batched event requests, sends each response to the channel's handlers and
 * then to its event receiver. A second loop upgrades the stored data of channels whose stored
 * version is below the channel's version, one upgrader step at a time. Both loops run only while
 * the network is connected and their channel set is non-empty. Disposal stops the loops, shuts
 * down the executor and disposes the state holders and upgraders registered with it.
 */
package com.jallevo.subscriptions;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.NetworkState;
import com.jallevo.networking.client.RequestBody;
import com.jallevo.networking.protocol.NonOverwritingProtocolWriter;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposable;
import com.jallevo.utils.Disposables;
import com.jallevo.utils.OperationScope;
import com.jallevo.utils.OperationScopes;
import com.jallevo.utils.SLog;
import com.jallevo.utils.state.RxStateHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.subjects.Subject;
import rx.Completable;
import rx.exceptions.Exceptions;
import rx.subjects.BehaviorSubject;
import rx.Subscription;
import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;
import rx.observables.SyncOnSubscribe;
import kotlin.collections.CollectionsKt;
import rx.Single;
import rx.Notification;

import static com.jallevo.utils.Preconditions.checkArgument;
import static com.jallevo.utils.Preconditions.checkNotNull;

/**
 * Registered channels are kept in a TreeSet and counted in a TreeMap without a comparator, so
 * SubscriptionChannel instances must be mutually comparable or construction and activation fail
 * with ClassCastException.
 */
@UserScope
class RealSubscriptionManager implements SubscriptionManager, Disposable {

    /**
     * Pairs the channel set a request was made for with one materialized outcome of that request,
     * so the loop knows which channels to mark as failed when an error carries no channel name.
     */
    public static class SubscriptionResult {

        private final Collection<SubscriptionChannel<?>> channels;

        private final EventBatchResponse<?> response;

        private final Throwable error;

        /**
         * A completion notification has neither a value nor a throwable, so both fields stay null;
         * the subscriptions loop then matches neither branch and ignores the result.
         */
        public SubscriptionResult(Collection<SubscriptionChannel<?>> channels, Notification<EventBatchResponse<?>> notification) {
            this.channels = channels;
            this.response = notification.hasValue() ? notification.getValue() : null;
            this.error = notification.hasThrowable() ? notification.getThrowable() : null;
        }

        public static Collection getChannels(SubscriptionResult result) {
            return result.channels;
        }

        public static Throwable getError(SubscriptionResult result) {
            return result.error;
        }

        public static EventBatchResponse getResponse(SubscriptionResult result) {
            return result.response;
        }
    }

    /**
     * Carries one materialized upgrade response along with the channel and upgrader that produced
     * it, so the upgrade pipeline can react on the subscriptions thread.
     */
    public static class UpgradeResult {

        private final SubscriptionChannel<?> channel;

        private final SubscriptionChannelUpgrader<?> upgrader;

        private final EventBatchResponse<?> response;

        private final Throwable error;

        public UpgradeResult(SubscriptionChannel<?> channel, SubscriptionChannelUpgrader<?> upgrader, Notification<EventBatchResponse<?>> notification) {
            this.channel = channel;
            this.upgrader = upgrader;
            this.response = notification.hasValue() ? notification.getValue() : null;
            this.error = notification.hasThrowable() ? notification.getThrowable() : null;
        }

        public static Throwable getError(UpgradeResult result) {
            return result.error;
        }

        public static EventBatchResponse getResponse(UpgradeResult result) {
            return result.response;
        }
    }

    /**
     * Written as the request's "timeout" value for regular subscription requests; upgrade requests
     * write their own literal of the same value.
     */
    private static final long DEFAULT_SUBSCRIBE_TIMEOUT = 60;

    private static final String TAG = "Subscriptions";

    /**
     * Every thread from this factory gets the same name, which only matters for logs because the
     * executor built below holds one thread.
     */
    private static final ThreadFactory SUBSCRIPTIONS_THREAD_FACTORY = runnable -> new Thread(runnable, "Subscription-Channels-Thread");

    /**
     * Sorts handlers by descending priority, so a handler with priority 10 runs before one with
     * priority 1 for the same channel.
     */
    private static final Comparator<SubscriptionChannelHandler> HANDLER_PRIORITY_COMPARATOR = (l, r) -> {
        int compare = -Integer.compare(l.priority(), r.priority());
        Class<?> lName = l.targetChannel();
        Class<?> rName = r.targetChannel();
        // Two distinct handlers for the same channel class with equal priority would compare as 0
        // and the TreeSet would silently drop one, so this is reported as a configuration error
        // instead.
        if (l != r
                && lName.equals(rName)
                && compare == 0) {
            throw new IllegalStateException(String.format("More than one SubscriptionChannelHandler registered for `%s` with priority %d", lName, l.priority()));
        }
        return compare;
    };

    /**
     * Sorts upgraders by ascending target version and, like the handler comparator, rejects two
     * upgraders for the same channel and version rather than letting the TreeSet drop one.
     */
    private static final Comparator<SubscriptionChannelUpgrader> UPGRADER_VERSION_COMPARATOR = (l, r) -> {
        int compare = Integer.compare(l.targetVersion(), r.targetVersion());
        Class<?> lName = l.targetChannel();
        Class<?> rName = r.targetChannel();
        if (l != r
                && lName.equals(rName)
                && compare == 0) {
            throw new IllegalStateException(String.format("More than one SubscriptionChannelUpgrader registered for `%s` and version %d", lName, l.targetVersion()));
        }
        return compare;
    };



    /**
     * Channels waiting for or running an upgrade; guarded by its own monitor, and every change is
     * republished as a fresh copy through channelsBeingUpgraded.
     */
    private final Set<SubscriptionChannel<?>> upgradingChannels = new HashSet<>();
    /**
     * Holds the latest active channel set, starting empty; serialized because activation and
     * deactivation publish from caller threads while the loops read it.
     */
    private final Subject<Set<SubscriptionChannel<?>>, Set<SubscriptionChannel<?>>> activeChannelsSubject = BehaviorSubject.create(Collections.<SubscriptionChannel<?>>emptySet()).toSerialized();
    /**
     * Emits a snapshot of upgradingChannels after every change, starting empty; the upgrades loop
     * and its control observable are driven by it.
     */
    private final Subject<Set<SubscriptionChannel<?>>, Set<SubscriptionChannel<?>>> channelsBeingUpgraded = BehaviorSubject.create(Collections.<SubscriptionChannel<?>>emptySet()).toSerialized();
    /**
     * Owns the long-running loop subscriptions; once unsubscribed, activation, deactivation and
     * update() treat the manager as disposed.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Sorted, unmodifiable copy of the registered channels; lookups by type or name scan it
     * linearly.
     */
    private final Set<SubscriptionChannel<?>> availableChannels;
    private final Scheduler subscriptionsScheduler;
    private final DiffInfoStore diffInfoStore;
    private final RxStateHolder<NetworkState> networkStateObserver;
    /**
     * Subscriber count per active channel; a channel is active exactly while it has a key here.
     * Guarded by synchronizing on the map itself.
     */
    private final Map<SubscriptionChannel<?>, Long> channelActivationCounterMap;
    private final EventBatchResponseFactory eventBatchStreamFactory;
    /**
     * Used for upgrade requests; the injected constructor passes the same factory for both regular
     * and upgrade streams.
     */
    private final EventBatchResponseFactory upgradesEventBatchStreamFactory;
    /**
     * Disposing it unsubscribes the loops, shuts down the executor and disposes every state holder
     * and upgrader added to it during construction.
     */
    private final CompositeDisposable operationsDisposable;
    private final Map<SubscriptionChannel<?>, SubscriptionChannelUpdater<?>> channelUpdatersMap;
    private final Map<SubscriptionChannel<?>, ChannelStateHolder> channelStateHoldersMap;
    /**
     * Every registered channel gets an entry, empty when no handler targets it, so the loop can
     * iterate without a null check.
     */
    private final Map<SubscriptionChannel<?>, Collection<SubscriptionChannelHandler>> channelHandlersMap;
    private final Map<SubscriptionChannel<?>, Collection<SubscriptionChannelUpgrader>> channelUpgradersMap;


    public RealSubscriptionManager(@SubscriptionChannels Set<SubscriptionChannel<?>> availableChannels,
                                   @SubscriptionChannelHandlers Set<SubscriptionChannelHandler<?>> channelHandlers,
                                   @SubscriptionChannelUpdaters Set<SubscriptionChannelUpdater<?>> channelUpdaters,
                                   @SubscriptionChannelUpgraders Set<SubscriptionChannelUpgrader<?>> channelUpgraders,
                                   DiffInfoStore diffInfoStore,
                                   EventBatchResponseFactory eventBatchStreamFactory,
                                   RxStateHolder<NetworkState> networkStateObserver) {
        this(availableChannels, channelHandlers, channelUpdaters, channelUpgraders,
                diffInfoStore, eventBatchStreamFactory, eventBatchStreamFactory, networkStateObserver,
                newSubscriptionsExecutor()
        );
    }

    /**
     * The initializers below resolve handlers, updaters and upgraders through availableChannels,
     * so that field must be assigned first; the loops start last, on the subscriptions thread.
     */
    public RealSubscriptionManager(Set<SubscriptionChannel<?>> availableChannels,
                                   Set<SubscriptionChannelHandler<?>> channelHandlers,
                                   Set<SubscriptionChannelUpdater<?>> channelUpdaters,
                                   Set<SubscriptionChannelUpgrader<?>> channelUpgraders,
                                   DiffInfoStore diffInfoStore,
                                   EventBatchResponseFactory eventBatchStreamFactory,
                                   EventBatchResponseFactory upgradesEventBatchStreamFactory,
                                   RxStateHolder<NetworkState> networkStateObserver,
                                   ExecutorService subscriptionsExecutor) {
        // Copying into a TreeSet gives a stable natural order and shields the manager from later
        // changes to the injected set.
        this.availableChannels = Collections.unmodifiableSet(new TreeSet<>(availableChannels));
        this.diffInfoStore = diffInfoStore;
        this.networkStateObserver = checkNotNull(networkStateObserver);
        this.channelActivationCounterMap = new TreeMap<>();
        this.eventBatchStreamFactory = checkNotNull(eventBatchStreamFactory);
        this.upgradesEventBatchStreamFactory = checkNotNull(upgradesEventBatchStreamFactory);
        // The single cleanup action runs when the manager is disposed; shutting down the executor
        // makes later tasks be discarded by the executor's DiscardPolicy.
        this.operationsDisposable = CompositeDisposable.create(() -> {
            subscriptions.unsubscribe();
            subscriptionsExecutor.shutdown();
        });

        this.channelUpdatersMap = new HashMap<>(availableChannels.size());
        initializeSubscriptionChannelUpdaters(channelUpdaters);

        this.channelStateHoldersMap = new HashMap<>(availableChannels.size());
        // Creates one state holder per registered channel and registers each with
        // operationsDisposable so disposal closes them.
        initializeChannelStateHolders();

        this.channelHandlersMap = new HashMap<>(availableChannels.size());
        initializeSubscriptionChannelHandlers(channelHandlers);

        this.channelUpgradersMap = new HashMap<>(availableChannels.size());
        initializeSubscriptionChannelUpgraders(channelUpgraders);
        // All loop processing, updater calls and upgrade bookkeeping are observed on this
        // scheduler, which wraps the one-thread executor, so they never run concurrently with each
        // other.
        subscriptionsScheduler = Schedulers.from(subscriptionsExecutor);

        // The four loops are started from a task on the subscriptions thread rather than in the
        // caller's thread; their subscriptions are added to the same composite so disposal ends
        // them.
        subscriptions.add(Completable.fromAction(() -> {
            subscriptions.add(startTheUpgradesLoop());
            subscriptions.add(startTheSubscriptionsLoop());
            subscriptions.add(startUpdatingChannelStatesUponNetworkChange());
            subscriptions.add(startCallingChannelUpdatersOnActiveChannels());
        }).subscribeOn(subscriptionsScheduler)
                .subscribe());

    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Observable<T> activate(Class<? extends SubscriptionChannel<T>> channelType) {
        return activateInternal(this.getInstanceFromType(channelType));
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Observable<SubscriptionChannelState> state(Class<? extends SubscriptionChannel<T>> channelType) {
        return getStateHolder(this.getInstanceFromType(channelType)).state();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable<?> activate(SubscriptionChannel<?> channel) {
        checkNotNull(channel);
        checkArgument(availableChannels.contains(channel), "Invalid channel " + channel);
        return activateInternal(channel);
    }

    @Override
    public Observable<SubscriptionChannelState> state(SubscriptionChannel<?> channel) {
        return getStateHolder(channel).state();
    }

    @Override
    public <T> Observable<T> monitor(Class<? extends SubscriptionChannel<T>> channelType) {
        return getStateHolder(getInstanceFromType(channelType)).eventStream();
    }

    @Override
    public Set<SubscriptionChannel<?>> subscriptionChannels() {
        return availableChannels;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Single<SubscriptionChannelState> update(Class<? extends SubscriptionChannel<T>> channelType) {
        final SubscriptionChannel<?> channel = this.getInstanceFromType(channelType);
        return Single.fromCallable(() -> {
            // After disposal the loops are gone, so an update is refused with an error rather than
            // silently running.
            if (subscriptions.isUnsubscribed()) {
                throw new IllegalStateException("Subscription manager is disposed");
            }
            final ChannelStateHolder<?> channelStateHolder = this.getStateHolder(channel);
            final SubscriptionChannelUpdater channelUpdater = channelUpdatersMap.get(channel);
            if (channelUpdater != null) {
                return this.updateChannelState(channelUpdater, channelStateHolder);
            }
            return channelStateHolder.currentState();
        }).subscribeOn(subscriptionsScheduler);
    }

    @SuppressWarnings("unchecked")
    private <T> void activateChannel(SubscriptionChannel<T> targetChannel) {
        final Subject<Set<SubscriptionChannel<?>>, Set<SubscriptionChannel<?>>> subject = this.activeChannelsSubject;
        synchronized (channelActivationCounterMap) {
            // After disposal the counters are frozen, so a late subscriber neither increments nor
            // starts requests.
            if (subscriptions.isUnsubscribed()) {
                return;
            }
            Long subscribers = channelActivationCounterMap.get(targetChannel);
            SLog.v(TAG, "%s Subscribing to channel, active subscribers: %d", targetChannel,
                    subscribers != null? subscribers + 1 : 1);
            channelActivationCounterMap.put(targetChannel, subscribers != null? 1 + subscribers : 1);

            if (subscribers == null) {
                final ChannelUpgradeDataStore upgradeDataStore = getStateHolder(targetChannel).upgradeStore();
                SLog.v(TAG, "%s Starting to make event requests.", targetChannel);
                getStateHolder(targetChannel).updateSubscribed();
                // Publishes a copy of the keys so later counter changes cannot mutate a set
                // already emitted to the loops.
                subject.onNext(new LinkedHashSet<>(channelActivationCounterMap.keySet()));
                // Upgrade is queued only when the channel first becomes active; a channel whose
                // stored version is already current never enters the upgrade loop.
                if (shouldUpgrade(targetChannel, upgradeDataStore.upgradeData())) {
                    addToUpgradeQueue(targetChannel);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T> Observable<T> activateInternal(SubscriptionChannel<T> targetChannel) {
        // Emits once the channel enters the error state, ending the event stream
        Observable<ChannelState> stop = getStateHolder(targetChannel).state()
                .map(SubscriptionChannelState::channelState)
                .skipWhile(state -> state != ChannelState.ERROR)
                // Off the state holder's lock: ending the stream deactivates the channel under the channels' lock,
                // which activation holds while it reads the state stores.
                .observeOn(Schedulers.computation());

        // Observable.using runs the activation per subscriber and always pairs it with
        // deactivateChannel, whether the stream ends by error state, completion or unsubscription.
        return Observable.using(
                () -> {
                    activateChannel(targetChannel);
                    return targetChannel;
                },
                channel -> getStateHolder(channel)
                        .eventStream()
                        .takeUntil(stop),
                channel -> deactivateChannel(channel));
    }

    /**
     * Returns a copy taken under the lock so callers can iterate while other threads activate or
     * deactivate channels.
     */
    private Collection<SubscriptionChannel<?>> activeChannels() {
        synchronized (channelActivationCounterMap) {
            return new ArrayList<>(channelActivationCounterMap.keySet());
        }
    }

    private Observable<Set<SubscriptionChannel<?>>> activeChannelsStream() {
        return activeChannelsSubject.asObservable();
    }

    /**
     * Adding a channel already queued still publishes a new snapshot, but distinctUntilChanged on
     * the reader side suppresses equal sets.
     */
    private <T> void addToUpgradeQueue(SubscriptionChannel<T> targetChannel) {
        synchronized (upgradingChannels) {
            upgradingChannels.add(targetChannel);
            channelsBeingUpgraded.onNext(new HashSet<>(upgradingChannels));
        }
    }

    private boolean channelActive(SubscriptionChannel channel) {
        synchronized (channelActivationCounterMap) {
            return channelActivationCounterMap.containsKey(channel);
        }
    }

    /**
     * Equal consecutive snapshots are dropped, so re-publishing the same upgrade set does not
     * restart the loops' per-set work.
     */
    private Observable<Set<SubscriptionChannel<?>>> channelsBeingUpgraded() {
        return channelsBeingUpgraded.asObservable().distinctUntilChanged();
    }

    /**
     * True only while the network is connected and the given set is non-empty. Debouncing by 500
     * ms and dropping repeats means a connected→disconnected→connected flap inside 500 ms emits
     * nothing if the last value was already true.
     */
    private Observable<Boolean> createControlStateObservable(Observable<Set<SubscriptionChannel<?>>> channelsStream) {
        return Observable.combineLatest(networkStateObserver.state(), channelsStream, (networkState, channels) -> {
            return networkState.isConnected() && !channels.isEmpty();
        }).debounce(500, TimeUnit.MILLISECONDS)
                .asObservable()
                .distinctUntilChanged();
    }

    /**
     * Each holder gets the channel's event and upgrade data stores, looked up by channel name, so
     * two channels with the same name would share stored data.
     */
    private <T> ChannelStateHolder<T> createStateHolder(SubscriptionChannel<T> channel) {
        final ChannelStateHolder<T> stateHolder = new ChannelStateHolder<T>(
                channel,
                diffInfoStore.eventDataStore(channel.name()),
                diffInfoStore.upgradeDataStore(channel.name()),
                networkStateObserver);
        channelStateHoldersMap.put(channel, stateHolder);
        return stateHolder;
    }

    @SuppressWarnings("unchecked")
    private Observable<SubscriptionResult> createSubscriptionEventsStream() {
        // switchMap drops the in-flight request stream whenever the active set changes and starts
        // a new one for the new set. An empty set makes no request at all. The replay is connected
        // while the loop listens (a replay that nobody connects never emits).
        return activeChannelsStream().replay(1).refCount().switchMap(subscriptions -> {
            // Requests are built lazily in fromCallable, so each repeat writes a body for the same
            // set but with the event ids stored after the previous batch.
            return subscriptions.isEmpty() ? Observable.<SubscriptionResult>empty() :
                    eventBatchStreamFactory
                            .createStream(Observable.fromCallable(() -> nextSubscriptionRequest(subscriptions)))
                            .subscribeOn(Schedulers.io())
                            // The next request follows each batch once the subscriptions thread has processed it, so it
                            // asks from the stored event id (the request body reads it when it is written).
                            .repeatWhen(completed -> completed.observeOn(subscriptionsScheduler))
                            .materialize().map(notification -> new SubscriptionResult(subscriptions, notification));
        });
    }

    /**
     * Builds one upgrade request stream for a single channel and upgrader; each emission is a
     * materialized response or error wrapped with both.
     */
    private Observable<UpgradeResult> createUpgradeEventResponseStream(SubscriptionChannel<?> channel, SubscriptionChannelUpgrader upgrader) {
        final EventStreamAdapter eventStreamAdapter = upgrader.eventStreamAdapter();
        final ChannelUpgradeDataStore upgradeStore = getStateHolder(channel).upgradeStore();
        // The body reads the upgrade store only when written, so a repeated subscription resumes
        // from the progress saved by the previous response.
        Observable<RequestBody> request = Observable.<RequestBody>just(new RequestBody() {
            @Override
            public void writeTo(ProtocolWriter writer) throws IOException {
                ChannelUpgradeData upgradeData = upgradeStore.upgradeData();
                channel.requestNext(writer, new ChannelEventData(
                        upgradeData.channelName,
                        upgradeData.upgradeCurrentEventId,
                        upgradeData.upgradeLastEventId,
                        false));
                // Upgrade requests subscribe to just this channel; the upgrader then adds its own
                // parameters through a wrapper around the same writer.
                writer.writeName("subscribefor").writeValue(channel.name());
                writer.writeName("timeout").writeValue(60L);

                upgrader.addParameters(new NonOverwritingProtocolWriter(writer));
            }
        });

        // An upgrader that supplies a stream adapter gets its responses parsed through it;
        // otherwise the factory's default stream is used.
        return (eventStreamAdapter != null? upgradesEventBatchStreamFactory.createStream(request, eventStreamAdapter) :
                upgradesEventBatchStreamFactory.createStream(request))
                .materialize()
                .map(notification -> new UpgradeResult(channel, upgrader, notification));
    }

    @SuppressWarnings("unchecked")
    private <T> void deactivateChannel(SubscriptionChannel<T> targetChannel) {
        final Subject<Set<SubscriptionChannel<?>>, Set<SubscriptionChannel<?>>> subject = this.activeChannelsSubject;
        synchronized (channelActivationCounterMap) {
            // After disposal the count is left as is, matching activateChannel, so the state
            // holder is not switched to idle by late unsubscribes.
            if (subscriptions.isUnsubscribed()) {
                return;
            }
            Long subscribers = channelActivationCounterMap.get(targetChannel);
            if (subscribers != null) {
                SLog.v(TAG, "%s Unsubscribed from channel, remaining subscribers: %d", targetChannel, subscribers - 1);
                if (subscribers > 1) {
                    channelActivationCounterMap.put(targetChannel, --subscribers);
                } else {
                    removeFromUpgradeQueue(targetChannel);
                    SLog.v(TAG, "%s Stopping to make event requests.", targetChannel);
                    channelActivationCounterMap.remove(targetChannel);
                    getStateHolder(targetChannel).updateIdle();
                    subject.onNext(new LinkedHashSet<>(channelActivationCounterMap.keySet()));
                }
            }
        }
    }

    /**
     * Runs one upgrader to completion. The request goes out on an io thread, each response is
     * applied on the subscriptions thread, and requests repeat while the stored current event id
     * is below the stored last event id. The stream completes once the stored version stops being
     * one below the upgrader's target; for example, with target 3 it runs while the stored version
     * is 2.
     */
    private Observable<ChannelUpgradeData> executeUpgradesForUpgrader(SubscriptionChannel<?> channel, SubscriptionChannelUpgrader upgrader) {
        final ChannelStateHolder stateHolder = getStateHolder(channel);
        final ChannelUpgradeDataStore upgradeStore = stateHolder.upgradeStore();
        // The concurrency limit of 1 on the flatMap below means one response is applied and its
        // progress saved before the next is handled.
        return createUpgradeEventResponseStream(channel, upgrader).subscribeOn(Schedulers.io()).observeOn(subscriptionsScheduler)
                .flatMap(result -> {
            return Observable.fromCallable(() -> {
                try {
                    // Response path: apply the batch, record progress by its latest event id, and
                    // leave the queue only when the channel's version no longer exceeds the stored
                    // version.
                    if (UpgradeResult.getResponse(result) != null) {
                        EventBatch response = UpgradeResult.getResponse(result);
                        upgrader.upgrade(response, upgradeStore.upgradeData());
                        stateHolder.progressUpdate(response.latestEventId());
                        if (!shouldUpgrade(channel, upgradeStore.upgradeData())) {
                            SLog.v(TAG, "%s Upgrade to version `%d` completed successfully.", channel, upgrader.targetVersion());
                            removeFromUpgradeQueue(channel);
                        }
                    } else if (UpgradeResult.getError(result) != null) {
                        throw UpgradeResult.getError(result);
                    }
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    SLog.w(TAG, "%s Error while upgrading to version `%d`.", e, channel, upgrader.targetVersion());
                    removeFromUpgradeQueue(channel);
                    if (channelActive(channel)) {
                        stateHolder.updateError(e);
                    }
                }
                // The current upgrade data is emitted after every response or error, which is what
                // takeWhile and repeatWhen inspect.
                return upgradeStore.upgradeData();
            });
        }, 1).repeatWhen(onComplete -> onComplete.flatMap((__) ->
                Observable.just(upgradeStore.upgradeData())
                        .filter(upgradeData -> upgradeData.upgradeCurrentEventId < upgradeData.upgradeLastEventId)))
                .takeWhile(chupd -> chupd.currentVersion + 1 == upgrader.targetVersion());
    }

    @SuppressWarnings("unchecked")
    private <T> SubscriptionChannel<T> getInstanceFromName(String channelName) {
        checkNotNull(channelName);
        for (SubscriptionChannel<?> channel : availableChannels) {
            if(channel.name().equals(channelName)) {
                return (SubscriptionChannel<T>) channel;
            }
        }
        throw new IllegalArgumentException("Unknown SubscriptionChannel name `" + channelName + "`.");
    }

    /**
     * Compares classes with equals, so a subclass of the requested type does not match.
     */
    private <T> SubscriptionChannel<T> getInstanceFromType(Class<? extends SubscriptionChannel<? extends T>> channelType) {
        checkNotNull(channelType);
        for (SubscriptionChannel<?> channel : availableChannels) {
            if(channel.getClass().equals(channelType)) {
                return (SubscriptionChannel<T>) channel;
            }
        }
        throw new IllegalArgumentException("Unknown SubscriptionChannel type `"
                + channelType.getCanonicalName() + "`.");
    }

    /**
     * Lazily emits the upgraders still needed, one per downstream request, carrying the next
     * version as generator state. A store at version 1 for a channel at version 3 emits the
     * upgrader targeting 2, then the one targeting 3, then completes.
     */
    private Observable<SubscriptionChannelUpgrader> getPendingChannelUpgraders(SubscriptionChannel<?> channel) {
        final ChannelUpgradeDataStore upgradeStore = getStateHolder(channel).upgradeStore();
        return Observable.create(SyncOnSubscribe.createStateful(
                () -> {
                    // A stored version of 0 is treated as already current: it is set to the
                    // channel's version, so nothing is emitted.
                    if (upgradeStore.currentVersion() == 0) {
                        upgradeStore.currentVersion(channel.version());
                    }
                    return upgradeStore.currentVersion();
                },
                (cver, subscriber) -> {
                    // Finds the upgrader whose target is exactly one above the current version and
                    // marks the holder as upgrading before handing it downstream.
                    if (cver < channel.version()) {
                        final SubscriptionChannelUpgrader upgrader =
                                channelUpgradersMap.get(channel).stream()
                                        .filter(u -> u.targetVersion() == cver + 1)
                                        .findFirst().get();
                        getStateHolder(channel).startUpgrade();
                        SLog.v(TAG, "%s Starting upgrade for version `%d` -> `%d`.", channel, cver, cver + 1);
                        subscriber.onNext(upgrader);
                        return cver + 1;
                    } else {
                        // The returned 0 is only the next state; completion has already been
                        // signalled, so it is not read again.
                        subscriber.onCompleted();
                        return 0;
                    }
                }));
    }

    /**
     * createStateHolder already stores the holder in the map; this loop additionally registers
     * each holder for disposal.
     */
    private void initializeChannelStateHolders() {
        for (SubscriptionChannel<?> eventChannel : availableChannels) {
            final ChannelStateHolder stateHolder = Disposables.addTo(createStateHolder(eventChannel), operationsDisposable);
            channelStateHoldersMap.put(eventChannel, stateHolder);
        }
    }

    /**
     * Handlers are grouped per channel in priority-sorted sets; a handler whose target type is not
     * registered fails construction through getInstanceFromType.
     */
    private void initializeSubscriptionChannelHandlers(Set<SubscriptionChannelHandler<?>> channelHandlers) {
        for (SubscriptionChannelHandler handler : checkNotNull(channelHandlers)) {
            final SubscriptionChannel<?> channel = getInstanceFromType(handler.targetChannel());
            channelHandlersMap.computeIfAbsent(channel,
                    (ch) -> new TreeSet<>(HANDLER_PRIORITY_COMPARATOR))
                    .add(handler);
        }

        for (SubscriptionChannel<?> channel : availableChannels) {
            channelHandlersMap.putIfAbsent(channel, Collections.emptySet());
        }
    }

    @SuppressWarnings("unchecked")
    private void initializeSubscriptionChannelUpdaters(Set<SubscriptionChannelUpdater<?>> channelUpdaters) {
        for(SubscriptionChannelUpdater updater : checkNotNull(channelUpdaters)) {
            final SubscriptionChannel<?> channel = getInstanceFromType(updater.targetChannel());
            SubscriptionChannelUpdater previous = channelUpdatersMap.put(channel, updater);
            if (previous != null) {
                throw new IllegalStateException("Multiple SubscriptionChannelUpdaters registered for " + channel);
            }
        }
    }

    /**
     * Upgraders are grouped per channel in version order and registered for disposal along with
     * the manager.
     */
    private void initializeSubscriptionChannelUpgraders(Set<SubscriptionChannelUpgrader<?>> channelUpgraders) {
        for (SubscriptionChannelUpgrader upgrader : checkNotNull(channelUpgraders)) {
            final SubscriptionChannel<?> channel = getInstanceFromType(upgrader.targetChannel());
            channelUpgradersMap.computeIfAbsent(channel,
                    (ch) -> new TreeSet<>(UPGRADER_VERSION_COMPARATOR))
                    .add(Disposables.addTo(upgrader, operationsDisposable));
        }

        for (SubscriptionChannel<?> channel : availableChannels) {
            channelUpgradersMap.putIfAbsent(channel, Collections.<SubscriptionChannelUpgrader>emptySet());
            // A channel at version N needs upgraders for versions 2 through N, so N−1 of them; for
            // example version 3 requires at least 2. Only the count is checked here.
            final int missingUpgraders = channel.version() - 1;
            if (channelUpgradersMap.get(channel).size() < missingUpgraders) {
                throw new IllegalStateException(channel + " is missing `SubscriptionChannelUpgrader`s for some versions.");
            }
        }
    }

    /**
     * One worker thread with an unbounded queue, so tasks run strictly in submission order; after
     * shutdown new tasks are discarded instead of throwing.
     */
    private static ExecutorService newSubscriptionsExecutor() {
        return new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(),
                SUBSCRIPTIONS_THREAD_FACTORY,
                new ThreadPoolExecutor.DiscardPolicy());
    }

    /**
     * Builds the batched request for a set of channels. Names of enabled channels only are joined
     * with commas, and each channel writes its own next-request fields from its stored event data.
     */
    private RequestBody nextSubscriptionRequest(Collection<SubscriptionChannel<?>> channels) {
        return new RequestBody() {
            @Override
            public void writeTo(ProtocolWriter writer) throws IOException {
                StringBuilder subscriptions = new StringBuilder();
                // Iterating the filtered list keeps the comma logic right: with A enabled, B
                // disabled and C enabled, the value is "A,C" with no trailing comma.
                for(Iterator<SubscriptionChannel<?>> iterator = CollectionsKt.filter(channels, SubscriptionChannel::isEnabled).iterator(); iterator.hasNext();) {
                    SubscriptionChannel<?> channel = iterator.next();
                    subscriptions.append(channel.name());
                    if (iterator.hasNext()) {
                        subscriptions.append(",");
                    }
                    // The event data is read at write time, so a repeated request asks from the id
                    // stored after the previous batch.
                    channel.requestNext(writer, getStateHolder(channel).store().eventData());
                }
                writer.writeName("subscribefor").writeValue(subscriptions.toString());
                writer.writeName("timeout").writeValue(DEFAULT_SUBSCRIBE_TIMEOUT);
            }
        };
    }

    /**
     * Publishes only when the channel was actually queued, so deactivating a channel without a
     * pending upgrade emits nothing.
     */
    private <T> void removeFromUpgradeQueue(SubscriptionChannel<T> targetChannel) {
        synchronized (upgradingChannels) {
            if (upgradingChannels.contains(targetChannel)) {
                upgradingChannels.remove(targetChannel);
                channelsBeingUpgraded.onNext(new HashSet<>(upgradingChannels));
            }
        }
    }

    /**
     * Needs upgrade only when the stored version is strictly lower; a stored version above the
     * channel's version is left alone.
     */
    private boolean shouldUpgrade(SubscriptionChannel<?> targetChannel, ChannelUpgradeData upgradeData) {
        return targetChannel.version() > upgradeData.currentVersion;
    }

    /**
     * For each channel that has an updater, runs it once, on the subscriptions thread, after the
     * channel's state first becomes CONNECTED.
     */
    private Subscription startCallingChannelUpdatersOnActiveChannels() {
        final CompositeSubscription subscriptions = new CompositeSubscription();
        for (Map.Entry<SubscriptionChannel<?>, SubscriptionChannelUpdater<?>> entry : channelUpdatersMap.entrySet()) {
            SubscriptionChannel<?> channel = entry.getKey();
            SubscriptionChannelUpdater<?> updater = entry.getValue();
            ChannelStateHolder<?> stateHolder = getStateHolder(channel);

            // takeFirst and take(1) limit this to one updater call per channel for the manager's
            // lifetime; later reconnects do not trigger it again.
            Subscription subscription = stateHolder.state()
                    .map(SubscriptionChannelState::channelState)
                    .distinctUntilChanged()
                    .takeFirst(channelState -> channelState == ChannelState.CONNECTED)
                    .debounce(1L, TimeUnit.SECONDS)
                    .asObservable()
                    .take(1)
                    .observeOn(subscriptionsScheduler).map(channelState -> {
                        // An IOException has already been logged by updateChannelState and is not
                        // fatal, so it is dropped and the stream still ends normally.
                        try {
                            updateChannelState(updater, stateHolder);
                        } catch (IOException e) {
                            Exceptions.throwIfFatal(e);
                        }
                        return void.class;
                    }).ignoreElements()
                    .subscribe();
            subscriptions.add(subscription);
        }
        return subscriptions;
    }

    /**
     * Processes batches on the subscriptions thread one at a time. The loop stops when the network
     * drops or no channel is active, and restarts when both conditions hold again.
     */
    private Subscription startTheSubscriptionsLoop() {
        Observable<SubscriptionResult> subscriptionEvents = createSubscriptionEventsStream();
        // Built from the active channel stream, so it becomes false when the last channel
        // deactivates and ends the running loop.
        Observable<Boolean> connectAndActiveChannels  = createControlStateObservable(activeChannelsStream());

        // Each restart resubscribes to the replayed active set, so the new request starts with the
        // latest set rather than waiting for a change.
        return subscriptionEvents.observeOn(subscriptionsScheduler).flatMap((result) -> {
            if (SubscriptionResult.getResponse(result) != null) {
                EventBatchResponse response = SubscriptionResult.getResponse(result);
                // Responses identify their channel by event type; batches for channels deactivated
                // while the request was in flight are dropped by the check below.
                SubscriptionChannel channel = getInstanceFromName(response.eventType());
                ChannelStateHolder<SubscriptionChannel<?>> stateHolder = getStateHolder(channel);
                if(channelActive(channel)) {
                    SLog.v(TAG, "%s Processing subscription events batch: %s", channel, response);
                    // Handlers run in priority order within one operation scope, and the stored
                    // event id advances only after all of them succeed. A failing handler leaves
                    // the id unchanged, so the next request asks for the same events again.
                    try (OperationScope scope = OperationScopes.create()) {
                        ChannelEventDataStore store = stateHolder.store();
                        for (SubscriptionChannelHandler handle : channelHandlersMap.get(channel)) {
                            handle.handleResponse(response, store, scope);
                        }
                        scope.end();
                        SLog.v(TAG, "%s Updating state for batch: %s", channel, response);
                        store.currentEventId(response.latestEventId());
                        SLog.v(TAG, "%s Updated state for batch: %s", channel, response);
                        SLog.v(TAG, "%s Processing completed for batch: %s", channel, response);
                        SLog.v(TAG, "%s Start sending events for batch: %s", channel, response);
                        // Entries are pushed to the holder's receiver on a computation thread, so
                        // this loop does not wait for event consumers before requesting the next
                        // batch.
                        Observable.from(response.entries())
                                .subscribeOn(Schedulers.computation())
                                .subscribe(stateHolder.eventReceiver());
                        SLog.v(TAG, "%s Completed sending events for batch: %s", channel, response);
                    } catch (Exception e) {
                        stateHolder.updateError(e);
                        SLog.w(TAG, "Error while processing events for channel " + channel, e);
                    }
                }
            } else if(SubscriptionResult.getError(result) != null) {
                // A request error carries no channel name, so every channel of that request that
                // is still active is put into the error state.
                Collection<SubscriptionChannel> channels = SubscriptionResult.getChannels(result);
                for (SubscriptionChannel channel : channels) {
                    if (channelActive(channel)) {
                        getStateHolder(channel).updateError(SubscriptionResult.getError(result));
                        SLog.w(TAG, "Error while requesting events for channel %s, %s", channel, SubscriptionResult.getError(result).toString());
                    }
                }
            }
            // Nothing is emitted downstream; the loop exists only for these side effects.
            return Observable.empty();

        }, 1).takeUntil(connectAndActiveChannels.filter(value -> !value))
                .repeatWhen(onComplete -> onComplete.flatMap((__) ->
                        connectAndActiveChannels.filter(value -> value)))
                .subscribe();
    }

    /**
     * Upgrades each queued channel in turn, running its pending upgraders in version order. A
     * channel's upgrade stops as soon as it leaves the queue.
     */
    private Subscription startTheUpgradesLoop() {
        Observable<Boolean> channelsCanUpgrade = createControlStateObservable(channelsBeingUpgraded());
        // Each distinct queue snapshot is flattened into channels; the concurrency limit of 1 on
        // the flatMap means one channel is upgraded at a time.
        return channelsBeingUpgraded().switchMap((Observable::from))
                .flatMap(channel -> {
                    return getPendingChannelUpgraders(channel)
                            .flatMap(c -> executeUpgradesForUpgrader(channel, c), 1)
                            .takeUntil(channelsBeingUpgraded().filter(c -> !c.contains(channel)));
                }, 1)
                .takeUntil(channelsCanUpgrade.filter(value -> !value))
                .repeatWhen(onComplete -> onComplete
                        .flatMap((__) -> channelsCanUpgrade
                                .filter(value -> value)))
                .subscribe();
    }

    /**
     * On each change in connectivity, asks every currently active channel's holder to refresh its
     * state, on the subscriptions thread.
     */
    private Subscription startUpdatingChannelStatesUponNetworkChange() {
        return networkStateObserver.state()
                .distinctUntilChanged(NetworkState::isConnected)
                .observeOn(subscriptionsScheduler)
                .subscribe((networkState) -> {
                    for (SubscriptionChannel channel : activeChannels()) {
                        getStateHolder(channel).update();
                    }
                });
    }

    /**
     * Runs an updater against the channel's event store and returns the resulting state;
     * IOExceptions are logged and rethrown to the caller.
     */
    private SubscriptionChannelState updateChannelState(SubscriptionChannelUpdater<?> updater, ChannelStateHolder<?> stateHolder) throws IOException {
        final SubscriptionChannel<?> channel = stateHolder.subscriptionChannel();
        final ChannelEventDataStore store = stateHolder.store();
        // Locking on the updater keeps two updates of the same updater from overlapping, for
        // example one from update() and one from the connect trigger.
        synchronized (updater) {
            try {
                ((SubscriptionChannelUpdater) updater).updateState(channel, store);
                SLog.v(TAG, "%s Updated state: %s.", channel, store.eventData());
                return stateHolder.currentState();
            } catch (IOException e) {
                SLog.w(TAG,"%s Error while updating state", channel, e);
                throw e;
            }
        }
    }

    @Override
    public void dispose() {
        operationsDisposable.dispose();
    }

    @SuppressWarnings("unchecked")
    public <T> ChannelStateHolder<T> getStateHolder(SubscriptionChannel<T> channel) {
        final ChannelStateHolder holder = channelStateHoldersMap.get(channel);
        if (holder == null) {
            throw new IllegalArgumentException("Unknown channel " + channel);
        }
        return (ChannelStateHolder<T>) holder;
    }

    @Override
    public boolean isDisposed() {
        return operationsDisposable.isDisposed();
    }

    @Override
    public void plusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        operationsDisposable.plusAssign(action);
    }

    @Override
    public void plusAssign(kotlinx.coroutines.DisposableHandle handle) {
        operationsDisposable.plusAssign(handle);
    }

    @Override
    public void minusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        operationsDisposable.minusAssign(action);
    }

    @Override
    public void minusAssign(kotlinx.coroutines.DisposableHandle handle) {
        operationsDisposable.minusAssign(handle);
    }
}
