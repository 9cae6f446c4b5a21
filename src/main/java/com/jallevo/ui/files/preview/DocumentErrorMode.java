package com.jallevo.ui.files.preview;

import unnamed.e95;
import unnamed.f95;

enum DocumentErrorMode {
   General,
   OfflineAccessible,
   /**
    * PasswordRequired is the one mode that ErrorMode lacks.
    */
   PasswordRequired;

   private static final e95 $ENTRIES = f95.a(values());

   public static e95<DocumentErrorMode> getEntries() {
      return $ENTRIES;
   }
}
