/*
 * Builds the push subscription API for each ServiceLocation by mapping that location's ApiComposer
 * to a composed FirebasePushSubscribeApi, then wraps the mapping with ResourceProviders.cache.
 */
package com.jallevo.account.api;

import com.jallevo.account.ResourceProvider;
import com.jallevo.account.ResourceProviders;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.location.ServiceLocation;

public abstract class GooglePlayAccountApiModule {
    public static ResourceProvider<ServiceLocation, FirebasePushSubscribeApi> provideFireBaseApi(ResourceProvider<ServiceLocation, ApiComposer> apiComposerProvider) {
        return ResourceProviders.cache(ResourceProviders.map(apiComposerProvider, (key, value) -> value.compose(FirebasePushSubscribeApi.class)));
    }
}
