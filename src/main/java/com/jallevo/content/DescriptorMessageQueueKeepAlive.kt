/*
 * Defines the remotely configurable idle timeout, in seconds, for the looper pool behind content
 * IO; it accepts zero or more and defaults to 30.
 */
package com.jallevo.content

import com.jallevo.features.Properties
import com.jallevo.features.Property
import com.jallevo.utils.Observable.Companion.plusAssign
import java.time.Duration

object DescriptorMessageQueueKeepAlive : Property<Long> by Properties.longProperty(
    id = "descriptor_message_queue_keep_alive",
    category = "Content IO",
    description = "The max time in seconds before an idle message queue used for content-related IO operations is scraped.",
    defaultValue = 30L,
    accept = Properties.greaterOrEqual(0L),
    remotelyConfigurable = true,
    constant = false
) {

    init {
        Properties.register(this)
        // Each new value is turned into a Duration and applied to the shared pool's keep-alive.
        DescriptorMessageQueueKeepAlive += { seconds ->
            DefaultDocumentDescriptorProvider.IoMessageLooperPool.setKeepAliveTime(Duration.ofSeconds(seconds))
        }
    }
}
