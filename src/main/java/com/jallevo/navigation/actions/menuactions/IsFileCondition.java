package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.CloudEntry;

import unnamed.ki2;
import unnamed.m93;

public final class IsFileCondition extends m93<Boolean> implements ki2<Boolean> {
   final ki2<? extends CloudEntry> entryLambda;

   /**
    * A null entry is neither a file nor a folder, so this and IsFolderCondition both return false
    * for it.
    */
   @Override
   public final Boolean invoke() {
      CloudEntry entry = this.entryLambda.invoke();
      return entry != null ? entry.isFile() : false;
   }

   public IsFileCondition(ki2<? extends CloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
