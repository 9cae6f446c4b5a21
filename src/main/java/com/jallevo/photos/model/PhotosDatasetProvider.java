/*
 * Supplies photo data sets for a rule and tells its reloading base class when to refresh them.
 * Loading is handed straight to the injected DataSetLoader. The refresh trigger merges
 * file-operation diffs with offline-access state changes and is returned as the trigger observable
 * for the base class.
 */
package com.jallevo.photos.model;

import android.support.annotation.NonNull;

import com.jallevo.database.DataSetLoader;
import com.jallevo.dataset.CategoryPCFileFilter;
import com.jallevo.dataset.Filter;
import com.jallevo.dataset.ReloadingDataSetProvider;
import com.jallevo.file.OfflineAccessManager;
import com.jallevo.model.PCFile;
import com.jallevo.subscriptions.SubscriptionStreamsProvider;
import com.jallevo.subscriptions.model.FileOperationDiffEntry;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

class PhotosDatasetProvider extends ReloadingDataSetProvider<PhotosDataSet, PhotosDataSetRule> {

    private final DataSetLoader<PhotosDataSet, PhotosDataSetRule> dataSetLoader;
    private final SubscriptionStreamsProvider subscriptionStreamsProvider;
    private final OfflineAccessManager offlineAccessManager;

    @Inject
    PhotosDatasetProvider(DataSetLoader<PhotosDataSet, PhotosDataSetRule> dataSetLoader,
                          SubscriptionStreamsProvider subscriptionStreamsProvider,
                          OfflineAccessManager offlineAccessManager) {
        this.dataSetLoader = dataSetLoader;
        this.subscriptionStreamsProvider = subscriptionStreamsProvider;
        this.offlineAccessManager = offlineAccessManager;
    }

    @Override
    @NonNull
    protected Observable<PhotosDataSet> onLoadDataSet(PhotosDataSetRule rule) {
        return dataSetLoader.loadDataSet(rule);
    }

    @Override
    @NonNull
    protected Observable<?> onCreateUpdateTriggerObservable(PhotosDataSetRule rule) {
        // Only unencrypted file entries in category 1 pass; offline-access state emissions pass
        // unfiltered. Both streams are subscribed on the computation scheduler.
        return Observable.merge(
                subscriptionStreamsProvider.fileOperations()
                        .filter(diffEntry -> diffEntry.metadata().isFile() && !diffEntry.metadata().isEncrypted())
                        .filter(new CategoryDiffEntryFilter(1)),
                offlineAccessManager.state()
        ).subscribeOn(Schedulers.computation());
    }

    /**
     * Matches a diff if either the new or the old metadata falls in one of the given categories,
     * so a file leaving the category still triggers a refresh.
     */
    private static class CategoryDiffEntryFilter implements Filter<FileOperationDiffEntry> {
        private Filter<PCFile> pcFileFilter;

        CategoryDiffEntryFilter(int... categories) {
            pcFileFilter = new CategoryPCFileFilter(categories);
        }

        @Override
        public Boolean call(FileOperationDiffEntry entry) {
            // metadataBefore can be null, so it is tested only when present.
            return pcFileFilter.call(entry.metadata()) ||
                    (entry.metadataBefore() != null && pcFileFilter.call(entry.metadataBefore()));
        }
    }
}
