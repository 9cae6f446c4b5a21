/*
 * Maps a Java class to the androidx NavType that stores values of that class in a Bundle.
 * resolveNavType checks exact primitive and String classes first, then arrays by element type,
 * then Parcelable, enum and Serializable classes. It returns null when nothing fits, and
 * getNavType turns that null into an exception. LocalDate travels as text through
 * LocalDateNavType.
 */
package com.jallevo.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavType
import java.io.Serializable
import android.os.Bundle
import kotlinx.datetime.LocalDate
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind.EXACTLY_ONCE
import kotlin.contracts.contract

/**
 * The reified form always passes nullable = false, so resolveNavType<Long>() gives
 * NavType.LongType and never the nullable variant.
 */
inline fun <reified T> resolveNavType(): NavType<T>? = resolveNavType(T::class.java, false)

@Suppress("UNCHECKED_CAST")
@PublishedApi
internal fun <T> resolveNavType(clazz: Class<T>, nullable: Boolean): NavType<T>? {
    // The order matters: java.lang.Enum implements Serializable, so the enum check must come
    // before the Serializable check, or enums would get a SerializableType.
    return when (clazz) {
        // String gets the same type whatever the nullable flag says.
        String::class.java -> NavType.StringType as NavType<T>

        // Both the boxed and the primitive Class are listed, so either one resolves to the same
        // type.
        Long::class.javaObjectType, Long::class.javaPrimitiveType -> if (nullable) {
            NavType.NullableLongType
        } else {
            NavType.LongType
        } as NavType<T>

        Int::class.javaObjectType, Int::class.javaPrimitiveType -> if (nullable) {
            NavType.NullableIntType
        } else {
            NavType.IntType
        } as NavType<T>

        Float::class.javaObjectType, Float::class.javaPrimitiveType -> if (nullable) {
            NavType.NullableFloatType
        } else {
            NavType.FloatType
        } as NavType<T>

        Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType -> if (nullable) {
            NavType.NullableBoolType
        } else {
            NavType.BoolType
        } as NavType<T>

        // kotlinx-datetime's LocalDate is not java.io.Serializable in the served version: it travels as its ISO text.
        LocalDate::class.java -> LocalDateNavType as NavType<T>

        else -> if (clazz.isArray) {
            // isArray was just checked, so componentType is present here.
            val elementType = requireNotNull(clazz.componentType)
            when (elementType) {
                String::class.java -> NavType.StringArrayType as NavType<T>
                Long::class.javaObjectType, Long::class.javaPrimitiveType -> NavType.LongArrayType as NavType<T>
                Int::class.javaObjectType, Int::class.javaPrimitiveType -> NavType.IntArrayType as NavType<T>
                Float::class.javaObjectType, Float::class.javaPrimitiveType -> NavType.FloatArrayType as NavType<T>
                Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType -> NavType.BoolArrayType as NavType<T>
                else -> when {
                    // Parcelable is tested before Serializable, so an element class that
                    // implements both gets a ParcelableArrayType.
                    Parcelable::class.java.isAssignableFrom(elementType) -> {
                        NavType.ParcelableArrayType(elementType as Class<out Parcelable>) as NavType<T>
                    }

                    Serializable::class.java.isAssignableFrom(elementType) -> {
                        NavType.SerializableArrayType(elementType as Class<out Serializable>) as NavType<T>
                    }

                    else -> return null
                }
            }
        } else if (Parcelable::class.java.isAssignableFrom(clazz)) {
            // This goes through the cached extension in ParcelableType.kt, so repeated calls for
            // one class and nullability share one instance.
            NavType.Companion.ParcelableType(clazz as Class<Parcelable>, nullable) as NavType<T>
        } else if (clazz.isEnum) {
            // Enums ignore the nullable flag.
            NavType.EnumType(clazz as Class<Enum<*>>) as NavType<T>
        } else if (Serializable::class.java.isAssignableFrom(clazz)) {
            NavType.Companion.SerializableType(clazz as Class<Serializable>, nullable) as NavType<T>
        } else return null
    }
}


/**
 * Throws IllegalArgumentException with the class's simple name when resolveNavType finds no match.
 */
inline fun <reified T : Any> getNavType(): NavType<T> {
    return resolveNavType<T>() ?: throw IllegalArgumentException(
        "Cannot determine a NavType for ${T::class.simpleName}."
    )
}

/**
 * Runs action on this Parcel and recycles it in finally, even if action throws, so the Parcel must
 * not be used afterwards.
 */
@OptIn(ExperimentalContracts::class)
@PublishedApi
internal inline fun <T> Parcel.use(action: (Parcel) -> T): T {
    // The contract lets callers assign vals inside the lambda, because it runs exactly once.
    contract {
        callsInPlace(action, EXACTLY_ONCE)
    }
    try {
        return action(this)
    } finally {
        recycle()
    }
}

/** A LocalDate argument kept in the bundle as its ISO-8601 text (yyyy-MM-dd). */
@PublishedApi
internal object LocalDateNavType : NavType<LocalDate>(false) {
    override fun put(bundle: Bundle, key: String, value: LocalDate) = bundle.putString(key, value.toString())

    /**
     * A missing key gives null, and malformed text makes LocalDate.parse throw.
     */
    override fun get(bundle: Bundle, key: String): LocalDate? = bundle.getString(key)?.let { LocalDate.parse(it) }

    /**
     * parseValue and serializeAsValue mirror get and put, so a value written with toString reads
     * back as the same date.
     */
    override fun parseValue(value: String): LocalDate = LocalDate.parse(value)

    override fun serializeAsValue(value: LocalDate): String = value.toString()
}
