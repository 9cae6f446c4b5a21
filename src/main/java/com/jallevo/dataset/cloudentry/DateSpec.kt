package com.jallevo.dataset.cloudentry

import java.io.Serializable

/**
 * A specification to filter the remote files you are browsing by their creation date.
 *
 * You can use this specification to filter the remote files that were created during a specific
 * month, year, or other date/time component. You can also combine multiple date specifications
 * together using the [And], [Or], and [Not] classes.
 *
 */
sealed interface DateSpec : Serializable{

    /**
     * A component of a date/time value.
     */
    enum class Component {

        /**
         * The time component of a date/time value.
         * E.g [DateSpec.Between](1234564, 12345678, Component.TimeOfDay) would filter the remote
         * files that are created between the time components 1234564 and 12345678 of any day of any
         * year.
         */
        TimeOfDay,

        /**
         * The day component of a date/time value.
         * E.g [DateSpec.In](2, 3, 4, Component.DayOfMonth) would filter the remote files that are from
         * the second, third, or fourth day of any month.
         */
        DayOfMonth,

        /**
         * The month component of a date/time value.
         * E.g [DateSpec.In](1, 2, 3, Component.Month) would filter the remote files that are from
         * the first three months of any year.
         */
        Month,

        /**
         * The year component of a date/time value.
         * E.g [DateSpec.In](2023, 2024, 2025, Component.Year) would filter the remote files that
         * are in the years 2023, 2024, or 2025.
         */
        Year

    }

    /**
     * A datespec that filters remote files that are created between two date/time values.
     *
     * E.g [Between](2023, 2024, Year) combined with [Between](1, 3, Month) would construct a filter that corresponds
     * to the files that were created during january, february, and march of 2023, or january, february, and march of 2024.
     */
    data class Between(val start: Int, val endInclusive: Int, val component: Component) : DateSpec {
        /**
         * An empty companion lets extension functions be called as Between.name().
         */
        companion object
    }

    /**
     * The date spec that matches a specific date/time value of a component.
     *
     * E.g [Equals](2023, Component.Year) would match all files that were created during 2023.
     */
    sealed class ComponentSpec(val value: Int, val component: Component) : DateSpec {
        override fun toString(): String {
            // This prints the subclass name, e.g. "Equals(value=2023, component=Year)".
            return "${this::class.java.simpleName}(value=$value, component=$component)"
        }

        override fun hashCode(): Int {
            var result = value
            result = 31 * result + component.hashCode()
            result = 31 * result + when (this) {
                is GreaterThan -> this.inclusive.hashCode()
                is LessThan -> this.inclusive.hashCode()
                else -> 0
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing runtime classes keeps Equals(2023, Year) unequal to LessThan(2023, Year),
            // even though both carry the same value and component.
            if (javaClass != other?.javaClass) return false

            other as ComponentSpec

            if (value != other.value) return false
            if (component != other.component) return false
            if (this is GreaterThan && this.inclusive != (other as GreaterThan).inclusive) return false
            if (this is LessThan && this.inclusive != (other as LessThan).inclusive) return false

            return true
        }
    }

    /**
     * The date spec that indicates a date/time component is equal to a specific value.
     *
     * E.g [Equals](2023, Component.Year) would match all files that were created during 2023.
     */
    class Equals(value: Int, component: Component) : ComponentSpec(value, component)

    /**
     * The date spec that indicates a date/time component is greater than a specific value.
     *
     * E.g [GreaterThan](2023, Component.Year) would match all files that were created after 2023.
     */
    class GreaterThan(value: Int, component: Component, val inclusive: Boolean = false) : ComponentSpec(value, component)

    /**
     * The date spec that indicates a date/time component is smaller than a specific value.
     *
     * E.g [LessThan](2023, Component.Year) would match all files that were created before 2023.
     */
    class LessThan(value: Int, component: Component, val inclusive: Boolean = false) : ComponentSpec(value, component)


    /**
     * A data spec that filters remote files that are created during a specific date/time component.
     *
     * E.g [In](2023, 2024, 2025, Component.Year) would match all files that were created during
     * 2023, 2024, or 2025.
     */
    data class In(val values: Set<Int>, val component: Component) : DateSpec {
        init {
            // The primary constructor throws IllegalArgumentException on an empty set. The vararg
            // constructor always supplies at least one value.
            require(values.isNotEmpty())
        }
        /**
         * Component comes after the vararg, so it must be passed by name. Duplicates collapse:
         * In(2, 2, 3, component = DayOfMonth) holds {2, 3}.
         */
        constructor(value: Int, vararg values: Int, component: Component) : this(
            buildSet {
                add(value)
                for (other in values) add(other)
            },
            component
        )
    }

    /**
     * Composes 2 or more [DateSpec]s with a logical OR.
     */
    class Or(rules: Set<DateSpec>) : CompositeRule(rules) {
        /**
         * The two fixed parameters require at least two arguments at compile time. Equal arguments
         * still collapse to one set entry.
         */
        constructor(rule1: DateSpec, rule2: DateSpec, vararg rules: DateSpec) : this(
            buildSet<DateSpec> {
                add(rule1)
                add(rule2)
                addAll(rules)
            }
        )
    }

    /**
     * Composes 2 or more [DateSpec]s with a logical AND.
     */
    class And(rules: Set<DateSpec>) : CompositeRule(rules) {
        constructor(rule1: DateSpec, rule2: DateSpec, vararg rules: DateSpec) : this(
            buildSet<DateSpec> {
                add(rule1)
                add(rule2)
                addAll(rules)
            }
        )
    }

    /**
     * Composes [DateSpec]s with a logical NOT.
     */
    class Not(rules: Set<DateSpec>) : CompositeRule(rules) {
        constructor(rule1: DateSpec, vararg rules: DateSpec) : this(
            buildSet<DateSpec> {
                add(rule1)
                addAll(rules)
            }
        )
    }

    /**
     * A date spec with a set of rules.
     */
    sealed class CompositeRule(val rules: Set<DateSpec>) : DateSpec {
        init {
            // Rules is a set, so equal specs collapse: Or(a, a) holds one rule and fails this
            // check with IllegalArgumentException. And and Or need at least two distinct rules,
            // Not at least one.
            require(rules.size > (if (this is Not) 0 else 1))
        }

        override fun toString(): String {
            return "${this::class.java.simpleName}($rules)"
        }

        override fun hashCode(): Int {
            // The hash depends only on the rules, so an And and an Or over the same rules share a
            // hash. Equals still tells them apart by class.
            return rules.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing runtime classes keeps And(a, b) and Or(a, b) unequal, even though they
            // hold the same rule set.
            if (javaClass != other?.javaClass) return false

            other as CompositeRule

            if (rules != other.rules) return false

            return true
        }
    }

    /**
     * An empty companion lets extension functions be called as DateSpec.name().
     */
    companion object

}
