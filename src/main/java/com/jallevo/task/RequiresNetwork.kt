/*
 * Describes a task's network requirement as a serializable Constraint, written under the name
 * "network".
 */
package com.jallevo.task

import com.jallevo.networking.ConnectionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("network")
public data class RequiresNetwork(
    val connectionType: ConnectionType? = null,
    val isMetered: Boolean? = null,
) : Constraint() {
    public companion object {
        /**
         * Shared instance built only from defaults, with both fields null.
         */
        public val any: RequiresNetwork = RequiresNetwork()
    }
}
