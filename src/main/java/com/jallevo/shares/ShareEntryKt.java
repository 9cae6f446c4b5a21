/*
 * Tests a share entry's direction by comparing its Type. A null entry is rejected by the not-null
 * check before getType is called.
 */
package com.jallevo.shares;

import kotlin.jvm.internal.Intrinsics;

public final class ShareEntryKt {
    public static final boolean isIncoming(ShareEntry shareEntry) {
        Intrinsics.checkNotNullParameter(shareEntry, "<this>");
        return shareEntry.getType() == ShareEntry.Type.INCOMING;
    }

    public static final boolean isOutgoing(ShareEntry shareEntry) {
        Intrinsics.checkNotNullParameter(shareEntry, "<this>");
        return shareEntry.getType() == ShareEntry.Type.OUTGOING;
    }
}
