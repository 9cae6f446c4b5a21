/*
 * Hosts the settings screen in the single-container layout passed to the FragmentActivity
 * constructor. On a fresh launch, onCreate adds one untagged SettingsContainerFragment to the
 * container. After recreation, it relies on the FragmentManager to restore the earlier one.
 */
package com.jallevo.ui.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsActivity extends FragmentActivity {
   public static final int $stable = 8;

   public SettingsActivity() {
      super(R.layout.layout_fragment_container);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A non-null savedInstanceState means the fragments have already been restored, so adding
      // one here would stack a duplicate.
      if (savedInstanceState == null) {
         FragmentManager fm = this.getSupportFragmentManager();
         Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
         int containerId = R.id.container;
         Iterable fragments = fm.getFragments();
         Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
         Iterator iterator = fragments.iterator();

         // Look for an already attached untagged fragment in the container
         Object found;
         // The loop leaves in found the first fragment whose id is the container id and whose tag
         // is null, or null when there is none. Any untagged fragment of any class in the
         // container counts as a match.
         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               Fragment candidate = (Fragment)element;
               if (candidate.getId() != containerId || !Intrinsics.areEqual(candidate.getTag(), null)) {
                  continue;
               }

               found = element;
               break;
            }

            found = null;
            break;
         }

         Fragment fragment = (Fragment)found;
         if (fragment == null) {
            SettingsContainerFragment containerFragment = new SettingsContainerFragment();
            Fragment singleFragment = containerFragment;
            FragmentTransaction transaction = fm.beginTransaction();
            // The null tag matches the search above. commitNow attaches the fragment synchronously
            // and does not add a back stack entry.
            transaction.add(containerId, singleFragment, null).commitNow();
         }
      }

   }
}
