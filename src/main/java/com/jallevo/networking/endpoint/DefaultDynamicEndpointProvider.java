/*
 * Chooses which EndpointProvider supplies the current endpoint, based on a selectable type, and
 * publishes that endpoint through the base class. Switching the type builds a new delegate: the
 * injected best-proxy provider, a static default, or a static provider for the stored custom
 * endpoint. When the delegate is dynamic, one shared listener is moved onto it, so its later
 * endpoint changes are republished here as well. All mutable fields are guarded by this object's
 * monitor.
 */
package com.jallevo.networking.endpoint;

import androidx.annotation.NonNull;

import com.jallevo.networking.client.Endpoint;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.utils.Preconditions;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Provider;

class DefaultDynamicEndpointProvider extends BaseDynamicEndpointProvider {

    private final OnEndpointChangedListener onEndpointChangedListener;

    private Provider<BestProxyEndpointProvider> bestProxyEndpointProviderProvider;

    private EndpointProviderType endpointProviderType;
    private Endpoint customEndpoint;
    private EndpointProvider currentEndpointProvider;

    @Inject
    DefaultDynamicEndpointProvider(Provider<BestProxyEndpointProvider> provider) {
        super(Endpoint.DEFAULT);
        // Forwards endpoint changes of a dynamic delegate to this provider's listeners.
        onEndpointChangedListener = (endpoint) -> super.endpoint(endpoint);
        bestProxyEndpointProviderProvider = provider;
        // The listener has to exist before this call, because this call registers it on the
        // best-proxy delegate. customEndpoint is still null at this point, which does no harm
        // because only the CUSTOM case reads it. The next line stores Endpoint.DEFAULT without
        // rebuilding the delegate, since the type is not CUSTOM.
        endpointProviderType(EndpointProviderType.BEST_PROXY);
        customEndpoint(Endpoint.DEFAULT);
    }

    @NonNull
    @Override
    public EndpointProviderType endpointProviderType() {
        synchronized (this) {
            return endpointProviderType;
        }
    }

    @NonNull
    @Override
    public Endpoint customEndpoint() {
        synchronized (this) {
            return customEndpoint;
        }
    }

    @Override
    public void customEndpoint(@NonNull Endpoint endpoint) {
        synchronized (this) {
            customEndpoint = endpoint;
            // Only a CUSTOM selection uses the custom endpoint; under the other types the value is
            // just kept for a later switch to CUSTOM.
            if (endpointProviderType == EndpointProviderType.CUSTOM) {
                currentEndpointProvider = new StaticEndpointProvider(customEndpoint);
                super.endpoint(currentEndpointProvider.endpoint());
            }
        }
    }

    @Override
    public void endpointProviderType(@NonNull EndpointProviderType type) {
        synchronized (this) {
            endpointProviderType = Preconditions.checkNotNull(type);
            EndpointProvider localEndpointProvider;
            switch (type) {
                case BEST_PROXY:
                    localEndpointProvider = bestProxyEndpointProviderProvider.get();
                    break;
                case DEFAULT_PROXY:
                    localEndpointProvider = new StaticEndpointProvider(Endpoint.DEFAULT);
                    break;
                case CUSTOM:
                    localEndpointProvider = new StaticEndpointProvider(customEndpoint);
                    break;
                default:
                    throw new IllegalStateException();
            }

            // Removing the listener before adding it keeps it registered exactly once, even when
            // the new delegate is the same best-proxy instance, as a singleton Provider returns.
            if (currentEndpointProvider instanceof DynamicEndpointProvider) {
                ((DynamicEndpointProvider) currentEndpointProvider).removeOnEndpointChangedListener(onEndpointChangedListener);
            }

            currentEndpointProvider = localEndpointProvider;

            if (currentEndpointProvider instanceof DynamicEndpointProvider) {
                ((DynamicEndpointProvider) currentEndpointProvider).addOnEndpointChangedListener(onEndpointChangedListener);
            }

            super.endpoint(currentEndpointProvider.endpoint());
        }
    }

    @Override
    public void endpoint(@NonNull Endpoint endpoint) {
        // The endpoint is only set from the delegate, through super.endpoint, so direct calls from
        // outside are refused.
        throw new UnsupportedOperationException();
    }

    @NonNull
    @Override
    public Endpoint endpoint() {
        EndpointProvider provider;
        // The delegate is read under the lock but called outside it, so its lookup runs without
        // holding this monitor. The call may therefore reach a delegate that a concurrent type
        // change has just replaced.
        synchronized (this) {
            provider = currentEndpointProvider;
        }
        return provider.endpoint();
    }

    @Override
    public void endpointConnectionError(Endpoint endpoint, IOException e) {
        EndpointProvider provider;
        synchronized (this) {
            provider = currentEndpointProvider;
        }
        provider.endpointConnectionError(endpoint, e);
    }
}
