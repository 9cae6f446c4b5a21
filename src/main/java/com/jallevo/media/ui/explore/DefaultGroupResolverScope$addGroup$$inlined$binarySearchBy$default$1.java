/*
 * Search function for binarySearch over ElementGroups that compares each group's start position
 * with a fixed key, giving zero on an exact match, so the list must be sorted by start.
 */
package com.jallevo.media.ui.explore;

import com.jallevo.dataset.ElementGroup;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class DefaultGroupResolverScope$addGroup$$inlined$binarySearchBy$default$1 implements Function1 {
   final Comparable key;

   public final Integer invoke(Object it) {
      return ComparisonsKt.compareValues(((ElementGroup)it).getStartPosition(), this.key);
   }

   public DefaultGroupResolverScope$addGroup$$inlined$binarySearchBy$default$1(Comparable key) {
      this.key = key;
   }
}
