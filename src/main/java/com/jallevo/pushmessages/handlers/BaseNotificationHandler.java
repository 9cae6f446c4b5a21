/*
 * Turns a PushMessage into a status-bar notification: handleNotification checks allowedTypes, asks
 * the subclass hooks for title, text, id, tag, group, intents and actions, then builds a
 * NotificationCompat.Builder and posts it through the shared StatusBarNotifier. addNotification
 * posts the result and, when a group is named, also posts a summary notification for that group.
 * createEventFromPushData builds the analytics events that subclasses attach to receipt, tap and
 * dismissal. The hooks run inside handleNotification after the type check, so they only see
 * accepted types.
 */
package com.jallevo.pushmessages.handlers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jallevo.analytics.Event;
import com.jallevo.networking.location.DefaultServiceLocation;
import com.jallevo.networking.location.KnownServiceLocations;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.pushmessages.models.NotificationEventData;
import com.jallevo.pushmessages.models.PushMessage;
import com.jallevo.statusbar.StatusBarNotifier;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import androidx.core.app.NotificationCompat;

public abstract class BaseNotificationHandler implements NotificationHandler {

    /**
     * Action names that subclasses pass to createEventFromPushData to mark when an event fired: on
     * receipt, on tap, or on swipe-away.
     */
    protected static final String  ACTION_NOTIFICATION_RECEIVED = "received";
    protected static final String ACTION_NOTIFICATION_OPEN = "open";
    protected static final String ACTION_NOTIFICATION_DISMISS = "dismiss";

    protected final StatusBarNotifier statusBarNotifier;

    /**
     * handleNotification returns false for any type outside this set before it calls any hook.
     */
    public final Set<PushMessage.Type> allowedTypes;

    public BaseNotificationHandler(StatusBarNotifier statusBarNotifier,
                                   Set<PushMessage.Type> allowedTypes) {
        this.statusBarNotifier = statusBarNotifier;
        // The set is wrapped, not copied, so it can't be changed through this field, but later
        // changes to the passed set still show through.
        this.allowedTypes = Collections.unmodifiableSet(allowedTypes);
    }

    /**
     * Posts the finished notification under the full tag and id, so a tag and id pair already on
     * screen is replaced. handleNotification calls this last.
     */
    public void addNotification(PushMessage pushMessage,
                                   NotificationCompat.Builder builder, String fullNotificationTag,
                                   int notificationId) {
        statusBarNotifier.addNotification(fullNotificationTag, notificationId, builder.build());
        String notificationGroup = getNotificationGroup(pushMessage);
        // A null group means no summary. A subclass that returns a group must also override
        // createGroupNotificationBuilder, which otherwise throws.
        if (notificationGroup != null) {
            // Post a summary notification for the group as well.
            int groupId = notificationGroup.hashCode();
            // The summary id is the group string's hashCode, so every message in one group reuses
            // the same summary slot and replaces the previous summary.
            builder = createGroupNotificationBuilder(statusBarNotifier.getContext())
                    .setGroup(notificationGroup)
                    .setGroupSummary(true);
            statusBarNotifier.addNotification(notificationGroup, groupId, builder.build());
        }
    }

    /**
     * The notifier this handler posts through (for subclasses written against the getter).
     */
    public StatusBarNotifier getStatusBarNotifier() {
        return statusBarNotifier;
    }

    public abstract CharSequence getTitle(Context context, PushMessage message);

    public abstract CharSequence getContentText(Context context, PushMessage message);

    public abstract String getNotificationChannel(PushMessage pushMessage);

    public abstract int getNotificationId(PushMessage message);

    public abstract String getNotificationTag(PushMessage pushMessage);

    public String getNotificationGroup(PushMessage pushMessage) {
        return null;
    }

    public abstract PendingIntent getDeleteIntent(Context context, PushMessage message);

    public PendingIntent getPendingIntent(Context context, PushMessage message, int notificationId, String notificationTag) {
        return null;
    }

    public NotificationCompat.Builder createGroupNotificationBuilder(Context context) {
        throw new IllegalStateException("Override this method if getNotificationGroup() is non-null.");
    }

    public abstract NotificationCompat.Builder createNotificationBuilder(Context context);

    public List<NotificationCompat.Action> getNotificationActions(Context context, PushMessage message) {
        return Collections.emptyList();
    }

    @Override
    public boolean handleNotification(PushMessage message) {
        // The type check comes first, so inside a composite a handler turns down other types
        // cheaply and the next handler gets its turn.
        if (!allowedTypes.contains(message.type())) {
            return false;
        }

        Context context = statusBarNotifier.getContext();
        CharSequence title = getTitle(context, message);
        CharSequence content = getContentText(context, message);

        // A missing title or text returns false, and nothing is posted or tracked.
        if (title == null || content == null) {
            return false;
        }

        int notificationId = getNotificationId(message);
        String baseTag = getNotificationTag(message);
        // The type code goes in front, so equal base tags from different types never collide: type
        // code c with base tag Sale7 gives c@Sale7.
        String notificationTag = message.type().code() + "@" + baseTag;
        String notificationGroup = getNotificationGroup(message);

        PendingIntent contentIntent = getPendingIntent(context, message, notificationId, notificationTag);
        if (contentIntent == null) {
            // The fallback uses the notification id as its request code, and FLAG_UPDATE_CURRENT
            // lets a later message with that id reuse the PendingIntent with new extras.
            contentIntent = PendingIntent.getActivity(context, notificationId, new Intent(),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder notificationBuilder = createNotificationBuilder(context)
                .setGroup(notificationGroup)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle( new NotificationCompat.BigTextStyle()
                        .bigText(content)
                        .setBigContentTitle(title))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);

        // The result must not be null because isEmpty is called on it; the default empty list adds
        // no buttons.
        List<NotificationCompat.Action> customActions = getNotificationActions(context, message);
        if(!customActions.isEmpty()) {
            for (NotificationCompat.Action action : customActions) {
                notificationBuilder.addAction(action);
            }
        }

        PendingIntent deleteIntentBroadcastReceiver = getDeleteIntent(context, message);
        if(deleteIntentBroadcastReceiver != null) {
            notificationBuilder.setDeleteIntent(deleteIntentBroadcastReceiver);
        }

        addNotification(message, notificationBuilder, notificationTag, notificationId);
        return true;
    }

    public Event createEventFromPushData(PushMessage notification, NotificationEventData eventData,
                                            String action, String category) {

        if(eventData == null) {
            return null;
        }
        String label = eventData.getLabel();
        // Time is whole seconds since the epoch, with the remainder dropped: 12,345 ms gives 12.
        long time = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        final Map<String, String> data;
        if (eventData.getData() != null) {
            data = eventData.getData();
        } else {
            data = Collections.emptyMap();
        }
        // The event carries the target account's service location, or the default known location
        // when the message names no account.
        ServiceLocation serviceLocation = notification.getTargetAccount() != null ?
                notification.getTargetAccount().location() : DefaultServiceLocation.getDefault(
                        KnownServiceLocations.INSTANCE);

        return new Event(action, category, label, time, data, serviceLocation);
    }
}
