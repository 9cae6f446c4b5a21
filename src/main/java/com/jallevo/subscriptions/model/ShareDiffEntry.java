/*
 * Diff entry that pairs a ShareEntry with an optional PendingShareEntry, on top of the id,
 * timeline order and event kept by BaseDiffEntry. The constructor rejects a null event or share
 * entry but accepts a null pending entry, so readers of getPendingShareEntry must handle null.
 */
package com.jallevo.subscriptions.model;

import com.jallevo.shares.PendingShareEntry;
import com.jallevo.shares.ShareEntry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareDiffEntry extends BaseDiffEntry implements DiffEntry {

    private static final long serialVersionUID = -8516629773883314271L;
    /**
     * Empty companion holder; its public constructor taking a DefaultConstructorMarker only
     * delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    private final PendingShareEntry pendingShareEntry;
    private final ShareEntry shareEntry;


    public PendingShareEntry getPendingShareEntry() {
        return this.pendingShareEntry;
    }

    public ShareEntry getShareEntry() {
        return this.shareEntry;
    }

    public ShareDiffEntry(long id, long timelineOrder, EventType event, ShareEntry shareEntry, PendingShareEntry pendingShareEntry) {
        super(id, timelineOrder, event);
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(shareEntry, "shareEntry");
        this.shareEntry = shareEntry;
        this.pendingShareEntry = pendingShareEntry;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
