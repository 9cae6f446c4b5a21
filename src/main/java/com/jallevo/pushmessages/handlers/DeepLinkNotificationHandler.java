/*
 * Shows MARKETING_DEEPLINK pushes as Promotions notifications and attaches three analytics events
 * to them. handleNotification runs the base flow, which calls getPendingIntent and
 * getDeleteIntent, and then tracks a received event if the post succeeded. A tap launches a back
 * stack of the home activity, the link target and, when event data exists, an activity carrying
 * the open event. Dismissing the notification sends a broadcast carrying the dismiss event. The
 * hooks cast to DeepLinkMarketingPushMessage and rely on the base type filter to let only that
 * type through.
 */
package com.jallevo.pushmessages.handlers;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jallevo.analytics.DeferredEventActivity;
import com.jallevo.analytics.DeferredEventBroadcastReceiver;
import com.jallevo.analytics.Event;
import com.jallevo.analytics.EventTracker;
import com.jallevo.pushmessages.models.DeepLinkMarketingPushMessage;
import com.jallevo.pushmessages.models.PushMessage;
import com.jallevo.statusbar.CommonNotifications;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.ui.pushmessages.R;
import com.jallevo.ui.web.WebViewActivity;
import com.jallevo.utils.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.NotificationCompat;
import kotlin.collections.SetsKt;

public final class DeepLinkNotificationHandler extends BaseNotificationHandler {
    private static final String EVENT_CATEGORY_DEEP_LINK = "Deep Link Notification";
    public static final Companion Companion = new Companion();

    private final EventTracker tracker;

    @Override
    public String getContentText(Context context, PushMessage message) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        return message.body();
    }

    @Override
    public String getTitle(Context context, PushMessage message) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        return message.title();
    }

    public DeepLinkNotificationHandler(StatusBarNotifier statusBarNotifier,
                                       EventTracker tracker) {
        // Only MARKETING_DEEPLINK passes the base type filter.
        super(statusBarNotifier, SetsKt.setOf(PushMessage.Type.MARKETING_DEEPLINK));
        this.tracker = tracker;
    }

    @Override
    public NotificationCompat.Builder createGroupNotificationBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Summary notifications get the same Promotions styling as the messages themselves.
        return createNotificationBuilder(context);
    }

    @Override
    public NotificationCompat.Builder createNotificationBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        NotificationCompat.Builder builder = statusBarNotifier.createBuilder("Promotions")
                .setAutoCancel(true)
                .setColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary))
                .setSmallIcon(R.drawable.ic_statusbar_pcloud);
        Intrinsics.checkNotNullExpressionValue(builder, "setSmallIcon(...)");
        return builder;
    }

    public PendingIntent getDeleteIntent(Context context, PushMessage message) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        // The cast holds because handleNotification only lets the accepted type reach this hook.
        DeepLinkMarketingPushMessage deepLinkMessage = (DeepLinkMarketingPushMessage) message;
        Event event = createEventFromPushData(deepLinkMessage, deepLinkMessage.eventData(), ACTION_NOTIFICATION_DISMISS, EVENT_CATEGORY_DEEP_LINK);

        if(event != null) {
            Intent deferredEventIntent = DeferredEventBroadcastReceiver.Companion.createIntent(context, event);
            // The request code is the message's hashCode. The content intent is an activity
            // PendingIntent with the same code, so the two are different PendingIntents and don't
            // overwrite each other.
            return PendingIntent.getBroadcast(context, deepLinkMessage.hashCode(), deferredEventIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Without event data there is no delete intent, and the base leaves it unset.
        return null;
    }

    @Override
    public String getNotificationChannel(PushMessage pushMessage) {
        Intrinsics.checkNotNullParameter(pushMessage, "message");
        return "Promotions";
    }

    @Override
    public int getNotificationId(PushMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Every deep-link message shares this one id, so notifications differ only by their tag.
        return CommonNotifications.ID_MARKETING_NOTIFICATIONS;
    }

    @Override
    public String getNotificationTag(PushMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        DeepLinkMarketingPushMessage deepLinkMessage = (DeepLinkMarketingPushMessage) message;
        // The title can't be null here because the base stops earlier on a null title. Title Sale
        // with URI u gives Sale followed by u's string form.
        return deepLinkMessage.title() + deepLinkMessage.deeplinkUri();
    }

    public PendingIntent getPendingIntent(Context context, PushMessage message, int notificationId, String notificationTag) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(notificationTag, "notificationTag");
        DeepLinkMarketingPushMessage deepLinkMessage = (DeepLinkMarketingPushMessage) message;
        Uri deepLinkUri = deepLinkMessage.deeplinkUri();
        // A missing URI or scheme returns null, and the base then uses its empty-intent fallback.
        if (deepLinkUri == null || deepLinkUri.getScheme() == null) {
            return null;
        }

        String scheme = deepLinkUri.getScheme();
        Intrinsics.checkNotNull(scheme);
        // Schemes starting with http, such as http and https, open in the in-app web view. Any
        // other scheme becomes a VIEW intent limited to this app's own package.
        Intent intent = scheme.startsWith("http") ?
                WebViewActivity.Companion.createIntent(context, deepLinkUri, R.string.app_name) :
                new Intent().setAction(Intent.ACTION_VIEW).setPackage(context.getPackageName()).setData(deepLinkUri);
        Intrinsics.checkNotNull(intent);

        // The home activity goes under the link target, so pressing Back from the target lands on
        // home.
        TaskStackBuilder builder = TaskStackBuilder.create(context)
                .addNextIntent(new Intent().setClassName(context, context.getString(R.string.activity_home)))
                .addNextIntent(intent);

        Event event = createEventFromPushData(message, deepLinkMessage.eventData(), ACTION_NOTIFICATION_OPEN, EVENT_CATEGORY_DEEP_LINK);
        if(event != null) {
            // It is added last, so the event activity is on top of the stack when the task starts.
            builder.addNextIntent(DeferredEventActivity.Companion.createIntent(context, event));
        }

        // FLAG_ONE_SHOT means the tap intent can be sent only once.
        return builder.getPendingIntent(deepLinkMessage.hashCode(), PendingIntent.FLAG_IMMUTABLE |
                PendingIntent.FLAG_ONE_SHOT);
    }

    @Override
    public boolean handleNotification(PushMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        boolean handled = super.handleNotification(message);
        // The received event is tracked only after a successful post and only when event data
        // exists, so trackEvent never gets the null that createEventFromPushData returns for
        // missing data.
        if (handled && message instanceof DeepLinkMarketingPushMessage) {
            if (((DeepLinkMarketingPushMessage) message).eventData() != null) {
                tracker.trackEvent(createEventFromPushData(message,
                        ((DeepLinkMarketingPushMessage) message).eventData(), ACTION_NOTIFICATION_RECEIVED, EVENT_CATEGORY_DEEP_LINK));
            }
        }
        return handled;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
