/*
 * Installs drag-and-drop tracking as each activity is created, keyed by a screen name. An activity
 * with a screen name, or one that is not a FragmentActivity, is tracked on its content view
 * straight away. Otherwise each fragment view that has a screen name is tracked as it is created.
 */
package com.jallevo.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jallevo.SimpleActivityLifecycleCallbacks;
import com.jallevo.tracking.TypeAnnotationCacheKt;

public final class DragAndDropTrackingActivityLifecycleCallbacks extends SimpleActivityLifecycleCallbacks {
   public static final int $stable = 8;
   public static final DragAndDropTrackingActivityLifecycleCallbacks INSTANCE = new DragAndDropTrackingActivityLifecycleCallbacks();

   private DragAndDropTrackingActivityLifecycleCallbacks() {
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      if (TypeAnnotationCacheKt.getScreenName(activity) == null && activity instanceof FragmentActivity) {
         // Without a screen name on the activity, tracking is set up per fragment view instead
         ((FragmentActivity)activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            // Turns true once any fragment view of this activity gets tracking, and nothing here
            // sets it back.
            private boolean isTrackingSet;

            public final boolean isTrackingSet() {
               return this.isTrackingSet;
            }

            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
               // The callback is registered recursively, so nested child fragments also reach this
               // check; fragments without a screen name are skipped.
               if (TypeAnnotationCacheKt.getScreenName(f) != null) {
                  this.isTrackingSet = true;
                  DragAndDropTrackingKt.setupDragAndDropTracking(v, TypeAnnotationCacheKt.getScreenName(f));
               }

            }

            public final void setTrackingSet(boolean isTrackingSet) {
               this.isTrackingSet = isTrackingSet;
            }
         }, true);
      } else {
         // Reached when the activity has a screen name or is not a FragmentActivity; in the second
         // case the name passed may be null. If no content view is found, nothing is installed.
         View rootView = activity.findViewById(android.R.id.content);
         if (rootView != null) {
            DragAndDropTrackingKt.setupDragAndDropTracking(rootView, TypeAnnotationCacheKt.getScreenName(activity));
         }

      }
   }
}
