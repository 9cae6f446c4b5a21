/*
 * Dagger module that supplies a user-scoped Picasso image loader, adds the avatar link type
 * adapter factory to the set qualified by TypeAdapterFactories, and supplies a ContactAvatarApi
 * composed by the ApiComposer.
 */
package com.jallevo.networking.imaging;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.serialization.TypeAdapterFactories;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.squareup.picasso.AvatarLinkResponseTypeAdapterFactory;
import com.squareup.picasso.ContactAvatarApi;
import com.squareup.picasso.PCloudContentRequestHandler;
import com.squareup.picasso.Picasso;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@dagger.Module
public abstract class ImagingModule {

    @UserScope
    @Provides
    static Picasso providePicasso(@Global Context context, Provider<OkHttpClient> clientProvider, Provider<PCloudContentRequestHandler> requestHandlerProvider){
        // Picasso downloads over the injected OkHttpClient and also consults the extra content
        // request handler; @UserScope keeps one Picasso per user scope.
        OkHttp3Downloader downloader = new OkHttp3Downloader(clientProvider.get());
        return new Picasso.Builder(context)
                .downloader(downloader)
                .addRequestHandler(requestHandlerProvider.get())
                .build();
    }

    @TypeAdapterFactories
    @Provides
    @IntoSet
    static TypeAdapterFactory provideAvatarLinksReponseFactory(){
        // Contributes the one shared INSTANCE to the set rather than creating a new factory.
        return AvatarLinkResponseTypeAdapterFactory.INSTANCE;
    }

    @Provides
    static ContactAvatarApi provideContactAvatarApi(ApiComposer apiComposer){
        // This binding has no scope, so each request composes a new ContactAvatarApi.
        return apiComposer.compose(ContactAvatarApi.class);
    }
}
