package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.ShareableCloudEntry;

import unnamed.ki2;
import unnamed.m93;

public final class IsMineCondition extends m93<Boolean> implements ki2<Boolean> {
   final ki2<? extends ShareableCloudEntry> entryLambda;

   /**
    * A null entry returns false. Owned entries also pass CanManageCondition, whatever their manage
    * permission.
    */
   @Override
   public final Boolean invoke() {
      ShareableCloudEntry entry = this.entryLambda.invoke();
      return entry != null ? entry.isMine() : false;
   }

   public IsMineCondition(ki2<? extends ShareableCloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
