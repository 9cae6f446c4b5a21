/*
 * Declares the remote call that lists backup states.
 */
package com.jallevo.backups

import com.jallevo.networking.api.Call
import com.jallevo.networking.api.Method
import com.jallevo.networking.api.Parameter

interface BackupsListApi {

    /**
     * By default, unconfigured sources are included, authorization configs are left out, and no
     * source ids are passed.
     */
    @Method("thirdpartybackups/list")
    fun listBackupStates(
        @Parameter("list_unconfigured") listUnconfigured: Boolean = true,
        @Parameter("include_auth_config") includeAuthConfig: Boolean = false,
        @Parameter("sourceids") sourceIds: Iterable<ServiceProviderId>? = null
    ): Call<ListBackupsResponse>
}
