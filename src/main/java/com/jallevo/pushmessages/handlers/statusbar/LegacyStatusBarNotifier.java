/*
 * Handles notifications where the active list is not read back from the system, keeping its own
 * journal of which tag/id pairs are showing. Posting rewraps the notification's content, delete
 * and action intents so that they broadcast to LegacyNotificationBroadcastReceiver, which marks
 * the pair hidden and then sends the original intent. The notifier marks the pair visible after
 * posting and hidden on removal. Visibility queries and bulk removals answer from the journal, and
 * every journal-changing method of the notifier runs under one lock. Queries that need
 * StatusBarNotification objects throw.
 */
package com.jallevo.pushmessages.handlers.statusbar;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.service.notification.StatusBarNotification;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.annimon.stream.Stream;
import com.jallevo.account.AccountStateProvider;

import java.util.List;
import java.util.Map;

class LegacyStatusBarNotifier extends StatusBarNotifier {
    /**
     * Records visibility per tag/id pair; a pair counts as visible only while it is marked true.
     */
    interface NotificationStatusKeeper {
        boolean isNotificationVisible(@NonNull String tag, int id);

        void setNotificationVisible(@NonNull String tag, int id, boolean visible);

        boolean areNotificationsVisible(int id);

        boolean areNotificationsVisible(@NonNull String tag);

        @NonNull List<Integer> getAllNotificationIds(@NonNull String tag);

        @NonNull List<String> getAllNotificationTags(int id);

        void clearAll(@NonNull String tag);

        void clearAll(int id);

        void clearAll();
    }

    /**
     * Stores each pair as a boolean under the key tag|id in the private preferences file
     * statusbarNotificationsJournal. Only entries whose value is Boolean true count in the queries
     * and in the tag or id removals. Pairs set to false stay stored and are ignored, and only
     * clearAll() with no argument drops them.
     */
    @VisibleForTesting
    static class SharedPreferencesNotificationStatusKeeper implements NotificationStatusKeeper{

        private SharedPreferences sharedPreferences;

        SharedPreferencesNotificationStatusKeeper(Context context) {
            this.sharedPreferences = context.getSharedPreferences("statusbarNotificationsJournal", Context.MODE_PRIVATE);
        }

        @Override
        public boolean isNotificationVisible(@NonNull String tag, int id) {
            return sharedPreferences.getBoolean(getKey(tag, id), false);
        }

        @Override
        public void setNotificationVisible(@NonNull String tag, int id, boolean visible) {
            // apply() writes to disk asynchronously, but the in-memory preferences change at once,
            // so a query right after sees the new value.
            sharedPreferences.edit()
                    .putBoolean(getKey(tag, id), visible)
                    .apply();
        }

        @Override
        public boolean areNotificationsVisible(int id) {
            // Example: with a|1=true, b|1=false and a|2=true, areNotificationsVisible(1) is true
            // through a|1, and becomes false once a|1 is set false.
            Stream visibleNotificationStream = Stream.of(sharedPreferences.getAll().entrySet())
                    .filter(entry -> entry.getValue() instanceof Boolean && ((Boolean) entry.getValue()))
                    .map(entry -> notificationIdFromKey(entry.getKey()));

            return visibleNotificationStream.anyMatch(e -> ((Integer) e) == id);
        }

        @Override
        public boolean areNotificationsVisible(@NonNull String tag) {
            Stream visibleNotificationStream = Stream.of(sharedPreferences.getAll().entrySet())
                    .filter(entry -> entry.getValue() instanceof Boolean && ((Boolean) entry.getValue()))
                    .map(entry -> tagFromKey(entry.getKey()));

            return visibleNotificationStream.anyMatch(e -> tag.equals(e));
        }

        @Override
        public @NonNull List<Integer> getAllNotificationIds(@NonNull String tag) {
            // Example: with a|1=true, a|2=true and a|3=false, getAllNotificationIds("a") gives [1,
            // 2]; a tag with no visible entries gives an empty list.
            return getAllEntriesForTag(tag)
                    .map(stringEntry -> notificationIdFromKey(stringEntry.getKey()))
                    .toList();
        }

        @Override
        public @NonNull List<String> getAllNotificationTags(int id) {
            return getAllEntriesForId(id)
                    .map(stringEntry -> tagFromKey(stringEntry.getKey()))
                    .toList();
        }

        @NonNull
        private Stream<? extends Map.Entry<String, ?>> getAllEntriesForTag(@NonNull String tag) {
            return Stream.of(sharedPreferences.getAll().entrySet())
                    .filter(entry -> entry.getValue() instanceof Boolean && ((Boolean) entry.getValue()))
                    .filter(entry -> tag.equals(tagFromKey(entry.getKey())));
        }

        @Override
        public void clearAll(@NonNull String tag) {
            // Removals are queued in one editor. Because apply() sits in finally, removals already
            // queued are committed even if reading a later key throws partway through.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            try {
                getAllEntriesForTag(tag)
                        .map(Map.Entry::getKey)
                        .forEach(editor::remove);
            } finally {
                editor.apply();
            }

        }

        @Override
        public void clearAll(int id) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            try {
                getAllEntriesForId(id)
                        .map(Map.Entry::getKey)
                        .forEach(editor::remove);
            } finally {
                editor.apply();
            }

        }

        @Override
        public void clearAll() {
            // Unlike the tag and id variants, this also drops the entries stored as false.
            sharedPreferences.edit().clear().apply();
        }

        private Stream<? extends Map.Entry<String, ?>> getAllEntriesForId(int id) {
            return Stream.of(sharedPreferences.getAll().entrySet())
                    .filter(entry -> entry.getValue() instanceof Boolean && ((Boolean) entry.getValue()))
                    .filter(entry -> id == notificationIdFromKey(entry.getKey()));
        }

        @NonNull
        private static String getKey(@NonNull String tag, int id) {
            // Keys are parsed by splitting at the last '|', so a tag may contain '|'. For example,
            // tag "a|b" with id 3 becomes "a|b|3", which parses back to "a|b" and 3.
            return tag + "|" + id;
        }

        @NonNull
        private static String tagFromKey(@NonNull String key) {
            // For a key without '|', lastIndexOf returns -1, and substring(0, -1) throws
            // StringIndexOutOfBoundsException.
            return key.substring(0, key.lastIndexOf('|'));
        }

        private static int notificationIdFromKey(@NonNull String key) {
            // parseInt throws NumberFormatException unless the text after the last '|' is an
            // integer.
            return Integer.parseInt(key.substring(key.lastIndexOf('|') + 1));
        }
    }

    /**
     * Guards the journal together with the NotificationManager calls, so each locked post or
     * removal and its journal update run without another locked call in between.
     */
    private final Object lock = new Object();

    private NotificationStatusKeeper notificationStatusKeeper;

    @VisibleForTesting
    LegacyStatusBarNotifier(@NonNull Context context, NotificationStatusKeeper notificationStatusKeeper, AccountStateProvider accountStateProvider) {
        super(context, accountStateProvider);
        this.notificationStatusKeeper = notificationStatusKeeper;
    }

    LegacyStatusBarNotifier(@NonNull Context context, AccountStateProvider accountStateProvider) {
        this(context, new SharedPreferencesNotificationStatusKeeper(context), accountStateProvider);
    }

    @Override
    public boolean isAnyNotificationVisible(int id) {
        synchronized (lock) {
            return notificationStatusKeeper.areNotificationsVisible(id);
        }
    }

    @Override
    public boolean isAnyNotificationVisible(String tag) {
        return notificationStatusKeeper.areNotificationsVisible(tag);
    }

    @Override
    public boolean isNotificationVisible(@NonNull String tag, int id) {
        synchronized (lock) {
            return notificationStatusKeeper.isNotificationVisible(tag, id);
        }
    }

    @Override
    @NonNull
    public List<StatusBarNotification> getAllNotificationsHaving(int id) {
        // Always throws UnsupportedOperationException; the by-tag variant below does the same.
        throw new UnsupportedOperationException("Notifications cannot be obtained until API23.");
    }

    @Override
    @NonNull
    public List<StatusBarNotification> getAllNotificationsHaving(String tag) {
        throw new UnsupportedOperationException("Notifications cannot be obtained until API23.");
    }

    @Override
    public void removeAllNotifications() {
        synchronized (lock) {
            notificationStatusKeeper.clearAll();
            getNotificationManager().cancelAll();
        }
    }

    @Override
    public void removeAllNotifications(@NonNull String tag) {
        synchronized (lock) {
            NotificationManager notificationManager = getNotificationManager();
            // Only ids still marked visible are cancelled. A notification under this tag that the
            // journal already shows as hidden, for example after a tap, is not cancelled here.
            List<Integer> allNotificationIds = notificationStatusKeeper.getAllNotificationIds(tag);
            for (Integer id : allNotificationIds) {
                notificationManager.cancel(tag, id);
            }

            notificationStatusKeeper.clearAll(tag);
        }
    }

    @Override
    public void removeAllNotifications(int id) {
        synchronized (lock) {
            NotificationManager notificationManager = getNotificationManager();
            List<String> allNotificationTag = notificationStatusKeeper.getAllNotificationTags(id);

            for (String tag : allNotificationTag) {
                notificationManager.cancel(tag, id);
            }

            // Clearing after the loop removes the same visible entries that were just cancelled.
            notificationStatusKeeper.clearAll(id);
        }
    }

    @Override
    public void addNotification(int id, @NonNull Notification notification) {
        // Untagged posts use the tag "(undefined)", so the journal and later removals address them
        // as that pair.
        addNotification("(undefined)", id, notification);
    }

    @Override
    public void addNotification(@NonNull String tag, int id, @NonNull Notification notification) {
        synchronized (lock) {
            // The original intents must be captured before the wrap calls below, because those
            // calls overwrite contentIntent, deleteIntent and each actionIntent on the same
            // notification. Captured afterwards, the receiver would forward to the wrappers
            // themselves.
            final Intent originalNotificationIntent = extractOriginalPropertiesIntent(tag, id, notification);

            wrapContentIntent(id, notification, originalNotificationIntent);
            wrapDeleteIntent(id, notification, originalNotificationIntent);
            wrapActionIntents(id, notification, originalNotificationIntent);

            getNotificationManager().notify(tag, id, notification);
            // The pair is marked visible only after notify returns, so if notify throws, the
            // journal is left unchanged.
            notificationStatusKeeper.setNotificationVisible(tag, id, true);
        }
    }

    @Override
    public void removeNotification(@NonNull String tag, int id) {
        synchronized (lock) {
            // Update the notifications status.
            notificationStatusKeeper.setNotificationVisible(tag, id, false);
            getNotificationManager().cancel(tag, id);
        }
    }

    @NonNull
    private Intent extractOriginalPropertiesIntent(@NonNull String tag, int id, @NonNull Notification notification) {
        // The data URI notification:tag|id makes the intents of different pairs unequal. This way
        // getBroadcast with FLAG_UPDATE_CURRENT does not overwrite the wrapper of another
        // notification that shares the same id as its request code.
        Intent originalNotificationIntent = new Intent(getContext(), LegacyNotificationBroadcastReceiver.class)
                .setData(Uri.fromParts("notification", tag + "|" + id, null))
                .putExtra(LegacyNotificationBroadcastReceiver.EXTRA_CONTENT_INTENT, notification.contentIntent)
                .putExtra(LegacyNotificationBroadcastReceiver.EXTRA_DELETE_INTENT, notification.deleteIntent)
                .putExtra(LegacyNotificationBroadcastReceiver.EXTRA_NOTIFICATION, notification)
                .putExtra(LegacyNotificationBroadcastReceiver.EXTRA_NOTIFICATION_ID, id)
                .putExtra(LegacyNotificationBroadcastReceiver.EXTRA_NOTIFICATION_TAG, tag);

        if (notification.actions != null) {
            // Only each action's PendingIntent is kept, in action order, so the receiver can pick
            // one by index. A notification without actions carries no such extra.
            PendingIntent[] actionIntents = new PendingIntent[notification.actions.length];
            for (int i = 0; i < notification.actions.length; i++) {
                actionIntents[i] = notification.actions[i].actionIntent;
            }

            originalNotificationIntent.putExtra(LegacyNotificationBroadcastReceiver.EXTRA_ACTION_INTENTS, actionIntents);
        }

        return originalNotificationIntent;
    }

    private void wrapActionIntents(int id, @NonNull Notification notification, Intent originalNotificationIntent) {
        if (notification.actions != null) {
            for (int i = 0; i < notification.actions.length; i++) {
                Notification.Action action = notification.actions[i];

                // Each action carries its index as a URI fragment as well as an extra. The
                // fragment makes the actions' intents unequal, so action 0 and action 1, which
                // share a request code, get separate PendingIntents instead of one updated in
                // place. Example: tag a, id 7 and action 1 give the data notification:a|7#1.
                Intent actionIntent = ((Intent) originalNotificationIntent.clone())
                        .setAction(LegacyNotificationBroadcastReceiver.ACTION_NOTIFICATION_ACTION)
                        .setData(originalNotificationIntent.getData().buildUpon().fragment(String.valueOf(i)).build())
                        .putExtra(LegacyNotificationBroadcastReceiver.EXTRA_ACTION_INDEX, i);

                // Wrap the action intent to process the original and
                // discard the notification afterwards.
                action.actionIntent = PendingIntent.getBroadcast(
                        getContext(), id, actionIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }
    }

    private void wrapDeleteIntent(int id, @NonNull Notification notification, Intent originalNotificationIntent) {
        // The action string alone tells this wrapper apart from the click wrapper, since both
        // share the data and the request code.
        Intent deleteIntent = ((Intent) originalNotificationIntent.clone())
                .setAction(LegacyNotificationBroadcastReceiver.ACTION_NOTIFICATION_DELETE);

        // Wrap the delete intent to process the original and
        // discard the notification afterwards.
        notification.deleteIntent = PendingIntent.getBroadcast(
                getContext(), id, deleteIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void wrapContentIntent(int id, @NonNull Notification notification, Intent originalNotificationIntent) {
        // FLAG_ONE_SHOT lets each wrapper fire once. FLAG_UPDATE_CURRENT replaces the extras of an
        // existing equal PendingIntent, so reposting the same pair refreshes the original intents
        // it forwards.
        Intent contentIntent = ((Intent) originalNotificationIntent.clone())
                .setAction(LegacyNotificationBroadcastReceiver.ACTION_NOTIFICATION_CLICK);

        // Wrap the content intent to process the original and
        // discard the notification afterwards.
        notification.contentIntent = PendingIntent.getBroadcast(
                getContext(), id, contentIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
