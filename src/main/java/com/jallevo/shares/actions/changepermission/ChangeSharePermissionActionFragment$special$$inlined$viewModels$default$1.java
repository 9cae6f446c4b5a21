package com.jallevo.shares.actions.changepermission;

import unnamed.ki2;
import unnamed.m93;
import unnamed.tb7;

/**
 * Passes on the owner from the wrapped producer, cast unchecked, so that producer must return a
 * tb7.
 */
public final class ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$1 extends m93<tb7> implements ki2<tb7> {
   final ki2 ownerProducer;

   public ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$1(ki2 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   public final tb7 invoke() {
      return (tb7)this.ownerProducer.invoke();
   }
}
