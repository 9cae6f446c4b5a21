/*
 * Holds one helper that treats a user as over quota once used quota reaches the total, e.g. 100 of
 * 100 counts.
 */
package com.jallevo.task;

import com.jallevo.account.User;

public final class OverQuotaConstraintMonitorKt {
    static final boolean isOverQuota(final User user) {
        return user.usedQuota() >= user.totalQuota();
    }
}
