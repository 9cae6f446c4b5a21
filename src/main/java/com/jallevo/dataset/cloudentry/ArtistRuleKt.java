/*
 * Collapses the composite filters in a mutable set of artist rule filters. It collects every
 * element that implements CompositeFilter. When there are two or more, it removes them and adds
 * back what plus returns when called on the first of them with the whole list.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.CompositeFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistRuleKt {

   // Replaces all composite filters of the set with a single merged one.
   public static final <T extends ArtistRuleFilter & CompositeFilter<T>> Set<ArtistRuleFilter> aggregateInstances(Set<ArtistRuleFilter> filters) {
      Intrinsics.checkNotNullParameter(filters, "<this>");
      List instances = new ArrayList<>();

      for (Object element : filters) {
         Intrinsics.reifiedOperationMarker(3, "T");
         if(element instanceof CompositeFilter) {
            instances.add(element);
         }
      }

      // With zero or one composite element the set is left untouched. Either way the same set
      // object is changed in place and returned.
      if(instances.size() > 1) {
         filters.removeAll(instances);
         ((Set) filters).add(((CompositeFilter) CollectionsKt.first(instances)).plus(instances));
      }

      return filters;
   }
}
