/*
 * Dagger module that binds SubscriptionResponseHandler to a composite of the diff, client-data,
 * notification and EXIF handlers. It has no scope annotation, and the favourites handler is not
 * among them.
 */
package com.jallevo.networking.subscribe.handlers;

import dagger.Provides;

@dagger.Module
public class SubscribeHandlersModule {


    @Provides
    SubscriptionResponseHandler provideHandler(DiffSubscriptionHandler diffHandler,
                                               ClientDataSubscriptionHandler clientDataHandler,
                                               NotificationSubscriptionHandler notificationsHandler,
                                               ExifSubscriptionHandler exifSubscriptionHandler){
        // The handlers are passed to the composite in the order the method receives them.
        return new CompositeResponseHandler(diffHandler,
                clientDataHandler, notificationsHandler, exifSubscriptionHandler);
    }
}
