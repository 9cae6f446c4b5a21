/*
 * Holds a serializable notification event label with optional string key-value data.
 */
package com.jallevo.pushmessages.models

import java.io.Serializable

internal data class NotificationEventData(val label: String, val data: Map<String, String>?) :
    Serializable {

    companion object {
        private const val serialVersionUID: Long = 5250172457230014490L
    }
}
