/*
 * Picks a fixed number of events per subscription chunk from the JVM's maximum heap. The size is
 * computed once at construction and returned on every call.
 */
package com.jallevo.subscriptions;

import com.jallevo.graph.UserScope;

@UserScope
class HeapSizeChunkSizeStrategy implements ChunkSizeStrategy {

    /**
     * Estimated bytes per diff event, used to turn a heap size into an event count.
     */
    private static final long AVERAGE_DIFF_ENTRY_SIZE_BYTES = 300L;
    private final int chunkSize;

    /**
     * By default, 40% of the maximum heap is set aside for buffered events.
     */
    private static final float DEFAULT_HEAP_OCCUPATION_RATE = .40f;

    public HeapSizeChunkSizeStrategy() {
        this(DEFAULT_HEAP_OCCUPATION_RATE);
    }

    private HeapSizeChunkSizeStrategy(float preferredEventsHeapOcupationRate) {
        // Both 0 and 1 are rejected, so only values strictly between them pass.
        if (preferredEventsHeapOcupationRate <= 0f
                || preferredEventsHeapOcupationRate >= 1f) {
            throw new IllegalArgumentException("Occupation rate must be a number in the range [0.0f, 1.0f].");
        }
        // The result is clamped to between 30000 and 500000. A computed 12000 becomes 30000, and
        // 900000 becomes 500000.
        this.chunkSize =  Math.max(Math.min(calculateEventChunkSize(preferredEventsHeapOcupationRate), 500000), 30000);
    }

    private static int calculateEventChunkSize(double preferredEventsHeapOccupationRatio) {
        // With a 256 MiB heap, 268435456 / 300 = 894784, and times 0.4 that gives 357913 after
        // truncation. Rounding down to whole thousands then gives 357000.
        int events = (int) ((Runtime.getRuntime().maxMemory() / AVERAGE_DIFF_ENTRY_SIZE_BYTES) * preferredEventsHeapOccupationRatio);
        return events - (events % 1000);
    }

    @Override
    public int nextSubsciptionEventChunkSize() {
        return chunkSize;
    }
}
