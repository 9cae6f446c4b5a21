/*
 * Builds ThreadFactory instances whose threads are not started and have normal priority, either
 * named within a shared ThreadGroup or all given one fixed name.
 */
@file:JvmName("Threads")

package com.jallevo.utils

import java.util.concurrent.ThreadFactory

fun createGroupedThreadFactory(groupName: String, daemon: Boolean = false): ThreadFactory {
    val group = ThreadGroup(groupName)
    // Each name is one past the group's live-thread count, e.g. "groupName #3" with two running
    // threads.
    return ThreadFactory { runnable: Runnable ->
        val thread = Thread(group, runnable, groupName + " #" + (group.activeCount() + 1))
        thread.isDaemon = daemon
        thread.priority = Thread.NORM_PRIORITY
        return@ThreadFactory thread
    }
}

fun createThreadFactory(nameTemplate: String): ThreadFactory {
    return ThreadFactory { runnable: Runnable ->
        val thread = Thread(runnable, nameTemplate)
        thread.isDaemon = false
        thread.priority = Thread.NORM_PRIORITY
        return@ThreadFactory thread
    }
}
