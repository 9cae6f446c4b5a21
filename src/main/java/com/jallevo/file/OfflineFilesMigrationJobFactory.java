/*
 * Builds the sync job that migrates legacy offline files by handing the work to the offline access
 * manager.
 */
package com.jallevo.file;

import com.jallevo.sync.JobFactory;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.Completable;

public class OfflineFilesMigrationJobFactory implements JobFactory {

    private Provider<PCloudOfflineAccessManager> offlineAccessManagerProvider;

    @Inject
    OfflineFilesMigrationJobFactory(Provider<PCloudOfflineAccessManager> offlineAccessManagerProvider) {
        this.offlineAccessManagerProvider = offlineAccessManagerProvider;
    }

    @Override
    public Completable createJob(Map<String, ?> params) {
        // The manager is fetched from the Provider on each call, so it is resolved only when a job
        // is built; params are ignored.
        return offlineAccessManagerProvider.get().migrateLegacyOfflineFiles();
    }
}
