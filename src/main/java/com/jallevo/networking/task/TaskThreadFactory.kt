/*
 * Thread factory giving every executor thread the name Background-Tasks-Runner.
 */
package com.jallevo.networking.task

import java.util.concurrent.ThreadFactory

object TaskThreadFactory : ThreadFactory {
    override fun newThread(runnable: Runnable?): Thread {
        return Thread(runnable, "Background-Tasks-Runner")
    }
}
