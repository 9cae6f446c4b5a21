/*
 * Turns a stream of request bodies into a stream of parsed event batch responses from the
 * subscription API. Each request is sent in turn through directReadResponseStream, which opens a
 * call, gets its body and hands the body's reader to an adapter. The default adapter peeks at the
 * response's result and from fields to pick a per-event-type adapter from a map, or falls back to
 * a generic deserializer. throwOnApiError raises API errors, and addErrorRetrying then sorts them.
 * A 6002 code retries at once, a 5000 to 5999 code waits a minute, and other non-API failures
 * follow the injected RetryStrategy.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.NetworkingUtils;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.api.Call;
import com.jallevo.networking.client.RequestBody;
import com.jallevo.networking.client.ResponseBody;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.utils.CloseablesKt;
import com.jallevo.utils.Preconditions;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.exceptions.Exceptions;
import dagger.Lazy;
import rx.Observable;
import kotlin.Pair;

class DefaultEventBatchResponseFactory implements EventBatchResponseFactory {

    private static final String TAG = "Subscriptions";

    private final Lazy<SubscriptionApi> subscriptionApi;
    private final RetryStrategy retryStrategy;
    private final Transformer transformer;
    private final EventStreamAdapter<?> defaultEventStreamAdapter;

    public DefaultEventBatchResponseFactory(Lazy<SubscriptionApi> subscriptionApi,
                                            RetryStrategy errorRetryStrategy,
                                            Transformer transformer,
                                            @EventStreamAdapters Map<String, EventStreamAdapter<?>> eventStreamFactories) {
        this.subscriptionApi = subscriptionApi;
        this.retryStrategy = errorRetryStrategy;
        this.transformer = transformer;
        // The map is wrapped once in a dispatching adapter, which is used whenever createStream is
        // called without an explicit adapter.
        defaultEventStreamAdapter = new DefaultEventStreamAdapter(eventStreamFactories);
    }

    private static Observable.Transformer<EventBatchResponse<?>, EventBatchResponse<?>>
    addErrorRetrying(RetryStrategy strategy) {
        // retryWhen resubscribes the whole upstream, including the request source, each time the
        // returned observable emits. An error emitted here ends the stream with that error.
        return upstream -> upstream.retryWhen(errors -> {
            // Index from which the current run of non-API failures is counted.
            int[] firstAttempt = {0};
            // Pairs each error with its zero-based index, so the n-th failure since subscription
            // carries n.
            return errors.zipWith(Observable.range(0, Integer.MAX_VALUE), Pair::new)
                .flatMap(errorToAttempts -> {
                    Throwable error = errorToAttempts.getFirst();
                    if (error instanceof ApiException) {
                        ApiException apiException = (ApiException) error;
                        int errorCode = apiException.getErrorCode();
                        // This endpoint encodes the timeout condition using an error code, but we don't want to report
                        // it to the upstream as an error.
                        if (errorCode == 6002) {
                            SLog.i(TAG, "No events received within the given timeout period.");
                            // Moves the base past this error, so the next non-API failure counts
                            // as attempt 0 again.
                            firstAttempt[0] = errorToAttempts.getSecond() + 1;
                            return Observable.just(1L);
                        } else if (errorCode >= 5000 &&
                                errorCode < 6000) {
                            SLog.w(TAG, "Service unavailable (code " + errorCode + "), retrying in 60 seconds...");
                            firstAttempt[0] = errorToAttempts.getSecond() + 1;
                            return Observable.timer(1, TimeUnit.MINUTES);
                        }
                        return Observable.<Long>error(error);
                    }
                    // Example: error 0 is an IOException and gets attempt 0. Error 1 has code
                    // 6002, so the base becomes 2. Error 2 is an IOException and gets attempt 2 -
                    // 2 = 0.
                    int attempt = errorToAttempts.getSecond() - firstAttempt[0];
                    if (strategy.shouldRetry(error, attempt)) {
                        // retryAfter is treated as milliseconds, both for the timer and for the
                        // logged seconds.
                        long timeout = strategy.retryAfter(error, attempt);
                        SLog.w(TAG, "Retrying in %d seconds...", TimeUnit.MILLISECONDS.toSeconds(timeout));
                        return Observable.timer(timeout, TimeUnit.MILLISECONDS);
                    }

                    return Observable.<Long>error(error);
                });
        });
    }

    @Override
    public Observable<EventBatchResponse<?>> createStream(Observable<RequestBody> requests) {
        return createStream(requests, defaultEventStreamAdapter);
    }

    @Override
    public Observable<EventBatchResponse<?>> createStream(Observable<RequestBody> requests, EventStreamAdapter<?> adapter) {
        // concatMap runs one request at a time and subscribes to the next only after the previous
        // response stream completes. throwOnApiError sits before the retry step, so API error
        // responses reach the code checks in addErrorRetrying. doOnSubscribe sits upstream of the
        // retry, so its message repeats on every resubscription.
        return Preconditions.checkNotNull(requests)
                .concatMap(request -> directReadResponseStream(request, adapter))
                .doOnSubscribe(() -> SLog.i(TAG, "Requesting next batch of subscription events..."))
                .compose(NetworkingUtils.throwOnApiError())
                .compose(addErrorRetrying(retryStrategy))
                .doOnError(error -> SLog.w(TAG, "Error while requesting next batch of subscription events.", error))
                .doOnNext(response -> SLog.i(TAG, "[%s] Received next batch of subscription events: %s",
                        response.eventType().toUpperCase(Locale.US), response));
    }


    private Observable<EventBatchResponse<?>> directReadResponseStream(RequestBody request, EventStreamAdapter<?> streamAdapter) {
        // The outer using ties the call to the subscription: a call is created for each
        // subscription and cancelled when the stream ends or is unsubscribed.
        return Observable.using(() -> subscriptionApi.get()
                        .rawSubscribe(request),
                call -> {
                    try {
                        ResponseBody response = call.enqueueAndWait();
                        // The inner using closes the body once the adapted stream terminates or is
                        // unsubscribed, so the body stays open while the adapter reads from it.
                        return Observable.using(() -> response,
                                body -> {
                                    try {
                                        return streamAdapter.adapt(transformer, body.reader());
                                    } catch (IOException e) {
                                        return Observable.error(e);
                                    }
                                },
                                body -> CloseablesKt.close(body, true));
                    } catch (Throwable error) {
                        // Exceptions.throwIfFatal rethrows fatal errors; any other failure becomes
                        // an error emission that the retry logic handles.
                        Exceptions.throwIfFatal(error);
                        return Observable.error(error);
                    }
                },
                Call::cancel);
    }

    public static class DefaultEventStreamAdapter implements EventStreamAdapter {

        private final Map<String, EventStreamAdapter<?>> eventAdapters;

        public DefaultEventStreamAdapter(Map<String, EventStreamAdapter<?>> loggerFactories) {
            // Copies the map, so later changes to the caller's map do not change dispatching.
            this.eventAdapters = new HashMap<>(loggerFactories);
        }

        private static String getChannelName(ProtocolReader reader) throws ApiException, IOException {
            // Fields are scanned through the reader from newPeekingReader. adapt later passes on
            // the original reader, not this one, for full parsing.
            ProtocolReader peekingReader = reader.newPeekingReader();

            String channel = null;
            long responseCode = -1;
            String error = null;

            peekingReader.beginObject();
            while (peekingReader.hasNext()) {
                String field = peekingReader.readString();
                switch (field) {
                    case "result":
                        responseCode = peekingReader.readNumber();
                        break;
                    case "error":
                        error = peekingReader.readString();
                        break;
                    case "from":
                        channel = peekingReader.readString();
                        break;
                    default:
                        peekingReader.skipValue();
                        break;
                }

                // Stops early once result is known along with either error or from. The
                // remaining fields stay unread.
                if (responseCode != -1 && (error != null || channel != null)) {
                    break;
                }
            }

            // Any code other than 0 is an API error, including -1 when no result field was
            // present. For example, result 0 with from "news" returns "news", while result 0
            // without from throws SerializationException.
            if (responseCode != 0) {
                throw new ApiException(responseCode, error);
            } else if (channel == null) {
                throw new SerializationException("Missing 'from' field.");
            }

            return channel;
        }

        @Override
        public Observable<? extends EventBatchResponse<?>> adapt(Transformer transformer, ProtocolReader reader) throws IOException {
            String eventType;
            try {
                eventType = getChannelName(reader);
            } catch (ApiException ex) {
                // An API error becomes a single error response in the stream rather than failing
                // the stream here.
                return Observable.just(EventBatchResponse.forError(ex.getErrorCode(), ex.getMessage()));
            }

            // Adapters are keyed by the from value. A type with no entry falls back to
            // deserializing the generic EventBatchResponse.
            EventStreamAdapter<?> eventAdapter = eventAdapters.get(eventType);
            if (eventAdapter != null) {
                return eventAdapter.adapt(transformer, reader);
            }

            // fromCallable defers parsing until subscription and turns any exception thrown during
            // parsing into an error emission.
            return Observable.<EventBatchResponse<?>>fromCallable(() -> transformer.<EventBatchResponse>
                    getTypeAdapter(EventBatchResponse.class)
                    .deserialize(reader));
        }
    }
}
