/*
 * Declares the remote calls for a backup provider. They fetch its token, list authorization
 * configurations, link it with an auth code, trigger a start or stop action, and unlink it. Each
 * returns a Call wrapping the matching response type.
 */
package com.jallevo.backups

import com.jallevo.networking.api.Call
import com.jallevo.networking.api.Method
import com.jallevo.networking.api.Parameter
import com.jallevo.networking.api.RequestBody

interface BackupsOperationsApi {

    @Method("thirdpartybackups/get_token")
    fun getToken(@Parameter("sourceid") providerId: ServiceProviderId): Call<BackupTokenResponse>

    @Method("thirdpartybackups/getauth")
    fun listAuthConfigurations(
        @Parameter("sourceids") providerIds: Iterable<ServiceProviderId>? = null
    ): Call<ListAuthConfigurationsResponse>

    @Method("thirdpartybackups/link")
    fun link(
        @Parameter("sourceid") providerId: ServiceProviderId,
        @Parameter("code") authCode: String,
        @Parameter("code_verifier") codeVerifier: String? = null
    ): Call<BackupActionResponse>

    /**
     * The action is sent as the request body, and its annotated fields supply the action name and
     * source id. The session id is optional.
     */
    @Method("thirdpartybackups/trigger")
    fun trigger(
        @RequestBody action: BackupAction,
        @Parameter("sessionid") sessionId: String? = null,
    ): Call<BackupActionResponse>

    @Method("thirdpartybackups/unlink")
    fun unlink(
        @Parameter("sourceid") providerId: ServiceProviderId
    ): Call<BackupActionResponse>
}
