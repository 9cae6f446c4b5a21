/*
 * Lists three document error kinds, in declaration order. PasswordRequired is the one that
 * ErrorMode lacks.
 */
package com.jallevo.ui.files.preview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum DocumentErrorMode {
   General,
   OfflineAccessible,
   PasswordRequired;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<DocumentErrorMode> getEntries() {
      return $ENTRIES;
   }
}
