/*
 * Tests which stage a MediaMigrationState is in, with one instanceof check per stage. Because the
 * checks use instanceof, subclasses of a stage also match. A null state throws from the parameter
 * check rather than returning false.
 */
package com.jallevo.autoupload.migration;

import kotlin.jvm.internal.Intrinsics;

public final class MediaMigrationStateKt
{
    public static final boolean isIdle(final MediaMigrationState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        return state instanceof MediaMigrationState.Idle;
    }

    /**
     * Scan and Migration each have their own InProgress and Complete types, so scanInProgress is
     * false during migration, and the reverse holds too.
     */
    public static final boolean scanInProgress(final MediaMigrationState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        return state instanceof MediaMigrationState.Scan.InProgress;
    }

    public static final boolean scanComplete(final MediaMigrationState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        return state instanceof MediaMigrationState.Scan.Complete;
    }

    public static final boolean migrationInProgress(final MediaMigrationState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        return state instanceof MediaMigrationState.Migration.InProgress;
    }

    public static final boolean migrationComplete(final MediaMigrationState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        return state instanceof MediaMigrationState.Migration.Complete;
    }
}
