/*
 * A listener that copies the offline-access mobile-data flag from OfflineAccessSettings into its
 * BackgroundTasksManager2 through setCanDownloadOnMeteredNetwork each time it is invoked.
 */
package com.jallevo.networking.task;

import com.jallevo.settings.OfflineAccessSettings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OfflineAccessChangeListener extends Lambda implements Function1 {
   public final BackgroundTasksManager2 $instance;

   @Override
   public Object invoke(Object value) {
      this.invoke((OfflineAccessSettings)value);
      return Unit.INSTANCE;
   }

   public final void invoke(OfflineAccessSettings observable) {
      // A null settings argument throws before the manager is touched.
      Intrinsics.checkNotNullParameter(observable, "observable");
      this.$instance.setCanDownloadOnMeteredNetwork(observable.isOfflineAccessMobileDataActive());
   }

   public OfflineAccessChangeListener(BackgroundTasksManager2 manager) {
      super(1);
      this.$instance = manager;
   }
}
