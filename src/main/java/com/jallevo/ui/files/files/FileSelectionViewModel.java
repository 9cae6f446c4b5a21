/*
 * A selection view model for DetailedCloudEntry items on BaseSelectionViewModel. Each instance
 * gets a new DefaultDetailedCloudEntrySelection wrapped in ObservingDetailedCloudEntrySelection.
 */
package com.jallevo.ui.files.files;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.ui.selection.BaseSelectionViewModel;
import com.jallevo.ui.selection.DefaultDetailedCloudEntrySelection;
import com.jallevo.ui.selection.ObservingDetailedCloudEntrySelection;

public final class FileSelectionViewModel extends BaseSelectionViewModel<DetailedCloudEntry, ObservingDetailedCloudEntrySelection<DetailedCloudEntry>> {

    public FileSelectionViewModel() {
        super(new ObservingDetailedCloudEntrySelection<>(new DefaultDetailedCloudEntrySelection<>()));
    }

    public static final int $stable = BaseSelectionViewModel.$stable;
}
