/*
 * A condition that fetches the current entry each time it is invoked and returns its isPublic()
 * flag; null gives false. Unlike IsPublicRootCondition, it applies to files as well as folders.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.CloudEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsPublicEntryCondition extends Lambda<Boolean> implements Function0<Boolean> {
   final Function0<? extends CloudEntry> entryLambda;

   @Override
   public final Boolean invoke() {
      CloudEntry entry = this.entryLambda.invoke();
      return entry != null ? entry.isPublic() : false;
   }

   public IsPublicEntryCondition(Function0<? extends CloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
