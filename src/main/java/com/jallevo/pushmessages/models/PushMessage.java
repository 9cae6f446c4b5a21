/*
 * Defines the common shape of a parsed push notification: its Type, Origin, title, body and target
 * account, along with the map keys and the Factory contract that turns raw push data into a
 * message. Each Factory reads the type key, converts it with Type.fromInt and returns null when
 * the code is not its own, so factories can be tried one after another. Origin.fromString maps the
 * sender key and never returns null. Subclasses extend equals and hashCode with their own fields
 * on top of the base comparison here.
 */
package com.jallevo.pushmessages.models;

import com.jallevo.account.AccountEntry;
import com.jallevo.utils.Preconditions;

import java.util.Map;
import java.util.Objects;

public abstract class PushMessage {

    private final Type type;
    private final Origin origin;
    private final String title;
    private final String body;
    private final AccountEntry targetAccount;

    /**
     * create returns null when a payload is not for this factory's type; getType names the type
     * the factory handles.
     */
    public interface Factory {
        PushMessage create(Map<String, String> pushData, AccountEntry targetAccount);
        Type getType();
    }

    /**
     * Map keys shared by all message factories.
     */
    protected static final String NOTIFICATION_TYPE = "type";
    protected static final String SENDER = "sender";
    protected static final String TITLE = "title";
    protected static final String BODY = "body";
    private static final String ORIGIN_PCLOUD = "pcloud";
    private static final String ORIGIN_UNKNOWN = "unknown";

    public PushMessage(Type type, Origin origin, String title, String body, AccountEntry targetAccount) {
        // type and origin pass through checkNotNull; hashCode calls type.hashCode without a null
        // guard.
        this.type = Preconditions.checkNotNull(type);
        this.origin = Preconditions.checkNotNull(origin);
        this.title = title;
        this.body = body;
        this.targetAccount = targetAccount;
    }

    public String body() {
        return body;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PushMessage)) return false;
        PushMessage that = (PushMessage) o;
        if (type != that.type) return false;
        // Enum constants are singletons, so an identity comparison is enough. targetAccount is not
        // compared, so the same message for two different accounts is equal.
        if (origin != that.origin) return false;
        if (!Objects.equals(title, that.title)) return false;
        return Objects.equals(body, that.body);
    }

    public AccountEntry getTargetAccount(){
        return targetAccount;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, so equal messages always have equal
        // hashes; targetAccount is left out for the same reason.
        int result = type.hashCode();
        result = 31 * result + (origin != null ? origin.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }

    public Origin origin() {
        return origin;
    }

    public String title() {
        return title;
    }

    public Type type() {
        return type;
    }

    public enum Type {
        UNKNOWN(-1),
        NOTIFY_SHARE_REQUEST(20),
        NOTIFY_SHARE_ACCEPT_OUT(22),
        NOTIFY_SHARE_CANCEL(23),
        NOTIFY_SHARE_DECLINE_OUT(25),
        NOTIFY_SHARE_CHANGE(26),
        NOTIFY_SHARE_REMOVE(27),
        NOTIFY_SHARE_REMOVE_OUT(28),
        NOTIFY_PUBLINK_OPEN(40),
        NOTIFY_UPLOAD_TO_LINK(50),
        MARKETING_DEEPLINK(100),
        MARKETING_PROMO(101),
        LDAP_AUTH(111),
        NOTIFY_RELOCATION_SUSPEND(120)
        ;

        /**
         * The numeric code as it appears in the type entry of push data.
         */
        private final int type;

        Type(int type) {
            this.type = type;
        }

        /**
         * Every code that should be recognised needs a case here, because a constant with no case
         * is never returned. Codes without a case, such as 21 or 24, and -1 all map to UNKNOWN;
         * for example, fromInt(101) returns MARKETING_PROMO.
         */
        public static Type fromInt(int value) {
            switch (value) {
                case 20:
                    return NOTIFY_SHARE_REQUEST;
                case 22:
                    return NOTIFY_SHARE_ACCEPT_OUT;
                case 23:
                    return NOTIFY_SHARE_CANCEL;
                case 25:
                    return NOTIFY_SHARE_DECLINE_OUT;
                case 26:
                    return NOTIFY_SHARE_CHANGE;
                case 27:
                    return NOTIFY_SHARE_REMOVE;
                case 28:
                    return NOTIFY_SHARE_REMOVE_OUT;
                case 40:
                    return NOTIFY_PUBLINK_OPEN;
                case 50:
                    return NOTIFY_UPLOAD_TO_LINK;
                case 100:
                    return MARKETING_DEEPLINK;
                case 101:
                    return MARKETING_PROMO;
                case 111:
                    return LDAP_AUTH;
                case 120:
                    return NOTIFY_RELOCATION_SUSPEND;
                default:
                    return UNKNOWN;
            }
        }

        public int code() {
            return type;
        }
    }

    public enum Origin {
        UNKNOWN(ORIGIN_UNKNOWN),
        PCLOUD(ORIGIN_PCLOUD);

        private final String sender;

        Origin(String sender) {
            this.sender = sender;
        }

        public static Origin fromString(String sender) {
            if (sender == null) {
                return UNKNOWN;
            }

            // Matching is exact and case-sensitive. Only the ORIGIN_PCLOUD value yields PCLOUD;
            // ORIGIN_UNKNOWN, any other text or a value with different letter case yields UNKNOWN.
            switch (sender) {
                case ORIGIN_PCLOUD:
                    return PCLOUD;
                case ORIGIN_UNKNOWN:
                default:
                    return UNKNOWN;
            }
        }

        public String sender() {
            return sender;
        }
    }
}
