/*
 * Decides, given the content sync state and the error from a failed data set load, whether to
 * retry by reloading the wrapped DataSetViewModel. It is used as a two-argument function returning
 * Boolean and holds only the view model passed to its constructor.
 */
package com.jallevo.navigation;

import com.jallevo.dataset.DataSetSource;
import com.jallevo.dataset.DataSetViewModel;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.navigation.files.ContentSyncState;
import com.jallevo.utils.PCloudIOUtils;

import kotlin.jvm.functions.Function2;

public final class RecoverOnDatasetLoadNetworkError<
    T extends IndexBasedDataSet<? extends Object, R>, R> implements Function2<ContentSyncState, Throwable, Boolean> {
  public static final int $stable = 8;
  private final DataSetViewModel<T, R> dataSetViewModel;

  // Reloads the data set after a network error while online; returns whether a reload was started.
  @Override
  public Boolean invoke(ContentSyncState contentSyncState, Throwable error) {
    // Offline wins: while offline, even a network error yields false and triggers no reload.
    Boolean recovering = !contentSyncState.isOffline() && PCloudIOUtils.isNetworkError(error);
    if (recovering) {
      DataSetSource.Companion.reload(dataSetViewModel);
    }
    return recovering;
  }

  public RecoverOnDatasetLoadNetworkError(DataSetViewModel<T, R> dataSetViewModel) {
    this.dataSetViewModel = dataSetViewModel;
  }
}
