package com.jallevo.account

import kotlinx.serialization.Serializable

@Serializable(with = InstallReferrerSerializer::class)
data class InstallReferrer(
    /** The raw install referrer data string */
    val data: String,
    
    /** Extra data. Serialized types: String, Number, Boolean, Enum */
    val extras: Map<String, Any> = emptyMap()
) {
    companion object {
        /**
         * Empty has blank data, which the serializer refuses when decoding.
         */
        val Empty = InstallReferrer("")
    }
}
