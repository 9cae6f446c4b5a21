/*
 * Singleton nullable Integer argument type that delegates to NavType.IntType and reports its name
 * as integerOrNull.
 */
package com.jallevo.navigation;

import androidx.navigation.NavType;

final class NullableIntType
   extends NullablePrimitiveNavType<Integer> {
   public static final NullableIntType INSTANCE = new NullableIntType();
   private static final String name = "integerOrNull";

   private NullableIntType() {
      super(NavType.IntType);
   }

   @Override
   public String getName() {
      return name;
   }
}
