package com.jallevo.networking.client;

/**
 * Decides whether a pooled connection, idle for the given time, is checked before it is reused.
 */
public interface ConnectionHealthCheckStrategy {

    ConnectionHealthCheckStrategy ALWAYS_CHECK = idleMillis -> true;

    boolean shouldCheck(long idleMillis);
}
