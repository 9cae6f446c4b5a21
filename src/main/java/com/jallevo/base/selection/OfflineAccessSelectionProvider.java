package com.jallevo.base.selection;

import com.jallevo.ui.selection.OfflineAccessSelection;

/**
 * Implemented by hosts whose child fragments act on the host's current offline access selection.
 */
public interface OfflineAccessSelectionProvider<T extends OfflineAccessSelection<?>> {
    T provideSelection();
}
