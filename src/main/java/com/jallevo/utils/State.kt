package com.jallevo.utils

/**
 * Represents state change that can hold values and progress information.
 * @param T The type of the value held by this state.
 * @property value an optional value associated with this state.
 * @see Loading
 * @see Loaded
 * @see Error
 */
sealed class State<out T> protected constructor(open val value: T) {

    /**
     * Creates a new instances of this state with the updated supplied value.
     * @param value the new value of the state,
     * @return an instance of [State] with [value]
     */
    abstract fun withValue(value: @UnsafeVariance T): State<T>

    /**
     * Factory functions for the [State] subtypes.
     */
    companion object {
        // Error has no shared instances, since every one carries its own Throwable; each call
        // allocates a new state.
        @Suppress("UNCHECKED_CAST")
        fun <T> Error(error: Throwable, value: T? = null): Error<T> {
            return Error.invoke(error, value) as Error<T>
        }

        fun <T> Loaded(value: T): Loaded<T> {
            return Loaded.invoke(value)
        }

        // The defaults (indeterminate progress, null value) return one shared instance rather than
        // a new allocation.
        fun <T> Loading(progress: Float = Loading.IndeterminateProgress,
                        value: T? = null): Loading<T> {
            @Suppress("UNCHECKED_CAST")
            return Loading.invoke(progress, value) as Loading<T>
        }

        @Suppress("UNCHECKED_CAST")
        fun <T> None(value: T? = null): None<T> {
            return None.invoke(value) as None<T>
        }
    }

    /**
     * Represents a progress state change.
     * @param progress The progress information associated with this state, or [IndeterminateProgress]
     * to indicate an indeterminate progress.
     * @param value an optional value associated with this state.
     */
    data class Loading<out T> private constructor(val progress: Float, override val value: T) : State<T>(value) {

        /**
         * This calls the private constructor directly, so the result is never one of the shared
         * default instances, even for a null or Unit value.
         */
        override fun withValue(value: @UnsafeVariance T): State<T> {
            return Loading(progress, value)
        }

        override fun toString(): String {
            // Data class equality is used here, so any indeterminate Loading with a null value
            // prints as "Loading", not just the shared instance.
            if (this == DefaultIndeterminateLoading) return "Loading"
            if (progress == IndeterminateProgress) return "Loading(value=$value)"

            return "Loading(progress = $progress, value=$value)"
        }

        companion object {
            /**
             * This is a sentinel, not a fraction. Any other value, including 0f, is treated as
             * real progress.
             */
            const val IndeterminateProgress = -1f

            internal val DefaultIndeterminateLoading = Loading<Nothing?>(IndeterminateProgress, null)
            internal val DefaultIndeterminateLoadingWithUnit = Loading<Unit>(IndeterminateProgress, Unit)

            internal fun <T> invoke(progress: Float = IndeterminateProgress,
                                             value: T? = null): Loading<T?> {
                // The casts hold because the shared instances carry only null or Unit, which fit
                // any nullable T or a T of Unit.
                @Suppress("UNCHECKED_CAST")
                return when {
                    // Progress is compared exactly, so only the exact sentinel -1f selects a
                    // shared instance.
                    progress == IndeterminateProgress && value == null -> {
                        DefaultIndeterminateLoading as Loading<T?>
                    }

                    progress == IndeterminateProgress && value is Unit -> {
                        DefaultIndeterminateLoadingWithUnit as Loading<T?>
                    }

                    else -> Loading(progress, value)
                }
            }
        }
    }

    /**
     * Represents an event that indicates a change of state.
     * @param value an optional value associated with this state.
     */
    data class None<out T> private constructor(override val value: T) : State<T>(value) {

        override fun withValue(value: @UnsafeVariance T): State<T> {
            return None(value)
        }

        override fun toString(): String {
            // A None holding null prints as the bare "None".
            if (value == null) return "None"
            return "None(value=$value)"
        }

        companion object {


            internal val NoneWithoutValue = None<Nothing?>(null)
            internal val NoneWithUnit = None<Unit>(Unit)
            /**
             * Null and Unit values map to two shared instances; any other value gets a new
             * instance.
             */
            internal fun <T> invoke(value: T? = null): None<T?> {
                @Suppress("UNCHECKED_CAST")
                return when (value) {
                    null -> NoneWithoutValue as None<T?>
                    is Unit -> NoneWithUnit as None<T?>
                    else -> None(value)
                }
            }
        }
    }

    /**
     * Represents the successfully loaded state change.
     * @param value The value associated with this state, can be [Unit] if no information is necessary.
     */
    data class Loaded<out T> private constructor(override val value: T) : State<T>(value) {

        /**
         * Like Loading, this builds a fresh instance rather than going through the shared-instance
         * factory.
         */
        override fun withValue(value: @UnsafeVariance T): State<T> {
            return Loaded(value)
        }

        override fun toString(): String {
            return "Loaded(value=$value)"
        }
        companion object {
            internal val DefaultWithNullValue = Loaded<Nothing?>(null)
            internal val DefaultWithUnitValue = Loaded<Unit>(Unit)
            /**
             * Loaded(null) and Loaded(Unit) each return a single shared instance, so repeated
             * calls return the same object.
             */
            internal fun <T> invoke(value: T): Loaded<T> {
                @Suppress("UNCHECKED_CAST")
                return when (value) {
                    null -> DefaultWithNullValue as Loaded<T>
                    is Unit -> DefaultWithUnitValue as Loaded<T>
                    else -> Loaded(value)
                }
            }
        }
    }

    /**
     * Represents a failure state change.
     * @param error the error that caused this state change.
     */
    data class Error<out T> private constructor(val error: Throwable, override val value: T) : State<T>(value) {

        override fun withValue(value: @UnsafeVariance T): State<T> {
            return Error(error, value)
        }

        override fun toString(): String {
            if (value == null) return "Error(error=$error)"
            return "Error(error = $error, value=$value)"
        }

        companion object {
            internal fun <T> invoke(error: Throwable, value: T): Error<T> {
                return Error(error, value)
            }
        }
    }
}
