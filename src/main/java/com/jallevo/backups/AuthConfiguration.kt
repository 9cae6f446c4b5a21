/*
 * Holds the client, redirect, scope, flow type, endpoint and extra parameters for an authorization
 * request.
 */
package com.jallevo.backups

data class AuthConfiguration(
    val responseType: String,
    val clientId: String,
    val redirectUri: String,
    val flowType: FlowType,
    val scopes: Collection<String>,
    val url: String,
    val parameters: Map<String, Any>
)
