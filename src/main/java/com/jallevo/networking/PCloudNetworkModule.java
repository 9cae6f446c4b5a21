/*
 * Dagger module for the networking graph that also pulls in the networking, background-task,
 * serialization and endpoint modules. Most methods bind an interface to an injected
 * implementation, so a request for UserApi resolves to PCloudUserApi, which in turn resolves to
 * PCloudBinaryUserApi. PCloudApiFactory and ApiComposer are each built from an injected builder.
 * PhotosApi is produced by the ApiComposer, so that composer must be resolvable before PhotosApi
 * can be. Methods marked @Singleton give one instance per component, and the others run on every
 * injection.
 */
package com.jallevo.networking;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jallevo.StatusBarTaskNotifier;
import com.jallevo.abstraction.background.PCTaskPersistenceModel;
import com.jallevo.account.UserInfo;
import com.jallevo.graph.BackgroundTaskModule;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.task.BackgroundTaskFactory;
import com.jallevo.library.networking.task.BackgroundTaskNotifier;
import com.jallevo.networking.task.TaskPersistenceModel;
import com.jallevo.utils.ErrorListener;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.endpoint.EndpointModule;
import com.jallevo.networking.response.UserInfoResponse;
import com.jallevo.networking.serialization.BinaryTypeAdapter;
import com.jallevo.networking.serialization.SerializationModule;
import com.jallevo.networking.serialization.UserInfoResponseTypeAdapter;
import com.jallevo.networking.serialization.UserInfoTypeAdapter;
import com.jallevo.networking.subscribe.PCloudSubscriptionManager;
import com.jallevo.networking.subscribe.SubscriptionManager;
import com.jallevo.utils.PCErrorListener;
import com.jallevo.utils.PCErrorUtils;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executors;

import javax.inject.Singleton;

@Module(includes = {
        NetworkingModule.class,
        BackgroundTaskModule.class,
        SerializationModule.class,
        EndpointModule.class
})
public class PCloudNetworkModule {

    @Provides
    public TaskPersistenceModel provideTaskPersistenceModel(DBHelper dbHelper, BackgroundTaskFactory taskFactory) {
        // Not scoped, so each injection builds a new PCTaskPersistenceModel with its own new
        // single-thread executor, which runs the work submitted to it one task at a time in
        // submission order.
        return new PCTaskPersistenceModel(dbHelper, Executors.newSingleThreadExecutor(), taskFactory);
    }

    @Provides
    @Singleton
    public BackgroundTaskNotifier provideBackgroundTaskNotifier(@Global Context context){
        return new StatusBarTaskNotifier(context);
    }

    @Provides
    @Singleton
    public SubscriptionManager provideSubscriptionManager(PCloudSubscriptionManager impl){
        return impl;
    }

    @Provides
    @Singleton
    public ErrorHandler provideErrorHandler(PCErrorUtils errorUtils){
        return errorUtils;
    }

    // Unlike ErrorHandler, this binding has no @Singleton, so whether callers share a listener
    // depends on how PCErrorListener itself is provided.
    @Provides
    public ErrorListener provideErrorListener(PCErrorListener impl){
        return impl;
    }

    @Provides
    @Singleton
    public UserApi provideUserApi(PCloudUserApi api){
        return api;
    }

    // Second link of the UserApi chain: the binary implementation backs PCloudUserApi here and,
    // through provideUserApi, UserApi as well.
    @Provides
    @Singleton
    public PCloudUserApi providePCloudUserApi(PCloudBinaryUserApi api){
        return api;
    }

    @Provides
    @Singleton
    @NonNull
    public BinaryTypeAdapter<UserInfoResponse> provideUserInfoResponseTypeAdapter(UserInfoResponseTypeAdapter adapter) {
        return adapter;
    }

    @Provides
    @Singleton
    @NonNull
    public BinaryTypeAdapter<UserInfo> provideUserInfoTypeAdapter(UserInfoTypeAdapter adapter) {
        return adapter;
    }

    @Provides
    @Singleton
    public PCloudApiFactory provideApiFactory(PCloudApiFactory.Builder apiFactoryBuilder){
        return apiFactoryBuilder.create();
    }

    @Provides
    @Singleton
    public ApiComposer provideApiComposer(ApiComposer.Builder builder){
        return builder.create();
    }

    // Package-private. The composer creates a PhotosApi implementation from the interface type,
    // and the singleton scope keeps that one instance.
    @Provides
    @Singleton
    PhotosApi providePhotoApi(ApiComposer composer) {
        return composer.compose(PhotosApi.class);
    }
}
