/*
 * Singleton StateKey for a Boolean flag that defaults to false and reports order 0, against
 * Integer.MAX_VALUE for RequestPostNotificationsStep.
 */
package com.jallevo.initialsync;

import com.jallevo.navigation.StateKey;

public final class InitialSyncStep implements StateKey<Boolean> {
   public static final int $stable = 0;
   private static final boolean defaultValue = false;
   private static final int order = 0;
   public static final InitialSyncStep INSTANCE = new InitialSyncStep();

   @Override
   public Boolean getDefaultValue() {
      return defaultValue;
   }

   @Override
   public int getOrder() {
      return order;
   }

   private InitialSyncStep() {
   }
}
