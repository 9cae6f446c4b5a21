/*
 * Wraps another StatusBarNotifier and forwards every call to it unchanged, with one added
 * behaviour: when the account state reports NO_ACCOUNT, it removes all notifications through the
 * delegate. The hookup runs in the constructor, so it is active as soon as the wrapper exists and
 * needs no start call. StatusBarModule builds this wrapper around an OreoStatusBarNotifier.
 */
package com.jallevo.pushmessages.handlers.statusbar;

import android.app.Notification;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import com.jallevo.account.AccountState;
import com.jallevo.account.AccountStateProvider;
import com.jallevo.statusbar.StatusBarNotifier;

import java.util.List;

import androidx.core.app.NotificationCompat;

public final class AccountStateAwareStatusBarNotifier implements StatusBarNotifier {

    /**
     * Receives every forwarded call; the account-state hookup calls removeAllNotifications on it
     * directly rather than through this wrapper.
     */
    private final StatusBarNotifier delegate;

    public AccountStateAwareStatusBarNotifier(StatusBarNotifier delegate, AccountStateProvider accountStateProvider) {
        this.delegate = delegate;

        // Clear all notifications once there is no account anymore.
        accountStateProvider.state()
                .map(t2 -> t2.component2())
                .filter(state -> state == AccountState.NO_ACCOUNT)
                .forEach(state -> {
                    delegate.removeAllNotifications();
                });
    }

    @Override
    public boolean areNotificationsEnabled() {
        return delegate.areNotificationsEnabled();
    }

    @Override
    public NotificationCompat.Builder createBuilder(String channelId) {
        return delegate.createBuilder(channelId);
    }

    @Override
    public Context getContext() {
        return delegate.getContext();
    }

    @Override
    public boolean isNotificationVisible(String tag, int id) {
        return delegate.isNotificationVisible(tag, id);
    }

    @Override
    public void removeNotification(String tag, int id) {
        delegate.removeNotification(tag, id);
    }

    @Override
    public void addNotification(int id, Notification notification) {
        delegate.addNotification(id, notification);
    }

    @Override
    public List<StatusBarNotification> getAllNotificationsHaving(int id) {
        return delegate.getAllNotificationsHaving(id);
    }

    @Override
    public boolean isAnyNotificationVisible(int id) {
        return delegate.isAnyNotificationVisible(id);
    }

    /**
     * Has the same effect as the NO_ACCOUNT path, but runs only when a caller asks for it.
     */
    @Override
    public void removeAllNotifications() {
        delegate.removeAllNotifications();
    }

    @Override
    public void addNotification(String tag, int id, Notification notification) {
        delegate.addNotification(tag, id, notification);
    }

    @Override
    public List<StatusBarNotification> getAllNotificationsHaving(String tag) {
        return delegate.getAllNotificationsHaving(tag);
    }

    @Override
    public boolean isAnyNotificationVisible(String tag) {
        return delegate.isAnyNotificationVisible(tag);
    }

    @Override
    public void removeAllNotifications(int id) {
        delegate.removeAllNotifications(id);
    }

    @Override
    public void removeAllNotifications(String tag) {
        delegate.removeAllNotifications(tag);
    }
}
