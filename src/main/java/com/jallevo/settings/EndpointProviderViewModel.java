/*
 * Exposes the current endpoint and endpoint-provider type of a DynamicEndpointProvider as
 * LiveData, and applies a new type and custom endpoint to it. The constructor posts both starting
 * values. After that, endpoint changes reach observers only while the endpoint LiveData is active,
 * and type changes arrive only through changeEndpointProvider.
 */
package com.jallevo.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jallevo.networking.client.Endpoint;
import com.jallevo.networking.endpoint.DynamicEndpointProvider;

import javax.inject.Inject;

public class EndpointProviderViewModel extends ViewModel {

    private final MutableLiveData<Endpoint> endpointLiveData = new MutableLiveData<Endpoint>() {

        // The listener is kept in a field so removeOnEndpointChangedListener gets the same object
        // that was added, because evaluating this::postValue again would create a different
        // instance. postValue lets the provider report changes from any thread.
        private final DynamicEndpointProvider.OnEndpointChangedListener endpointChangedListener = this::postValue;

        @Override
        protected void onActive() {
            super.onActive();
            // The listener is registered only while there are active observers, so no registration
            // is held while nothing is observing.
            endpointProvider.addOnEndpointChangedListener(endpointChangedListener);
        }

        @Override
        protected void onInactive() {
            endpointProvider.removeOnEndpointChangedListener(endpointChangedListener);
            super.onInactive();
        }
    };

    private final MutableLiveData<DynamicEndpointProvider.EndpointProviderType> endpointProviderTypeLiveData = new MutableLiveData<>();

    private DynamicEndpointProvider endpointProvider;

    @Inject
    public EndpointProviderViewModel(DynamicEndpointProvider endpointProvider) {
        this.endpointProvider = endpointProvider;
        endpointLiveData.postValue(this.endpointProvider.endpoint());
        endpointProviderTypeLiveData.postValue(this.endpointProvider.endpointProviderType());
    }

    @NonNull
    public LiveData<Endpoint> currentEndpointLiveData() {
        return endpointLiveData;
    }

    @NonNull
    public LiveData<DynamicEndpointProvider.EndpointProviderType> endpointProviderTypeLiveData() {
        return endpointProviderTypeLiveData;
    }

    public void changeEndpointProvider(@NonNull DynamicEndpointProvider.EndpointProviderType type,
                                       @Nullable String customEndpoint) {
        endpointProvider.endpointProviderType(type);
        // A null custom endpoint, which is what the non-custom types send, resets the custom
        // endpoint to Endpoint.DEFAULT. Otherwise the host is paired with port 443, so
        // "binapi.jallevo.com" becomes that host on port 443.
        endpointProvider.customEndpoint(customEndpoint != null ? new Endpoint(customEndpoint, 443) : Endpoint.DEFAULT);
        // Posting the type makes the fragment's observer recheck the radio button and disable
        // Apply again.
        endpointProviderTypeLiveData.postValue(type);
    }

}
