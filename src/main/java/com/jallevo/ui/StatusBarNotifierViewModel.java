/*
 * Exposes a StatusBarNotifier as an AndroidX ViewModel by forwarding every call to the notifier
 * given to the constructor and returning its results unchanged. Non-null reference arguments are
 * checked before forwarding, so a null fails here rather than inside the delegate. Most operations
 * come in two forms, one keyed by an int notification id and one by a String tag.
 */
package com.jallevo.ui;

import android.app.Notification;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.ViewModel;

import com.jallevo.statusbar.StatusBarNotifier;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StatusBarNotifierViewModel extends ViewModel implements StatusBarNotifier {

    public static final int $stable = 8;
    /**
     * This is the only state. It is set once in the constructor and never replaced, so every call
     * reaches the same notifier instance for the life of this ViewModel.
     */
    private final StatusBarNotifier delegate;

    @Override
    public void addNotification(int notificationId, Notification notification) {
        // The int id is a primitive and needs no check, so only the notification reference is
        // verified.
        Intrinsics.checkNotNullParameter(notification, "notification");
        delegate.addNotification(notificationId, notification);
    }

    @Override
    public List<StatusBarNotification> getAllNotificationsHaving(int appNotificationId) {
        return delegate.getAllNotificationsHaving(appNotificationId);
    }

    @Override
    public boolean isAnyNotificationVisible(int appNotificationId) {
        return delegate.isAnyNotificationVisible(appNotificationId);
    }

    @Override
    public void removeAllNotifications() {
        delegate.removeAllNotifications();
    }

    @Override
    public void addNotification(String tag, int id, Notification notification) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(notification, "notification");
        delegate.addNotification(tag, id, notification);
    }

    @Override
    public List<StatusBarNotification> getAllNotificationsHaving(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return delegate.getAllNotificationsHaving(tag);
    }

    @Override
    public boolean isAnyNotificationVisible(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return delegate.isAnyNotificationVisible(tag);
    }

    /**
     * This narrows removal to one id, unlike the no-argument removeAllNotifications; which
     * notifications match is decided by the delegate.
     */
    @Override
    public void removeAllNotifications(int id) {
        delegate.removeAllNotifications(id);
    }

    @Override
    public void removeAllNotifications(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        delegate.removeAllNotifications(tag);
    }


    /**
     * Checks the notifications are enabled for this application.
     *
     * @return true if notifications are enabled
     */
    @Override
    public boolean areNotificationsEnabled() {
        return delegate.areNotificationsEnabled();
    }

    /**
     * Creates a NotificationCompat.Builder for the given channel ID
     *
     * @param channelId the channel to attach to
     */
    @Override
    public NotificationCompat.Builder createBuilder(String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        return delegate.createBuilder(channelId);
    }

    @Override
    public Context getContext() {
        // Returns the delegate's Context, not one owned by this ViewModel.
        return delegate.getContext();
    }

    /**
     * Checks whether a notification created with the provided tag and app notification id is visible.
     */
    @Override
    public boolean isNotificationVisible(String tag, int appNotificationId) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return delegate.isNotificationVisible(tag, appNotificationId);
    }

    @Override
    public void removeNotification(String tag, int appNotificationId) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        delegate.removeNotification(tag, appNotificationId);
    }

    /**
     * A null delegate is rejected up front, so the forwarding methods can use the field without
     * further checks.
     */
    public StatusBarNotifierViewModel(StatusBarNotifier delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }
}
