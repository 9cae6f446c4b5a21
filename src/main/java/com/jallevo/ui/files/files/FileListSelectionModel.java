/*
 * A selection view model for DetailedCloudEntry items, built on DataSetSelectionViewModel with a
 * fresh DefaultDetailedCloudEntrySelection per instance and nothing added.
 */
package com.jallevo.ui.files.files;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.ui.selection.DataSetSelectionViewModel;
import com.jallevo.ui.selection.DefaultDetailedCloudEntrySelection;
import com.jallevo.ui.selection.DetailedCloudEntrySelection;

public final class FileListSelectionModel extends DataSetSelectionViewModel<DetailedCloudEntry, DetailedCloudEntrySelection<DetailedCloudEntry>> {
    public FileListSelectionModel() {
        super(new DefaultDetailedCloudEntrySelection<>());
    }

    public static final int $stable = DataSetSelectionViewModel.$stable;
}
