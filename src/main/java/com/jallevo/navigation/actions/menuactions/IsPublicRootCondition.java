/*
 * A condition that is true only for a folder whose isPublicRoot() holds. The entry is fetched on
 * each call, and null or non-folder entries give false.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.CloudEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsPublicRootCondition extends Lambda<Boolean> implements Function0<Boolean> {
   final Function0<? extends CloudEntry> entryLambda;

   @Override
   public final Boolean invoke() {
      // This flag is cleared for a null entry or a non-folder, so asFolder() below is only called
      // on folders.
      boolean isFolder = true;
      CloudEntry entry = this.entryLambda.invoke();
      boolean result;
      if (entry != null) {
         result = entry.isFolder();
         if (!result) {
            isFolder = false;
         }
      } else {
         isFolder = false;
      }

      result = false;
      if (isFolder) {
         result = entry.asFolder().isPublicRoot();
      }

      return result;
   }

   public IsPublicRootCondition(Function0<? extends CloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
