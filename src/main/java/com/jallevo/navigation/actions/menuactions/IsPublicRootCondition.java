package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.CloudEntry;

import unnamed.ki2;
import unnamed.m93;

public final class IsPublicRootCondition extends m93<Boolean> implements ki2<Boolean> {
   final ki2<? extends CloudEntry> entryLambda;

   @Override
   public final Boolean invoke() {
      // isFolder is cleared for a null or non-folder entry, so asFolder is called only on a
      // non-null folder.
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

      // Files and null entries are never reported as public roots.
      result = false;
      if (isFolder) {
         result = entry.asFolder().isPublicRoot();
      }

      return result;
   }

   public IsPublicRootCondition(ki2<? extends CloudEntry> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
