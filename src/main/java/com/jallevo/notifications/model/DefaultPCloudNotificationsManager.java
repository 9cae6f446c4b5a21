/*
 * Implements notification-option reads and writes on top of NotificationsApi. A read returns the
 * server's option list; a write sends one option's new enabled flag. Both pass the raw API stream
 * through NetworkingUtils.throwOnApiError, and each call gets the API from the Provider at call
 * time.
 */
package com.jallevo.notifications.model;

import com.jallevo.networking.NetworkingUtils;
import com.jallevo.notifications.api.ChangeOptionsRequest;
import com.jallevo.notifications.NotificationOption;
import com.jallevo.notifications.api.NotificationOptionsResponse;
import com.jallevo.notifications.api.NotificationsApi;

import java.util.Collections;
import java.util.List;

import javax.inject.Provider;
import rx.Completable;
import rx.Observable;

public class DefaultPCloudNotificationsManager implements PCloudNotificationsManager {

    private final Provider<NotificationsApi> notificationsApiProvider;

    public DefaultPCloudNotificationsManager(Provider<NotificationsApi> notificationsApiProvider) {
        this.notificationsApiProvider = notificationsApiProvider;
    }

    @Override
    public Completable changeNotificationOption(NotificationOption option, boolean enable) {
        // This is checked eagerly: an uneditable option throws when the method is called, not when
        // the returned Completable is subscribed.
        if (!option.editable()) {
            throw new IllegalArgumentException("The provided NotificationOption argument is not editable.");
        }

        // The request pairs one id with one flag, each in a single-element set; only completion or
        // failure of the reply is kept.
        return notificationsApiProvider.get()
                .changeOption(new ChangeOptionsRequest(Collections.singleton(option.id()),
                        Collections.singleton(enable)))
                .compose(NetworkingUtils.throwOnApiError())
                .toCompletable();
    }

    @Override
    public Observable<List<NotificationOption>> getNotificationOptions() {
        return notificationsApiProvider.get()
                .getNotificationOptions()
                .compose(NetworkingUtils.throwOnApiError())
                .map(NotificationOptionsResponse::options);
    }
}
