package com.jallevo.ui.selection;

/**
 * Declares no members.
 */
public final class EntrySelectionViewModelKt {
}
