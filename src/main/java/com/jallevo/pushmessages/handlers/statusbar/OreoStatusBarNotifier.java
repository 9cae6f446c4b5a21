/*
 * Extends the direct notifier with notification channels. Before posting, and before creating a
 * builder, it makes sure the channel the notification names exists, registering it from the set
 * given at construction. That set is checked once in the constructor and rejected if two channels
 * share an id. A channel id with no match in the set is left unregistered, and posting goes ahead
 * anyway.
 */
package com.jallevo.pushmessages.handlers.statusbar;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.jallevo.account.AccountStateProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@TargetApi(Build.VERSION_CODES.O)
@RequiresApi(Build.VERSION_CODES.O)
class OreoStatusBarNotifier extends DirectStatusBarNotifier {
    private Set<NotificationChannel> notificationChannels;

    OreoStatusBarNotifier(@NonNull Context context, @NonNull AccountStateProvider accountStateProvider, Set<NotificationChannel> notificationChannels) {
        super(context, accountStateProvider);
        this.notificationChannels = validate(notificationChannels);
    }

    private Set<NotificationChannel> validate(Set<NotificationChannel> notificationChannels) {
        // Each pair of channels is compared once by id, and the set itself is returned unchanged
        // when no duplicate exists. Example: channels with ids x, y and x throw for id x.
        List<NotificationChannel> arrList = new ArrayList<>(notificationChannels);
        for(int i=0; i < arrList.size(); i = i + 1) {

            for (int j = i + 1; j < arrList.size(); j++) {
                if (arrList.get(i).getId().equals(arrList.get(j).getId())) {
                    throw new IllegalArgumentException("More than one NotificationChannel registered for id: " + arrList.get(i).getId());
                }
            }

        }

        return notificationChannels;
    }

    @Override
    public void addNotification(int id, @NonNull Notification notification) {
        createChannelIfNeeded(notification.getChannelId());
        super.addNotification(id, notification);
    }

    private void createChannelIfNeeded(@NonNull String channelId) {
        NotificationManager notificationManager = getNotificationManager();
        // A channel already known to the manager is left as is; only an unknown id triggers
        // registration.
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);

        if (notificationChannel == null) {
            createNotificationChannel(channelId);
        }
    }

    private void createNotificationChannel(String channelId) {
        for(NotificationChannel channel : notificationChannels) {
            // The first configured channel with a matching id is registered, and the validation in
            // the constructor allows at most one such channel.
            if (channel.getId().equals(channelId)) {
                getNotificationManager().createNotificationChannel(channel);
                break;
            }
        }
    }

    @Override
    public void addNotification(@NonNull String tag, int id, @NonNull Notification notification) {
        createChannelIfNeeded(notification.getChannelId());
        super.addNotification(tag, id, notification);
    }

    @Override
    public NotificationCompat.Builder createBuilder(@NonNull String channelId) {
        createChannelIfNeeded(channelId);
        return super.createBuilder(channelId);
    }
}
