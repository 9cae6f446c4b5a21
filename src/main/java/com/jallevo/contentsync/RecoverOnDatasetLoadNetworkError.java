/*
 * Error handler for ContentSyncBannerController. It asks a dataset view model to reload after a
 * network error while not offline, and reports whether it did.
 */
package com.jallevo.contentsync;

import com.jallevo.dataset.DataSetSource;
import com.jallevo.dataset.DataSetViewModel;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.utils.PCloudIOUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RecoverOnDatasetLoadNetworkError<T extends IndexBasedDataSet<?, R>, R> implements Function2<ContentSyncState, Throwable, Boolean> {
    public static final int $stable = 8;
    private final DataSetViewModel<T, R> dataSetViewModel;

    public RecoverOnDatasetLoadNetworkError(DataSetViewModel<T, R> dataSetViewModel) {
        Intrinsics.checkNotNullParameter(dataSetViewModel, "dataSetViewModel");
        this.dataSetViewModel = dataSetViewModel;
    }

    @Override
    public Boolean invoke(ContentSyncState syncState, Throwable error) {
        Intrinsics.checkNotNullParameter(syncState, "p1");
        Intrinsics.checkNotNullParameter(error, "p2");
        // A reload happens only when not offline and the error counts as a network error. For
        // example, a network error while offline returns false and leaves the dataset alone.
        boolean result = !syncState.isOffline() && PCloudIOUtils.isNetworkError(error);
        if (result) {
            // The reload is requested before the result is returned.
            DataSetSource.Companion.reload(this.dataSetViewModel);
        }
        // ContentSyncBannerController.onZipped ignores this flag.
        return Boolean.valueOf(result);
    }
}
