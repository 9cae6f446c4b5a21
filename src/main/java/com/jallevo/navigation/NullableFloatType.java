/*
 * Singleton nullable Float argument type: NavType.FloatType does the work, and the type reports
 * its name as floatOrNull.
 */
package com.jallevo.navigation;

import androidx.navigation.NavType;

final class NullableFloatType
   extends NullablePrimitiveNavType<Float> {
   public static final NullableFloatType INSTANCE = new NullableFloatType();
   private static final String name = "floatOrNull";

   private NullableFloatType() {
      super(NavType.FloatType);
   }

   @Override
   public String getName() {
      return name;
   }
}
