/*
 * Extension factory on the AccountEntry companion that returns a new AccountEntryAdapter bound to
 * the given system account type, so callers outside the package can obtain the package-private
 * adapter.
 */
package com.jallevo.account;

import kotlin.jvm.internal.Intrinsics;

public final class AccountEntryAdapterKt {
    public static final SystemAccountStorage.DataAdapter<AccountEntry> DataAdapter(AccountEntry.Companion companion, String systemAccountType) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(systemAccountType, "systemAccountType");
        return new AccountEntryAdapter(systemAccountType);
    }
}
