/*
 * Runnable that moves periodic syncing onto the worker scheduler: it first schedules
 * PCloudSyncWorker, then cancels any running ContentResolver sync and removes the periodic one for
 * the current account.
 */
package com.jallevo.sync;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.jallevo.account.AccountEntry;
import com.jallevo.graph.qualifier.Global;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodicJobsConfiguration implements Runnable {
    private final Context context;

    private final AccountEntry accountEntry;

    public Context getContext() {
        return this.context;
    }

    public AccountEntry getAccountEntry() {
        return this.accountEntry;
    }

    public PeriodicJobsConfiguration(@Global Context context, AccountEntry accountEntry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountEntry, "accountEntry");
        this.context = context;
        this.accountEntry = accountEntry;
    }

    @Override
    public void run() {
        PCloudSyncWorker.Companion.schedule(context);
        // The account type is the package name, and the same string is the sync authority in both
        // calls below, so they target only the sync registered under that account and authority.
        Account account = new Account(accountEntry.name(), context.getPackageName());
        ContentResolver.cancelSync(account, context.getPackageName());
        // Bundle.EMPTY must equal the extras the periodic sync was registered with; a periodic
        // sync added with other extras is not removed by this call.
        ContentResolver.removePeriodicSync(account, context.getPackageName(), Bundle.EMPTY);
    }
}
