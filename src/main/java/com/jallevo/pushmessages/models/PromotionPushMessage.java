/*
 * Models a marketing promotion push identified by a promotion id, with optional event data parsed
 * from JSON. Factory.create returns null for payloads whose type code is not MARKETING_PROMO. It
 * requires the body, title and promotion id, then builds the message with the sender mapped to an
 * Origin. The Companion holds no members.
 */
package com.jallevo.pushmessages.models;

import com.google.gson.Gson;
import com.jallevo.account.AccountEntry;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionPushMessage extends PushMessage {
    private static final String EVENT = "event";
    /**
     * The promotion id is carried under the channelid key of the push data.
     */
    private static final String PROMO_ID = "channelid";

    private final NotificationEventData notificationEventData;
    private final String promotionId;

    public PromotionPushMessage(Origin origin, String title, String body, AccountEntry targetAccount, String promotionId, NotificationEventData notificationEventData) {
        super(Type.MARKETING_PROMO, origin, title, body, targetAccount);
        this.promotionId = promotionId;
        this.notificationEventData = notificationEventData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses instanceof rather than an exact class check, so a subclass instance with equal base
        // fields, id and event data also matches.
        if (!(obj instanceof PromotionPushMessage)) return false;
        if (!super.equals(obj)) return false;
        if (!Intrinsics.areEqual(this.promotionId, ((PromotionPushMessage) obj).promotionId))
            return false;
        if (!Intrinsics.areEqual(this.notificationEventData, ((PromotionPushMessage) obj).notificationEventData))
            return false;
        return true;
    }

    public final NotificationEventData getNotificationEventData() {
        return this.notificationEventData;
    }

    public final String getPromotionId() {
        return this.promotionId;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // promotionId is hashed without a null guard, so it must be non-null; the Factory always
        // passes a non-null id. Example: with base hash h and null event data, the result is (31 *
        // h + promotionId.hashCode()) * 31.
        int iPromotionId = (31 * result) + this.promotionId.hashCode();
        NotificationEventData notificationEventData = this.notificationEventData;
        return (iPromotionId * 31) + (notificationEventData != null ? notificationEventData.hashCode() : 0);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class Factory implements PushMessage.Factory {

        @Override
        public PushMessage create(Map<String, String> pushData, AccountEntry targetAccount) {
            String typeString = pushData.get(NOTIFICATION_TYPE);
            // A missing type key throws here instead of producing null, so it also ends a
            // composite factory's loop.
            Intrinsics.checkNotNull(typeString);
            int typeValue = Integer.parseInt(typeString);
            Type type = Type.fromInt(typeValue);
            if (getType() != type) {
                return null;
            }

            String body = pushData.get(BODY);
            String title = pushData.get(TITLE);
            String promoId = pushData.get(PROMO_ID);
            // Returning null when the id is missing keeps promotionId non-null, which hashCode
            // relies on.
            if (body == null || title == null || promoId == null) {
                return null;
            }

            // A missing event key gives null event data, which both equals and hashCode handle.
            NotificationEventData eventData = new Gson().fromJson(pushData.get(EVENT), NotificationEventData.class);

            Origin origin = Origin.fromString(pushData.get(SENDER));
            Intrinsics.checkNotNull(origin);
            return new PromotionPushMessage(origin, title, body, targetAccount, promoId, eventData);
        }

        @Override
        public Type getType() {
            return Type.MARKETING_PROMO;
        }
    }
}
