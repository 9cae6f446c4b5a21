package com.jallevo.utils

/**
 * Kotlin form of [MemoryUtilsKt.getInternalMemoryTakenPercentage].
 */
fun getInternalMemoryTakenPercentage(): Float = MemoryUtilsKt.getInternalMemoryTakenPercentage()
