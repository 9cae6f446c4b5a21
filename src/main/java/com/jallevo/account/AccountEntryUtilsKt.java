/*
 * Builds a user key that is unique across locations from the location id and the user id, e.g.
 * location 1 and user 42 give "1-42".
 */
package com.jallevo.account;

import kotlin.jvm.internal.Intrinsics;

public final class AccountEntryUtilsKt {
    public static final String getUserUid(AccountEntry accountEntry) {
        Intrinsics.checkNotNullParameter(accountEntry, "<this>");
        return accountEntry.location().getId() + "-" + accountEntry.id();
    }
}
