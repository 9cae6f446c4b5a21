package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.ShareableCloudEntry;

import unnamed.ki2;
import unnamed.m93;

public final class CanDeleteCondition extends m93<Boolean> implements ki2<Boolean> {
   final ki2<? extends ShareableCloudEntry> entryLambda;

   /**
    * The entry is read fresh on each call. A null entry reports false, so delete is never offered
    * without one.
    */
   @Override
   public final Boolean invoke() {
      ShareableCloudEntry entry = this.entryLambda.invoke();
      return entry != null ? entry.getCanDelete() : false;
   }

   public CanDeleteCondition(ki2<? extends ShareableCloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
