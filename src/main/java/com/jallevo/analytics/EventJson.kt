package com.jallevo.analytics

import java.io.IOException

/**
 * Kotlin receiver forms of [SendEventWorkerKt.toJson] and [SendEventWorkerKt.fromJson], the JSON
 * form an [Event] takes in the worker's input data.
 */
@Throws(IOException::class)
internal fun Event.toJson(): String = SendEventWorkerKt.toJson(this)

@Throws(IOException::class)
internal fun Event.Companion.fromJson(input: String): Event = SendEventWorkerKt.fromJson(this, input)
