/*
 * Stores one account's password lock signature as a property of that account in the mutable
 * account storage. Reads first check an older key and move any value found there to the current
 * key before returning it, while writes always go to the current key.
 */
package com.jallevo.account;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountStoragePasswordLockStorage implements PasswordLockStorage {
    private static final String BUGGY_LEFTOVER_PASSCODE_LOCK = "AccountStoragePasswordLockStorage.PASSCODE_LOCK";
    public static final Companion Companion = new Companion(null);

    private final AccountEntry accountEntry;
    private final MutableAccountStorage<AccountEntry> accountStorage;

    public static final int $stable = 8;

    public AccountStoragePasswordLockStorage(AccountEntry accountEntry,
                                             MutableAccountStorage<AccountEntry> accountStorage) {
        Intrinsics.checkNotNullParameter(accountEntry, "accountEntry");
        Intrinsics.checkNotNullParameter(accountStorage, "accountStorage");
        this.accountEntry = accountEntry;
        this.accountStorage = accountStorage;
    }

    @Override
    public Object getPasswordLockSignature(Continuation<? super String> continuation) {
        // A signature left under the old buggy key is moved to the proper key and returned.
        String leftover = accountStorage.getProperty(accountEntry, BUGGY_LEFTOVER_PASSCODE_LOCK);
        // The old key is cleared by writing null only when the copy to the current key succeeds;
        // if the copy fails the old key stays, so the next read tries again, and the value is
        // returned either way.
        if (leftover != null) {
            if (accountStorage.setProperty(accountEntry, "PCloudAccount.PASSCODE_LOCK_SIGNATURE", leftover)) {
                accountStorage.setProperty(accountEntry, BUGGY_LEFTOVER_PASSCODE_LOCK, null);
            }
            return leftover;
        }
        // With no leftover value, the result is whatever is stored under the current key, possibly
        // null.
        return accountStorage.getProperty(accountEntry, "PCloudAccount.PASSCODE_LOCK_SIGNATURE");
    }

    @Override
    public Object setPasswordLock(String signature, Continuation<? super Boolean> continuation) {
        // The continuation is not used; the write runs synchronously and its success flag is
        // returned boxed.
        return Boxing.boxBoolean(accountStorage.setProperty(accountEntry, "PCloudAccount.PASSCODE_LOCK_SIGNATURE", signature));
    }

    
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
