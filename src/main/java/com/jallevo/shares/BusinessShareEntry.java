/*
 * Marks a share as a business share: the defaults report business as true and pending as false,
 * and asBusiness returns the same object. Implementers supply the recipient type, sender email and
 * encryption flag.
 */
package com.jallevo.shares;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface BusinessShareEntry extends ShareEntry {

    @Override
    default BusinessShareEntry asBusiness() {
        return this;
    }

    @Override
    default boolean getBusiness() {
        return true;
    }

    @Override
    default boolean getPending() {
        return false;
    }

    RecipientType getRecipientType();

    String getSenderUserEmail();

    boolean isEncrypted();

    public enum RecipientType {
        USER,
        TEAM;

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        RecipientType() {
        }

        public static EnumEntries<RecipientType> getEntries() {
            return ENTRIES;
        }
    }
}
