/*
 * Finds the element group that covers a given position in a flat list. The groups must be sorted
 * by start position and must not overlap.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.ElementGroup;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class GalleryPagingSourceKt {
  static final ElementGroup findGroupForPosition(List<? extends ElementGroup> sortedGroups, int position) {
    // Compares each group's start with the target position, so an exact hit means a group starts
    // at that position.
    int index = CollectionsKt.binarySearch(sortedGroups, 0, sortedGroups.size(), new Function1<ElementGroup, Integer>() {
          @Override
          public final Integer invoke(ElementGroup group) {
            return Integer.valueOf(ComparisonsKt.compareValues(Integer.valueOf(group.getStartPosition()), Integer.valueOf(position)));
          }
        });
    if (index >= 0)
      return sortedGroups.get(index); 
    // On a miss the search returns -(insertionPoint + 1); the candidate group starts just before it.
    int insertionPoint = -(index + 1);
    // The position lies before the first group's start, so no group covers it.
    if (insertionPoint == 0)
      return null; 
    ElementGroup candidate = sortedGroups.get(insertionPoint - 1);
    // Example: a group starting at 10 with 5 elements covers 10 to 14, so position 14 returns it
    // and position 15 returns null.
    return (position < candidate.getStartPosition() + candidate.getElementCount()) ? candidate : null;
  }
}
