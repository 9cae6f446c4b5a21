/*
 * API response mapping each service provider id to an entry holding its label and auth
 * configuration.
 */
package com.jallevo.backups

import androidx.annotation.Keep
import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.serialization.ParameterValue

class ListAuthConfigurationsResponse : ApiResponse {

    /**
     * Bound to the "sources" parameter; after the private constructor it stays unset until
     * assigned, and reading it earlier throws.
     */
    @ParameterValue("sources")
    lateinit var entries: Map<ServiceProviderId, Entry>
        private set

    @Keep
    private constructor() : super()

    constructor(requestId: Long, error: String?, authConfigurations: Map<ServiceProviderId, Entry>)
            : super(requestId, error) {
        this.entries = authConfigurations
    }

    data class Entry(
        @ParameterValue("sourceid")
        val sourceId: ServiceProviderId,
        @ParameterValue("label")
        val name: String,
        @ParameterValue("auth_configuration")
        val configuration: AuthConfiguration,
    )
}
