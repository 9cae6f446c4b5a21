/*
 * A condition that fetches the current entry each time it is invoked and returns its encryption
 * flag, or false when the supplier yields null.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.CloudEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsEncryptedCondition extends Lambda<Boolean> implements Function0<Boolean> {
   final Function0<? extends CloudEntry> entryLambda;

   @Override
   public final Boolean invoke() {
      // The entry is fetched again on each invocation, so the result follows the current entry.
      CloudEntry entry = this.entryLambda.invoke();
      return entry != null ? entry.isEncrypted() : false;
   }

   public IsEncryptedCondition(Function0<? extends CloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
