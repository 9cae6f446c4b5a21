/*
 * Dagger module that includes PCloudNetworkModule's bindings and adds two singletons. It binds the
 * GooglePlayUserApi interface to the GooglePlayBinaryUserApi object it is given, and builds
 * FirebasePushSubscribeApi through the ApiComposer.
 */
package com.jallevo.networking;

import com.jallevo.networking.api.ApiComposer;
import com.jallevo.pushnotifications.FirebasePushSubscribeApi;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = PCloudNetworkModule.class)
public class GooglePlayPcloudNetworkModule {

    @Provides
    @Singleton
    public GooglePlayUserApi provideGooglePlayUserApi(GooglePlayBinaryUserApi apiImplementation) {
        return apiImplementation;
    }

    @Provides
    @Singleton
    FirebasePushSubscribeApi provideFireBaseApi(ApiComposer apiComposer){
        return apiComposer.compose(FirebasePushSubscribeApi.class);
    }
}
