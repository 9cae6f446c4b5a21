package com.jallevo.utils

import java.io.Closeable

/**
 * Kotlin form of [CloseablesKt.closeOrAddSupressedTo]: closes this and adds any close failure to
 * [throwable] as suppressed.
 */
fun <T : Closeable> T.closeOrAddSupressedTo(throwable: Throwable) {
    CloseablesKt.closeOrAddSupressedTo(this, throwable)
}
