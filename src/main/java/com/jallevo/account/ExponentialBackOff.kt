package com.jallevo.account

import kotlin.math.max
import kotlin.math.pow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Kotlin form of ExponentialBackOff.java (Java can't call Duration's mangled members): 250 ms,
 * doubled for every attempt after the first one, so attempts 0 and 1 both wait 250 ms.
 */
object ExponentialBackOff : (Int) -> Duration {

    override fun invoke(i: Int): Duration {
        return 250.milliseconds * 2.0f.pow(max(i - 1, 0)).toInt()
    }
}
