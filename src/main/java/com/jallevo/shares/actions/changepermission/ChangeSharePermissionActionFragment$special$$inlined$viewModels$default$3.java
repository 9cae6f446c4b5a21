package com.jallevo.shares.actions.changepermission;

import androidx.lifecycle.e;

import unnamed.ds0;
import unnamed.fb3;
import unnamed.kh2;
import unnamed.ki2;
import unnamed.m93;
import unnamed.tb7;

/**
 * The fragment passes a null extrasProducer, so for it the extras always come from the fallback
 * below. That is the owner's defaults when the owner is an e, and ds0.a.b otherwise.
 */
public final class ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$3 extends m93<ds0> implements ki2<ds0> {
   final ki2 extrasProducer;
   final fb3 ownerDelegate;

   public ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$3(ki2 extrasProducer, fb3 ownerDelegate) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.ownerDelegate = ownerDelegate;
   }

   public final ds0 invoke() {
      ds0 extras = null;
      ki2 producer = this.extrasProducer;
      if (producer != null) {
         extras = (ds0)producer.invoke();
      }

      // Fall back to the owner's default creation extras, or to empty ones
      if (extras == null) {
         tb7 owner = kh2.a(this.ownerDelegate);
         e ownerWithDefaults;
         if (owner instanceof e) {
            ownerWithDefaults = (e)owner;
         } else {
            ownerWithDefaults = null;
         }

         if (ownerWithDefaults != null) {
            extras = ownerWithDefaults.getDefaultViewModelCreationExtras();
         } else {
            extras = ds0.a.b;
         }
      }

      return extras;
   }
}
