/*
 * Singleton nullable Long argument type that delegates to NavType.LongType and reports its name as
 * longOrNull.
 */
package com.jallevo.navigation;

import androidx.navigation.NavType;

final class NullableLongType
   extends NullablePrimitiveNavType<Long> {
   public static final NullableLongType INSTANCE = new NullableLongType();
   private static final String name = "longOrNull";

   private NullableLongType() {
      super(NavType.LongType);
   }

   @Override
   public String getName() {
      return name;
   }
}
