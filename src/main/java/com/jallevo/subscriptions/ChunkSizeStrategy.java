package com.jallevo.subscriptions;

/**
 * Decides how many events a subscription request asks for at once.
 */
public interface ChunkSizeStrategy {

    int nextSubsciptionEventChunkSize();
}
