package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.ShareableCloudEntry;

import unnamed.ki2;
import unnamed.m93;

public final class IsMountCondition extends m93<Boolean> implements ki2<Boolean> {
   final ki2<? extends ShareableCloudEntry> entryLambda;

   /**
    * The mount flag is read from the current entry on each call. A null entry yields false.
    */
   @Override
   public final Boolean invoke() {
      ShareableCloudEntry entry = this.entryLambda.invoke();
      return entry != null ? entry.isMount() : false;
   }

   public IsMountCondition(ki2<? extends ShareableCloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
