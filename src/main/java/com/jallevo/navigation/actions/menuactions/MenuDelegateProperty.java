package com.jallevo.navigation.actions.menuactions;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.jallevo.R;
import com.jallevo.utils.FragmentViewScopedProperty;

import unnamed.l03;
import unnamed.mi2;
import unnamed.oe3;
import unnamed.pe3;
import unnamed.z27;

/**
 * Builds the sheet's NavigationView menu delegate from the view. It wires clicks back to the
 * fragment and shows the actions already set.
 */
public final class MenuDelegateProperty extends FragmentViewScopedProperty {
   private final MenuActionSheetFragment fragment;

   public MenuDelegateProperty(Fragment host, MenuActionSheetFragment fragment) {
      super(host);
      this.fragment = fragment;
   }

   @Override
   public Object findView(Fragment host, View rootView) {
      l03.g(host, "host");
      l03.g(rootView, "rootView");
      oe3 viewLifecycleOwner = host.getViewLifecycleOwner();
      l03.f(viewLifecycleOwner, "getViewLifecycleOwner(...)");
      pe3.a(viewLifecycleOwner);
      NavigationView navigationView = (NavigationView)rootView.findViewById(R.id.items);
      l03.d(navigationView);
      NavigationViewActionMenuDelegate delegate = new NavigationViewActionMenuDelegate(navigationView);
      // The sheet reacts to the selection first, then the external listener is notified.
      delegate.setMenuActionOnClickListener(new mi2<MenuAction, z27>() {
         @Override
         public z27 invoke(MenuAction menuAction) {
            fragment.onMenuActionSelected(menuAction);
            mi2<MenuAction, z27> listener = fragment.getOnMenuActionClickListener();
            if (listener != null) {
               listener.invoke(menuAction);
            }
            return z27.a;
         }
      });
      // This shows actions that were set before the view existed.
      delegate.displayMenu(fragment.getMenuActions());
      return delegate;
   }
}
