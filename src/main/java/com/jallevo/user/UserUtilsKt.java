/*
 * Derives quota figures from a User. Locked space is how far the free quota exceeds the total
 * quota, and total space switches to the free quota when such locked space exists. Unused quota is
 * the total minus the used amount, clamped at zero.
 */
package com.jallevo.user;

import com.jallevo.account.User;

import kotlin.jvm.internal.Intrinsics;

public final class UserUtilsKt {
    public static final boolean getHasLockedSpace(User user) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        return getLockedSpace(user) > 0;
    }

    public static final long getLockedSpace(User user) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        // For example, free 120 and total 100 give 20 locked. When free is less than or equal to
        // total, the result is zero or negative, which getHasLockedSpace treats as no locked
        // space.
        return user.freeQuota() - user.totalQuota();
    }

    public static final long getTotalSpace(User user) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        // With free 120 and total 100 this returns 120; with free 80 and total 100 it returns 100.
        return getHasLockedSpace(user) ? user.freeQuota() : user.totalQuota();
    }

    public static final long getUnusedQuota(User user) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        // For example, total 100 and used 130 give 0 rather than -30.
        return Math.max(0L, user.totalQuota() - user.usedQuota());
    }
}
