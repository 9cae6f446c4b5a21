package com.jallevo.shares;

import unnamed.po7;

public final class ShareEntryKt {
    /**
     * An entry whose type is null is neither incoming nor outgoing.
     */
    public static final boolean isIncoming(ShareEntry shareEntry) {
        po7.h(shareEntry, "<this>");
        return shareEntry.getType() == ShareEntry.Type.INCOMING;
    }

    public static final boolean isOutgoing(ShareEntry shareEntry) {
        po7.h(shareEntry, "<this>");
        return shareEntry.getType() == ShareEntry.Type.OUTGOING;
    }
}
