/*
 * Passes one loading-state change on to several LoadingStateView instances, so a single call
 * updates all of them in the order they were given.
 */
package com.jallevo.base.views;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

public final class CompositeLoadingStateView implements LoadingStateView {
   public static final int $stable = 8;
   private final List<LoadingStateView> views;

   public CompositeLoadingStateView(Collection<? extends LoadingStateView> views) {
      Intrinsics.checkNotNullParameter(views, "views");
      // toList copies the collection, so later changes to the caller's collection do not change
      // which views get updated.
      this.views = CollectionsKt.toList(views);
   }

   public CompositeLoadingStateView(LoadingStateView... views) {
      this(ArraysKt.toList(views));
   }

   @Override
   public void setLoadingState(boolean isLoading) {
      for (LoadingStateView view : this.views) {
         view.setLoadingState(isLoading);
      }

   }
}
