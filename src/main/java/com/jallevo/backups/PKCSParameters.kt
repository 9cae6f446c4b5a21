/*
 * Groups a code verifier with its code challenge and challenge type.
 */
package com.jallevo.backups

data class PKCSParameters(
    val codeVerifier: String,
    val codeChallengeType: String,
    val codeChallenge: String,
)
