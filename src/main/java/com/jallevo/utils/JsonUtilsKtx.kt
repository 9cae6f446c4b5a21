/*
 * Kotlin extension forms of the JsonUtils static helpers, so Kotlin code can write
 * parser.nextInt() instead of a static call. Each one passes its receiver parser as the helper's
 * only argument and returns the result unchanged, and jsonWriter forwards the writer the same way.
 */
package com.jallevo.utils

import java.io.Writer
import javax.json.stream.JsonGenerator
import javax.json.stream.JsonParser

/*
 * Kotlin forms of the JsonUtils helpers.
 */

fun jsonWriter(writer: Writer): JsonGenerator = JsonUtils.jsonWriter(writer)

fun JsonParser.beginArray(): JsonParser = JsonUtils.beginArray(this)

fun JsonParser.beginObject(): JsonParser = JsonUtils.beginObject(this)

fun JsonParser.hasMoreElements(): Boolean = JsonUtils.hasMoreElements(this)

fun JsonParser.hasMoreKeys(): Boolean = JsonUtils.hasMoreKeys(this)

fun JsonParser.nextBoolean(): Boolean = JsonUtils.nextBoolean(this)

fun JsonParser.nextDouble(): Double = JsonUtils.nextDouble(this)

fun JsonParser.nextInt(): Int = JsonUtils.nextInt(this)

fun JsonParser.nextLong(): Long = JsonUtils.nextLong(this)

fun JsonParser.nextString(): String = JsonUtils.nextString(this)
