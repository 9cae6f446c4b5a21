/*
 * Singleton nullable Boolean argument type: NavType.BoolType does the work, and the type reports
 * its name as booleanOrNull.
 */
package com.jallevo.navigation;

import androidx.navigation.NavType;

final class NullableBoolType
   extends NullablePrimitiveNavType<Boolean> {
   public static final NullableBoolType INSTANCE = new NullableBoolType();
   private static final String name = "booleanOrNull";

   private NullableBoolType() {
      super(NavType.BoolType);
   }

   @Override
   public String getName() {
      return name;
   }
}
