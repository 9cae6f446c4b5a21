/*
 * Holds typed references to the views of the fragment_crypto_settings layout, whose root must be a
 * CoordinatorLayout. The inflate overloads create the layout, attach it to a parent only when
 * asked, and pass the new root to bind. bind looks up seven plain children and one toolbar
 * container, wrapping the toolbar in its own LayoutToolbarBinding. It then either returns the full
 * binding or throws naming the first ID it did not find.
 */
package com.jallevo.ui.encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.jallevo.ui.common.databinding.LayoutToolbarBinding;
import com.jallevo.ui.encryption.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCryptoSettingsBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the passed root to that type; a root of any
   * other type fails with ClassCastException after all children are found.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final MaterialButton changePasswordButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView cryptoImage;

  @NonNull
  public final TextView cryptoStatusLabel;

  @NonNull
  public final MaterialButton cryptoSubscribeButton;

  @NonNull
  public final MaterialButton resetCryptoButton;

  /**
   * A nested binding for the toolbar container rather than a View; the toolbar's views are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  private FragmentCryptoSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline centerGuide, @NonNull MaterialButton changePasswordButton,
      @NonNull ConstraintLayout content, @NonNull ImageView cryptoImage,
      @NonNull TextView cryptoStatusLabel, @NonNull MaterialButton cryptoSubscribeButton,
      @NonNull MaterialButton resetCryptoButton, @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.changePasswordButton = changePasswordButton;
    this.content = content;
    this.cryptoImage = cryptoImage;
    this.cryptoStatusLabel = cryptoStatusLabel;
    this.cryptoSubscribeButton = cryptoSubscribeButton;
    this.resetCryptoButton = resetCryptoButton;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from XML are not applied against
    // any container and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCryptoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; parent, if given, only supplies layout parameters, and
    // attaching is done by the explicit addView below. Passing attachToParent true with a null
    // parent therefore ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_crypto_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCryptoSettingsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.centerGuide;
      Guideline centerGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.change_password_button;
      MaterialButton changePasswordButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.crypto_image;
      ImageView cryptoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cryptoImage == null) {
        break missingId;
      }

      id = R.id.crypto_status_label;
      TextView cryptoStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cryptoStatusLabel == null) {
        break missingId;
      }

      id = R.id.crypto_subscribe_button;
      MaterialButton cryptoSubscribeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cryptoSubscribeButton == null) {
        break missingId;
      }

      id = R.id.reset_crypto_button;
      MaterialButton resetCryptoButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (resetCryptoButton == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // The toolbar container is looked up as a plain View and then handed to
      // LayoutToolbarBinding.bind; the resulting binding, not the View, goes into this binding.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // The cast of rootView happens only here, after every child was found, so a missing child is
      // reported before a wrong root type would be.
      return new FragmentCryptoSettingsBinding((CoordinatorLayout) rootView, centerGuide,
          changePasswordButton, content, cryptoImage, cryptoStatusLabel, cryptoSubscribeButton,
          resetCryptoButton, binding_toolbarContainer);
    }
    // id is still the value set just before the failed lookup, so the message carries that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
