/*
 * A condition that calls its supplier each time it is invoked and reports whether the returned
 * entry is available offline.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.file.OfflineAccessible;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AvailableOfflineCondition extends Lambda<Boolean> implements Function0<Boolean> {
   final Function0<? extends OfflineAccessible> entryLambda;

   @Override
   public final Boolean invoke() {
      // The entry is fetched again on every call. A null entry gives false.
      OfflineAccessible entry = this.entryLambda.invoke();
      return entry != null ? entry.getAvailableOffline() : false;
   }

   public AvailableOfflineCondition(Function0<? extends OfflineAccessible> entryLambda) {
      super(0);
      this.entryLambda = entryLambda;
   }
}
