/*
 * Works out one subscription event chunk size when it is constructed and returns that same value
 * on every call. The size comes from the app's heap class and an occupation rate. The heap class
 * is read from ActivityManager, which gives the large memory class when the app's flags request a
 * large heap.
 */
package com.jallevo.networking.subscribe;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.jallevo.graph.qualifier.Global;

class HeapSizeChunkSizeStrategy implements ChunkSizeStrategy {
    /**
     * Assumed size of one diff entry; dividing the heap's bytes by it gives how many entries would
     * fill the heap.
     */
    private static final long AVERAGE_DIFF_ENTRY_SIZE_BYTES = 1000;
    private static final float DEFAULT_HEAP_OCCUPATION_RATE = 0.4f;

    private final int chunkSize;

    public HeapSizeChunkSizeStrategy(@Global Context context) {
        this(context, DEFAULT_HEAP_OCCUPATION_RATE);
    }

    public HeapSizeChunkSizeStrategy(@Global Context context, float heapOccupationRate) {
        if(context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        // The rate must lie strictly between 0 and 1, so both 0 and 1 are rejected.
        if((heapOccupationRate <= 0 || heapOccupationRate >= 1)) {
            throw new IllegalArgumentException("Occupation rate must be a number in the range [0.0f, 1.0f].");
        }
        int heapAllocChunkSize = calculateEventChunkSize(context, heapOccupationRate);
        // Clamps the count to 30,000..300,000, so a small heap still gets 30,000 and a very large
        // one stops at 300,000.
        this.chunkSize = Math.max(Math.min(heapAllocChunkSize, 300_000), 30_000);
    }

    @Override
    public int nextSubsciptionEventChunkSize() {
        return chunkSize;
    }

    private static int calculateEventChunkSize(Context context, double heapOccupationRate) {
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        int heapSize = largeHeap
                ? activityManager.getLargeMemoryClass()
                : activityManager.getMemoryClass();
        // Example: a 192 MB heap is 201,326,592 bytes, which long division by 1000 makes 201,326;
        // times 0.4 this is 80,530 after the int cast. Multiplying by a long keeps heaps of 2048
        // MB and more from overflowing int.
        int eventCount = (int)(heapSize * 1048576L / AVERAGE_DIFF_ENTRY_SIZE_BYTES * heapOccupationRate);
        // Rounds down to a whole thousand, so 80,530 becomes 80,000.
        return eventCount - eventCount % 1000;
    }
}
