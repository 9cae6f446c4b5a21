/*
 * Wraps another DynamicEndpointProvider and stores its custom endpoint host and provider type in
 * private SharedPreferences, restoring both when constructed. Reads and connection errors go
 * straight to the wrapped provider. The two setters update the wrapped provider and then write the
 * new value, both steps under the wrapped provider's monitor.
 */
package com.jallevo.networking.endpoint;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.jallevo.networking.client.Endpoint;
import com.jallevo.utils.Preconditions;

import java.io.IOException;

public class PersistableDynamicEndpointProvider extends BaseDynamicEndpointProvider {
    private static final String SHARED_PREFERENCES_NAME = "endpointProperties";

    private static final String KEY_PROVIDER_TYPE = "Endpoint.ProviderType";
    private static final String KEY_CUSTOM_ENDPOINT = "Endpoint.CustomEndpoint";

    private final DynamicEndpointProvider provider;
    private SharedPreferences sharedPreferences;

    PersistableDynamicEndpointProvider(@NonNull Context context, @NonNull DynamicEndpointProvider provider) {
        // Seeds the base class with the wrapped provider's endpoint as it is before any stored
        // settings are applied.
        super(Preconditions.checkNotNull(provider).endpoint());
        sharedPreferences = Preconditions.checkNotNull(context)
                .getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.provider = provider;
        this.provider.addOnEndpointChangedListener((OnEndpointChangedListener) endpoint -> super.endpoint(endpoint));
        // Only the host is stored, so the restored custom endpoint always takes Endpoint.DEFAULT's
        // port. The custom endpoint is restored before the type, so a stored CUSTOM type finds the
        // stored host already in place. Both restore calls also write the values they just read
        // back to the preferences.
        customEndpoint(new Endpoint(sharedPreferences.getString(KEY_CUSTOM_ENDPOINT, Endpoint.DEFAULT.host()),Endpoint.DEFAULT.port()));
        endpointProviderType(EndpointProviderType.from(sharedPreferences.getInt(KEY_PROVIDER_TYPE, EndpointProviderType.BEST_PROXY.value())));
    }


    @NonNull
    @Override
    public EndpointProviderType endpointProviderType() {
        return provider.endpointProviderType();
    }

    @NonNull
    @Override
    public Endpoint customEndpoint() {
        return provider.customEndpoint();
    }

    @Override
    public void endpoint(@NonNull Endpoint endpoint) {
        throw new UnsupportedOperationException();
    }

    @NonNull
    @Override
    public Endpoint endpoint() {
        return provider.endpoint();
    }

    @Override
    public void customEndpoint(@NonNull Endpoint endpoint) {
        // Locking on the wrapped provider keeps the delegate update and its preference write from
        // interleaving with another setter call on this wrapper. apply() then writes to disk
        // asynchronously.
        synchronized (provider) {
            provider.customEndpoint(endpoint);
            sharedPreferences.edit().putString(KEY_CUSTOM_ENDPOINT,endpoint.host()).apply();
        }
    }

    @Override
    public void endpointProviderType(@NonNull EndpointProviderType type) {
        synchronized (provider) {
            provider.endpointProviderType(type);
            sharedPreferences.edit().putInt(KEY_PROVIDER_TYPE, type.value()).apply();
        }
    }

    @Override
    public void endpointConnectionError(Endpoint endpoint, IOException e) {
        provider.endpointConnectionError(endpoint, e);
    }
}
