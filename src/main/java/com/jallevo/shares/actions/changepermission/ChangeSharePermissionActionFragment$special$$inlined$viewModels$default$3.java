package com.jallevo.shares.actions.changepermission;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The fragment passes a null extrasProducer, so for it the extras always come from the fallback
 * below. That is the owner's defaults when the owner is a HasDefaultViewModelProviderFactory, and CreationExtras.Empty.INSTANCE otherwise.
 */
public final class ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$3 extends Lambda<CreationExtras> implements Function0<CreationExtras> {
   final Function0 extrasProducer;
   final Lazy ownerDelegate;

   public ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$3(Function0 extrasProducer, Lazy ownerDelegate) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.ownerDelegate = ownerDelegate;
   }

   public final CreationExtras invoke() {
      CreationExtras extras = null;
      Function0 producer = this.extrasProducer;
      if (producer != null) {
         extras = (CreationExtras)producer.invoke();
      }

      // Fall back to the owner's default creation extras, or to empty ones
      if (extras == null) {
         ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
         HasDefaultViewModelProviderFactory ownerWithDefaults;
         if (owner instanceof HasDefaultViewModelProviderFactory) {
            ownerWithDefaults = (HasDefaultViewModelProviderFactory)owner;
         } else {
            ownerWithDefaults = null;
         }

         if (ownerWithDefaults != null) {
            extras = ownerWithDefaults.getDefaultViewModelCreationExtras();
         } else {
            extras = CreationExtras.Empty.INSTANCE;
         }
      }

      return extras;
   }
}
