package com.jallevo.networking.subscribe;

import android.support.annotation.NonNull;

import com.jallevo.model.PCDiffEntry;
import com.jallevo.networking.api.Call;
import com.jallevo.networking.subscribe.responses.DiffSubscribeResponse;
import com.jallevo.networking.subscribe.responses.SubscribeResponse;
import com.jallevo.networking.subscribe.store.SubscriptionIdStore;
import com.jallevo.utils.Pair;
import com.jallevo.utils.SLog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.Emitter;
import rx.Observable;
import rx.observables.AsyncOnSubscribe;
import rx.observables.SyncOnSubscribe;

/**
 * Builds the calls and Rx streams that poll the subscription API. subscriptionResponseStream runs
 * one blocking subscribe call after another, with each request carrying the last event ids read
 * from SubscriptionIdStore when its call is created. It retries failures as the injected
 * RetryStrategy decides and cuts large diff responses into smaller chunks. latestDiffId makes one
 * zero-entry diff request to read only the newest diff id.
 */
class SubscribeResponseCallsFactory implements SubscriptionCallsFactory {

    /**
     * Split chunks hold max(6000, diffChunkSize * 0.2) entries, truncated to int. For example,
     * 50000 gives 10000, 20000 gives 4000, which is raised to 6000, and 0 or a negative size also
     * gives 6000, so the step is never below 6000.
     */
    private static final float DIFF_CHUNK_REDUCTION_FACTOR = 0.2f;
    private static final String TAG = SubscribeResponseCallsFactory.class.getSimpleName();

    /**
     * Kept as a Provider and resolved inside each call method rather than once in the constructor.
     */
    private Provider<SubscriptionApi> subscriptionApi;
    private SubscriptionIdStore subscriptionIdStore;
    private RetryStrategy retryStrategy;

    @Inject
    SubscribeResponseCallsFactory(Provider<SubscriptionApi> subscriptionApi, SubscriptionIdStore subscriptionIdStore, RetryStrategy retryStrategy) {
        this.subscriptionApi = subscriptionApi;
        this.subscriptionIdStore = subscriptionIdStore;
        this.retryStrategy = retryStrategy;
    }

    @Override
    public Call<? extends SubscribeResponse> nextSubscriptionCall(int diffChunkSize) {
        return subscriptionApi.get().subscribe(nextRequest(diffChunkSize));
    }

    private SubscriptionRequest nextRequest(int diffChunkSize) {
        // The store is read each time a request is built, so every new call carries the ids the
        // store holds at that moment.
        return new SubscriptionRequest(
                "diff,notifications,clientdata",
                subscriptionIdStore.getLastDiffEventId(),
                subscriptionIdStore.getLastNotificationEventId(),
                subscriptionIdStore.getLastClientDataEventId(),
                subscriptionIdStore.getLastExifEventId(),
                60L,
                diffChunkSize);
    }

    @Override
    public Call<DiffSubscribeResponse> latestDiffEntriesCall(int maxEntriesCount) {
        return subscriptionApi.get().getLatestDiffEntries(maxEntriesCount);
    }

    @Override
    public Observable<? extends SubscribeResponse> subscriptionResponseStream(int diffChunkSize) {
        // For each request, AsyncOnSubscribe emits a fresh inner Observable and runs these inners
        // one after another, which gives an endless series of calls. Each inner creates a new
        // Call, blocks while executing it, completes after one response, and cancels the Call on
        // unsubscribe. rebatchRequests(1) keeps only one call in flight. Retrying wraps the calls,
        // so a retry starts from a new Call with fresh ids, while splitting runs after retrying,
        // so its errors are not retried.
        return Observable.create((Observable.OnSubscribe) AsyncOnSubscribe.createStateless((aLong, output) ->
                output.onNext(Observable.create((Observable.OnSubscribe) SyncOnSubscribe.createSingleState(() -> nextSubscriptionCall(diffChunkSize),
                        (call, observer) -> {
                            try {
                                SLog.i(TAG, "Requesting next batch of subscription events...");
                                // Any Throwable from execute, runtime errors included, is routed
                                // to onError so the retry step can decide what happens next.
                                observer.onNext(call.execute());
                                observer.onCompleted();
                            } catch (Throwable e) {
                                observer.onError(e);
                            }
                        },
                        Call::cancel)))))
                .rebatchRequests(1)
                .compose(addErrorRetrying())
                .compose(addDiffResponseSplitting(diffChunkSize));
    }

    @Override
    public Observable<Long> latestDiffId() {
        // Requests 0 entries and uses only lastDiffId; the stream emits that single id and
        // completes, and unsubscribing cancels the call.
        return Observable.create(SyncOnSubscribe.createSingleState(()-> latestDiffEntriesCall(0),
                (diffSubscribeResponseCall, subscriber) -> {
                    try {
                        DiffSubscribeResponse response = diffSubscribeResponseCall.execute();
                        subscriber.onNext(response.lastDiffId());
                        subscriber.onCompleted();
                    } catch (Throwable e) {
                        subscriber.onError(e);
                    }
                }, Call::cancel));
    }

    private Observable.Transformer<SubscribeResponse, SubscribeResponse> addErrorRetrying() {
        // retryWhen pairs each error with a running index 0, 1, 2, and so on. The index counts
        // every error seen by this subscription, even errors separated by successful responses,
        // and RetryStrategy uses it to decide whether to retry and after how many seconds.
        return subscribeResponseObservable -> subscribeResponseObservable
                .doOnError(throwable -> SLog.w(TAG, "Error while getting next subscription response", throwable))
                .retryWhen(observable -> observable
                        .zipWith(Observable.range(0, Integer.MAX_VALUE), Pair::new)
                        .flatMap(integerPair -> {
                            Observable<Long> observable1;
                            Throwable error = integerPair.first;
                            int count = integerPair.second;
                            if (retryStrategy.shouldRetry(error, count)) {
                                long retryAfter = retryStrategy.retryAfter(error, count);
                                SLog.w(TAG, "Retrying in %d seconds...", retryAfter);
                                // When the timer fires, retryWhen resubscribes upstream, so a
                                // retryAfter of 5 means the next Call starts five seconds later.
                                observable1 = Observable.timer(retryAfter, TimeUnit.SECONDS);
                            } else {
                                observable1 = Observable.error(error);
                            }
                            return observable1;
                        }));
    }

    @NonNull
    private Observable.Transformer<SubscribeResponse, SubscribeResponse> addDiffResponseSplitting(int diffChunkSize) {
        return subscribeResponseObservable1 -> subscribeResponseObservable1.flatMap(subscribeResponse -> {
            // Only successful diff responses with at least one entry are split; everything else,
            // including failed or empty diffs, is passed through unchanged at the end.
            if (subscribeResponse.isSuccessful() && "diff".equals(subscribeResponse.type())) {
                DiffSubscribeResponse diffResponse = (DiffSubscribeResponse) subscribeResponse;
                if (!diffResponse.entries().isEmpty()) {
                    // BUFFER mode lets the loop emit every chunk at once and queues the chunks the
                    // subscriber hasn't yet requested.
                    return Observable.fromEmitter(emitter -> {
                        try {
                            int diffEntriesCount = diffResponse.entries().size();
                            int redusedChunkSize = (int) Math.max(6000.0F, diffChunkSize * DIFF_CHUNK_REDUCTION_FACTOR);
                            // On the final pass the chunk size shrinks to the remaining count,
                            // which also brings i to the total and ends the loop. For example,
                            // 25000 entries in chunks of 10000 give 0-9999, 10000-19999 and
                            // 20000-24999.
                            for (int i = 0; i < diffEntriesCount; i += redusedChunkSize) {
                                if (i + redusedChunkSize > diffEntriesCount) {
                                    redusedChunkSize = diffEntriesCount - i;
                                }
                                List<PCDiffEntry> entryChunk = diffResponse.entries().subList(i, i + redusedChunkSize);
                                // Each chunk but the last carries the diffId of its own last entry,
                                // so storing it after a chunk resumes exactly at that boundary. The
                                // last chunk carries the response's last diff id.
                                long lastDiffId = i + redusedChunkSize < diffEntriesCount
                                        ? entryChunk.get(entryChunk.size() - 1).diffId()
                                        : diffResponse.lastDiffId();
                                // Each chunk keeps the original result code and message, so
                                // downstream code treats it as an ordinary successful diff
                                // response.
                                DiffSubscribeResponse splitResponse = new DiffSubscribeResponse(
                                        diffResponse.resultCode(),
                                        diffResponse.message(),
                                        lastDiffId,
                                        entryChunk);
                                emitter.onNext(splitResponse);
                            }
                            emitter.onCompleted();
                        } catch (Throwable e) {
                            emitter.onError(e);
                        }

                    }, Emitter.BackpressureMode.BUFFER);
                }
            }
            return Observable.just(subscribeResponse);
        });
    }
}
