/*
 * Builds typed navigation arguments that pair a name with a NavType, converts them between
 * required and optional, and reads or writes their values in a Bundle. The factory functions and
 * the asOptional/asRequired converters run requireNullabilityMatch, then wrap the name and NavType
 * in DefaultRequiredArgument or DefaultOptionalArgument. Reified T lets a factory resolve a
 * default NavType from the class. read and write branch on the Required/Optional split: required
 * values pass straight through, while optional ones fall back to a default on read and skip null
 * writes.
 */
package com.jallevo.navigation

import android.os.Bundle
import androidx.navigation.NavType

/**
 * Returns the receiver itself when it is already optional with an equal default; otherwise it
 * builds a new optional wrapper with the same name and NavType.
 */
inline fun <reified T> Argument<T>.asOptional(
    defaultValue: T
): Argument.Optional<T> {
    if (!isRequired) {
        // The cast cannot fail here, because a non-required argument is the Optional branch of the
        // two-case when used throughout this file.
        val optional = this as Argument.Optional<T>
        if (optional.hasDefaultValue && optional.defaultValue == defaultValue) {
            return optional
        }
    }

    // Reached for a required argument, or for an optional one with no default or a different one:
    // for example, a default of 3 requested on an argument whose default is 5.
    requireNullabilityMatch(T::class.java, false, navType)

    return DefaultOptionalArgument(
        name = name,
        navType = navType,
        defaultOrNone = defaultValue
    )
}

/**
 * Converts without attaching a default, so the resulting optional carries none.
 */
inline fun <reified T> Argument<T>.asOptional(): Argument.Optional<T> {
    val optional = when(this) {
        is Argument.Required -> {
            requireNullabilityMatch(T::class.java, false, navType)
            DefaultOptionalArgument(
                name = name,
                navType = navType,
            )
        }

        is Argument.Optional -> this
    }
    return optional
}

/**
 * Converting an optional to required keeps the name and NavType but drops any default value.
 */
inline fun <reified T> Argument<T>.asRequired(): Argument.Required<T> {
    val required = when(this) {
        is Argument.Required -> this
        is Argument.Optional -> {
            requireNullabilityMatch(T::class.java, false, navType)
            DefaultRequiredArgument(
                name = name,
                navType = navType
            )
        }
    }
    return required
}

/**
 * The navType default is evaluated only when the caller omits it; if resolveNavType finds nothing,
 * requireNotNull throws IllegalArgumentException naming T.
 */
inline fun <reified T> OptionalArgument(
    name: String,
    navType: NavType<T> = requireNotNull(resolveNavType(T::class.java, false)) {
        "Cannot determine a NavType for ${T::class.qualifiedName}."
    },
    defaultValue: T,
): Argument.Optional<T> {
    requireNullabilityMatch(T::class.java, false, navType)

    return DefaultOptionalArgument(
        name = name,
        navType = navType,
        defaultOrNone = defaultValue,
    )
}

inline fun <reified T> OptionalArgument(
    name: String,
    navType: NavType<T> = requireNotNull(resolveNavType(T::class.java, false)) {
        "Cannot determine a NavType for ${T::class.qualifiedName}."
    },
): Argument.Optional<T> {
    requireNullabilityMatch(T::class.java, false, navType)

    return DefaultOptionalArgument(
        name = name,
        navType = navType,
    )
}

inline fun <reified T> Argument(
    name: String,
    navType: NavType<T> = requireNotNull(resolveNavType(T::class.java, false)) {
        "Cannot determine a NavType for ${T::class.qualifiedName}."
    },
): Argument.Required<T> {
    requireNullabilityMatch(T::class.java, false, navType)

    return DefaultRequiredArgument(
        name = name,
        navType = navType,
    )
}

/**
 * Always reads through navType.get under the argument's name, then applies the branch rules; the
 * result type is T? even for required arguments.
 */
infix fun <T> Argument<T>.read(bundle: Bundle): T? {
    val value = navType.get(bundle, name)
    return when(this) {
        is Argument.Required -> {
            // Throws IllegalStateException only if the value is null and the NavType disallows
            // null.
            checkValueNullability(value)
            value
        }

        is Argument.Optional -> {
            // With a non-nullable NavType and a default of 5, a missing or null value yields 5;
            // with a nullable NavType, null is returned and the default is skipped.
            if (value != null) value else if (isNullable) null else defaultValue
        }
    }
}

fun <T> Argument<T>.write(bundle: Bundle, value: T) {
    when(this) {
        is Argument.Required -> navType.put(bundle, name, value)
        is Argument.Optional -> {
            // A null value on an optional argument writes nothing, leaving the key absent so that
            // read applies its own null rules.
            if(value != null) {
                navType.put(bundle, name, value)
            } else {
                // Throws IllegalStateException when null is written to an optional argument whose
                // NavType disallows null.
                check(isNullable) {
                    "Cannot write a null value to non-null argument $this."
                }
            }
        }
    }
}

private fun <T> Argument.Required<T>.checkValueNullability(value: T?) {
    if (value == null) {
        check(isNullable) {
            "NavType[$navType] returned a null value for the non-null $this."
        }
    }
}

/**
 * Nullability always follows the NavType, never T itself.
 */
val <T> Argument<T>.isNullable: Boolean
    get() = navType.isNullableAllowed

val Argument<*>.isRequired: Boolean
    get() = this is Argument.Required

/**
 * Throws IllegalArgumentException only when nullable is true and the NavType rejects null; with
 * nullable false the check always passes.
 */
fun <T> requireNullabilityMatch(type: Class<out T>, nullable: Boolean, navType: NavType<T>) {
    require(!nullable || navType.isNullableAllowed) {
        "Nullable type ${type.name} cannot be associated with NavType $navType not allowing null values."
    }

}

/**
 * Call form with the argument first: `write(argument, bundle, value)`.
 */
@JvmName("writeTo")
fun <T> write(argument: Argument<T>, bundle: Bundle, value: T) {
    // @JvmName is required because the extension write above compiles to the same static JVM
    // signature (Argument, Bundle, value).
    argument.write(bundle, value)
}
