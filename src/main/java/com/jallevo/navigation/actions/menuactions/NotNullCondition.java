package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.CloudEntry;

import unnamed.ki2;
import unnamed.m93;

public final class NotNullCondition extends m93<Boolean> implements ki2<Boolean> {
   final ki2<? extends CloudEntry> entryLambda;

   /**
    * This is a pure presence check, evaluated anew on each call. It is true for a non-null entry
    * of any type.
    */
   @Override
   public final Boolean invoke() {
      return this.entryLambda.invoke() != null;
   }

   public NotNullCondition(ki2<? extends CloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
