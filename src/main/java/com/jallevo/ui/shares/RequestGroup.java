/*
 * Groups that requests fall into: pending, success, several specific failure causes and a general
 * other error. getEntries returns the list built once from values() when the class loads.
 */
package com.jallevo.ui.shares;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestGroup {
    GROUP_PENDING,
    GROUP_SUCCESS,
    GROUP_CONNECTION_ERROR,
    GROUP_INVALID_EMAIL,
    GROUP_CANT_SHARE_WITH_SELF,
    GROUP_CRYPTO_NOT_SET,
    GROUP_INSUFFICIENT_PERMISSIONS,
    GROUP_INACTIVE_USERS,
    GROUP_DIFFERENT_DATA_REGION,
    GROUP_SUBFOLDER_LIMIT_EXCEEDED,
    GROUP_OTHER_ERROR;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<RequestGroup> getEntries() {
        return $ENTRIES;
    }
}
