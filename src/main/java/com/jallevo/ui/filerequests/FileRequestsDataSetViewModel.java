/*
 * Provides file request data sets to the UI by passing the injected DataSetProvider to the generic
 * DataSetViewModel, with null for the other two base-class arguments.
 */
package com.jallevo.ui.filerequests;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.DataSetViewModel;
import com.jallevo.dataset.FileRequestDataSet;
import com.jallevo.dataset.FileRequestDataSetRule;

import kotlin.jvm.internal.Intrinsics;

public final class FileRequestsDataSetViewModel extends DataSetViewModel<FileRequestDataSet, FileRequestDataSetRule> {
    public static final int $stable = 8;

    public FileRequestsDataSetViewModel(DataSetProvider<FileRequestDataSet, FileRequestDataSetRule> dataSetProvider) {
        super(dataSetProvider, null, null, 6, null);
        Intrinsics.checkNotNullParameter(dataSetProvider, "dataSetProvider");
    }
}
