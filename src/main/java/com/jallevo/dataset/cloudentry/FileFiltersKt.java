/*
 * Helpers for file-tree filters and dates. One merges several filters held in a set into one
 * composite filter. The other turns a Date into a seconds count shifted by that date's timezone
 * offset.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.CompositeFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileFiltersKt {
  /**
   * Date at the smallest representable millisecond value, usable as an open lower time bound.
   */
  private static final Date BEGINNING_OF_TIME = new Date(Long.MIN_VALUE);

  /**
   * Date at the largest representable millisecond value, usable as an open upper time bound.
   */
  private static final Date END_OF_TIME = new Date(Long.MAX_VALUE);

  // Replaces all filters of type T in the set with a single combined filter.
  public static final <T extends FileTreeFilter & CompositeFilter<T>> Set<FileTreeFilter> aggregateInstances(
      Set<FileTreeFilter> filters) {
    Intrinsics.checkNotNullParameter(filters, "<this>");
    // Works on the caller's set in place; the returned set is the same object that was passed in.
    Set result = (Set)filters;
    Iterable iterable = (Iterable)result;
    Collection destination = (Collection)(new ArrayList());
    for (Object element : iterable) {
      Intrinsics.reifiedOperationMarker(3, "T");
      if (element instanceof FileTreeFilter)
        destination.add(element);
    }
    List toAggregate = (List)destination;
    // With zero or one match the set comes back unchanged. With two or more, every match is
    // removed, and the last match's plus() merges the whole list into one filter that is added
    // back.
    if (toAggregate.size() > 1) {
      result.removeAll((Collection)toAggregate);
      result.add(((CompositeFilter)CollectionsKt.last(toAggregate)).plus(toAggregate));
    } 
    return result;
  }

  /**
   * getTimezoneOffset is in minutes. Example: 3,600,000 ms with offset -60 gives 3600 + (-3600) =
   * 0 seconds.
   */
  static final long asUtcSeconds(Date date) {
    return TimeUnit.MILLISECONDS.toSeconds(date.getTime()) + TimeUnit.MINUTES.toSeconds(date.getTimezoneOffset());
  }
}
