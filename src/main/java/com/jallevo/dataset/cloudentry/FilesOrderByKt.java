/*
 * Derives new file SortOptions from existing ones. FOLDERS_FIRST acts as a modifier stored in the
 * same ordering set as the real sort key. withPrimaryOrder keeps it, toggleFoldersFirst flips it,
 * primaryOrderBy skips it to find the key, and toggleDirection changes only the descending flag.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.SortOptions;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class FilesOrderByKt {
  /**
   * The five general file keys. The song keys, FOLDERS_FIRST and RELEVANCE are not included.
   */
  private static final List<FilesOrderBy> defaultFileSortOptions = CollectionsKt.listOf(new FilesOrderBy[] { FilesOrderBy.NAME, FilesOrderBy.DATE_CREATED, FilesOrderBy.DATE_MODIFIED, FilesOrderBy.FILE_SIZE, FilesOrderBy.FILE_TYPE });

  public static final List<FilesOrderBy> getDefaultFileSortOptions() {
    return defaultFileSortOptions;
  }

  public static final SortOptions<FilesOrderBy> withPrimaryOrder(SortOptions<FilesOrderBy> options, FilesOrderBy orderBy) {
    Intrinsics.checkNotNullParameter(options, "<this>");
    Intrinsics.checkNotNullParameter(orderBy, "orderBy");
    // Starts a new set holding only the new key, so any earlier key is dropped. Example:
    // {FOLDERS_FIRST, NAME} with FILE_SIZE becomes {FILE_SIZE, FOLDERS_FIRST}, and the direction
    // is kept.
    Set orderByList = ArraysKt.toMutableSet((Object[])new FilesOrderBy[] { orderBy });
    if (FileSortOptionsKt.getFoldersFirst(options))
      orderByList.add(FilesOrderBy.FOLDERS_FIRST); 
    boolean isDescending = options.getDescending();
    return new SortOptions.Builder<>(orderByList, isDescending).build();
  }

  public static final FilesOrderBy primaryOrderBy(SortOptions<FilesOrderBy> options) {
    Intrinsics.checkNotNullParameter(options, "<this>");
    // Returns the first key other than FOLDERS_FIRST in the set's iteration order. If the set
    // holds only FOLDERS_FIRST, or is empty, it throws NoSuchElementException.
    for (FilesOrderBy orderBy : options.getOrdering()) {
      if (orderBy != FilesOrderBy.FOLDERS_FIRST)
        return orderBy;
    }
    throw new NoSuchElementException("Collection contains no element matching the predicate.");
  }

  public static final SortOptions<FilesOrderBy> toggleFoldersFirst(SortOptions<FilesOrderBy> options) {
    Intrinsics.checkNotNullParameter(options, "<this>");
    Set orderBy;
    if (FileSortOptionsKt.getFoldersFirst(options)) {
      // SetsKt.minus and plus return new sets, so the ordering of the options passed in is not
      // changed.
      orderBy = SetsKt.minus(options.getOrdering(), FilesOrderBy.FOLDERS_FIRST);
    } else {
      orderBy = SetsKt.plus(options.getOrdering(), FilesOrderBy.FOLDERS_FIRST);
    } 
    return (new SortOptions.Builder(orderBy, options.getDescending())).build();
  }

  public static final SortOptions<FilesOrderBy> toggleDirection(SortOptions<FilesOrderBy> options) {
    Intrinsics.checkNotNullParameter(options, "<this>");
    SortOptions.Builder builder = options.newBuilder();
    // XOR with true negates the flag.
    builder.setDescending(true ^ builder.getDescending());
    return builder.build();
  }
}
