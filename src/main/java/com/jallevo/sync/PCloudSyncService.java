/*
 * Runs background sync as an Android sync-adapter service: the service injects itself on creation
 * and hands the system the adapter's binder. For each request the adapter checks the account and
 * its disposed flag. When the account is authorized, it turns every JobFactory into a Completable
 * built from the request extras. It then waits for all jobs and maps the failures onto SyncResult
 * counters. dispose() marks the adapter disposed and cancels syncs for the target account.
 */
package com.jallevo.sync;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.IBinder;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountState;
import com.jallevo.account.AccountStateProvider;
import com.jallevo.graph.DependencyInjection;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.utils.BundleUtils;
import com.jallevo.utils.CompositeException;
import com.jallevo.utils.Disposable;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.schedulers.Schedulers;

public class PCloudSyncService extends Service {

    @Inject
    AbstractThreadedSyncAdapter syncAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must run here, before onBind reads syncAdapter.
        DependencyInjection.inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }

    public static class PCloudSyncAdapter extends AbstractThreadedSyncAdapter implements Disposable {
        private static final String TAG = PCloudSyncAdapter.class.getSimpleName();

        private Set<JobFactory> providers;
        private AccountEntry targetAccountEntry;
        private AccountStateProvider accountStateProvider;
        /**
         * Written by dispose() and read under the same monitor in onPerformSync; volatile lets
         * dispose() skip the lock once it is true.
         */
        private volatile boolean disposed;

        @Inject
        PCloudSyncAdapter(@Global Context context,
                          @SyncJob Set<JobFactory> providers,
                          AccountEntry targetAccountEntry,
                          AccountStateProvider accountStateProvider) {
            // Auto-initialize is on and parallel syncs are off, so the framework runs one
            // onPerformSync at a time for this adapter.
            super(context, true, false);
            this.targetAccountEntry = targetAccountEntry;
            this.accountStateProvider = accountStateProvider;
            this.providers = providers;
        }

        @Override
        public void onPerformSync(Account account,
                                  Bundle extras,
                                  String authority,
                                  ContentProviderClient provider,
                                  SyncResult syncResult) {
            SLog.i(TAG, "Sync requested for account `%s`.", account.name);

            //Ignore jobs requested for accounts that are not the target.
            if (!account.name.equals(targetAccountEntry.name()))
                return;

            synchronized (this) {
                if (disposed)
                    return;
            }


            // Null extras become an empty Bundle, so the options map is never built from null.
            Observable<Completable> syncActions = getSyncActions(extras != null ? extras : Bundle.EMPTY);
            // Caps concurrent jobs: on an 8-core device at most 8 Completables run at once, and
            // the rest wait.
            int parallelism = Runtime.getRuntime().availableProcessors();
            try {
                // mergeDelayError lets every job finish even when some fail. get() then blocks
                // this sync thread and returns the collected error, or null if all jobs succeeded.
                Throwable e = Completable.mergeDelayError(syncActions, parallelism)
                        .subscribeOn(Schedulers.io()).get();
                if (e != null) {
                    setSyncError(syncResult, e);
                }
                // Set even when errors were recorded, or when no job ran.
                syncResult.stats.numUpdates = 1;
            } catch (RuntimeException e) {
                // An interrupted wait surfaces as a RuntimeException with an InterruptedException
                // cause and is recorded as a sync error; any other runtime failure propagates to
                // the framework.
                if (e.getCause() != null && e.getCause() instanceof InterruptedException) {
                    setSyncError(syncResult, e);
                } else {
                    throw e;
                }
            }
        }

        private Observable<Completable> getSyncActions(Bundle options) {
            // Only an AUTHORIZED account gets jobs, and each factory receives the same map.
            // Otherwise the empty stream makes the merge complete at once, with no error.
            if (accountStateProvider.getCurrentState() == AccountState.AUTHORIZED) {
                Map map = BundleUtils.toMap(options);
                return Observable.from(providers)
                        .map(it -> it.createJob(map));
            } else {
                return Observable.empty();
            }
        }

        /**
         * Composite errors from either library are unpacked recursively: one IOException and one
         * SerializationException add 1 each to numIoExceptions and numParseExceptions. Unmatched
         * types and other ApiException codes change nothing.
         */
        private void setSyncError(SyncResult syncResult, Throwable e) {
            if (e instanceof rx.exceptions.CompositeException) {
                for (Throwable exception : ((rx.exceptions.CompositeException) e).getExceptions()) {
                    setSyncError(syncResult, exception);
                }
            } else if (e instanceof CompositeException) {
                for (Throwable exception : ((CompositeException) e).getExceptions()) {
                    setSyncError(syncResult, exception);
                }
            } else if (e instanceof SerializationException) {
                syncResult.stats.numParseExceptions += 1;
            } else if (e instanceof IOException) {
                syncResult.stats.numIoExceptions += 1;
            } else if (e instanceof SQLiteException) {
                syncResult.databaseError = true;
            } else if (e instanceof ApiException) {
                switch (((ApiException) e).getErrorCode()) {
                    case 1000:
                    case 2000:
                        syncResult.stats.numAuthExceptions += 1;
                        break;
                    default:
                }
            }
        }

        @Override
        public void dispose() {
            // The registry is disposed on every call, before the flag check; the double-checked
            // lock makes the cancel run only once.
            registry.dispose();
            if(!disposed){
                synchronized (this){
                    if(!disposed) {
                        disposed = true;
                        // Cancel any sync in progress for this account.
                        ContentResolver.cancelSync(new Account(targetAccountEntry.name(), getContext().getPackageName()), getContext().getPackageName());
                    }
                }
            }
        }

        /**
         * What is added here is run or disposed together with this object.
         */
        private final com.jallevo.utils.Disposable registry = com.jallevo.utils.Disposable.create();

        /**
         * Reports the registry's state, not the disposed flag that onPerformSync checks.
         */
        @Override
        public boolean isDisposed() {
            return registry.isDisposed();
        }

        /**
         * This and the following three overloads only forward to the registry.
         */
        @Override
        public void plusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
            registry.plusAssign(action);
        }

        @Override
        public void plusAssign(kotlinx.coroutines.DisposableHandle disposable) {
            registry.plusAssign(disposable);
        }

        @Override
        public void minusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
            registry.minusAssign(action);
        }

        @Override
        public void minusAssign(kotlinx.coroutines.DisposableHandle disposable) {
            registry.minusAssign(disposable);
        }
    }
}
