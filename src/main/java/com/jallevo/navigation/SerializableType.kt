/*
 * Builds Serializable NavTypes and caches them by class, with separate caches for nullable and
 * non-nullable types.
 */
package com.jallevo.navigation

import androidx.navigation.NavType
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

// Created Serializable NavTypes, keyed by class; one cache per nullability.
private val serializableTypesCache: ConcurrentHashMap<Class<*>, NavType<*>> = ConcurrentHashMap()

private val nullableSerializableTypesCache: ConcurrentHashMap<Class<*>, NavType<*>> = ConcurrentHashMap()

inline fun <reified T : Serializable> NavType.Companion.SerializableType(): NavType<T> {
    return SerializableType(T::class.java, false)
}

fun <T : Serializable> NavType.Companion.SerializableType(
    clazz: Class<T>,
    isNullableAllowed: Boolean
): NavType<T> {
    val cache = if (isNullableAllowed) nullableSerializableTypesCache else serializableTypesCache
    // computeIfAbsent builds the type only on the first request for a class, and later calls with
    // the same class and flag get that same instance back.
    return cache.computeIfAbsent(clazz) { type -> com.jallevo.navigation.SerializableType(type as Class<T>, isNullableAllowed) } as NavType<T>
}
