/*
 * A zero-argument action that removes a listener from AutoUploadSettings. The settings provider is
 * resolved only when the action runs. The stored Function1 is the object passed to unregister, so
 * it has to be the same instance that was given to registerOnChangedListener.
 */
package com.jallevo.networking.task;

import com.jallevo.settings.AutoUploadSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import javax.inject.Provider;
import kotlin.Unit;

public final class UnregisterAutoUploadListener extends Lambda implements Function0 {
   public final Provider $autoUploadSettings;
   public final Function1 $autoUploadChangeListener;

   @Override
   public Object invoke() {
      this.invoke_2();
      return Unit.INSTANCE;
   }

   /**
    * Casts the raw Provider's value to AutoUploadSettings each time this runs.
    */
   public final void invoke_2() {
      ((AutoUploadSettings)this.$autoUploadSettings.get()).unregisterOnChangedListener(this.$autoUploadChangeListener);
   }

   public UnregisterAutoUploadListener(Provider autoUploadSettings, Function1 autoUploadChangeListener) {
      super(0);
      this.$autoUploadSettings = autoUploadSettings;
      this.$autoUploadChangeListener = autoUploadChangeListener;
   }
}
