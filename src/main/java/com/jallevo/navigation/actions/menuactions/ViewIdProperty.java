/*
 * Looks up one view by id inside a fragment's root view, for use as a view-scoped property such as
 * the sheet's container.
 */
package com.jallevo.navigation.actions.menuactions;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jallevo.utils.FragmentViewScopedProperty;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ViewIdProperty extends FragmentViewScopedProperty {
   private final int viewId;

   public ViewIdProperty(Fragment host, int viewId) {
      super(host);
      this.viewId = viewId;
   }

   @Override
   public Object findView(Fragment host, View rootView) {
      Intrinsics.checkNotNullParameter(host, "host");
      Intrinsics.checkNotNullParameter(rootView, "rootView");
      LifecycleOwner viewLifecycleOwner = host.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
      LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
      // Searches the whole hierarchy under rootView, so the view may be nested. The first match is
      // returned.
      View view = rootView.findViewById(viewId);
      if (view == null) {
         // The error names the missing id by its resource name rather than its raw integer, which
         // makes a layout lacking the view easy to identify.
         String message = "No view with id " + rootView.getResources().getResourceName(viewId);
         throw new IllegalArgumentException(message.toString());
      } else {
         return view;
      }
   }
}
