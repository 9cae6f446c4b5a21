/*
 * Supplies the ViewModelProvider.Factory for the fragment's view-model lazy: it takes the owner's
 * default factory when the owner offers one, and the fragment's own default otherwise.
 */
package com.jallevo.shares.actions.changepermission;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$4 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   final Fragment fragment;
   final Lazy ownerDelegate;

   public ChangeSharePermissionActionFragment$special$$inlined$viewModels$default$4(Fragment fragment, Lazy ownerDelegate) {
      super(0);
      this.fragment = fragment;
      this.ownerDelegate = ownerDelegate;
   }

   public final ViewModelProvider.Factory invoke() {
      ViewModelProvider.Factory factory = null;
      // Reads the same lazy owner as the store and extras producers, so all three work with one
      // parent fragment or activity.
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
      HasDefaultViewModelProviderFactory ownerWithDefaults;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         ownerWithDefaults = (HasDefaultViewModelProviderFactory)owner;
      } else {
         ownerWithDefaults = null;
      }

      // androidx Fragment and ComponentActivity both implement HasDefaultViewModelProviderFactory,
      // so with either as owner its factory is used; for example, a parent fragment's default
      // factory builds ShareEntryActionsViewModel in that parent's store.
      if (ownerWithDefaults != null) {
         factory = ownerWithDefaults.getDefaultViewModelProviderFactory();
      }

      // Fall back to the fragment's own default factory
      if (factory == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
         // Throws NullPointerException if the fragment returns no factory, so the result is never
         // null.
         Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      }

      return factory;
   }
}
