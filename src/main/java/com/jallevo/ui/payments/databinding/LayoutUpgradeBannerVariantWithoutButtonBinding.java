/*
 * Binds the upgrade banner layout without a button, while still expecting a view with the button
 * ID. inflate adds the layout's views directly into a given parent and binds against it. bind
 * resolves the button text, icon, text and upgrade_button container by ID. The parent becomes the
 * root, and any absent view aborts binding.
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

public final class LayoutUpgradeBannerVariantWithoutButtonBinding implements ViewBinding {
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

  private LayoutUpgradeBannerVariantWithoutButtonBinding(@NonNull View rootView,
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
  public static LayoutUpgradeBannerVariantWithoutButtonBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Guards Java callers that ignore @NonNull, failing with the argument name before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views land inside the parent, so getRoot later returns that parent and not a view made
    // by this inflation.
    inflater.inflate(R.layout.layout_upgrade_banner_variant_without_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUpgradeBannerVariantWithoutButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so when the block is left early the message names the
    // view that was not found. For example, a missing text view reports the text resource name
    // even though button and icon were found.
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

      return new LayoutUpgradeBannerVariantWithoutButtonBinding(rootView, button, icon, text,
          upgradeButton);
    }
    // This path is reached only by a break, that is, only when one of the four required views is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
