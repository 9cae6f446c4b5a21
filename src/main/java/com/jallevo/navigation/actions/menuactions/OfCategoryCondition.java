/*
 * A condition that is true when the current entry, fetched on each call, is a file whose category
 * equals the stored integer. Folders and null entries give false.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.CloudEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OfCategoryCondition extends Lambda<Boolean> implements Function0<Boolean> {
   final int category;
   final Function0<? extends CloudEntry> entryLambda;

   @Override
   public final Boolean invoke() {
      CloudEntry entry = this.entryLambda.invoke();
      boolean result = false;
      if (entry != null) {
         int category = this.category;
         if (entry.isFile()) {
            // This is plain int equality: with category 3 stored, a file of category 3 matches and
            // one of category 4 does not.
            if (entry.asFile().getCategory() == category) {
               result = true;
            }
         }
      }

      return result;
   }

   public OfCategoryCondition(Function0<? extends CloudEntry> entryLambda, int category) {
      super(0);
      this.entryLambda = entryLambda;
      this.category = category;
   }
}
