/*
 * Contract for an EndpointProvider whose endpoint can change, exposing a fallback default and two
 * kinds of change listener: Kotlin Function1 and OnEndpointChangedListener. By default, the
 * source-switching methods throw UnsupportedOperationException naming the implementing class, so a
 * provider opts in by overriding them.
 */
package com.jallevo.networking.endpoint;

import com.jallevo.networking.client.Endpoint;
import com.jallevo.networking.client.EndpointProvider;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface DynamicEndpointProvider extends EndpointProvider {
    void addOnEndpointChangedListener(Function1<? super Endpoint, Unit> listener);
    Endpoint defaultEndpoint();
    void removeOnEndpointChangedListener(Function1<? super Endpoint, Unit> listener);

    /** Listener forms of the two methods above, for callers that hold an OnEndpointChangedListener. */
    void addOnEndpointChangedListener(OnEndpointChangedListener listener);
    void removeOnEndpointChangedListener(OnEndpointChangedListener listener);

    /**
     * The source the endpoint comes from. Only providers whose source can be switched (see
     * DefaultDynamicEndpointProvider, PersistableDynamicEndpointProvider) support these four.
     */
    default EndpointProviderType endpointProviderType() {
        // getClass() gives the runtime type, so the message names the concrete provider.
        throw new UnsupportedOperationException("The endpoint source of " + getClass().getName() + " can't be switched.");
    }

    default void endpointProviderType(EndpointProviderType type) {
        throw new UnsupportedOperationException("The endpoint source of " + getClass().getName() + " can't be switched.");
    }

    default Endpoint customEndpoint() {
        throw new UnsupportedOperationException("The endpoint source of " + getClass().getName() + " can't be switched.");
    }

    default void customEndpoint(Endpoint endpoint) {
        throw new UnsupportedOperationException("The endpoint source of " + getClass().getName() + " can't be switched.");
    }

    /** Where a switchable provider takes its endpoint from; value() is the stored form. */
    enum EndpointProviderType {
        /**
         * from() decodes by this stored number, so persisted values decode the same even if the
         * constants are reordered.
         */
        DEFAULT_PROXY(0),
        BEST_PROXY(1),
        CUSTOM(2);

        private final int value;

        EndpointProviderType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /**
         * Matches the stored number, not the ordinal: for example, 1 gives BEST_PROXY, while 3 or
         * -1 throws IllegalArgumentException.
         */
        public static EndpointProviderType from(int value) {
            for (EndpointProviderType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            throw new IllegalArgumentException("Unknown endpoint provider type " + value);
        }
    }

    /**
     * Single-method interface, so callers can pass a lambda; BaseDynamicEndpointProvider wraps
     * each one in a Function1.
     */
    public static interface OnEndpointChangedListener {
        void onEndpointChanged(Endpoint newEndpoint);
    }
}
