/*
 * Defines the remotely configurable cap on pooled IO loopers, at least one and 15 by default, and
 * registers it when the object is first used.
 */
package com.jallevo.content

import com.jallevo.features.Properties
import com.jallevo.features.Property
import com.jallevo.utils.Observable.Companion.plusAssign

object DescriptorMessageQueuePoolSize : Property<Int> by Properties.integerProperty(
    id = "descriptor_message_queue_pool_size",
    category = "Content IO",
    description = "The max number of pooled message queues (Looper) instances used for content-related IO operations",
    defaultValue = 15,
    accept = Properties.greaterOrEqual(1),
    remotelyConfigurable = true,
    constant = false
) {

    init {
        Properties.register(this)
        // Every change resizes the shared pool's instance limit directly.
        DescriptorMessageQueuePoolSize += { number ->
            DefaultDocumentDescriptorProvider.IoMessageLooperPool.setMaxInstances(number)
        }
    }

}
