package com.jallevo.ui.files.preview;

import unnamed.e95;
import unnamed.f95;

enum ErrorMode {
   /**
    * Same first two modes as DocumentErrorMode, without PasswordRequired.
    */
   General,
   OfflineAccessible;

   private static final e95 $ENTRIES = f95.a(values());

   public static e95<ErrorMode> getEntries() {
      return $ENTRIES;
   }
}
