/*
 * Builds Parcelable NavTypes and caches them by class, with one cache for each nullability
 * setting.
 */
package com.jallevo.navigation

import android.os.Parcelable
import androidx.navigation.NavType
import java.util.concurrent.ConcurrentHashMap

// Created Parcelable NavTypes, keyed by class; one cache per nullability.
private val parcelableTypesCache: ConcurrentHashMap<Class<*>, NavType<*>> = ConcurrentHashMap()

private val nullableParcelableTypesCache: ConcurrentHashMap<Class<*>, NavType<*>> = ConcurrentHashMap()

inline fun <reified T : Parcelable> NavType.Companion.ParcelableType(): NavType<T> {
    return ParcelableType(T::class.java, false)
}

fun <T : Parcelable> NavType.Companion.ParcelableType(
    clazz: Class<T>,
    isNullableAllowed: Boolean
): NavType<T> {
    val cache = if (isNullableAllowed) nullableParcelableTypesCache else parcelableTypesCache
    // computeIfAbsent creates at most one instance per class and cache, even under concurrent
    // calls, and the cast holds because the key is the class itself.
    return cache.computeIfAbsent(clazz) { type -> com.jallevo.navigation.ParcelableType(type as Class<T>, isNullableAllowed) } as NavType<T>
}
