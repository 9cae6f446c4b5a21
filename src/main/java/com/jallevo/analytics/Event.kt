package com.jallevo.analytics

import com.jallevo.networking.location.ServiceLocation
import kotlinx.datetime.Clock
import java.io.Serializable

/**
 * time defaults to the moment of construction, in epoch milliseconds.
 */
data class Event(
        val action: String,
        val category: String,
        val label: String,
        val time: Long = Clock.System.now().toEpochMilliseconds(),
        val data: Map<String, String> = emptyMap(),
        val location: ServiceLocation
) : Serializable {

    companion object {
        /**
         * Java form of the JSON reading in SendEventWorkerKt.fromJson (the form a notification
         * carries its event in).
         */
        @JvmStatic
        fun fromJson(input: String): Event = SendEventWorkerKt.fromJson(this, input)

        /**
         * Java form of the JSON writing in SendEventWorkerKt.toJson, the counterpart of [fromJson].
         */
        @JvmStatic
        fun toJson(event: Event): String = SendEventWorkerKt.toJson(event)
    }
}
