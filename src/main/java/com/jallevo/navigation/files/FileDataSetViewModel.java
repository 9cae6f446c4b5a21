/*
 * Ties the generic DataSetViewModel to file data sets of DetailedCloudEntry items governed by
 * FileDataSetRule, and adds only a non-null check on the injected provider before passing it to
 * the superclass.
 */
package com.jallevo.navigation.files;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.DataSetViewModel;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.DetailedCloudEntry;

import kotlin.jvm.internal.Intrinsics;

public final class FileDataSetViewModel extends DataSetViewModel<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> {
    public static final int $stable = 0;

    public FileDataSetViewModel(DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> dataSetProvider) {
        // checkDataSetProvider is called inside the super(...) argument because Java allows no
        // statement before it, so a null provider fails before the superclass ever receives it.
        super(checkDataSetProvider(dataSetProvider), null, null, 6, null);
    }

    private static final DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> checkDataSetProvider(DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> dataSetProvider) {
        Intrinsics.checkNotNullParameter(dataSetProvider, "dataSetProvider");
        return dataSetProvider;
    }
}
