@file:JvmName("UserUtilsKt")

package com.jallevo.ui.account

import com.jallevo.account.User

/*
 * Kotlin form of the decompiled UserUtilsKt.java (same facade), since Kotlin does not see Java
 * static getters as extension properties.
 */

/**
 * Clamped at zero: total 10 and used 12 gives 0, not -2.
 */
val User.unusedQuota: Long
    get() = maxOf(0L, totalQuota() - usedQuota())

val User.hasLockedSpace: Boolean
    get() = lockedSpace > 0L

/**
 * Only positive when the free quota exceeds the total, e.g. free 15 and total 10 gives 5. It may
 * be negative.
 */
val User.lockedSpace: Long
    get() = freeQuota() - totalQuota()

/**
 * With locked space the larger free quota is reported, e.g. 15 instead of 10.
 */
val User.totalSpace: Long
    get() = if (hasLockedSpace) freeQuota() else totalQuota()
