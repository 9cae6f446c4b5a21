/*
 * Holds a key value and its signature as strings, and is java.io.Serializable.
 */
package com.jallevo.crypto

import java.io.Serializable

public data class CryptoKey(
    val value: String,
    val signature: String,
) : Serializable
