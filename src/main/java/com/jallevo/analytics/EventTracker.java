package com.jallevo.analytics;

import kotlin.jvm.internal.Intrinsics;

public interface EventTracker {
   EventTracker.Companion Companion = EventTracker.Companion.$$INSTANCE;

   /**
    * Throws IllegalStateException until setDefault has been called once.
    */
   static EventTracker getDefault() {
      return Companion.getDefault();
   }

   static EventTracker setDefault(EventTracker tracker) {
      return Companion.setDefault(tracker);
   }

   void trackEvent(Event event);

   public static final class Companion {
      static final Companion $$INSTANCE = new Companion();
      private static EventTracker instance;

      private Companion() {
      }

      public final EventTracker getDefault() {
         EventTracker current;
         // Read under the Companion lock, so a tracker set on another thread is seen here.
         synchronized(this) {
            current = instance;
            if (current == null) {
               throw new IllegalStateException("EventTracker.setDefault() not called.");
            }
         }
         return current;
      }

      // Returns the previously set tracker, or null if none was set.
      public final EventTracker setDefault(EventTracker instance) {
         Intrinsics.checkNotNullParameter(instance, "instance");
         EventTracker result;
         synchronized(this) {
            result = com.jallevo.analytics.EventTracker.Companion.instance;
            // Setting the same instance again changes nothing; the previous value is returned
            // either way.
            if (result != instance) {
               com.jallevo.analytics.EventTracker.Companion.instance = instance;
            }
         }

         return result;
      }
   }
}
