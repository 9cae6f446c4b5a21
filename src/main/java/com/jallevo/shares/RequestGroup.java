/*
 * Keys under which invitation requests are grouped, which InvitationRequestsDataSet.getGroupKey
 * returns: pending, success and several failure reasons. getEntries returns the constants as a
 * list built once from values().
 */
package com.jallevo.shares;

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

    public static EnumEntries<RequestGroup> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
