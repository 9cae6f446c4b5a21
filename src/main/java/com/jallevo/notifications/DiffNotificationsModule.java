/*
 * Dagger module that supplies the PCNotificationManager, built from the event driver, API
 * connector and database helper that the graph already provides.
 */
package com.jallevo.notifications;

import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.UserScope;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.subscribe.PCNotificationManager;

import dagger.Module;
import dagger.Provides;

@Module
public class DiffNotificationsModule {

    @UserScope
    @Provides
    static PCNotificationManager provideNotificationManager(EventDriver eventDriver, PCApiConnector apiConnector, DBHelper dbHelper) {
        return new PCNotificationManager(eventDriver, apiConnector, dbHelper);
    }

}
