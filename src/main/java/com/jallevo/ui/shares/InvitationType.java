/*
 * Two kinds of invitation, inviting to a folder or sending a download link, and getEntries returns
 * the entries built once from values().
 */
package com.jallevo.ui.shares;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InvitationType {
    INVITE_TO_FOLDER,
    SEND_DOWNLOAD_LINK;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<InvitationType> getEntries() {
        return $ENTRIES;
    }
}
