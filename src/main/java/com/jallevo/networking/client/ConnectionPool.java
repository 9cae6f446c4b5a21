/*
 * Holds idle connections in a deque guarded by the pool's monitor, most recently recycled first.
 * get scans the deque, drops every connection idle for the keep-alive time or longer and takes the
 * first match for the endpoint. It then asks that connection whether it is healthy and searches
 * again if not. recycle pushes a connection to the front and evicts from the back beyond the
 * limit. Connections are always closed outside the lock, after being unlinked from the deque.
 */
package com.jallevo.networking.client;

import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Keeps up to maxIdleConnections idle connections for reuse, each for at most the keep-alive
 * time.
 */
public class ConnectionPool {

    private final int maxIdleConnections;
    private final long keepAliveMillis;
    /**
     * The front holds the most recently recycled connection, the back the oldest.
     */
    private final Deque<RealConnection> connections = new ArrayDeque<>();

    public ConnectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        // Zero is allowed, and every recycled connection is then closed at once.
        if (maxIdleConnections < 0) {
            throw new IllegalArgumentException("maxIdleConnections < 0: " + maxIdleConnections);
        }
        if (keepAliveDuration <= 0) {
            throw new IllegalArgumentException("keepAliveDuration <= 0: " + keepAliveDuration);
        }
        this.maxIdleConnections = maxIdleConnections;
        // For example, the client default of 60 seconds becomes 60000 ms.
        this.keepAliveMillis = timeUnit.toMillis(keepAliveDuration);
    }

    /**
     * An idle, healthy connection to the endpoint, taken out of the pool, or null.
     */
    RealConnection get(Endpoint endpoint, ConnectionHealthCheckStrategy healthCheckStrategy) {
        // Expired connections are collected here and closed only after the lock is released, so a
        // slow close does not hold up other threads.
        List<RealConnection> stale = new ArrayList<>();
        RealConnection found = null;
        synchronized (this) {
            for (Iterator<RealConnection> iterator = connections.iterator(); iterator.hasNext(); ) {
                RealConnection connection = iterator.next();
                // The scan runs to the end even after a match, so every expired connection is
                // removed on each get.
                if (connection.idleMillis() >= keepAliveMillis) {
                    iterator.remove();
                    stale.add(connection);
                } else if (found == null && connection.endpoint().equals(endpoint)) {
                    iterator.remove();
                    found = connection;
                }
            }
        }
        for (RealConnection connection : stale) {
            connection.close();
        }
        // The strategy, given the idle time, decides whether the connection is checked. An
        // unhealthy connection is closed and the search repeats; each round has removed one
        // connection, so the search ends once no candidate is left.
        if (found != null && !found.isHealthy(healthCheckStrategy.shouldCheck(found.idleMillis()))) {
            found.close();
            return get(endpoint, healthCheckStrategy);
        }
        return found;
    }

    void recycle(RealConnection connection) {
        RealConnection evicted = null;
        synchronized (this) {
            connection.markIdle();
            // markIdle is called under the lock, before the connection becomes visible to get.
            connections.addFirst(connection);
            // With a limit of 5, the sixth idle connection pushes out the oldest at the back; with
            // a limit of 0, the connection just added is removed again.
            if (connections.size() > maxIdleConnections) {
                evicted = connections.removeLast();
            }
        }
        if (evicted != null) {
            evicted.close();
        }
    }

    /**
     * Closes every pooled connection; connections in use are not in the deque and are not
     * affected.
     */
    public void evictAll() {
        List<RealConnection> evicted;
        synchronized (this) {
            evicted = new ArrayList<>(connections);
            connections.clear();
        }
        for (RealConnection connection : evicted) {
            connection.close();
        }
    }
}
