/*
 * Tracks two list positions for a snapshot: the first one recorded, which later calls cannot
 * overwrite, and the latest one moved to. Both use -1 for unset. reset returns both to that state,
 * so the first position can be captured again.
 */
package com.jallevo.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Mutable class used to "save" a snapshot's position.
 */
final class SnapshotPositionState {

    @Deprecated
    public static final int NO_POSITION = -1;

    private static final Companion Companion = new Companion(null);

    private int initialPosition = -1;
    private int lastMovedToPosition = -1;

    public final int getInitialPosition() {
        return initialPosition;
    }

    public final int getLastMovedToPosition() {
        return lastMovedToPosition;
    }

    public final void recordInitialPositionIfNotSet(int position) {
        // Only the first call after construction or reset takes effect, because -1 is the unset
        // marker.
        if (initialPosition == -1) {
            initialPosition = position;
        }
    }

    public final void recordLastMovedToPosition(int position) {
        lastMovedToPosition = position;
    }

    public final void reset() {
        initialPosition = -1;
        lastMovedToPosition = -1;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
