/*
 * Posts, cancels and queries status bar notifications by calling NotificationManager directly, and
 * reads the active notification list from the system for every query. Lookups by id or tag filter
 * that list. The bulk removals by id or tag cancel each match by its own tag and id, then schedule
 * a delayed check that cancels the fixed group entry once no other notification remains. Untagged
 * posts use the tag "(undefined)", so tag queries match them only under that string.
 */
package com.jallevo.pushmessages.handlers.statusbar;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.annimon.stream.Stream;
import com.jallevo.account.AccountStateProvider;

import java.util.List;

@TargetApi(Build.VERSION_CODES.M)
@RequiresApi(Build.VERSION_CODES.M)
class DirectStatusBarNotifier extends StatusBarNotifier {

    DirectStatusBarNotifier(@NonNull Context context, AccountStateProvider accountStateProvider) {
        super(context, accountStateProvider);
    }

    @Override
    public void addNotification(@NonNull String tag, int id, @NonNull Notification notification) {
        getNotificationManager().notify(tag, id, notification);
    }

    @Override
    public void removeNotification(@NonNull String tag, int id) {
        getNotificationManager().cancel(tag, id);
    }

    @Override
    public void addNotification(int id, @NonNull Notification notification) {
        // Posting with the tag "(undefined)" gives the notification a full tag/id pair, so
        // removeNotification("(undefined)", id) or removeAllNotifications(id) can still cancel it.
        getNotificationManager().notify("(undefined)", id, notification);
    }

    @Override
    public void removeAllNotifications() {
        getNotificationManager().cancelAll();
    }

    @Override
    public void removeAllNotifications(@NonNull String tag) {
        // Each match is cancelled with the tag and id the system reports for it, so only those
        // exact entries go.
        Stream.of(getAllNotificationsHaving(tag)).forEach(notification -> {
            getNotificationManager().cancel(notification.getTag(), notification.getId());
        });
        removeGroupNotification();
    }

    @Override
    public void removeAllNotifications(int id) {
        Stream.of(getAllNotificationsHaving(id)).forEach(notification -> {
            getNotificationManager().cancel(notification.getTag(), notification.getId());
        });
        removeGroupNotification();
    }

    private void removeGroupNotification() {
        // The check runs 500 ms later on the main looper rather than right away, so the active
        // list it reads is taken after the cancel calls just issued. If anything other than the
        // group entry is still showing, the group entry stays.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!hasRemainingNotifications()) {
                // The group entry is addressed by the fixed tag, with that string's hashCode as
                // its id, so only a notification posted with exactly this pair is cancelled.
                getNotificationManager().cancel("pCloud Notifications", "pCloud Notifications".hashCode());
            }
        }, 500);
    }

    @Override
    public boolean isAnyNotificationVisible(int id) {
        return Stream.of(getActiveNotifications())
                .anyMatch(statusBarNotification -> statusBarNotification.getId() == id);
    }

    @Override
    public boolean isAnyNotificationVisible(String tag) {
        // Because equals is called on the argument, notifications posted without a tag never
        // match.
        return Stream.of(getActiveNotifications())
                .anyMatch(statusBarNotification -> tag.equals(statusBarNotification.getTag()));
    }

    @Override
    public boolean isNotificationVisible(@NonNull String tag, int id) {
        return Stream.of(getActiveNotifications())
                .anyMatch(statusBarNotification -> tag.equals(statusBarNotification.getTag())
                        && id == statusBarNotification.getId());
    }

    @Override
    @NonNull
    public List<StatusBarNotification> getAllNotificationsHaving(int id) {
        return Stream.of(getActiveNotifications())
                .filter(statusBarNotification -> id == statusBarNotification.getId())
                .toList();
    }

    @Override
    @NonNull
    public List<StatusBarNotification> getAllNotificationsHaving(String tag) {
        return Stream.of(getActiveNotifications())
                .filter(statusBarNotification -> tag.equals(statusBarNotification.getTag()))
                .toList();
    }

    private boolean hasRemainingNotifications() {
        // Notifications carrying the group tag are excluded, so a lone group entry counts as
        // nothing remaining.
        return Stream.of(getActiveNotifications())
                .filter(statusBarNotification -> !"pCloud Notifications".equals(statusBarNotification.getTag()))
                .count() > 0;
    }

    @NonNull
    private StatusBarNotification[] getActiveNotifications() {
        NotificationManager notificationManager = getNotificationManager();
        StatusBarNotification[] activeNotifications = null;
        try {
            // If the manager throws NullPointerException, an empty array is returned instead, so
            // every query here sees no notifications rather than failing.
            activeNotifications = notificationManager.getActiveNotifications();
        } catch (NullPointerException npe) {
            activeNotifications = new StatusBarNotification[0];
        }
        return activeNotifications;
    }

}
