/*
 * Declares how networking objects are built for the dependency graph. Some bindings only expose an
 * existing object under an interface type: the CryptoManager as a ConnectionCache, and
 * implementation classes as NetworkStateObserver and EndpointProvider. Others construct clients.
 * Methods marked Singleton give one shared instance per component. provideCrypto and
 * provideAccessToken are unscoped, so each injection asks again and sees the current value.
 */
package com.jallevo.library.networking;

import android.content.Context;
import android.support.annotation.Nullable;

import com.jallevo.library.crypto.Crypto;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.database.PCDatabase;
import com.jallevo.graph.qualifier.AccessToken;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.networking.api.PCloudApiFactory;
import com.jallevo.library.networking.proxy.EndpointProvider;
import com.jallevo.library.networking.proxy.EndpointProviderImpl;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Module that provides objects used for networking.
 */
@dagger.Module
public class NetworkingModule {

    // 15 second timeout
    private static final int CONNECT_TIMEOUT = 15 * 1000;

    // 5 second timeout
    private static final int READ_WRITE_TIMEOUT = 5 * 1000;

    // 50 MB
    private static final int HTTP_CACHE_MAX_SIZE_BYTES = 50 * 1024 * 1024;

    @Provides Crypto provideCrypto(CryptoManager cryptoManager) {
        return cryptoManager.getCrypto();
    }

    @Provides
    @Singleton
    ConnectionCache provideConnectionCache(CryptoManager cryptoManager) {
        return cryptoManager;
    }


    @Provides @Singleton PCApiConnector providePCApiConnector(@Global Context context) {
        return PCApiConnector.getInstance(context);
    }

    /**
     * Marked Nullable: when the database returns no token, the graph injects null rather than
     * failing.
     */
    @Provides @AccessToken @Nullable
    String provideAccessToken(PCDatabase database) {
        return database.getAccessToken();
    }

    @Provides @Singleton
    NetworkStateObserver provideNetworkStateObserver(AndroidNetworkStateObserver stateObserver) {
        return stateObserver;
    }

    @Provides @Singleton
    public EndpointProvider provideEndpointProvider(EndpointProviderImpl implementation) {
        return implementation;
    }

    /**
     * Worked values: the cache is capped at 50 * 1024 * 1024 = 52,428,800 bytes under the app
     * cache directory. The connect timeout is 15,000 ms, and reads and writes get 5,000 ms each.
     * Failed connections are retried by the client.
     */
    @Provides @Singleton OkHttpClient provideOkHttpClient(@Global Context context) {
        return new OkHttpClient.Builder()
                .cache(new Cache(context.getCacheDir(), HTTP_CACHE_MAX_SIZE_BYTES))
                .retryOnConnectionFailure(true)
                .readTimeout(READ_WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(READ_WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
    }

    @Provides @Singleton
    public PCloudApiFactory provideApiFactory(EndpointProvider endpointProvider) {
        // The API factory opens sockets through a PCSocketFactory that wraps the platform default
        // SSLSocketFactory together with the injected EndpointProvider.
        return new PCloudApiFactory(new PCSocketFactory(
                SSLSocketFactory.getDefault(),
                endpointProvider,
                20000));
    }
}
