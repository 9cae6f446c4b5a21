/*
 * Three choices for how an empty or blank string is treated, returned by getEntries in declaration
 * order.
 */
package com.jallevo.validators;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StringBlankSpaceType {
   ALLOW_EMPTY_NOT_BLANK,
   ALLOW_BLANK_NOT_EMPTY,
   NOT_EMPTY_OR_BLANK;

   private static final EnumEntries<StringBlankSpaceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<StringBlankSpaceType> getEntries() {
      return $ENTRIES;
   }
}
