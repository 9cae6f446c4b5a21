/*
 * Data-set selection view model for offline-accessible cloud entries, started with a fresh
 * DefaultOfflineAccessSelection as its selection.
 */
package com.jallevo.ui.selection;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.OfflineAccessible;

public final class OfflineFilesSelectionViewModel<T extends OfflineAccessible & CloudEntry> extends DataSetSelectionViewModel<T, OfflineAccessSelection<T>> {
   public static final int $stable = 8;

   public OfflineFilesSelectionViewModel() {
      super(new DefaultOfflineAccessSelection<>(null, 1, null));
   }
}
