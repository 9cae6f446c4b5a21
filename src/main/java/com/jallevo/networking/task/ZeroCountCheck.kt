package com.jallevo.networking.task

import unnamed.nk4

object ZeroCountCheck : nk4<Int, Boolean> {
    /**
     * A null count yields false, just like any nonzero count.
     */
    override fun call(count: Int?): Boolean {
        return count == 0
    }
}
