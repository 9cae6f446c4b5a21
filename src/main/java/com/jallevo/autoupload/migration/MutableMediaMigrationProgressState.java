/*
 * Progress counter for media migration that adds a thread-safe skipped count to the processed and
 * total counts kept by the parent.
 */
package com.jallevo.autoupload.migration;

import com.jallevo.autoupload.MutableProgressOperationState;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MutableMediaMigrationProgressState extends MutableProgressOperationState implements MediaMigrationProgressState {
    /**
     * An AtomicInteger lets several threads call addSkipped at once without losing increments.
     */
    private final AtomicInteger _skipped;
    
    public MutableMediaMigrationProgressState(long id, final int processed, final int skipped, final int total) {
        super(id, processed, total);
        this._skipped = new AtomicInteger(skipped);
    }
    
    @Override
    public int getSkipped() {
        return this._skipped.get();
    }
    
    public final MutableMediaMigrationProgressState addSkipped(final int count) {
        // Returns this for chaining; a negative count lowers the skipped total.
        this._skipped.addAndGet(count);
        return this;
    }

    // Default-arguments constructor: each bit set in mask replaces that argument with its default
    public MutableMediaMigrationProgressState(long id, int processed, int skipped, int total, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 12 keeps processed but sets skipped to 0 and total to -1. Bit 1 is
        // never read, so id is always the value passed in.
        this(id, (mask & 2) != 0 ? 0 : processed, (mask & 4) != 0 ? 0 : skipped, (mask & 8) != 0 ? -1 : total);
    }
}
