/*
 * Binds the layout_drawer_indicator layout, whose root is a MaterialButton exposed both through
 * getRoot and as drawerIndicator.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.jallevo.googleplay.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutDrawerIndicatorBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton drawerIndicator;

  private LayoutDrawerIndicatorBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton drawerIndicator) {
    this.rootView = rootView;
    this.drawerIndicator = drawerIndicator;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_drawer_indicator, parent, false);
    // Attaching is done here rather than by the inflater, so root stays the button itself; a null
    // parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed. The cast makes drawerIndicator the same object as rootView, and
    // it fails with ClassCastException if the root is not a MaterialButton.
    MaterialButton drawerIndicator = (MaterialButton) rootView;

    return new LayoutDrawerIndicatorBinding((MaterialButton) rootView, drawerIndicator);
  }
}
