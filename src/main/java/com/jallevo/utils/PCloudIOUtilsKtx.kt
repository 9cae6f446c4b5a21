package com.jallevo.utils

/**
 * Kotlin form of [PCloudIOUtils.isNetworkError]: checks only this throwable, not its causes.
 */
fun Throwable.isNetworkError(): Boolean = PCloudIOUtils.isNetworkError(this)
