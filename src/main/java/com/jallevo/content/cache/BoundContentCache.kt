/*
 * A content cache that also exposes a maximum size callers can read and set.
 */
package com.jallevo.content.cache

interface BoundContentCache : ContentCache {

    var maxSize: Long
}
