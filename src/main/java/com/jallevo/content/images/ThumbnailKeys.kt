@file:JvmName("ThumbnailKeys")

package com.jallevo.content.images

import com.jallevo.content.Resolution
import okio.BufferedSink
import okio.BufferedSource

/*
 * The Kotlin forms of the thumbnail key readers and writers that ThumbnailKeyKt holds for Java
 * callers.
 */

fun BufferedSource.readBoolean(): Boolean = ThumbnailKeyKt.readBoolean(this)

fun BufferedSource.readResolution(): Resolution = ThumbnailKeyKt.readResolution(this)

fun BufferedSource.readThumbnailFormat(): ThumbnailFormat = ThumbnailKeyKt.readThumbnailFormat(this)

fun BufferedSink.write(resolution: Resolution): BufferedSink = ThumbnailKeyKt.write(this, resolution)

fun BufferedSink.write(value: ThumbnailFormat): BufferedSink = ThumbnailKeyKt.write(this, value)
