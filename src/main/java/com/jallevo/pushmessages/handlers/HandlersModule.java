/*
 * Supplies the app's single NotificationHandler as one composite that wraps the shares, file-links
 * and marketing handlers. It also pulls in the status bar bindings from StatusBarModule.
 */
package com.jallevo.pushmessages.handlers;

import com.jallevo.ui.FileLinksNotificationHandler;

import com.jallevo.pushmessages.handlers.statusbar.StatusBarModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes = {
        StatusBarModule.class
})
public class HandlersModule {

    // Because of @Singleton, the component builds the composite once and reuses it. The method is
    // static, so no module instance is needed.
    @Provides
    @Singleton
    static NotificationHandler provideNotificationHandler(SharesNotificationHandler sharesNotificationHandler,
                                                          FileLinksNotificationHandler linksHandler,
                                                          MarketingNotificationHandler marketingNotificationHandler){

        return new CompositeNotificationHandler(sharesNotificationHandler, linksHandler, marketingNotificationHandler);
    }
}
