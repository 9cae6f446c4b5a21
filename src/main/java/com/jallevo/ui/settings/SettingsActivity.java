package com.jallevo.ui.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.f;
import androidx.fragment.app.k;
import androidx.fragment.app.r;

import java.util.Iterator;

import unnamed.po7;

public final class SettingsActivity extends f {
   public static final int $stable = 8;

   public SettingsActivity() {
      // The layout is passed to the constructor, so onCreate never calls setContentView.
      super(R.layout.layout_fragment_container);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // On recreation the fragment manager restores the container fragment, so it is added only on
      // first creation.
      if (savedInstanceState == null) {
         k fm = this.getSupportFragmentManager();
         po7.g(fm, "getSupportFragmentManager(...)");
         int containerId = R.id.container;
         Iterable fragments = fm.B0();
         po7.g(fragments, "getFragments(...)");
         Iterator iterator = fragments.iterator();

         // Look for an already attached untagged fragment in the container
         Object found;
         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               Fragment candidate = (Fragment)element;
               // Only untagged fragments in the container match, because the container fragment is
               // added with a null tag.
               if (candidate.getId() != containerId || !po7.c(candidate.getTag(), null)) {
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
            r transaction = fm.q();
            transaction.c(containerId, singleFragment, null).k();
         }
      }

   }
}
