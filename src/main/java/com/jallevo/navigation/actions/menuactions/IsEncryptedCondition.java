package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.CloudEntry;

import unnamed.ki2;
import unnamed.m93;

public final class IsEncryptedCondition extends m93<Boolean> implements ki2<Boolean> {
   final ki2<? extends CloudEntry> entryLambda;

   /**
    * A null entry reports false. NotEncryptedCondition also reports false for null, so the two are
    * not complements.
    */
   @Override
   public final Boolean invoke() {
      CloudEntry entry = this.entryLambda.invoke();
      return entry != null ? entry.isEncrypted() : false;
   }

   public IsEncryptedCondition(ki2<? extends CloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
