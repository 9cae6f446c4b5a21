package com.jallevo.sync;

import com.jallevo.sync.BootupAction;
import com.jallevo.user.UserSessionStartActions;
import com.jallevo.utils.AssistedWorkerFactory;
import com.jallevo.utils.WorkerKey;

import java.util.Set;

public abstract class SyncModule {

    @SyncJob
    public abstract Set<JobFactory> declareSyncJobSet();

    @BootupAction
    public abstract Set<Runnable> declareBootupActions();

    public abstract BootupBroadcastReceiver contributeBootupBroadcastReceiver();

    @WorkerKey(PCloudSyncWorker.class)
    public abstract AssistedWorkerFactory<?> provideSyncWorkerFactory$sync_release(PCloudSyncWorker.Factory factory);

    @UserSessionStartActions
    public abstract Runnable provideSyncWorkerInitialization$sync_release(PeriodicJobsConfiguration periodicJobsConfiguration);

    /**
     * The sync adapter is disposed together with the user session: it is added to the session's
     * composite before it is handed out.
     */
    public static android.content.AbstractThreadedSyncAdapter bindSyncAdapter(
            com.jallevo.utils.CompositeDisposable compositeDisposable, PCloudSyncService.PCloudSyncAdapter impl) {
        compositeDisposable.add(impl);
        return impl;
    }
}
