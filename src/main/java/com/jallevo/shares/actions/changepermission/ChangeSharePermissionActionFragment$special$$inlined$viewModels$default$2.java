package com.jallevo.shares.actions.changepermission;

import unnamed.fb3;
import unnamed.kh2;
import unnamed.ki2;
import unnamed.m93;
import unnamed.sb7;

/**
 * The store comes from the owner behind ownerDelegate, so the view model is shared with the parent
 * fragment or the activity.
 */
public final class ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$2 extends m93<sb7> implements ki2<sb7> {
   final fb3 ownerDelegate;

   public ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$2(fb3 ownerDelegate) {
      super(0);
      this.ownerDelegate = ownerDelegate;
   }

   public final sb7 invoke() {
      return kh2.a(this.ownerDelegate).getViewModelStore();
   }
}
