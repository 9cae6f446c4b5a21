package com.jallevo.ui.files.preview;

import unnamed.e95;
import unnamed.f95;

public enum CloudEntryPageKey {
   /**
    * Document is the key DocumentPreviewPageFactory.create() uses.
    */
   Image,
   Video,
   Document,
   General;

   /**
    * Built once from values(), so getEntries() always returns the same object.
    */
   private static final e95 $ENTRIES = f95.a(values());

   public static e95<CloudEntryPageKey> getEntries() {
      return $ENTRIES;
   }
}
