/*
 * Lists the two kinds of invitation; getEntries returns the constants as a list built once from
 * values() when the class loads.
 */
package com.jallevo.shares;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InvitationType {
    INVITE_TO_FOLDER,
    SEND_DOWNLOAD_LINK;

    public static EnumEntries<InvitationType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
