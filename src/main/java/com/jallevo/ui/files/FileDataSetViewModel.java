/*
 * Wraps a DataSetProvider for file data sets in the shared DataSetViewModel base and adds no
 * behaviour of its own.
 */
package com.jallevo.ui.files;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.DataSetViewModel;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.DetailedCloudEntry;

import kotlin.jvm.internal.Intrinsics;

public final class FileDataSetViewModel extends DataSetViewModel<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> {
    public static final int $stable = 8;

    public FileDataSetViewModel(DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> dataSetProvider) {
        // Java requires super first, so the provider reaches DataSetViewModel before the null
        // check below runs. A null is only reported after the base constructor has been entered.
        super(dataSetProvider, null, null, 6, null);
        Intrinsics.checkNotNullParameter(dataSetProvider, "dataSetProvider");
    }
}
