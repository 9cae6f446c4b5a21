/*
 * Turns deep-link marketing push messages into status-bar notifications on the "Promotions"
 * channel and attaches analytics to them. Building the tap intent logs a "received" event right
 * away and appends a relay intent that carries an "open" event. The delete intent broadcasts a
 * "dismiss" event. All three events come from createEventFromPushData, so a message without event
 * data still gets a notification but no analytics.
 */
package com.jallevo.pushmessages.handlers;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.jallevo.R;
import com.jallevo.analytics.Event;
import com.jallevo.analytics.EventTracker;
import com.jallevo.networking.location.DefaultServiceLocation;
import com.jallevo.networking.location.KnownServiceLocations;
import com.jallevo.pushmessages.NotificationProxyActivity;
import com.jallevo.pushmessages.events.EventContract;
import com.jallevo.pushmessages.events.NotificationEventReceiver;
import com.jallevo.pushmessages.models.DeepLinkMarketingPushMessage;
import com.jallevo.pushmessages.models.NotificationEventData;
import com.jallevo.pushmessages.models.PushMessage;
import com.jallevo.statusbar.CommonNotifications;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.utils.ThemeUtils;
import com.jallevo.ui.web.WebViewActivity;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class MarketingNotificationHandler extends BaseNotificationHandler {

    private static final String EVENT_CATEGORY_PUSH = "Promo Notification";
    private static final String NOTIFICATION_ACTION_DISMISS = "dismiss";
    private static final String NOTIFICATION_ACTION_OPEN = "open";
    private static final String NOTIFICATION_ACTION_RECEIVED = "received";

    /**
     * Type set handed to the base class; the methods below cast every message to
     * DeepLinkMarketingPushMessage.
     */
    private static final Set<PushMessage.Type> ALLOWED_TYPES = EnumSet.of(
            PushMessage.Type.MARKETING_DEEPLINK);

    private final EventTracker tracker;

    public MarketingNotificationHandler(StatusBarNotifier statusBarNotifier, EventTracker tracker) {
        super(statusBarNotifier, ALLOWED_TYPES);
        this.tracker = tracker;
    }

    @Override
    public NotificationCompat.Builder createGroupNotificationBuilder(Context context) {
        // Group and single notifications share one builder setup.
        return createNotificationBuilder(context);
    }

    @Override
    public NotificationCompat.Builder createNotificationBuilder(Context context) {
        return getStatusBarNotifier().createBuilder("Promotions")
                .setAutoCancel(true)
                .setColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary))
                .setSmallIcon(R.drawable.ic_statusbar_pcloud);
    }

    @Override
    public CharSequence getTitle(Context context, PushMessage notification) {
        return notification.title();
    }

    @Override
    public String getNotificationChannel(PushMessage message) {
        return "Promotions";
    }

    @Override
    public CharSequence getContentText(Context context, PushMessage notification) {
        return notification.body();
    }

    @Override
    public int getNotificationId(PushMessage notification) {
        // Every marketing message gets this same id; getNotificationTag supplies the part that
        // tells messages apart.
        return CommonNotifications.ID_MARKETING_NOTIFICATIONS;
    }

    @Override
    public String getNotificationTag(PushMessage notification) {
        DeepLinkMarketingPushMessage message = (DeepLinkMarketingPushMessage) notification;
        // Plain concatenation of the title and the URI's string form, so two messages with equal
        // title and URI get the same tag.
        return message.title() + message.deeplinkUri();
    }

    @Override
    public PendingIntent getPendingIntent(Context context, PushMessage pushMessage, int id, String tag) {
        DeepLinkMarketingPushMessage marketingPushMessage = (DeepLinkMarketingPushMessage) pushMessage;
        Uri deepLinkUri = marketingPushMessage.deeplinkUri();
        // Without a URI or a scheme, no tap intent is built and null is returned, which also skips
        // the analytics below.
        if (deepLinkUri != null && deepLinkUri.getScheme() != null) {
            Intent intent;
            // Any scheme starting with "http", https included, opens in the in-app web view. Other
            // schemes go out as ACTION_VIEW restricted to this app's package.
            if (deepLinkUri.getScheme().startsWith("http")) {
                intent = WebViewActivity.createIntent(context, deepLinkUri, R.string.app_name);
            } else {
                intent = new Intent()
                        .setAction(Intent.ACTION_VIEW)
                        .setPackage(context.getPackageName())
                        .setData(deepLinkUri);
            }

            // The main activity sits beneath the target, so back navigation from the target lands
            // in the app instead of leaving it.
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context)
                    .addNextIntent(new Intent().setClassName(context, context.getString(R.string.activity_main)))
                    .addNextIntent(intent);

            // The received event is logged when the tap intent is built, not when the user taps.
            Event receivedEvent = createEventFromPushData(marketingPushMessage, NOTIFICATION_ACTION_RECEIVED);
            if (receivedEvent != null) {
                tracker.trackEvent(receivedEvent);
            }

            Intent analyticsIntent = prepareAnalyticsIntent(
                    context,
                    NotificationProxyActivity.class,
                    NOTIFICATION_ACTION_OPEN,
                    marketingPushMessage);
            if (analyticsIntent != null) {
                // Added last so the relay activity runs on top: it logs the open event and
                // finishes, leaving the deep-link target in view.
                taskStackBuilder.addNextIntent(analyticsIntent);
            }

            // Using hashCode as the request code separates pending intents of messages with
            // different hashes. FLAG_ONE_SHOT lets the intent fire only once.
            return taskStackBuilder.getPendingIntent(marketingPushMessage.hashCode(),
                    PendingIntent.FLAG_ONE_SHOT);
        }

        return null;
    }

    @Override
    public PendingIntent getDeleteIntent(Context context, PushMessage pushMessage) {
        final DeepLinkMarketingPushMessage marketingPushMessage = (DeepLinkMarketingPushMessage) pushMessage;
        Intent intent = prepareAnalyticsIntent(context, NotificationEventReceiver.class,
                NOTIFICATION_ACTION_DISMISS, marketingPushMessage);
        // Without event data there is no dismiss broadcast, so null is returned.
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing pending intent with this
        // event.
        if (intent != null) {
            return PendingIntent.getBroadcast(context, marketingPushMessage.hashCode(),
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        return null;
    }

    /**
     * Returns null when the message carries no event data, and treats a null data map as empty.
     * The timestamp is in whole seconds. The location is the target account's, or the default
     * known location when there is no target account.
     */
    private Event createEventFromPushData(DeepLinkMarketingPushMessage marketingPushMessage, String action) {
        Event event = null;
        NotificationEventData eventData = marketingPushMessage.eventData();
        if (eventData != null) {
            Map event_data = eventData.getData() != null ?
                    eventData.getData() : Collections.emptyMap();

            event = new Event(action, EVENT_CATEGORY_PUSH, eventData.getLabel(),
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()), event_data,
                    marketingPushMessage.getTargetAccount() != null ? marketingPushMessage.getTargetAccount().location()
                            : DefaultServiceLocation.getDefault(KnownServiceLocations.INSTANCE));
        }

        return event;
    }

    private Intent prepareAnalyticsIntent(Context context, Class<?> targetClass, String action,
                                      DeepLinkMarketingPushMessage marketingPushMessage) {
        Intent intent = null;
        Event event = createEventFromPushData(marketingPushMessage, action);
        if (event != null) {
            intent = new Intent("ACTION_PUSH_ANALYTICS");
            // setClass makes the intent explicit, so the target class is reached whatever the
            // action string is.
            intent.setClass(context, targetClass);
            // Stored as JSON under the key that NotificationProxyActivity reads back with
            // Event.fromJson.
            intent.putExtra(EventContract.EXTRA_EVENT, Event.toJson(event));
        }

        return intent;
    }
}
