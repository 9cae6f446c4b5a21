/*
 * A validation outcome is either Invalid, carrying a reason, or Valid, which carries nothing and
 * is shared as one instance. Results can be turned into exceptions, have their reasons rewritten,
 * or trigger side effects while chaining.
 */
package com.jallevo.validators

sealed class ValidationResult<out T : Any> {

    fun isValid() = this is Valid<*>
    abstract fun throwIfInvalid(): ValidationResult<T>

    data class Invalid<out T : Any>(val reason: T): ValidationResult<T>() {
        // Declared as returning Nothing, so after this call on an Invalid, the compiler treats the
        // following code as unreachable.
        override fun throwIfInvalid(): Nothing {
            throw ValidationException(reason)
        }
    }

    sealed class Valid<out T : Any> : ValidationResult<T>() {
        object Instance: Valid<Any>() {
            /**
             * A Valid result passes through unchanged, so calls can be chained.
             */
            override fun throwIfInvalid(): ValidationResult<Any> {
                return this
            }
        }

        companion object {
            // Valid carries no data, so one shared instance serves every type.
            operator fun <T : Any> invoke(): Valid<T> = Instance as Valid<T>
        }
    }

    companion object {
        /**
         * Only the reason is transformed; a Valid result maps to the shared Valid instance without
         * calling mapper.
         */
        inline fun <T : Any, R : Any> ValidationResult<T>.map(crossinline mapper: (T) -> R): ValidationResult<R> {
            return when(this) {
                is Valid -> Valid()
                is Invalid -> Invalid(mapper(reason))
            }
        }

        /**
         * Runs action only for Invalid results and always returns the receiver, so further calls
         * can follow.
         */
        inline fun <T : Any> ValidationResult<T>.onInvalid(action: (Invalid<T>) -> Unit): ValidationResult<T> {
            if (this is Invalid) {
                action(this)
            }
            return this
        }
    }

}
