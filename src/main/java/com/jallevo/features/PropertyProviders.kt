/*
 * Builds a PropertyContainer and adds each given property in argument order.
 */
package com.jallevo.features

internal fun providerOf(vararg properties: Property<*>): PropertyProvider = PropertyContainer().apply {
    properties.forEach { add(it) }
}
