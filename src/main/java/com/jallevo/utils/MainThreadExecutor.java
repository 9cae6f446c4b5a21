/*
 * Runs commands on the Android main thread by posting them to a Handler on the main Looper.
 */
package com.jallevo.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import kotlin.jvm.internal.Intrinsics;

public final class MainThreadExecutor implements Executor {
   public static final MainThreadExecutor INSTANCE;
   private static final Handler handler;

   private MainThreadExecutor() {
   }

   @Override
   public void execute(Runnable command) {
      Intrinsics.checkNotNullParameter(command, "command");
      // post returns false when the looper is quitting, reported as a rejection; a command always
      // runs later, never inline, even when execute is called on the main thread.
      if(!handler.post(command)) {
         throw new RejectedExecutionException();
      }
   }

   static {
      MainThreadExecutor executor = new MainThreadExecutor();
      INSTANCE = executor;
      handler = new Handler(Looper.getMainLooper());
   }
}
