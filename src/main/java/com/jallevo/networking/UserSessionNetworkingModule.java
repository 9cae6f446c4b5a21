/*
 * Builds the per-user networking objects by taking a per-location base object from a
 * ResourceProvider keyed by ServiceLocation and customising it through its newBuilder(). The
 * endpoint provider comes from BestProxyEndpointResourceProvider. The API client is given that
 * endpoint provider and a request interceptor that adds the access token. The Transformer is given
 * the injected type adapters, adapter factories and type aliases. The ApiComposer joins that
 * client and transformer with a response interceptor, so building it pulls in the client and the
 * transformer first, and building the client pulls in the endpoint provider.
 */
package com.jallevo.networking;

import android.text.TextUtils;

import com.jallevo.account.ResourceProvider;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.AccessToken;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.graph.qualifier.InvalidTokenInterceptor;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.api.ResponseInterceptor;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.client.Request;
import com.jallevo.networking.client.RequestInterceptor;
import com.jallevo.networking.endpoint.BestProxyEndpointResourceProvider;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactories;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.TypeAdapters;
import com.jallevo.networking.serialization.TypeAliases;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import dagger.Lazy;
import kotlinx.coroutines.flow.StateFlow;

public final class UserSessionNetworkingModule {
    /**
     * Shared instance that the endpoint-provider factory calls, because
     * provideBestEndpointProvider is the only instance method here; the private constructor keeps
     * it the only instance.
     */
    public static final UserSessionNetworkingModule INSTANCE = new UserSessionNetworkingModule();

    private UserSessionNetworkingModule() {
    }

    @UserScope
    public static final EndpointProvider provideEndpointProvider(ServiceLocation location, BestProxyEndpointResourceProvider provider) {
        // Asks the best-proxy resource provider for the endpoint provider that belongs to the
        // current service location.
        return provider.get(location);
    }

    @UserScope
    public final BestProxyEndpointResourceProvider provideBestEndpointProvider(
            StateFlow<NetworkState> networkStateObserver,
            ResourceProvider<ServiceLocation, Transformer> transformerProvider,
            @Global PCloudAPIClient.Builder apiClientBuilder,
            @Global ApiComposer.Builder apiComposerBuilder) {
        // The lambdas do not create new builders: every call hands back the same @Global builder
        // object that was injected here.
        return new BestProxyEndpointResourceProvider(
                networkStateObserver,
                transformerProvider,
                () -> apiClientBuilder,
                () -> apiComposerBuilder);
    }

    @UserScope
    public static final PCloudAPIClient provideApiClient(ServiceLocation location,
                                                   ResourceProvider<ServiceLocation, PCloudAPIClient> provider,
                                                   EndpointProvider endpointProvider,
                                                   @AccessToken Lazy<String> tokenProvider) {
        // Starts from the location's base client and adds two things: an interceptor that writes
        // the token into each request, and the endpoint provider chosen by
        // provideEndpointProvider.
        return provider.get(location).newBuilder()
                .addInterceptor(new AccessTokenInterceptor(tokenProvider))
                .endpointProvider(endpointProvider)
                .create();
    }

    @UserScope
    public static final ApiComposer provideApiComposer(ServiceLocation location,
                                                 ResourceProvider<ServiceLocation, ApiComposer> provider,
                                                 Transformer transformer,
                                                 PCloudAPIClient apiClient,
                                                 @InvalidTokenInterceptor ResponseInterceptor interceptor) {
        // The base composer for the location is given the user's client, the response interceptor
        // marked @InvalidTokenInterceptor and the transformer built by provideTransformer.
        return provider.get(location)
                .newBuilder()
                .apiClient(apiClient)
                .addInterceptor(interceptor)
                .transformer(transformer)
                .create();
    }

    public static final Transformer provideTransformer(ServiceLocation location,
                                                 ResourceProvider<ServiceLocation, Transformer> transformerProvider,
                                                 @TypeAdapters Map<Class<?>, TypeAdapter<?>> typeAdapterProvidersMap,
                                                 @TypeAdapterFactories Set<TypeAdapterFactory> factories,
                                                 @TypeAliases Map<Class<?>, Class<?>> typeAliasesMap) {
        Transformer.Builder builder = transformerProvider.get(location).newBuilder();
        // Adapters are registered first, then factories, then aliases, each in its collection's
        // iteration order.
        for (Map.Entry<Class<?>, TypeAdapter<?>> entry : typeAdapterProvidersMap.entrySet()) {
            builder.addTypeAdapter(entry.getKey(), entry.getValue());
        }

        for (TypeAdapterFactory factory : factories) {
            builder.addTypeAdapterFactory(factory);
        }

        // Each entry maps a key class to the class it is registered as an alias of, through
        // addTypeAlias(key, value).
        for (Map.Entry<Class<?>, Class<?>> entry : typeAliasesMap.entrySet()) {
            builder.addTypeAlias(entry.getKey(), entry.getValue());
        }

        return builder.build();
    }


    /**
     * Writes one extra named field into every outgoing request, depending on whether a token is
     * available.
     */
    public static final class AccessTokenInterceptor implements RequestInterceptor{
        /**
         * Held as a Lazy so that the token is looked up only when a request is intercepted, not
         * when the interceptor is built.
         */
        private final Lazy<String> tokenProvider;


        public AccessTokenInterceptor(@AccessToken Lazy<String> tokenProvider) {
            this.tokenProvider = tokenProvider;
        }

        @Override
        public void intercept(Request request, ProtocolWriter protocolWriter) throws IOException {
            // Read once for each intercepted request, so the token is only fetched when a request
            // goes out.
            String token = tokenProvider.get();
            // TextUtils.isEmpty is true for both null and "". So a null token or "" writes
            // logout=true instead of an auth field, and a non-empty token such as "abc" writes
            // auth="abc".
            if(!TextUtils.isEmpty(token)){
                protocolWriter.writeName("auth").writeValue(token);
            } else {
                protocolWriter.writeName("logout").writeValue(true);
            }
        }
    }
}
