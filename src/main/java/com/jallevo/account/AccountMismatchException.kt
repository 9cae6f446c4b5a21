package com.jallevo.account

/**
 * Exception indicating that an account differs from the one an operation expected to work with.
 */
data class AccountMismatchException(
    val expected: AccountEntry? = null,
    val actual: AccountEntry? = null,
) : Exception()
