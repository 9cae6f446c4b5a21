/*
 * Builds the job that sends device version info for the current account. A known account gets
 * AccountManager.updateVersionInfo. The AccountEntry.UNKNOWN instance gets an already completed
 * Completable, so the job ends at once without doing any work. The extras map is checked for null
 * but not read.
 */
package com.jallevo.account;

import com.jallevo.sync.JobFactory;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import rx.Completable;

public final class UpdateDeviceVersionInfoJobFactory implements JobFactory {
    private final AccountManager accountManager;
    private final AccountEntry currentUser;

    public UpdateDeviceVersionInfoJobFactory(@NotNull AccountManager accountManager, @NotNull AccountEntry currentUser) {
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        Intrinsics.checkNotNullParameter(currentUser, "currentUser");
        this.accountManager = accountManager;
        this.currentUser = currentUser;
    }

    @NotNull
    @Override
    public Completable createJob(@NotNull Map<String, ? > extras) {
        Intrinsics.checkNotNullParameter(extras, "extras");
        // Compares by reference with the UNKNOWN instance, not with equals.
        if (currentUser != AccountEntry.UNKNOWN) {
            return accountManager.updateVersionInfo(this.currentUser);
        } else {
            Completable unknown = Completable.complete();
            // Fails with an exception if Completable.complete() returns null.
            Intrinsics.checkNotNull(unknown);
            return unknown;
        }
    }
}
