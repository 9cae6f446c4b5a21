/*
 * Hosts the navigation customization screen in a layout with a single container. If the activity
 * is not already finishing, onCreate makes sure that a NavigationCustomizationFragment tagged
 * navigation_customization sits in that container. It adds one only when no fragment with that id
 * and tag is already attached.
 */
package com.jallevo.ui.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.account.UserSessionComponent;

import java.util.Iterator;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationCustomizationActivity extends AppCompatActivity implements UserSessionComponent {
   public static final int $stable = 8;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // When finish has already been requested, everything is skipped, so no layout is inflated
      // and no fragment transaction is started.
      if (!this.isFinishing()) {
         this.setContentView(R.layout.layout_fragment_container);
         FragmentManager fm = this.getSupportFragmentManager();
         Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
         int containerId = R.id.container;
         Iterable fragments = fm.getFragments();
         Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
         Iterator iterator = fragments.iterator();

         // Look for an already attached customization fragment in the container
         Object found;
         // The loop leaves the first fragment whose id is the container id and whose tag is
         // navigation_customization in found. If the list runs out first, found is null. After
         // recreation the FragmentManager has already restored the earlier fragment, and this
         // match keeps a second copy from being added.
         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               Fragment candidate = (Fragment)element;
               if (candidate.getId() != containerId || !Intrinsics.areEqual(candidate.getTag(), "navigation_customization")) {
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
            FragmentTransaction transaction = fm.beginTransaction();
            // The tag given here must equal the one searched for above, or later launches would
            // not find this fragment.
            FragmentTransaction added = transaction.add(containerId, new NavigationCustomizationFragment(), "navigation_customization");
            // The fragment is not put on the back stack. commitNow requires that, and it attaches
            // the fragment synchronously before onCreate returns.
            added.disallowAddToBackStack();
            added.commitNow();
         }
      }

   }
}
