/*
 * Shows MARKETING_PROMO pushes as Promotions notifications that open a promotion screen and report
 * analytics. The base handleNotification calls getPendingIntent and getDeleteIntent, and this
 * override then tracks a received event once the post has succeeded. A tap starts the home
 * activity, then the promotion activity for the message's promotion id, then, when event data
 * exists, an activity carrying the open event. Dismissing sends a broadcast with the dismiss
 * event. The hooks cast to PromotionPushMessage and rely on the base type filter.
 */
package com.jallevo.pushmessages.handlers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jallevo.analytics.DeferredEventActivity;
import com.jallevo.analytics.DeferredEventBroadcastReceiver;
import com.jallevo.analytics.Event;
import com.jallevo.analytics.EventTracker;
import com.jallevo.pcloud.R;
import com.jallevo.pushmessages.models.NotificationEventData;
import com.jallevo.pushmessages.models.PromotionPushMessage;
import com.jallevo.pushmessages.models.PushMessage;
import com.jallevo.statusbar.CommonNotifications;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.ui.promotion.MarketingPromotionActivity;
import com.jallevo.utils.ThemeUtils;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

public final class PromotionNotificationHandler extends BaseNotificationHandler {
    private static final String EVENT_CATEGORY_PROMOTION = "Promo Notification";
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

    public PromotionNotificationHandler(StatusBarNotifier statusBarNotifier, EventTracker tracker) {
        // Only MARKETING_PROMO passes the base type filter.
        super(statusBarNotifier, SetsKt.setOf(PushMessage.Type.MARKETING_PROMO));
        this.tracker = tracker;
    }

    @Override
    public NotificationCompat.Builder createGroupNotificationBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Summary notifications get the same Promotions styling as single promotions.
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
        PromotionPushMessage promotionMessage = (PromotionPushMessage) message;
        Event event = createEventFromPushData(promotionMessage, promotionMessage.getNotificationEventData(),
                ACTION_NOTIFICATION_DISMISS, EVENT_CATEGORY_PROMOTION);

        if(event != null) {
            Intent deferredEventIntent = DeferredEventBroadcastReceiver.Companion.createIntent(context, event);
            // The request code is the message's hashCode. The content intent is an activity
            // PendingIntent with the same code, so the broadcast and the activity intent stay
            // separate.
            return PendingIntent.getBroadcast(context, promotionMessage.hashCode(), deferredEventIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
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
        // All promotions share this id, so the tag tells them apart: two pushes with the same
        // title and promotion id replace each other on screen.
        return CommonNotifications.ID_MARKETING_NOTIFICATIONS;
    }

    @Override
    public String getNotificationTag(PushMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        PromotionPushMessage promotionMessage = (PromotionPushMessage) message;
        // The title can't be null here because the base stops earlier on a null title. Title Sale
        // with promotion id 7 gives Sale7.
        return promotionMessage.title() + promotionMessage.getPromotionId();
    }

    public PendingIntent getPendingIntent(Context context, PushMessage message, int notificationId, String notificationTag) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(notificationTag, "notificationTag");
        PromotionPushMessage promotionMessage = (PromotionPushMessage) message;

        NotificationEventData notificationEventData = promotionMessage.getNotificationEventData();
        // Missing event data or a missing label becomes an empty string, so the promotion activity
        // always gets a non-null label.
        String label = notificationEventData != null ? notificationEventData.getLabel() : null;
        Intent promotionActivityIntent = MarketingPromotionActivity.Companion.createIntent(context,
                promotionMessage.getPromotionId(), label == null ? "" : label);

        // The home activity goes under the promotion screen, so pressing Back from the promotion
        // lands on home.
        TaskStackBuilder builder = TaskStackBuilder.create(context)
                .addNextIntent(new Intent().setClassName(context, context.getString(R.string.activity_home)))
                .addNextIntent(promotionActivityIntent);

        Intrinsics.checkNotNullExpressionValue(builder, "addNextIntent(...)");

        Event event = createEventFromPushData(message, promotionMessage.getNotificationEventData(),
                ACTION_NOTIFICATION_OPEN, EVENT_CATEGORY_PROMOTION);
        if(event != null) {
            // It is added last, so the event activity is on top of the stack when the task starts.
            builder.addNextIntent(DeferredEventActivity.Companion.createIntent(context, event));
        }

        // FLAG_ONE_SHOT means the tap intent can be sent only once.
        return builder.getPendingIntent(promotionMessage.hashCode(), PendingIntent.FLAG_IMMUTABLE |
                PendingIntent.FLAG_ONE_SHOT);
    }

    @Override
    public boolean handleNotification(PushMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        boolean handled = super.handleNotification(message);
        // The received event is tracked only after a successful post and only when event data
        // exists, so trackEvent never gets the null that createEventFromPushData returns for
        // missing data.
        if (handled && message instanceof PromotionPushMessage) {
            if (((PromotionPushMessage) message).getNotificationEventData() != null) {
                tracker.trackEvent(createEventFromPushData(message,
                        ((PromotionPushMessage) message).getNotificationEventData(), ACTION_NOTIFICATION_RECEIVED, EVENT_CATEGORY_PROMOTION));
            }
        }
        return handled;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
