/*
 * Resolves T's kotlinx serializer from the reified type and forwards it with the default value.
 */
package com.jallevo

import androidx.datastore.core.Serializer
import kotlinx.serialization.serializer

inline fun <reified T : Any> JsonDataStoreSerializer(defaultValue: T): Serializer<T> {
    return JsonDataStoreSerializer(
        serializer<T>(),
        defaultValue
    )
}
