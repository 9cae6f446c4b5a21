/*
 * Reads the folders-first setting from file sort options and starts a builder seeded with the
 * defaults.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.SortOptions;

import kotlin.jvm.internal.Intrinsics;

public final class FileSortOptionsKt {
  public static final boolean getFoldersFirst(SortOptions<FilesOrderBy> options) {
    Intrinsics.checkNotNullParameter(options, "<this>");
    // Folders-first is not a separate flag; it is the presence of FOLDERS_FIRST in the ordering
    // set.
    return options.getOrdering().contains(FilesOrderBy.FOLDERS_FIRST);
  }

  public static final SortOptions.Builder<FilesOrderBy> create() {
    return FileSortOptionsCompanion.INSTANCE.getDEFAULT().newBuilder();
  }
}
