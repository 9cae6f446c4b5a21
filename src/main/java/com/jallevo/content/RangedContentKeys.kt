package com.jallevo.content

/**
 * Kotlin forms of the [RangedContentKeyKt] helpers: callers read `key.isPartial` and
 * `key.contentRange`, or call `key.isPartial()`.
 */
val ContentKey.isPartial: Boolean
    @JvmName("isPartialKey")
    get() = RangedContentKeyKt.isPartial(this)

fun ContentKey.isPartial(): Boolean = RangedContentKeyKt.isPartial(this)

val ContentKey.contentRange: LongRange
    get() = RangedContentKeyKt.getContentRange(this)
