/*
 * Holds the application context and the system NotificationManager shared by concrete status-bar
 * notifiers. Subclasses do the posting, querying and removing of notifications by tag and id. On
 * construction it also watches the account state and clears every notification the manager shows
 * whenever that state becomes NO_ACCOUNT.
 */
package com.jallevo.pushmessages.handlers.statusbar;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.jallevo.account.AccountState;
import com.jallevo.account.AccountStateProvider;

import java.util.List;

public abstract class StatusBarNotifier {

    static final String TAG_UNDEFINED = "(undefined)";

    private Context context;
    private NotificationManager notificationManager;

    /**
     * The stored context is reduced to the application context, so builders never hold the passed
     * context itself, while the manager is looked up from the passed context.
     */
    StatusBarNotifier(@NonNull Context context, AccountStateProvider accountStateProvider) {
        this.context = context.getApplicationContext();
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // startWith puts the current state ahead of later changes, so a notifier built while
        // already signed out clears at once; distinctUntilChanged stops repeated NO_ACCOUNT values
        // from cancelling again.
        accountStateProvider.currentState()
                .startWith(accountStateProvider.getCurrentState())
                .distinctUntilChanged()
                .filter(accountState -> accountState == AccountState.NO_ACCOUNT)
                .forEach(accountState -> notificationManager.cancelAll());
    }

    @NonNull
    NotificationManager getNotificationManager() {
        return notificationManager;
    }

    /**
     * Builders use the stored application context and the given channel id; the caller fills in
     * content and hands the built Notification to addNotification.
     */
    public NotificationCompat.Builder createBuilder(@NonNull String channelId) {
        return new NotificationCompat.Builder(context, channelId);
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    public abstract void addNotification(int id, @NonNull Notification notification);

    public abstract void addNotification(@NonNull String tag, int id, @NonNull Notification notification);

    public abstract boolean isNotificationVisible(@NonNull String tag, int id);

    public abstract boolean isAnyNotificationVisible(String tag);

    public abstract boolean isAnyNotificationVisible(int id);

    @NonNull
    public abstract List<StatusBarNotification> getAllNotificationsHaving(String tag);

    @NonNull
    public abstract List<StatusBarNotification> getAllNotificationsHaving(int id);

    public abstract void removeNotification(@NonNull String tag, int id);

    public abstract void removeAllNotifications(@NonNull String tag);

    public abstract void removeAllNotifications(int id);

    public abstract void removeAllNotifications();
}
