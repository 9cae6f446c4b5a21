/*
 * Holds the parameters of a request that shares a link code with a list of recipients. Each field
 * is tagged with the parameter name it goes under. The constructor joins the recipient iterable
 * into one string, so the object keeps no reference to the iterable and stays unchanged after
 * construction.
 */
package com.jallevo.links.networking;

import com.jallevo.networking.serialization.ParameterValue;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class SendSharedLinkRequest {

    @ParameterValue("code")
    private final String linkCode;

    @ParameterValue("mails")
    private final String emails;

    @ParameterValue("message")
    private final String message;

    @ParameterValue("source")
    private final RecipientType recipientType;

    public SendSharedLinkRequest(String linkCode, Iterable<String> recipients, String message, RecipientType recipientType) {
        this.linkCode = linkCode;
        this.message = message;
        this.recipientType = recipientType;

        // Recipients are sent as a single comma-separated list.
        StringBuilder result = new StringBuilder();
        Iterator<String> iterator = recipients.iterator();
        // A comma is added only when another element follows, so ["a", "b"] gives "a,b" with no
        // trailing comma, and an empty iterable gives an empty string.
        while (iterator.hasNext()) {
            result.append(iterator.next());
            if(iterator.hasNext()) {
                result.append(',');
            }
        }

        this.emails = result.toString();
    }

    public RecipientType getRecipientType() {
        return recipientType;
    }

    public enum RecipientType {
        /**
         * Each constant carries its code twice: once as the annotated string and once as the int
         * returned by getCode$operations.
         */
        @ParameterValue("1") EMAIL(1),
        @ParameterValue("2") FACEBOOK(2),
        @ParameterValue("3") GOOGLE(3);

        /**
         * Built once from values() and handed out by getEntries, so every caller shares the same
         * entries list.
         */
        private static final EnumEntries<RecipientType> $ENTRIES = EnumEntriesKt.enumEntries(values());

        private final int code;

        RecipientType(int code) {
            this.code = code;
        }

        public static EnumEntries<RecipientType> getEntries() {
            return $ENTRIES;
        }

        public int getCode$operations() {
            return code;
        }
    }
}
