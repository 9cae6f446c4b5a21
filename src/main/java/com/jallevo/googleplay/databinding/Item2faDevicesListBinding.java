/*
 * Binds one row of the two-factor devices list. The row's layout root is itself a TextView and has
 * no child views to look up. Both inflate overloads create the row detached and then call bind,
 * which only casts the root.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallevo.googleplay.R;

public final class Item2faDevicesListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private Item2faDevicesListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Item2faDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item2faDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_2fa_devices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item2faDevicesListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here, because the binding exposes
    // the row as a TextView through getRoot.
    return new Item2faDevicesListBinding((TextView) rootView);
  }
}
