/*
 * Lists the two upgrade banner variants, each tied to a fixed string key. A key is mapped back to
 * its variant through the Companion lookup, which the static withKey forwards to.
 */
package com.jallevo.ui.payments;

import java.util.NoSuchElementException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum UpgradeToPremiumBannerVariant {
   WITHOUT_BUTTON("without_button"),
   WITH_BUTTON("with_button");

   private static final EnumEntries<UpgradeToPremiumBannerVariant> $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private final String key;

   public static EnumEntries<UpgradeToPremiumBannerVariant> getEntries() {
      return $ENTRIES;
   }

   private UpgradeToPremiumBannerVariant(String key) {
      this.key = key;
   }

   public final String getKey() {
      return this.key;
   }

   /**
    * Static form of Companion.withKey, for Kotlin callers.
    */
   public static UpgradeToPremiumBannerVariant withKey(String key) {
      return Companion.withKey(key);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Scans values() in declaration order and compares with equals, so the match is
       * case-sensitive. "with_button" gives WITH_BUTTON, while "WITH_BUTTON" or a null key matches
       * nothing and ends in NoSuchElementException.
       */
      public final UpgradeToPremiumBannerVariant withKey(String key) {
         for (UpgradeToPremiumBannerVariant variant : UpgradeToPremiumBannerVariant.values()) {
            if (variant.getKey().equals(key)) {
               return variant;
            }
         }

         throw new NoSuchElementException("Array contains no element matching the predicate.");
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
