/*
 * Declares an empty class with no members or behavior.
 */
package com.jallevo.ui.files.files;

public final class DetailedCloudEntrySelectionActionsViewModelKt {
}
