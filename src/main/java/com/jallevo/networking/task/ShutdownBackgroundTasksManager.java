package com.jallevo.networking.task;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.UnitValue;

/**
 * Disposal action that shuts down the background task manager.
 */
public final class ShutdownBackgroundTasksManager extends Lambda implements Function0 {
   public final BackgroundTasksManager2 $instance;

   @Override
   public Object invoke() {
      this.invoke_2();
      return UnitValue.INSTANCE;
   }

   public final void invoke_2() {
      // Called once the user scope's disposable is disposed.
      this.$instance.shutdown();
   }

   public ShutdownBackgroundTasksManager(BackgroundTasksManager2 manager) {
      super(0);
      this.$instance = manager;
   }
}
