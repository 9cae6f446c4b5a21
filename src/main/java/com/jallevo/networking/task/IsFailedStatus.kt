/*
 * Predicate true only for status 3, the failed value used elsewhere.
 */
package com.jallevo.networking.task

object IsFailedStatus : Function1<Int, Boolean> {
    override fun invoke(status: Int): Boolean {
        return status == 3
    }
}
