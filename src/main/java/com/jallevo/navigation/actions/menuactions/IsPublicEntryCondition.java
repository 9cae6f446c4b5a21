package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.CloudEntry;

import unnamed.ki2;
import unnamed.m93;

public final class IsPublicEntryCondition extends m93<Boolean> implements ki2<Boolean> {
   final ki2<? extends CloudEntry> entryLambda;

   /**
    * The public flag is checked for files and folders alike. A null entry yields false.
    */
   @Override
   public final Boolean invoke() {
      CloudEntry entry = this.entryLambda.invoke();
      return entry != null ? entry.isPublic() : false;
   }

   public IsPublicEntryCondition(ki2<? extends CloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
