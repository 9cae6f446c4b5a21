/*
 * A zero-argument action that shuts down the BackgroundTasksManager2 captured at construction; the
 * untyped invoke runs it and returns Unit.
 */
package com.jallevo.networking.task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShutdownBackgroundTasksManager extends Lambda implements Function0 {
   public final BackgroundTasksManager2 $instance;

   @Override
   public Object invoke() {
      this.invoke_2();
      return Unit.INSTANCE;
   }

   public final void invoke_2() {
      this.$instance.shutdown();
   }

   public ShutdownBackgroundTasksManager(BackgroundTasksManager2 manager) {
      super(0);
      this.$instance = manager;
   }
}
