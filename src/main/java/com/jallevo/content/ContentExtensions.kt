@file:JvmName("ContentExtensions")

package com.jallevo.content

import okio.BufferedSink

/*
 * The Kotlin forms of the helpers that ContentKeyKt and ContentLinkCacheKt hold for Java callers.
 */

/**
 * Writes the flag as one byte, 1 for true and 0 for false.
 */
fun BufferedSink.write(value: Boolean): BufferedSink = ContentKeyKt.write(this, value)

/**
 * Returns a new, empty in-memory cache on every call.
 */
fun inMemoryContentLinkCache(): ContentLinkCache = ContentLinkCacheKt.inMemoryContentLinkCache()
