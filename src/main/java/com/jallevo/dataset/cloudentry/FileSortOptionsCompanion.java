/*
 * Supplies the default file sort options: FOLDERS_FIRST followed by NAME, with the second
 * constructor flag set to false.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.SortOptions;

import kotlin.collections.ArraysKt;

public final class FileSortOptionsCompanion {
  public static final FileSortOptionsCompanion INSTANCE = new FileSortOptionsCompanion();

  private FileSortOptionsCompanion() {}

  public final SortOptions<FilesOrderBy> getDEFAULT() {
    // Builds a new SortOptions on every call rather than caching one.
    return new SortOptions<>(ArraysKt.toSet(new FilesOrderBy[] { FilesOrderBy.FOLDERS_FIRST, FilesOrderBy.NAME }), false);
  }
}
