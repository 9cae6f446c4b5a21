/*
 * Turns a stream of subscribe request bodies into a stream of parsed event batches. Each request
 * opens its own call, and its response is first scanned for the result code and the "from" type.
 * The adapter bound to that type then parses the response, or a plain EventBatchResponse
 * deserializer does if no adapter matches. Errors pass to the retry transformer, which decides
 * whether to wait and resubscribe; a resubscription restarts the chain from the requests
 * observable.
 */
package com.jallevo.subscriptions.api;

import com.jallevo.networking.NetworkingUtils;

import androidx.annotation.NonNull;

import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.api.Call;
import com.jallevo.networking.client.RequestBody;
import com.jallevo.networking.client.ResponseBody;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.utils.ObservableUtils;
import androidx.core.util.Pair;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.Observable;
import rx.exceptions.Exceptions;

class DefaultEventBatchResponseFactory implements EventBatchResponseFactory {
    private static final String TAG = "Subscriptions";

    private final Transformer transformer;
    /**
     * Adapters keyed by the "from" value of a response; the constructor copies the map, so later
     * changes to the injected map have no effect.
     */
    private final Map<String, EventStreamAdapter<?>> eventStreamFactories;

    /**
     * Resolved again for each request, so each call uses whatever SubscriptionApi the provider
     * gives at that moment.
     */
    private Provider<SubscriptionApi> subscriptionApi;
    private RetryStrategy retryStrategy;

    @Inject
    DefaultEventBatchResponseFactory(Provider<SubscriptionApi> subscriptionApiProvider,
                                     RetryStrategy retryStrategy,
                                     Transformer transformer,
                                     @EventStreamAdapters Map<String, EventStreamAdapter<?>> eventStreamAdapters) {
        this.subscriptionApi = subscriptionApiProvider;
        this.retryStrategy = retryStrategy;
        this.transformer = transformer;
        this.eventStreamFactories = new HashMap<>(eventStreamAdapters);
    }

    @NonNull
    @Override
    public Observable<EventBatchResponse<?>> createStream(@NonNull Observable<RequestBody> requests) {
        // throwOnApiError comes before the retry step so any error it raises reaches retryWhen; a
        // retry also resubscribes to requests, so those requests are sent again.
        return requests
                .flatMap(this::directReadResponseStream)
                .doOnSubscribe(() -> SLog.i(TAG, "Requesting next batch of subscription events..."))
                .compose(NetworkingUtils.throwOnApiError())
                .compose(addErrorRetrying(retryStrategy))
                .doOnError(e -> SLog.w(TAG, "Error while getting next subscription response.", e))
                .doOnNext(response -> SLog.i(TAG, "Received next batch of subscription events, %s", response));
    }

    private Observable<EventBatchResponse<?>> directReadResponseStream(@NonNull final RequestBody request) {
        // The call is created when the inner stream is subscribed and cancelled when that stream
        // ends or is unsubscribed, so no call outlives its stream.
        return Observable.using(
                () -> subscriptionApi.get().rawSubscribe(request),
                this::extractEventStream,
                Call::cancel
        );
    }

    private Observable<EventBatchResponse<?>> extractEventStream(Call<ResponseBody> call) {
        try {
            // execute runs on the subscribing thread; a failure here, including an ApiException
            // from the type scan, becomes an error stream in the catch below.
            ResponseBody responseBody = call.execute();
            ProtocolReader reader = responseBody.reader();
            final String type = getEventType(reader);
            // A "diff" response, for example, goes to whichever adapter was bound under the key
            // "diff".
            final EventStreamAdapter adapter = eventStreamFactories.get(type);
            if (adapter != null) {
                return adapter.adapt(transformer, reader);
            }

            // No adapter for this event type, read the response as a plain event batch
            return Observable.fromCallable(() -> {
                return (EventBatchResponse<?>) transformer.getTypeAdapter(EventBatchResponse.class)
                        .deserialize(responseBody.reader());
            });

        } catch (Throwable e) {
            // Fatal JVM errors are rethrown; anything else becomes an error stream so the retry
            // logic can act on it.
            Exceptions.throwIfFatal(e);
            return Observable.error(e);
        }
    }

    @NonNull
    private static String getEventType(ProtocolReader reader) throws ApiException, IOException {
        // The scan reads through the reader returned by newPeekingReader, and the original reader
        // is the one later handed to the adapter.
        reader = reader.newPeekingReader();
        reader.beginObject();
        String name = null;
        String errorMessage = null;
        // -1 means "result" has not been read; if the object has no "result" field, the code stays
        // -1 and fails the check below.
        long errorCode = -1;
        while (reader.hasNext()) {
            String field = reader.readString();
            switch (field) {
                case "error":
                    errorMessage = reader.readString();
                    break;

                case "result":
                    errorCode = reader.readNumber();
                    break;

                case "from":
                    name = reader.readString();
                    break;

                default:
                    reader.skipValue();
                    break;
            }

            // The scan stops once "result" has been read together with either "error" or "from".
            if (errorCode != -1 && (errorMessage != null || name != null)) {
                break;
            }
        }

        // Example: {"result": 2000, "error": "x"} throws ApiException(2000, "x") whether or not
        // "from" was present.
        if (errorCode != 0) {
            throw new ApiException(errorCode, errorMessage);
        }

        // Reached with code 0 but no "from", for example when "error" follows "result" and ends
        // the scan early.
        if (name == null) {
            throw new SerializationException("Missing 'from' field.");
        }

        return name;
    }

    /**
     * Pairs each error with a running index starting at 0. The index restarts after a timeout or a
     * 5xxx code, so only a run of other errors uses up the strategy's retry budget.
     */
    private static Observable.Transformer<EventBatchResponse<?>, EventBatchResponse<?>> addErrorRetrying(RetryStrategy strategy) {
        // Timeouts (6002) resubscribe at once with no wait, and codes 5000 to 5999 wait 60
        // seconds; any other ApiException fails the stream without consulting the strategy.
        return events -> events
                .retryWhen(errors -> {
                    // Index from which the current run of other failures is counted.
                    int[] firstAttempt = {0};
                    return errors.zipWith(Observable.range(0, Integer.MAX_VALUE), Pair::new)
                        .flatMap(errorWithCount -> {
                            Throwable error = errorWithCount.first;
                            // Example: network errors at indexes 0 and 1, then a timeout at 2 that
                            // moves firstAttempt to 3; a network error at index 3 then gets
                            // retryCount 0, a fresh budget.
                            int retryCount = errorWithCount.second - firstAttempt[0];
                            if(error instanceof ApiException){
                                int code = ((ApiException) error).getErrorCode();
                                if(code == EventBatchResponse.ERROR_TIMEOUT_REACHED){
                                    SLog.i(TAG, "No events received within the given timeout period.");
                                    firstAttempt[0] = errorWithCount.second + 1;
                                    return Observable.just(1L);
                                }else if(code >= 5000 && code < 6000){
                                    SLog.w(TAG, "Service unavailable ("+code+"), retrying in 60 seconds...");
                                    firstAttempt[0] = errorWithCount.second + 1;
                                    return Observable.timer(60, TimeUnit.SECONDS);
                                }
                                return Observable.error(error);
                            }
                            // Only errors that are not ApiException reach the strategy, which
                            // decides whether to retry and how many seconds to wait.
                            if (strategy.shouldRetry(error, retryCount)) {
                                long retryAfter = strategy.retryAfter(error, retryCount);
                                SLog.w(TAG, "Retrying in %d seconds...", retryAfter);
                                return Observable.timer(retryAfter, TimeUnit.SECONDS);
                            } else {
                                return Observable.error(error);
                            }
                        });
                });
    }

}
