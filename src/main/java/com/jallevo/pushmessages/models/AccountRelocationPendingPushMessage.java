/*
 * Models the push that announces a pending account relocation and carries only the base type,
 * origin, title, body and target account. Its single shared Factory turns a push data map into
 * this message when the map's type code resolves to NOTIFY_RELOCATION_SUSPEND, and returns null
 * otherwise so that a composite factory can try the next one.
 */
package com.jallevo.pushmessages.models;

import com.jallevo.account.AccountEntry;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AccountRelocationPendingPushMessage extends PushMessage {
    public AccountRelocationPendingPushMessage(Origin origin, String title, String body, AccountEntry targetAccount) {
        super(Type.NOTIFY_RELOCATION_SUSPEND, origin, title, body, targetAccount);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires the exact same runtime class, unlike an instanceof check, and then leaves all
        // field checks to PushMessage.equals because this type adds no fields.
        if (!Intrinsics.areEqual(AccountRelocationPendingPushMessage.class, obj == null ? null : obj.getClass()))
            return false;
        if (!super.equals(obj)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        return result;
    }

    public static final Factory Factory = new Factory();

    public static final class Factory implements PushMessage.Factory {
        private Factory() {
        }

        @Override
        public PushMessage create(Map<String, String> pushData, AccountEntry targetAccount) {
            String typeValue = pushData.get(NOTIFICATION_TYPE);
            // A missing type key becomes -1, which fromInt maps to UNKNOWN, so the result is null;
            // a non-numeric value throws NumberFormatException instead.
            if (getType() != Type.fromInt(typeValue != null ? Integer.parseInt(typeValue) : -1)) {
                return null;
            }
            String body = pushData.get(BODY);
            String title = pushData.get(TITLE);
            Origin origin = Origin.fromString(pushData.get(SENDER));
            // Origin.fromString falls back to UNKNOWN, so this check passes even when there is no
            // sender key.
            Intrinsics.checkNotNull(origin);
            return new AccountRelocationPendingPushMessage(origin, title, body, targetAccount);
        }

        @Override
        public Type getType() {
            return Type.NOTIFY_RELOCATION_SUSPEND;
        }
    }
}
