/*
 * Merges composite filters within a filter set. If more than one element is a CompositeFilter, all
 * of them are removed and replaced by one filter, built by calling plus on the first of them with
 * the whole list.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.CompositeFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileCollectionRuleKt {
   public static final <T extends FileCollectionFilter & CompositeFilter<T>> Set<FileCollectionFilter> aggregateInstances(Set<FileCollectionFilter> filters) {
      Intrinsics.checkNotNullParameter(filters, "<this>");
      Set rawFilters = (Set)filters;
      ArrayList composite = new ArrayList();
      Iterator iterator = ((Iterable)rawFilters).iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         // stands for the instance check against the reified type T
         Intrinsics.reifiedOperationMarker(3, "T");
         if (element instanceof CompositeFilter) {
            composite.add(element);
         }
      }

      // With zero or one composite filter the set is returned untouched; with three, A, B and C,
      // the set ends up holding A.plus([A, B, C]) in their place.
      if (composite.size() > 1) {
         rawFilters.removeAll(composite);
         rawFilters.add(((CompositeFilter)CollectionsKt.first(composite)).plus(composite));
      }

      // The same set object that came in is returned, changed in place, so callers must pass a
      // mutable set.
      return rawFilters;
   }
}
