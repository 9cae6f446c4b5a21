/*
 * Binds the compact upgrade banner layout. inflate adds the layout's views directly into a given
 * parent and then binds against that parent. bind looks up the button text, the icon and the
 * upgrade_button container by ID, and fails if any of them is absent. The parent itself becomes
 * the binding's root.
 */
package com.jallevo.ui.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.payments.R;

public final class LayoutUpgradeBannerVariantCompactBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout upgradeButton;

  private LayoutUpgradeBannerVariantCompactBinding(@NonNull View rootView, @NonNull TextView button,
      @NonNull ImageView icon, @NonNull ConstraintLayout upgradeButton) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeBannerVariantCompactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a Java caller passing null gets this
    // named exception before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to the parent,
    // which is why the lookup below runs on the parent.
    inflater.inflate(R.layout.layout_upgrade_banner_variant_compact, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUpgradeBannerVariantCompactBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so breaking out on the first null lets the
    // message name exactly that view. For example, a layout without an icon reports the icon's
    // resource name.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      ConstraintLayout upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      return new LayoutUpgradeBannerVariantCompactBinding(rootView, button, icon, upgradeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
