/*
 * Models a push that asks the user to complete LDAP authentication at a given URL. Its single
 * shared Factory accepts only payloads whose type code is LDAP_AUTH. For those payloads it
 * requires a url entry and throws when that entry is absent, rather than returning null.
 */
package com.jallevo.pushmessages.models;

import com.jallevo.account.AccountEntry;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LdapAuthPushMessage extends PushMessage {
    private static final String URL = "url";

    private final String url;

    public LdapAuthPushMessage(Origin origin, String title, String body, AccountEntry targetAccount, String url) {
        super(Type.LDAP_AUTH, origin, title, body, targetAccount);
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!Intrinsics.areEqual(LdapAuthPushMessage.class, obj == null ? null : obj.getClass()))
            return false;
        if (!super.equals(obj)) return false;
        return true;
    }

    public final String getUrl() {
        return this.url;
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
            // A missing type key becomes -1, which maps to UNKNOWN, so the method returns null
            // without reading any other field.
            if (getType() != Type.fromInt(typeValue != null ? Integer.parseInt(typeValue) : -1)) {
                return null;
            }
            String body = pushData.get(BODY);
            String title = pushData.get(TITLE);
            Origin origin = Origin.fromString(pushData.get(SENDER));
            Object value = pushData.get(URL);
            if (value != null) {
                Intrinsics.checkNotNull(origin);
                return new LdapAuthPushMessage(origin, title, body, targetAccount, (String) value);
            }
            // Reached only for an LDAP_AUTH payload with no url; the exception also propagates out
            // of a composite factory.
            throw new IllegalArgumentException("Required value was null.");
        }

        @Override
        public Type getType() {
            return Type.LDAP_AUTH;
        }
    }
}
