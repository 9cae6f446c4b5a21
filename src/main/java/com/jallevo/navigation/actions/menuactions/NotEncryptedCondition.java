/*
 * A condition that fetches the current entry each time it is invoked and is true only for a
 * non-null entry whose isEncrypted() is false.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.CloudEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotEncryptedCondition extends Lambda<Boolean> implements Function0<Boolean> {
   final Function0<? extends CloudEntry> entryLambda;

   @Override
   public final Boolean invoke() {
      CloudEntry entry = this.entryLambda.invoke();
      // The result stays false for a null entry. So this is not the negation of
      // IsEncryptedCondition, which is also false in that case.
      boolean result = false;
      if (entry != null) {
         boolean encrypted = entry.isEncrypted();
         byte unencrypted;
         if (encrypted) {
            unencrypted = 0;
         } else {
            unencrypted = 1;
         }

         if (unencrypted == 1) {
            result = true;
         }
      }

      return result;
   }

   public NotEncryptedCondition(Function0<? extends CloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
