/*
 * Root singleton-scoped Dagger graph for this build flavor, assembled from the seven listed
 * modules and inheriting every entry point declared by BaseApplicationComponent.
 */
package com.jallevo.graph;

import com.jallevo.account.GooglePlayAccountModule;
import com.jallevo.database.GlobalDatabaseModule;
import com.jallevo.graph.graph.PCloudApplicationModule;
import com.jallevo.login.LoginModule;
import com.jallevo.networking.PCloudNetworkingModule;
import com.jallevo.pushmessages.GooglePlayPushNotificationsModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        GooglePlayAccountModule.class,
        GlobalDatabaseModule.class,
        PCloudApplicationModule.class,
        PCloudNetworkingModule.class,
        GooglePlayPushNotificationsModule.class,
        LoginModule.class,
        ViewModelModule.class
})
public interface PCloudFlavorApplicationComponent extends BaseApplicationComponent {

    // Returns a builder for the per-user session subcomponent, which can use this graph's
    // bindings; each build() on it yields a separate session graph.
    GooglePlayUserSessionComponent.Builder userSessionComponentBuilder();

    // Fills the injected members of the Google Play subscriptions list.
    void inject(com.jallevo.payments.ui.PlaySubscriptionsListFragment fragment);

}
