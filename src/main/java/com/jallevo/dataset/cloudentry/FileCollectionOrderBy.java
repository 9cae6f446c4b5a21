/*
 * Two sort orders, each carrying an int code that Companion.fromValue maps back to its constant;
 * for example, 2 gives DATE_CREATED.
 */
package com.jallevo.dataset.cloudentry;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum FileCollectionOrderBy {
   NAME(1),
   DATE_CREATED(2);

   private final int value;
   private static final EnumEntries<FileCollectionOrderBy> entries;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   private FileCollectionOrderBy(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }

   public static EnumEntries<FileCollectionOrderBy> getEntries() {
      return entries;
   }

   static {
      entries = EnumEntriesKt.enumEntries(values());
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final FileCollectionOrderBy fromValue(int value) {
         switch(value) {
         case 1:
            return FileCollectionOrderBy.NAME;
         case 2:
            return FileCollectionOrderBy.DATE_CREATED;
         default:
            // Any other code, such as 0 or 3, throws IllegalArgumentException with no message, so
            // stored codes must stay in step with the constants above.
            throw new IllegalArgumentException();
         }
      }
   }
}
