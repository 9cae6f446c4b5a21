/*
 * Lists two error kinds, General and OfflineAccessible, in declaration order; getEntries returns
 * them.
 */
package com.jallevo.ui.files.preview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ErrorMode {
   General,
   OfflineAccessible;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<ErrorMode> getEntries() {
      return $ENTRIES;
   }
}
