package com.jallevo.graph

import android.content.Context

/**
 * Kotlin receiver forms of [UtilKt.findProviderOrNull] and [UtilKt.findProvider]: the context
 * itself or, failing that, its application context when it is a [T].
 */
fun <T> Context.findProviderOrNull(type: Class<T>): T? = UtilKt.findProviderOrNull(this, type)

fun <T> Context.findProvider(type: Class<T>): T = UtilKt.findProvider(this, type)
