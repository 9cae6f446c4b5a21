/*
 * A listener that, given AutoUploadSettings, pushes its mobile-data-for-auto-uploads flag into the
 * BackgroundTasksManager2 it was built with, through setCanUploadOnMeteredNetwork.
 */
package com.jallevo.networking.task;

import com.jallevo.settings.AutoUploadSettings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AutoUploadChangeListener extends Lambda implements Function1 {
   public final BackgroundTasksManager2 $instance;

   @Override
   public Object invoke(Object value) {
      this.invoke((AutoUploadSettings)value);
      return Unit.INSTANCE;
   }

   public final void invoke(AutoUploadSettings observable) {
      Intrinsics.checkNotNullParameter(observable, "observable");
      this.$instance.setCanUploadOnMeteredNetwork(observable.useMobileDataForAutoUploads());
   }

   public AutoUploadChangeListener(BackgroundTasksManager2 manager) {
      // Arity 1 matches the one argument Function1 takes.
      super(1);
      this.$instance = manager;
   }
}
