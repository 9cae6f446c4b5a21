package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.OfflineAccessible;

import unnamed.ki2;
import unnamed.m93;

public final class AvailableOfflineCondition extends m93<Boolean> implements ki2<Boolean> {
   final ki2<? extends OfflineAccessible> entryLambda;

   /**
    * The entry is read fresh on every call. A null entry counts as not available offline.
    */
   @Override
   public final Boolean invoke() {
      OfflineAccessible entry = this.entryLambda.invoke();
      return entry != null ? entry.getAvailableOffline() : false;
   }

   public AvailableOfflineCondition(ki2<? extends OfflineAccessible> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
