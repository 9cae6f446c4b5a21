package com.jallevo.base.selection;

import com.jallevo.ui.selection.CloudEntrySelection;

/**
 * Implemented by hosts whose child fragments act on the host's current selection of cloud entries.
 */
public interface CloudEntrySelectionProvider {
    CloudEntrySelection<?> provideSelection();
}
