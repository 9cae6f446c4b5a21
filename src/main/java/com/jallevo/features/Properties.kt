package com.jallevo.features

import com.jallevo.utils.jsonWriter
import com.jallevo.utils.nextBoolean
import com.jallevo.utils.nextDouble
import com.jallevo.utils.nextLong
import com.jallevo.utils.nextString
import javax.json.stream.JsonParser
import javax.json.stream.JsonGenerator
import java.io.StringWriter
import java.io.Writer
import java.util.EnumSet

/**
 * Convenience function for writing a the property's default value to a [Writer].
 *
 * @param output The [Writer] to which the default value will be written.
 * @return the written default value
 */
fun <T> Property<T>.writeDefaultValue(output: Writer): T {
    // The default value is read once, so the value written and the value returned are the same
    // even if the getter computes a new one on each call.
    val value = defaultValue
    // The JSON writer is closed when the block ends, also when writeValue throws.
    jsonWriter(output).use {
        writeValue(it, value)
    }
    return value
}

/**
 * Helper function for writing a property's default value to a string and returning it.
 *
 * @return the default property value as a string.
 */
fun <T> Property<T>.writeDefaultValue(): String {
    // The string is taken inside use, which still closes the StringWriter on return; closing a
    // StringWriter leaves its contents readable.
    StringWriter().use { output ->
        writeDefaultValue(output)
        return output.toString()
    }
}

/**
 * Creates a new [Property] that holds a [Boolean] value.
 *
 * @param id the [Property]'s id
 * @param category the optional category
 * @param description the optional description
 * @param defaultValue the default [Property] value
 * @param constant true, if the value of the property cannot be modified at runtime
 * @param remotelyConfigurable true if the property can be remotely configured
 */
fun booleanProperty(
    id: String,
    category: String? = null,
    description: String? = null,
    defaultValue: Boolean = false,
    constant: Boolean = false,
    remotelyConfigurable: Boolean = false,
    // The names part of the callers give category, constant and remotelyConfigurable.
    group: String? = category,
    isSystem: Boolean = constant,
    isVisible: Boolean = remotelyConfigurable
): Property<Boolean> {
    // Boolean properties take no filter, so property() falls back to accepting every value.
    return property(
            id = id,
            category = group,
            description = description,
            defaultValue = defaultValue,
            reader = { it.nextBoolean() },
            writer = { writer, value -> writer.write(value) },
            constant = isSystem,
            remotelyConfigurable = isVisible
    )
}

/**
 * A filtering function, which checks if the value is contained in [range]
 *
 * @param range The [ClosedRange] against which the values are checked.
 * @return A filtering function, that takes the range's parameterized type.
 */
inline fun <T: Comparable<T>> inRange(range: ClosedRange<T>): (T) -> Boolean {
    // Both ends are included: for 1..10, both 1 and 10 pass and 11 fails.
    return { range.contains(it) }
}

/**
 * A filtering function, which checks if the value is less than [value]
 */
inline fun <T: Comparable<T>>  less(value: T): (T) -> Boolean {
    return { it < value }
}

/**
 * A filtering function, which checks if the value is less or equal to [value]
 */
inline fun <T: Comparable<T>>  lessOrEqual(value: T): (T) -> Boolean {
    return { it <= value }
}

/**
 * A filtering function, which checks if the value is greater than [value]
 */
inline fun <T: Comparable<T>>  greater(value: T): (T) -> Boolean {
    return { it > value }
}

/**
 * A filtering function, which checks if the value is greater or equal to [value]
 */
inline fun <T: Comparable<T>>  greaterOrEqual(value: T): (T) -> Boolean {
    return { it >= value }
}

/**
 * Creates a new [Property] that holds an [Int] value.
 *
 * @param id the [Property]'s id
 * @param category the optional category
 * @param description the optional description
 * @param defaultValue the default [Property] value
 * @param accept the optional function for [Property] value filtering
 * @param constant true, if the value of the property cannot be modified at runtime
 * @param remotelyConfigurable true if the property can be remotely configured
 */
fun integerProperty(
    id: String,
    category: String? = null,
    description: String? = null,
    defaultValue: Int = 0,
    accept: (Int) -> Boolean = { true },
    constant: Boolean = false,
    remotelyConfigurable: Boolean = false,
    // The names part of the callers give accept and constant.
    validator: (Int) -> Boolean = accept,
    debugOnly: Boolean = constant
): Property<Int> {
    // The value is read as a Long and narrowed, so a number outside the Int range wraps instead of
    // failing: 4294967297 becomes 1. It is written back as a Long.
    return property(
            id = id,
            category = category,
            description = description,
            defaultValue = defaultValue,
            accept = validator,
            reader = { it.nextLong().toInt() },
            writer = { writer, value -> writer.write(value.toLong()) },
            constant = debugOnly,
            remotelyConfigurable = remotelyConfigurable
    )
}

/**
 * Creates a new [Property] that holds an [Long] value.
 *
 * @param id the [Property]'s id
 * @param category the optional category
 * @param description the optional description
 * @param defaultValue the default [Property] value
 * @param accept the optional function for [Property] value filtering
 * @param constant true, if the value of the property cannot be modified at runtime
 * @param remotelyConfigurable true if the property can be remotely configured
 */
fun longProperty(
    id: String,
    category: String? = null,
    description: String? = null,
    defaultValue: Long = 0L,
    accept: (Long) -> Boolean = { true },
    constant: Boolean = false,
    remotelyConfigurable: Boolean = false,
    // The names part of the callers give accept, constant and remotelyConfigurable.
    acceptor: (Long) -> Boolean = accept,
    validator: (Long) -> Boolean = acceptor,
    isSystem: Boolean = constant,
    isVisible: Boolean = remotelyConfigurable,
    debugOnly: Boolean = isSystem
): Property<Long> {
    return property(
            id = id,
            category = category,
            description = description,
            defaultValue = defaultValue,
            accept = validator,
            reader = { it.nextLong() },
            writer = { writer, value -> writer.write(value) },
            constant = debugOnly,
            remotelyConfigurable = isVisible
    )
}

/**
 * Creates a new [Property] that holds an [Double] value.
 *
 * @param id the [Property]'s id
 * @param category the optional category
 * @param description the optional description
 * @param defaultValue the default [Property] value
 * @param accept the optional function for [Property] value filtering
 * @param constant true, if the value of the property cannot be modified at runtime
 * @param remotelyConfigurable true if the property can be remotely configured
 */
fun floatProperty(
    id: String,
    category: String? = null,
    description: String? = null,
    defaultValue: Double = 0.0,
    accept: (Double) -> Boolean = { true },
    constant: Boolean = false,
    remotelyConfigurable: Boolean = false
): Property<Double> {
    // Despite the name, values are read and written as Double.
    return property(
            id = id,
            category = category,
            description = description,
            defaultValue = defaultValue,
            accept = accept,
            reader = { it.nextDouble() },
            writer = { writer, value -> writer.write(value) },
            constant = constant,
            remotelyConfigurable = remotelyConfigurable
    )
}

/**
 * Creates a new [Property] that holds an [String] value.
 *
 * @param id the [Property]'s id
 * @param category the optional category
 * @param description the optional description
 * @param defaultValue the default [Property] value
 * @param accept the optional function for [Property] value filtering
 * @param constant true, if the value of the property cannot be modified at runtime
 * @param remotelyConfigurable true if the property can be remotely configured
 */
fun stringProperty(
    id: String,
    category: String? = null,
    description: String? = null,
    defaultValue: String = "",
    accept: (String) -> Boolean = { true },
    constant: Boolean = false,
    remotelyConfigurable: Boolean = false
): Property<String> {
    return property(
            id = id,
            category = category,
            description = description,
            defaultValue = defaultValue,
            accept = accept,
            reader = { it.nextString() },
            writer = { writer, value -> writer.write(value) },
            constant = constant,
            remotelyConfigurable = remotelyConfigurable
    )
}

/**
 * Creates a new property.
 *
 * @param id the property's id
 * @param description the optional description
 * @param defaultValue the default value
 * @param reader used for reading the value from a JSON document
 * @param writer used for writing the value to a JSON document
 * @param category the optional category
 * @param accept is used for filtering the accepted values
 * @param constant true, if the value of the property cannot be modified at runtime
 * @param remotelyConfigurable true if the property can be remotely configured
 */
fun <T> property(
        id: String,
        description: String?,
        defaultValue: T,
        reader: (JsonParser) -> T,
        writer: (JsonGenerator, T) -> Unit,
        category: String? = null,
        accept: (T) -> Boolean = { true },
        constant: Boolean = false,
        remotelyConfigurable: Boolean = false
): Property<T> {
    // Flags start empty, so a property with neither option set carries no flags.
    val flags = EnumSet.noneOf(Flag::class.java)
    if(constant) flags.add(Flag.CONSTANT)

    // CONSTANT wins over REMOTELY_CONFIGURABLE: constant = true with remotelyConfigurable = true
    // yields only CONSTANT, so a property never carries both flags.
    if(!constant && remotelyConfigurable) {
        flags.add(Flag.REMOTELY_CONFIGURABLE)
    }

    // A new EnumSet is built on every call, so no two properties created here start from a shared
    // flag set.
    return DefaultProperty(
            id,
            category,
            description,
            defaultValue,
            flags,
            reader,
            writer,
            accept
    )
}

/**
 * [property] under the names part of the callers give: [group] is the category, [readValue] and
 * [writeValue] the reader and writer, and a [stable] property is one that remote configuration may
 * set.
 */
fun <T> property(
        id: String,
        description: String?,
        group: String? = null,
        defaultValue: T,
        readValue: (JsonParser) -> T,
        writeValue: (JsonGenerator, T) -> Unit,
        stable: Boolean = false
): Property<T> = property(
        id = id,
        description = description,
        defaultValue = defaultValue,
        reader = readValue,
        writer = writeValue,
        category = group,
        remotelyConfigurable = stable
)

/**
 * Convenience extension function for adding the property to the [specified][registry] property
 * registry.
 *
 * If not specified, the property is added to the runtime-value registry. The property itself is
 * returned.
 */
fun <T> Property<T>.register(registry: PropertyRegistry = RuntimeProperties): Property<T> {
    // Returning the same property lets a declaration register itself inline, as in val p =
    // booleanProperty("id").register().
    registry.add(this)
    return this
}

/**
 * Adds the [property] to the runtime-value registry and returns it.
 */
fun <T> register(property: Property<T>): Property<T> = property.register()

/**
 * Convenience extension function for removing the property from the [specified][registry] property
 * registry.
 *
 * If not specified, the property is removed from the runtime-value registry. The property itself
 * is returned.
 */
fun <T> Property<T>.unregister(registry: PropertyRegistry = RuntimeProperties): Property<T> {
    // The property is returned whether or not the registry held it, so the result does not tell if
    // anything was removed.
    registry.remove(this)
    return this
}

/**
 * The builders above under the name [Properties], the form in which part of the callers reach
 * them.
 */
object Properties {
    fun booleanProperty(
        id: String,
        category: String? = null,
        description: String? = null,
        defaultValue: Boolean = false,
        constant: Boolean = false,
        remotelyConfigurable: Boolean = false
    ): Property<Boolean> = com.jallevo.features.booleanProperty(
        id, category, description, defaultValue, constant, remotelyConfigurable
    )

    fun integerProperty(
        id: String,
        category: String? = null,
        description: String? = null,
        defaultValue: Int = 0,
        accept: (Int) -> Boolean = { true },
        constant: Boolean = false,
        remotelyConfigurable: Boolean = false,
        validator: (Int) -> Boolean = accept,
        debugOnly: Boolean = constant
    ): Property<Int> = com.jallevo.features.integerProperty(
        id, category, description, defaultValue, validator, debugOnly, remotelyConfigurable
    )

    fun longProperty(
        id: String,
        category: String? = null,
        description: String? = null,
        defaultValue: Long = 0L,
        accept: (Long) -> Boolean = { true },
        constant: Boolean = false,
        remotelyConfigurable: Boolean = false,
        validator: (Long) -> Boolean = accept,
        debugOnly: Boolean = constant
    ): Property<Long> = com.jallevo.features.longProperty(
        id, category, description, defaultValue, validator, debugOnly, remotelyConfigurable
    )

    fun stringProperty(
        id: String,
        category: String? = null,
        description: String? = null,
        defaultValue: String = "",
        accept: (String) -> Boolean = { true },
        constant: Boolean = false,
        remotelyConfigurable: Boolean = false
    ): Property<String> = com.jallevo.features.stringProperty(
        id, category, description, defaultValue, accept, constant, remotelyConfigurable
    )

    fun <T> property(
        id: String,
        description: String?,
        defaultValue: T,
        reader: (JsonParser) -> T,
        writer: (JsonGenerator, T) -> Unit,
        category: String? = null,
        accept: (T) -> Boolean = { true },
        constant: Boolean = false,
        remotelyConfigurable: Boolean = false
    ): Property<T> = com.jallevo.features.property(
        id, description, defaultValue, reader, writer, category, accept, constant, remotelyConfigurable
    )

    fun <T : Comparable<T>> inRange(range: ClosedRange<T>): (T) -> Boolean = com.jallevo.features.inRange(range)

    fun <T : Comparable<T>> greater(value: T): (T) -> Boolean = com.jallevo.features.greater(value)

    fun <T : Comparable<T>> greaterOrEqual(value: T): (T) -> Boolean = com.jallevo.features.greaterOrEqual(value)

    fun <T> register(property: Property<T>): Property<T> = property.register()

    fun <T> Property<T>.register(registry: PropertyRegistry = RuntimeProperties): Property<T> {
        registry.add(this)
        return this
    }
}
