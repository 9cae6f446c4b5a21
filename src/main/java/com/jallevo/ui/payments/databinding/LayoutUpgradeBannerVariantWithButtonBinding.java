/*
 * Binds the upgrade banner layout that has a button. inflate adds the layout's views directly into
 * a given parent and binds against it. bind resolves the button text, icon, text and
 * upgrade_button container by ID, in that order. The parent becomes the binding's root, and any
 * absent view aborts binding with an exception.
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

public final class LayoutUpgradeBannerVariantWithButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout upgradeButton;

  private LayoutUpgradeBannerVariantWithButtonBinding(@NonNull View rootView,
      @NonNull TextView button, @NonNull ImageView icon, @NonNull TextView text,
      @NonNull ConstraintLayout upgradeButton) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.text = text;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeBannerVariantWithButtonBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent from Java is caught here with an exception
    // that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the parent is non-null, the inflated views are attached to it, and bind then
    // searches the parent rather than a separate inflated root.
    inflater.inflate(R.layout.layout_upgrade_banner_variant_with_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUpgradeBannerVariantWithButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup and the checks stop at the first null, so the exception
    // names the earliest missing view in the order button, icon, text, upgrade_button. If both
    // icon and text are absent, only the icon is reported.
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

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      ConstraintLayout upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      return new LayoutUpgradeBannerVariantWithButtonBinding(rootView, button, icon, text,
          upgradeButton);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // its own exception if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
