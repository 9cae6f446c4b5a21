package com.jallevo.shares.actions.changepermission;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e;
import androidx.lifecycle.u;

import unnamed.fb3;
import unnamed.kh2;
import unnamed.ki2;
import unnamed.l03;
import unnamed.m93;
import unnamed.tb7;

/**
 * The factory comes from the owner when the owner is an e, so the view model is created the same
 * way the parent or activity would create it. This fragment's own default factory is used only
 * when the owner provides none.
 */
public final class ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$4 extends m93<u.b> implements ki2<u.b> {
   final Fragment fragment;
   final fb3 ownerDelegate;

   public ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$4(Fragment fragment, fb3 ownerDelegate) {
      super(0);
      this.fragment = fragment;
      this.ownerDelegate = ownerDelegate;
   }

   public final u.b invoke() {
      u.b factory = null;
      tb7 owner = kh2.a(this.ownerDelegate);
      e ownerWithDefaults;
      if (owner instanceof e) {
         ownerWithDefaults = (e)owner;
      } else {
         ownerWithDefaults = null;
      }

      if (ownerWithDefaults != null) {
         factory = ownerWithDefaults.getDefaultViewModelProviderFactory();
      }

      // Fall back to the fragment's own default factory
      if (factory == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
         l03.f(factory, "defaultViewModelProviderFactory");
      }

      return factory;
   }
}
