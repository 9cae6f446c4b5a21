/*
 * Adds the offline files migration job factory to the set of sync job factories qualified by
 * SyncJob, and pulls in PCloudFileOperationsModule's bindings.
 */
package com.jallevo.file;

import com.jallevo.sync.JobFactory;
import com.jallevo.sync.SyncJob;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module(includes = {PCloudFileOperationsModule.class})
public abstract class GooglePlayFileOperationsModule {

    @Binds
    @IntoSet
    @SyncJob
    abstract JobFactory addOfflineFilesMigrationJob(OfflineFilesMigrationJobFactory factory);
}
