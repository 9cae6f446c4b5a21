/*
 * Lets the lazy navigationFragment in AudioActivity reuse a host that the fragment manager already
 * holds, for example one restored after the activity is recreated. This avoids adding a second
 * host to R.id.container.
 */
package com.jallevo.ui.audio;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

// Finds the untagged fragment in the container, adding a NavHostFragment there if none exists.
public final class NavHostFragmentProvider implements Function0 {
   /**
    * Typed as LifecycleOwner but used only as an AudioActivity; any other host fails the cast in
    * invoke.
    */
   final LifecycleOwner host;

   public NavHostFragmentProvider(LifecycleOwner host) {
      this.host = host;
   }

   @Override
   public final Object invoke() {
      FragmentManager fragmentManager = ((AudioActivity)this.host).getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
      int fragmentId = R.id.container;
      Iterable<Fragment> fragments = fragmentManager.getFragments();
      Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
      Fragment fragment = null;
      Iterator<Fragment> iterator = fragments.iterator();
      while (iterator.hasNext()) {
         Fragment candidate = iterator.next();
         // Only a fragment in the container with no tag qualifies, so a tagged fragment in the
         // same container is left alone.
         if (candidate.getId() == fragmentId && Intrinsics.areEqual(candidate.getTag(), null)) {
            fragment = candidate;
            break;
         }
      }

      if (fragment == null) {
         fragment = new NavHostFragment();
         // commitNow attaches the fragment before the method returns, so the caller can read its
         // NavController straight away.
         fragmentManager.beginTransaction().add(fragmentId, fragment, null).commitNow();
      }

      // A matching fragment that is not a NavHostFragment throws ClassCastException here.
      return (NavHostFragment)fragment;
   }
}
