/*
 * Tells the dependency graph how to supply the crypto layer. provideCryptoManager is a
 * singleton-scoped provider that forwards every dependency unchanged to the CryptoManager
 * constructor. bindCache maps the CryptoCache interface to DatabaseCryptoCache, which
 * CryptoManager hands to each Crypto instance as its key-value store.
 */
package com.jallevo.library.crypto;

import android.content.Context;

import com.jallevo.account.AccountStateProvider;
import com.jallevo.account.UserInfo;
import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.components.UserInfoStream;
import com.jallevo.graph.qualifier.AccessToken;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.client.EndpointProvider;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

import rx.Observable;

@dagger.Module
public abstract class CryptoModule {

    /**
     * Singleton scope matters because the constructor subscribes to streams and starts an
     * executor. A second instance would duplicate those subscriptions and run its own separate
     * session.
     */
    @Provides
    @Singleton
    public static CryptoManager provideCryptoManager(EventDriver eventDriver,
                                              @Global Context context,
                                              DBHelper dbHelper,
                                              NetworkStateObserver networkStateObserver,
                                              PCApiConnector pcApiConnector,
                                              ErrorHandler errorHandler,
                                              CryptoCache cryptoCache,
                                              @UserInfoStream Observable<UserInfo> userInfoStream,
                                              @AccessToken Provider<String> accessTokenProvider,
                                              AccountStateProvider accountStateProvider,
                                              FoldersClient foldersClient,
                                              EndpointProvider endpointProvider) {
        return new CryptoManager(eventDriver, context, dbHelper, networkStateObserver, pcApiConnector, errorHandler, cryptoCache, userInfoStream, accessTokenProvider, accountStateProvider, foldersClient, endpointProvider);
    }

    @Binds
    abstract CryptoCache bindCache(DatabaseCryptoCache databaseCryptoCache);
}
