package com.jallevo.utils;

import java.util.concurrent.locks.Lock;

import unnamed.Function0;
import unnamed.Function1;
import unnamed.InlineMarker;
import unnamed.Intrinsics;
import unnamed.UnitValue;

/**
 * Each helper unlocks in finally, so an exception thrown by the action still releases the lock.
 */
public final class LockUtilsKt {
   public static final <T> T locked(Lock $this$locked, Function0<? extends T> action) {
      Intrinsics.checkNotNullParameter($this$locked, "$this$locked");
      Intrinsics.checkNotNullParameter(action, "action");
      // Locked before the try, so a failing lock() never reaches an unlock of a lock that is not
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
    * Like runLocked but discards the result; the receiver may be null, only lock and action are
    * checked.
    */
   public static final <T> void applyLocked(T $this$applyLocked, Lock lock, Function1<? super T, UnitValue> action){
      Intrinsics.checkNotNullParameter(lock, "lock");
      Intrinsics.checkNotNullParameter(action, "action");
      lock.lock();

      UnitValue unit;
      try {
         action.invoke($this$applyLocked);
         unit = UnitValue.INSTANCE;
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
