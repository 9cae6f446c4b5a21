package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.ShareableCloudEntry;

import unnamed.ki2;
import unnamed.m93;

public final class CanModifyCondition extends m93<Boolean> implements ki2<Boolean> {
   final ki2<? extends ShareableCloudEntry> entryLambda;

   /**
    * A null entry yields false. Otherwise only the modify permission decides, and ownership is not
    * consulted.
    */
   @Override
   public final Boolean invoke() {
      ShareableCloudEntry entry = this.entryLambda.invoke();
      return entry != null ? entry.getCanModify() : false;
   }

   public CanModifyCondition(ki2<? extends ShareableCloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
