/*
 * Singleton StateKey for a Boolean flag that defaults to false, with order Integer.MAX_VALUE, the
 * largest int, where InitialSyncStep reports 0.
 */
package com.jallevo.initialsync;

import com.jallevo.navigation.StateKey;

public final class RequestPostNotificationsStep implements StateKey<Boolean> {
   public static final int $stable = 0;
   private static final boolean defaultValue = false;
   public static final RequestPostNotificationsStep INSTANCE = new RequestPostNotificationsStep();
   private static final int order = Integer.MAX_VALUE;

   @Override
   public Boolean getDefaultValue() {
      return defaultValue;
   }

   @Override
   public int getOrder() {
      return order;
   }

   private RequestPostNotificationsStep() {
   }
}
