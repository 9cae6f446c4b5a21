/*
 * Dagger module for networking bindings that pulls in NetworkingModule and BackgroundTaskModule.
 * Most methods bind an interface to an implementation that Dagger builds and injects, cached as
 * singletons. The two host providers choose between two host sets with the PCConstants.TIGO flag.
 */
package com.jallevo.graph;

import android.content.Context;

import com.jallevo.StatusBarTaskNotifier;
import com.jallevo.abstraction.background.PCTaskPersistenceModel;
import com.jallevo.abstraction.networking.subscribe.PCloudSubscriptionManager;
import com.jallevo.constants.PCConstants;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.qualifier.BinaryApiHost;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.graph.qualifier.HttpApiHost;
import com.jallevo.library.networking.NetworkingModule;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.library.networking.subscribe.SubscriptionManager;
import com.jallevo.networking.task.BackgroundTaskFactory;
import com.jallevo.library.networking.task.BackgroundTaskNotifier;
import com.jallevo.networking.task.TaskPersistenceModel;
import com.jallevo.utils.ErrorListener;
import com.jallevo.utils.PCErrorListener;
import com.jallevo.utils.PCErrorUtils;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executors;

import javax.inject.Singleton;

@Module(includes = {NetworkingModule.class, BackgroundTaskModule.class})
public class PCloudNetworkModule {


    /**
     * ***************************************************************************
     * ********************    Injectable background upload    *******************
     * ***************************************************************************
     */

    @Provides
    public TaskPersistenceModel provideTaskPersistenceModel(DBHelper dbHelper, BackgroundTaskFactory backgroundTaskFactory){
        // Not @Singleton, so every injection builds a new PCTaskPersistenceModel with its own new
        // single-thread executor; work submitted to that executor runs one task at a time.
        return new PCTaskPersistenceModel(dbHelper, Executors.newSingleThreadExecutor(), backgroundTaskFactory);
    }

    @Provides @Singleton
    public BackgroundTaskNotifier provideBackgroundTaskNotifier(@Global Context context){
        // A singleton built from the @Global Context, so every requester shares one notifier.
        return new StatusBarTaskNotifier(context);
    }



    @Provides @Singleton
    public SubscriptionManager provideSubscriptionManager(PCloudSubscriptionManager subscriptionManager){
        // Binds the interface to the injected implementation; @Singleton caches the first result
        // for later SubscriptionManager requests.
        return subscriptionManager;
    }

    @Provides @Singleton
    public ErrorHandler provideErrorHandler(PCErrorUtils errorUtils){
        // Same pattern: PCErrorUtils serves as the ErrorHandler, and PCErrorListener below serves
        // as the ErrorListener.
        return errorUtils;
    }

    @Provides
    @Singleton
    public ErrorListener provideErrorListener(PCErrorListener listener){
        return listener;
    }

    @Provides
    @Singleton
    @BinaryApiHost
    public String provideBinaryApiHostAddress(){
        // The @BinaryApiHost and @HttpApiHost qualifiers let these two String bindings coexist.
        // Both test the same flag, so the binary and HTTP hosts always come from the same set.
        return PCConstants.TIGO ? "binapi.tigodrive.com.sv" : "binapi.jallevo.com";
    }

    @Provides
    @Singleton
    @HttpApiHost
    public String provideHttpApiHostAddress(){
        return PCConstants.TIGO ? "api.tigodrive.com.sv" : "api.jallevo.com";
    }
}
