/*
 * The ways a string can fail validation. Singleton objects cover failures that need no detail.
 * Data classes carry the offending value or character, or the measured length alongside the limit
 * it broke.
 */
package com.jallevo.validators

sealed class DynamicStringValidationError {

    object MustNotBeNull : DynamicStringValidationError()
    object EmptyNotAllowed : DynamicStringValidationError()
    object BlankNotAllowed : DynamicStringValidationError()
    object RegexNotMatched : DynamicStringValidationError()
    object PrefixNotFound : DynamicStringValidationError()
    object SuffixNotFound : DynamicStringValidationError()
    data class RequiredValueNotFound(val value: String) : DynamicStringValidationError()
    data class MustNotContainValue(val value: String) : DynamicStringValidationError()
    data class UnsupportedCharUsed(val char: Char) : DynamicStringValidationError()
    /**
     * Holds both sides of the comparison, e.g. a 2-character input against a minimum of 3 gives
     * length 2, min 3.
     */
    data class MinLengthNotReached(val length: Int, val min: Int) : DynamicStringValidationError()
    data class MaxLengthExceeded(val length: Int, val max: Int) : DynamicStringValidationError()
    /**
     * The measured length is a Long while the limit stays an Int.
     */
    data class MaxUtf8LengthExceeded(val length: Long, val max: Int) : DynamicStringValidationError()
}
