package com.jallevo.networking.serialization;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Keeps up to a given number of objects for reuse.
 */
final class ObjectPool<T> {
    private final int capacity;
    private final Deque<T> pool;

    ObjectPool(int capacity) {
        if (capacity < 1) {
            throw new IllegalArgumentException("Capacity must be positive.");
        }
        this.capacity = capacity;
        this.pool = new ArrayDeque<>(capacity);
    }

    /**
     * A pooled object, or null when none is free.
     */
    synchronized T acquire() {
        return pool.pollFirst();
    }

    /**
     * Returns the object to the pool; it is dropped when the pool is full.
     */
    synchronized boolean recycle(T object) {
        if (object == null) {
            throw new IllegalArgumentException("Cannot recycle null.");
        }
        if (pool.size() >= capacity) {
            return false;
        }
        pool.addFirst(object);
        return true;
    }
}
