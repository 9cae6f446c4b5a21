/*
 * Builds AppAuth authorization requests from an AuthConfiguration and reads the code verifier
 * values back out of a built request. newAuthorizationRequestBuilder creates the builder, sets the
 * scopes, then passes each entry of parameters to setBuiltInParameter. A name from BuiltInParams
 * is either set on the builder or dropped. Any other name is kept as an additional parameter when
 * its string form is not blank. logAuthActionResolution sends one logging call for the connect
 * action.
 */
@file:JvmName("OpenIdClientAuthViewModelKt")

package com.jallevo.ui

// Kotlin form of OpenIdClientAuthViewModelKt.java (Kotlin callers use these as extensions).

import android.net.Uri
import com.jallevo.backups.AuthConfiguration
import com.jallevo.backups.PKCSParameters
import com.jallevo.backups.ServiceProviderId
import com.jallevo.backups.ThirdPartyBackupsLogging
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import org.json.JSONException
import org.json.JSONObject

private const val PARAM_CLIENT_ID = "client_id"
private const val PARAM_DISPLAY = "display"
private const val PARAM_LOGIN_HINT = "login_hint"
private const val PARAM_PROMPT = "prompt"
private const val PARAM_UI_LOCALES = "ui_locales"
private const val PARAM_REDIRECT_URI = "redirect_uri"
private const val PARAM_RESPONSE_MODE = "response_mode"
private const val PARAM_RESPONSE_TYPE = "response_type"
private const val PARAM_SCOPE = "scope"
private const val PARAM_STATE = "state"
private const val PARAM_CLAIMS = "claims"
private const val PARAM_CLAIMS_LOCALES = "claims_locales"

/**
 * Any parameter with one of these names never reaches the additional parameters, even when its
 * value is dropped.
 */
private val BuiltInParams: Set<String> = setOf(
    PARAM_CLIENT_ID, PARAM_DISPLAY, PARAM_LOGIN_HINT, PARAM_PROMPT, PARAM_UI_LOCALES,
    PARAM_REDIRECT_URI, PARAM_RESPONSE_MODE, PARAM_RESPONSE_TYPE, PARAM_SCOPE, PARAM_STATE,
    PARAM_CLAIMS, PARAM_CLAIMS_LOCALES
)

internal fun AuthorizationRequest.getPKCSParameters(): PKCSParameters? {
    // Only the challenge method is checked. When it is set, a null verifier or challenge throws on
    // the !! below.
    if (codeVerifierChallengeMethod == null) return null
    return PKCSParameters(codeVerifier!!, codeVerifierChallengeMethod!!, codeVerifierChallenge!!)
}

internal fun logAuthActionResolution(providerId: ServiceProviderId, resolutionName: String) {
    // All arguments are fixed except the provider id and the resolution name.
    ThirdPartyBackupsLogging.logActionResolution(
        "third_party_backups_action", providerId.id, "connect", resolutionName, "auth"
    )
}

internal fun AuthConfiguration.newAuthorizationRequestBuilder(): AuthorizationRequest.Builder {
    // url serves as both the authorization endpoint and the token endpoint.
    val serviceConfiguration = AuthorizationServiceConfiguration(Uri.parse(url), Uri.parse(url))
    val builder = AuthorizationRequest.Builder(
        serviceConfiguration, clientId, responseType, Uri.parse(redirectUri)
    )
    builder.setScopes(scopes)
    val extras = LinkedHashMap<String, String>()
    // Example: {"prompt": "login", "foo": 3, "bar": " "} calls setPrompt("login"), puts "foo" →
    // "3" in extras and skips "bar" because it is blank. The LinkedHashMap keeps extras in input
    // order.
    for ((key, value) in parameters) {
        if (builder.setBuiltInParameter(key, value)) continue
        val string = value.toString().takeUnless { it.isBlank() } ?: continue
        extras[key] = string
    }
    builder.setAdditionalParameters(extras)
    return builder
}

/** True when the parameter is consumed (set on the builder or dropped); false: send as extra. */
private fun AuthorizationRequest.Builder.setBuiltInParameter(name: String, value: Any): Boolean {
    if (name !in BuiltInParams) return false
    // A value that is not a Boolean, Number or String under a built-in name returns true, so it is
    // dropped and not sent as an extra.
    if (value !is Boolean && value !is Number && value !is String) return true
    when (name) {
        PARAM_LOGIN_HINT -> setLoginHint(value.toString())
        PARAM_CLAIMS -> try {
            setClaims(JSONObject(value.toString()))
        } catch (e: JSONException) {
            // Claims that are not valid JSON are skipped.
        }
        PARAM_PROMPT -> setPrompt(value.toString())
        PARAM_STATE -> setState(value.toString())
        PARAM_UI_LOCALES -> setUiLocales(value.toString())
        PARAM_CLAIMS_LOCALES -> setClaimsLocales(value.toString())
        PARAM_DISPLAY -> setDisplay(value.toString())
        PARAM_RESPONSE_MODE -> setResponseMode(value.toString())
    }
    // Also reached for client_id, redirect_uri, response_type and scope, which have no branch in
    // the when. Their values are consumed here and not set on the builder.
    return true
}
