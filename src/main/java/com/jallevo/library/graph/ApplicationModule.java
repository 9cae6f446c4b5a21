/*
 * Supplies application-wide objects to the Dagger graph. The Application and
 * ApplicationStateProvider come from the constructor and are handed back as they are. Device,
 * settings, clock, event and file helpers are built here. The content resolver and product id are
 * read from the @Global application context. Every method except provideFoldersClient is
 * @Singleton, so the component keeps one instance of each of those. The device name and id strings
 * are therefore read once per component.
 */
package com.jallevo.library.graph;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;

import com.jallevo.ApplicationStateProvider;
import com.jallevo.library.R;
import com.jallevo.clients.DefaultEventDriver;
import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.qualifier.DeviceId;
import com.jallevo.graph.qualifier.DeviceName;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.library.graph.qualifier.ProductId;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.library.networking.task.BackgroundTasksManager2;
import com.jallevo.library.settings.SharedPrefsUserSettings;
import com.jallevo.library.settings.UserSettings;
import com.jallevo.utils.Clock;
import com.jallevo.library.utils.FileSystemInteractor;
import com.jallevo.utils.device.AndroidDeviceIdProvider;
import com.jallevo.utils.device.AndroidDeviceNameProvider;
import com.jallevo.utils.device.DeviceIdProvider;
import com.jallevo.utils.device.DeviceNameProvider;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    private final Application application;
    private final ApplicationStateProvider applicationStateProvider;

    /**
     * Both values come from the caller because the module has no way to create either one.
     */
    public ApplicationModule(Application application, ApplicationStateProvider applicationStateProvider) {
        this.application = application;
        this.applicationStateProvider = applicationStateProvider;
    }

    @Provides
    @Singleton
    DeviceNameProvider provideDeviceNameProvider() {
        return new AndroidDeviceNameProvider();
    }

    @Provides
    @Singleton
    DeviceIdProvider provideDeviceIdGenerator(Application appContext, DeviceNameProvider deviceNameProvider) {
        return new AndroidDeviceIdProvider(appContext, deviceNameProvider);
    }

    @Provides
    @DeviceName
    @Singleton
    String provideDeviceName(DeviceNameProvider deviceNameProvider) {
        return deviceNameProvider.getDeviceName();
    }

    @Provides
    @DeviceId
    @Singleton
    String provideDeviceId(DeviceIdProvider deviceIdProvider) {
        return deviceIdProvider.getDeviceId();
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    @Global
    Context provideApplicationContext() {
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    EventDriver provideEventDriver() {
        return DefaultEventDriver.withDefaultBus();
    }

    @Provides
    @Singleton
    Clock provideClock() {
        return new Clock();
    }

    @Provides
    @Singleton
    ApplicationStateProvider provideApplicationStateProvider() {
        return applicationStateProvider;
    }

    @Provides
    @Singleton
    UserSettings provideUserSettings(@Global Context appContext) {
        return new SharedPrefsUserSettings(appContext);
    }

    @Provides
    @Singleton
    FileSystemInteractor provideFileSystemInteractor() {
        return new FileSystemInteractor();
    }
    
    @Provides
    @Singleton
    ContentResolver provideContentResolver(@Global  Context appContext) {
        return appContext.getContentResolver();
    }

    /**
     * This method has no scope, so each injection builds a new FoldersClient, although the
     * dependencies it wraps are shared.
     */
    @Provides
    FoldersClient provideFoldersClient(EventDriver eventDriver,
                                       PCApiConnector pcApiConnector,
                                       DBHelper database,
                                       ErrorHandler errorHandler,
                                       BackgroundTasksManager2 backgroundTasksManager2,
                                       @Global Context context) {
        return new FoldersClient(eventDriver, pcApiConnector, database, errorHandler, backgroundTasksManager2, context);
    }

    @Provides
    @Singleton
    @ProductId
    int provideProductId(@Global Context appContext) {
        return appContext.getResources().getInteger(R.integer.productId);
    }
}
