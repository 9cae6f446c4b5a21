package com.jallevo.networking.subscribe;

/**
 * Decides how many events a subscription asks for at a time.
 */
public interface ChunkSizeStrategy {

    int nextSubsciptionEventChunkSize();
}
