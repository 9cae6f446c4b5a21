/*
 * Run an action while holding a java.util.concurrent Lock and release the lock afterwards, even
 * when the action throws. locked returns the action's result, applyLocked runs an action on a
 * receiver and returns nothing, and runLocked runs one on a receiver and returns its result.
 */
package com.jallevo.utils;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.InlineMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LockUtilsKt {
   public static final <T> T locked(Lock $this$locked, Function0<? extends T> action) {
      Intrinsics.checkNotNullParameter($this$locked, "$this$locked");
      Intrinsics.checkNotNullParameter(action, "action");
      // Acquired before the try, so if lock() throws, unlock is never called on a lock that is not
      // held.
      $this$locked.lock();

      T result;
      try {
         result = action.invoke();
      } finally {
         InlineMarker.finallyStart(1);
         $this$locked.unlock();
         InlineMarker.finallyEnd(1);
      }

      return result;
   }

   /**
    * The receiver is not null-checked and may be null; only lock and action are checked.
    */
   public static final <T> void applyLocked(T $this$applyLocked, Lock lock, Function1<? super T, Unit> action){
      Intrinsics.checkNotNullParameter(lock, "lock");
      Intrinsics.checkNotNullParameter(action, "action");
      lock.lock();

      Unit unit;
      try {
         action.invoke($this$applyLocked);
         unit = Unit.INSTANCE;
      } finally {
         InlineMarker.finallyStart(1);
         lock.unlock();
         InlineMarker.finallyEnd(1);
      }
   }

   public static final <T, R> R runLocked(T $this$runLocked, Lock lock, Function1<? super T, ? extends R> action){
      Intrinsics.checkNotNullParameter(lock, "lock");
      Intrinsics.checkNotNullParameter(action, "action");
      lock.lock();

      R result;
      try {
         result = action.invoke($this$runLocked);
      } finally {
         InlineMarker.finallyStart(1);
         lock.unlock();
         InlineMarker.finallyEnd(1);
      }

      return result;
   }
}
