/*
 * Single operation for releasing the connections an implementation keeps cached.
 */
package com.jallevo.networking;

public interface ConnectionCache {

    void freeCachedConnections();
}
