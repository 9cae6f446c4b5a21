/*
 * Exposes the stock primitive NavTypes under type parameters the caller picks, plus nullable Bool,
 * Float, Int and Long variants as properties on NavType.Companion.
 */
package com.jallevo.navigation

import androidx.navigation.NavType

/**
 * Returns the stock non-nullable primitive [NavType], typed as [T].
 */
inline fun <reified T : Boolean?> NavType.Companion.BooleanType() = NavType.BoolType as NavType<T>

inline fun <reified T : Float?> NavType.Companion.FloatType() = NavType.FloatType as NavType<T>

inline fun <reified T : Int?> NavType.Companion.IntType() = NavType.IntType as NavType<T>


inline fun <reified T : Long?> NavType.Companion.LongType() = NavType.LongType as NavType<T>

/**
 * The names are fully qualified so that they refer to the same-named top-level types in this
 * package, not to these properties.
 */
val NavType.Companion.NullableBoolType get(): NavType<Boolean?> = com.jallevo.navigation.NullableBoolType.INSTANCE
val NavType.Companion.NullableFloatType get(): NavType<Float?> = com.jallevo.navigation.NullableFloatType.INSTANCE
val NavType.Companion.NullableIntType get(): NavType<Int?> = com.jallevo.navigation.NullableIntType.INSTANCE
val NavType.Companion.NullableLongType get(): NavType<Long?> = com.jallevo.navigation.NullableLongType.INSTANCE
