/*
 * Supplies an offline-access selection over entries that are both offline-accessible and cloud
 * entries.
 */
package com.jallevo.media.ui.gallery;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.OfflineAccessible;
import com.jallevo.ui.selection.OfflineAccessSelection;

public interface MediaFilesSelectionProvider<T extends OfflineAccessible & CloudEntry> {

    OfflineAccessSelection<T> provideSelection();

}
