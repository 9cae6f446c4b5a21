/*
 * Turns on automatic sync for an account and schedules a periodic sync request through Android's
 * ContentResolver. The entry overload just passes on the entry's name. Both the account type and
 * the sync authority are the app's package name.
 */
package com.jallevo.account;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncRequest;
import android.os.Bundle;

import com.jallevo.graph.qualifier.Global;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DefaultContentSyncHelper implements ContentSyncHelper {

    private Context context;

    @Inject
    DefaultContentSyncHelper(@Global Context context) {
        this.context = context;
    }

    @Override
    public void addPeriodicSync(AccountEntry accountEntry) {
        addPeriodicSync(accountEntry.name());
    }

    @Override
    public void addPeriodicSync(String accountName) {
        final String authority = context.getPackageName();
        Account account = new Account(accountName, context.getPackageName());
        ContentResolver.setSyncAutomatically(account, authority, true);
        // Syncs every 3600 seconds (one hour) with a flex of 600 seconds (ten minutes), so each
        // run may start up to ten minutes before its slot.
        ContentResolver.requestSync(new SyncRequest.Builder()
                        .setSyncAdapter(account, authority)
                        .syncPeriodic(TimeUnit.HOURS.toSeconds(1), TimeUnit.MINUTES.toSeconds(10))
                        .setExtras(Bundle.EMPTY)
                        .build()
        );
    }
}
