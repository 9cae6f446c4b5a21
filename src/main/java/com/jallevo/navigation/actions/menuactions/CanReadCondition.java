package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.ShareableCloudEntry;

import unnamed.ki2;
import unnamed.m93;

public final class CanReadCondition extends m93<Boolean> implements ki2<Boolean> {
   final ki2<? extends ShareableCloudEntry> entryLambda;

   /**
    * A null entry yields false. Unlike CanManageCondition, ownership does not imply read access
    * here.
    */
   @Override
   public final Boolean invoke() {
      ShareableCloudEntry entry = this.entryLambda.invoke();
      return entry != null ? entry.getCanRead() : false;
   }

   public CanReadCondition(ki2<? extends ShareableCloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
