/*
 * Turns activity and fragment lifecycle events into screen-view logging. When an observed activity
 * is a FragmentActivity, its creation registers a FragmentLifecycleCallbacks on its fragment
 * manager, which receives the same logger and annotation cache. Each resume of an activity whose
 * class carries a Screen annotation logs that annotation as an event through the logger. The other
 * lifecycle methods only check that their arguments are non-null.
 */
package com.jallevo.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Must be registered with the Application before activities are created, or their fragments are
 * never hooked up; activities created earlier are only logged on resume.
 */
public final class ScreenViewActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {
   private final EventsLogger eventsTracker;
   private final FragmentLifecycleCallbacks fragmentLifecycleCallbacks;

   /**
    * Uses the process-wide Screen cache from TypeAnnotationCacheKt, so activity and fragment
    * lookups share one map.
    */
   public ScreenViewActivityLifecycleCallback(EventsLogger eventsTracker) {
      this(eventsTracker, TypeAnnotationCacheKt.getScreenAnnotationsCache());
   }

   /**
    * The logger is kept for activity logging and also handed, with the cache, to the fragment
    * callbacks, so both report through the same logger.
    */
   public ScreenViewActivityLifecycleCallback(EventsLogger eventsTracker, TypeAnnotationCache<Object, Screen> annotationsCache) {
      Intrinsics.checkNotNullParameter(eventsTracker, "eventsTracker");
      Intrinsics.checkNotNullParameter(annotationsCache, "annotationsCache");
      this.eventsTracker = eventsTracker;
      this.fragmentLifecycleCallbacks = new FragmentLifecycleCallbacks(eventsTracker, annotationsCache);
   }

   // Default-argument constructor: bit 0 of the mask selects the default logger.
   public ScreenViewActivityLifecycleCallback(EventsLogger eventsTracker, int mask, DefaultConstructorMarker marker) {
      // For example, mask 1 (or 3) ignores the passed logger and uses
      // EventsLogger.Companion.getDefault(), while mask 0 keeps the passed one; other bits have no
      // effect here.
      this((mask & 1) != 0 ? EventsLogger.Companion.getDefault() : eventsTracker);
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Plain Activity subclasses get no fragment tracking; passing true makes the fragment
      // manager also report fragments nested inside other fragments.
      if (activity instanceof FragmentActivity) {
         ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(this.fragmentLifecycleCallbacks, true);
      }

   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // This reads the shared Screen cache, not the cache given to the constructor; a null result
      // means the class has no Screen annotation, so nothing is logged, and each resume logs
      // again.
      Screen annotation = TypeAnnotationCacheKt.getAnnotation(TypeAnnotationCacheKt.getScreenAnnotationsCache(), activity);
      if (annotation != null) {
         ScreenViewActivityLifecycleCallbackKt.logAsEvent(annotation, this.eventsTracker, activity);
      }

   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(outState, "outState");
   }

   @Override
   public void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }
}
