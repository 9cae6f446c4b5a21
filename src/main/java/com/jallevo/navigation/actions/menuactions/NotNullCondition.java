/*
 * A condition that is true whenever the supplier currently returns an entry. It is evaluated on
 * each call and inspects nothing else about the entry.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.CloudEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotNullCondition extends Lambda<Boolean> implements Function0<Boolean> {
   final Function0<? extends CloudEntry> entryLambda;

   @Override
   public final Boolean invoke() {
      return this.entryLambda.invoke() != null;
   }

   public NotNullCondition(Function0<? extends CloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
