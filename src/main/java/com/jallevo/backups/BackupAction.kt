/*
 * Commands that start or stop a provider's backup, with each property tagged with the parameter
 * name it is sent under.
 */
package com.jallevo.backups

import com.jallevo.networking.serialization.ParameterValue

sealed class BackupAction(@ParameterValue("action") val action: String) {

    data class Start(
        @ParameterValue("sourceid") val providerId: ServiceProviderId,
        @ParameterValue("now") val immediate: Boolean = false
    ) : BackupAction("start")

    class Stop(
        @ParameterValue("sourceid") val providerId: ServiceProviderId,
    ) : BackupAction("stop")

}
