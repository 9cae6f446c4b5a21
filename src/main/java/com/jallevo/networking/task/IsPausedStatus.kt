/*
 * Predicate that is true only for the status value 2.
 */
package com.jallevo.networking.task

object IsPausedStatus : Function1<Int, Boolean> {
    override fun invoke(status: Int): Boolean {
        return status == 2
    }
}
