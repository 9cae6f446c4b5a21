/*
 * Supplies the ViewModelStore for the fragment's view-model lazy. It reads the owner from the lazy
 * shared with the extras and factory producers and returns that owner's store, so the first call
 * is what resolves the parent fragment or activity.
 */
package com.jallevo.shares.actions.changepermission;

import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Lazy ownerDelegate;

   public ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$2(Lazy ownerDelegate) {
      super(0);
      this.ownerDelegate = ownerDelegate;
   }

   public final ViewModelStore invoke() {
      return ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
   }
}
