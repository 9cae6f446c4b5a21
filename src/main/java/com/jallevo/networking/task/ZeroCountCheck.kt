/*
 * RxJava Func1 that is true only when the count equals 0; a null count gives false.
 */
package com.jallevo.networking.task

import rx.functions.Func1

object ZeroCountCheck : Func1<Int, Boolean> {
    override fun call(count: Int?): Boolean {
        return count == 0
    }
}
