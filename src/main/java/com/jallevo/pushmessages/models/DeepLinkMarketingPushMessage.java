/*
 * Models a marketing push that carries a deep link Uri and optional event data parsed from JSON.
 * Factory.create checks the type code first and then requires the body, title and deeplink keys.
 * It parses the event JSON with Gson and the link with Uri.parse, and it returns null for payloads
 * of another type or with missing fields so that a composite factory can move on.
 */
package com.jallevo.pushmessages.models;

import android.net.Uri;

import com.google.gson.Gson;
import com.jallevo.account.AccountEntry;

import java.util.Map;
import java.util.Objects;

/**
 * Push message which contains marketing content with deeplink
 * @see Type#MARKETING_DEEPLINK
 */
public class DeepLinkMarketingPushMessage extends PushMessage {

    /**
     * Keys read from the push data map in addition to the shared keys in PushMessage.
     */
    private static final String DEEPLINK = "deeplink";
    private static final String EVENT = "event";

    /**
     * Null when the payload has no event key, because Gson.fromJson returns null for a null
     * string.
     */
    private final NotificationEventData notificationEventData;
    private final Uri deeplinkUri;



    public DeepLinkMarketingPushMessage(Origin origin, String title, String body, AccountEntry targetAccount, Uri deeplink,
                                        NotificationEventData notificationEventData) {
        super(Type.MARKETING_DEEPLINK, origin, title, body, targetAccount);
        deeplinkUri = deeplink;
        this.notificationEventData = notificationEventData;
    }

    public Uri deeplinkUri() {
        return deeplinkUri;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses instanceof, so a subclass instance with matching base, link and event fields
        // compares equal; fields a subclass adds are not checked.
        if (!(obj instanceof DeepLinkMarketingPushMessage)) return false;
        if (!super.equals(obj)) return false;
        DeepLinkMarketingPushMessage that = (DeepLinkMarketingPushMessage) obj;
        if (!Objects.equals(deeplinkUri, that.deeplinkUri)) return false;
        return Objects.equals(notificationEventData, that.notificationEventData);
    }

    public NotificationEventData eventData() {
        return notificationEventData;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null link or null event data contributes 0, in line with the null-safe Objects.equals
        // checks in equals.
        result = 31 * result + (deeplinkUri != null ? deeplinkUri.hashCode() : 0);
        result = 31 * result + (notificationEventData != null ? notificationEventData.hashCode() : 0);
        return result;
    }


    public static class Factory implements PushMessage.Factory {

        @Override
        public PushMessage create(Map<String, String> pushData, AccountEntry targetAccount) {
            // A missing type key throws NullPointerException here rather than returning null, and
            // a non-numeric value throws NumberFormatException; either exception escapes a
            // composite factory.
            int typeValue = Integer.parseInt(Objects.requireNonNull(pushData.get(NOTIFICATION_TYPE)));
            Type type = Type.fromInt(typeValue);
            if (getType() != type) {
                return null;
            }

            String body = pushData.get(BODY);
            String title = pushData.get(TITLE);
            String deeplink = pushData.get(DEEPLINK);
            // Body, title and deeplink are required; the event and sender keys are optional.
            if (body == null || title == null || deeplink == null) {
                return null;
            }
            NotificationEventData eventData = new Gson().fromJson(pushData.get(EVENT), NotificationEventData.class);

            // Reads the deeplink key again; it is already known to be non-null from the check
            // above.
            Uri deeplinkUri = Uri.parse(pushData.get(DEEPLINK));
            // A missing or unrecognised sender becomes Origin.UNKNOWN.
            Origin origin = Origin.fromString(pushData.get(SENDER));

            return new DeepLinkMarketingPushMessage(origin, title, body, targetAccount, deeplinkUri, eventData);
        }

        @Override
        public Type getType() {
            return Type.MARKETING_DEEPLINK;
        }
    }
}
