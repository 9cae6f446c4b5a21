package com.jallevo.shares.actions.changepermission;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Passes on the owner from the wrapped producer, cast unchecked, so that producer must return a
 * ViewModelStoreOwner.
 */
public final class ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$1 extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
   final Function0 ownerProducer;

   public ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$1(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.ownerProducer.invoke();
   }
}
