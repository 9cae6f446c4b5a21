/*
 * A condition that fetches the current entry each time it is invoked and returns whether it is a
 * file. A null entry gives false.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.CloudEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsFileCondition extends Lambda<Boolean> implements Function0<Boolean> {
   final Function0<? extends CloudEntry> entryLambda;

   @Override
   public final Boolean invoke() {
      CloudEntry entry = this.entryLambda.invoke();
      return entry != null ? entry.isFile() : false;
   }

   public IsFileCondition(Function0<? extends CloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
