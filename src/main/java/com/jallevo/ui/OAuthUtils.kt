@file:JvmName("OAuthUtilsKt")

package com.jallevo.ui

// Kotlin form of OAuthUtilsKt.java (Kotlin callers use it as an extension).

/** Splits a scopes string into separate scope tokens; runs of whitespace and commas separate. */
fun String.toOAuthScopesList(): List<String> =
    trim().split(Regex("[\\s,]+")).filter { !it.isBlank() }
