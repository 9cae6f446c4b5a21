/*
 * A zero-argument action that removes a listener from OfflineAccessSettings. The settings are
 * fetched from the provider only when the action runs. The stored Function1 is the object passed
 * to unregister, so it has to be the same instance that was given to registerOnChangedListener.
 */
package com.jallevo.networking.task;

import com.jallevo.settings.OfflineAccessSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import javax.inject.Provider;
import kotlin.Unit;

public final class UnregisterOfflineAccessListener extends Lambda implements Function0 {
   public final Provider $offlineAccessSettings;
   public final Function1 $offlineChangeListener;

   @Override
   public Object invoke() {
      this.invoke_2();
      return Unit.INSTANCE;
   }

   /**
    * Casts the raw Provider's value to OfflineAccessSettings on each run; any other type throws
    * ClassCastException.
    */
   public final void invoke_2() {
      ((OfflineAccessSettings)this.$offlineAccessSettings.get()).unregisterOnChangedListener(this.$offlineChangeListener);
   }

   public UnregisterOfflineAccessListener(Provider offlineAccessSettings, Function1 offlineChangeListener) {
      super(0);
      this.$offlineAccessSettings = offlineAccessSettings;
      this.$offlineChangeListener = offlineChangeListener;
   }
}
