/*
 * Describes one service location by numeric id, display label and two hosts, and is Serializable
 * so it can be passed as a whole. Equality ignores the label, and a companion lookup returns a
 * known location by id.
 */
package com.jallevo.networking.location

import java.io.Serializable

data class ServiceLocation(
    val id: Long,
    val label: String,
    val apiHost: String,
    val binApiHost: String
): Serializable {

    // Locations are identified by id and hosts; the label does not take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceLocation) return false
        if (id != other.id) return false
        if (apiHost != other.apiHost) return false
        if (binApiHost != other.binApiHost) return false
        return true
    }

    /**
     * Hashing only the id stays consistent with equals, because equal locations always share an
     * id.
     */
    override fun hashCode(): Int = id.toInt()

    override fun toString(): String =
        "ServiceLocation(id=$id, label='$label', apiHost='$apiHost', binApiHost='$binApiHost')"

    companion object {
        @JvmStatic
        fun withId(id: Long) = KnownServiceLocations.get(id)
    }
}
