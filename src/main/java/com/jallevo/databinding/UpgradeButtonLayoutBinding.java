/*
 * Binds a layout whose root is itself the upgrade button TextView, so rootView and upgradeButton
 * always hold the same object. Inflation defers to bind, which only checks for null and casts.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevo.R;

public final class UpgradeButtonLayoutBinding {
  private final TextView rootView;

  public final TextView upgradeButton;

  private UpgradeButtonLayoutBinding(TextView rootView, TextView upgradeButton) {
    this.rootView = rootView;
    this.upgradeButton = upgradeButton;
  }

  public TextView getRoot() {
    return rootView;
  }

  public static UpgradeButtonLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UpgradeButtonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.upgrade_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UpgradeButtonLayoutBinding bind(View rootView) {
    // No ID lookup is needed, so a null root is the only case rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    TextView upgradeButton = (TextView) rootView;

    return new UpgradeButtonLayoutBinding((TextView) rootView, upgradeButton);
  }
}
