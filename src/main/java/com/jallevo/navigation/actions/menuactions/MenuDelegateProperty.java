/*
 * Creates the menu delegate for a MenuActionSheetFragment from its view. It finds the
 * NavigationView with id items and wraps it in a NavigationViewActionMenuDelegate. It wires item
 * clicks to the sheet and then its external listener, and shows the actions the sheet holds at
 * that moment.
 */
package com.jallevo.navigation.actions.menuactions;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.jallevo.R;
import com.jallevo.utils.FragmentViewScopedProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;

public final class MenuDelegateProperty extends FragmentViewScopedProperty {
   private final MenuActionSheetFragment fragment;

   public MenuDelegateProperty(Fragment host, MenuActionSheetFragment fragment) {
      super(host);
      this.fragment = fragment;
   }

   @Override
   public Object findView(Fragment host, View rootView) {
      Intrinsics.checkNotNullParameter(host, "host");
      Intrinsics.checkNotNullParameter(rootView, "rootView");
      LifecycleOwner viewLifecycleOwner = host.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
      LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
      NavigationView navigationView = (NavigationView)rootView.findViewById(R.id.items);
      // A layout without the items view fails here, before any delegate is built.
      Intrinsics.checkNotNull(navigationView);
      NavigationViewActionMenuDelegate delegate = new NavigationViewActionMenuDelegate(navigationView);
      // The sheet reacts to the selection first, then the external listener is notified.
      delegate.setMenuActionOnClickListener(new Function1<MenuAction, Unit>() {
         @Override
         public Unit invoke(MenuAction menuAction) {
            fragment.onMenuActionSelected(menuAction);
            Function1<MenuAction, Unit> listener = fragment.getOnMenuActionClickListener();
            if (listener != null) {
               // The listener is optional, so with none set, selection only reaches the fragment.
               listener.invoke(menuAction);
            }
            return Unit.INSTANCE;
         }
      });
      // Shows the current actions immediately, so actions set before the view existed appear once
      // the delegate is created. The value is null if none were set.
      delegate.displayMenu(fragment.getMenuActions());
      return delegate;
   }
}
