/*
 * Creates threads named from a prefix and a running per-factory number, all with the same daemon
 * flag.
 */
package com.jallevo.utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {
   private final String prefix;
   private final boolean daemon;
   private final AtomicLong threadNumber;

   @Override
   public Thread newThread(Runnable r) {
      Intrinsics.checkNotNullParameter(r, "r");
      // The counter starts at 0 and increments first, so prefix "io" yields "io-1", then "io-2";
      // AtomicLong keeps numbers unique across threads.
      Thread thread = new Thread(r, this.prefix + "-" + this.threadNumber.incrementAndGet());
      thread.setDaemon(this.daemon);
      return thread;
   }

   public NamedThreadFactory(String prefix, boolean daemon) {
      super();
      Intrinsics.checkNotNullParameter(prefix, "prefix");
      this.prefix = prefix;
      this.daemon = daemon;
      this.threadNumber = new AtomicLong(0L);
   }

   // Default-argument constructor: daemon defaults to false when its mask bit is set.
   public NamedThreadFactory(String prefix, boolean daemon, int mask, DefaultConstructorMarker marker) {
      // For example, mask 2 forces daemon false, while mask 0 keeps the given value.
      this(prefix, (mask & 2) != 0 ? false : daemon);
   }

}
