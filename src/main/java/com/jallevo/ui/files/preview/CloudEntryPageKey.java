/*
 * Lists the four kinds of preview page. getEntries returns them in declaration order, and
 * DocumentPreviewPageFactory uses Document as its key.
 */
package com.jallevo.ui.files.preview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CloudEntryPageKey {
   Image,
   Video,
   Document,
   General;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<CloudEntryPageKey> getEntries() {
      return $ENTRIES;
   }
}
