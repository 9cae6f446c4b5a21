package com.jallevo.graph;

import com.jallevo.FlavorSpecificComponentsFactory;
import com.jallevo.account.PCloudAccountManager;
import com.jallevo.flavors.FlavorSettings;
import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.library.settings.UserSettings;
import com.jallevo.rate.RateTheAppController;
import com.jallevo.login.LoginComponent;

public interface PCloudApplicationComponent extends MainApplicationComponent {

    LoginComponent createLoginComponent();

    PCloudAccountManager getAccountManager();

    // What the older screens read from the application component.
    FlavorSpecificComponentsFactory getFlavorSpecificComponentsFactory();

    NetworkStateObserver getNetworkStateObserver();

    FlavorSettings getFlavorSettings();

    UserSettings getUserSettings();

    RateTheAppController getRateTheAppController();

    /**
     * The user client and the error listener of the older screens (login, register and password
     * screens register for their events while resumed).
     */
    com.jallevo.clients.user.UserClient getUserClient();

    com.jallevo.utils.ErrorListener getErrorListener();

    com.jallevo.clients.EventDriver getDefaultEventDriver();

    /**
     * The task manager and the image loader of the older task list (uploads.TasksFragment).
     */
    com.jallevo.networking.task.BackgroundTasksManager2 getBackgroundTasksManager();

    com.jallevo.utils.imageloading.ImageLoader getImageLoader();

    /**
     * The holder of a deep link waiting for the main screen (appnavigation.DeepLinkForwardingActivity sets it).
     */
    com.jallevo.deeplinks.DeepLinkDestinationHolder getDeepLinkDestinationHolder();

    /**
     * Holder giving access to this wider component type. It also extends the
     * MainApplicationComponent holder.
     */
    interface Holder extends MainApplicationComponent.Holder{

        PCloudApplicationComponent getApplicationComponent();
    }
}
