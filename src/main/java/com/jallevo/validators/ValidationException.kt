/*
 * Wraps a failure reason of any type in an exception with a fixed message.
 */
package com.jallevo.validators

data class ValidationException(val reason: Any) : Exception("Validation failed.")
