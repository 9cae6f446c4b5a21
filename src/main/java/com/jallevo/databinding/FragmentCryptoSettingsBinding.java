/*
 * Wraps the crypto settings layout so callers reach its guideline, image, status label, three
 * buttons and nested toolbar through typed fields instead of repeated lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each child by ID and fails
 * fast with a NullPointerException naming the first one it cannot find; only when all are found
 * does it run the private constructor. The resulting object holds final references and nothing
 * else, so it stays tied to the one view tree it was bound from.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jallevo.R;
import com.jallevo.ui.common.databinding.LayoutToolbarBinding;

public final class FragmentCryptoSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final MaterialButton changePasswordButton;

  @NonNull
  public final ImageView cryptoImage;

  @NonNull
  public final TextView cryptoStatusLabel;

  @NonNull
  public final MaterialButton cryptoSubscribeButton;

  @NonNull
  public final MaterialButton resetCryptoButton;

  /**
   * Holds a nested binding rather than a raw view: bind locates the toolbar_container view and
   * passes it to LayoutToolbarBinding.bind, so toolbar children are reached through this object's
   * fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  private FragmentCryptoSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull MaterialButton changePasswordButton,
      @NonNull ImageView cryptoImage, @NonNull TextView cryptoStatusLabel,
      @NonNull MaterialButton cryptoSubscribeButton, @NonNull MaterialButton resetCryptoButton,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.changePasswordButton = changePasswordButton;
    this.cryptoImage = cryptoImage;
    this.cryptoStatusLabel = cryptoStatusLabel;
    this.cryptoSubscribeButton = cryptoSubscribeButton;
    this.resetCryptoButton = resetCryptoButton;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout parameters for the root from a container,
    // and the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCryptoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and the parent
    // only supplies layout parameters; when attaching is wanted, the explicit addView below does
    // it.
    View root = inflater.inflate(R.layout.fragment_crypto_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCryptoSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The ID is stored before each lookup, so a break carries the failing ID out of this block.
    // Lookups run in this order and stop at the first miss: if crypto_image is absent, the error
    // names it and crypto_status_label and later views are never searched.
    missingId: {
      id = R.id.centerGuide;
      Guideline centerGuide = rootView.findViewById(id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.change_password_button;
      MaterialButton changePasswordButton = rootView.findViewById(id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.crypto_image;
      ImageView cryptoImage = rootView.findViewById(id);
      if (cryptoImage == null) {
        break missingId;
      }

      id = R.id.crypto_status_label;
      TextView cryptoStatusLabel = rootView.findViewById(id);
      if (cryptoStatusLabel == null) {
        break missingId;
      }

      id = R.id.crypto_subscribe_button;
      MaterialButton cryptoSubscribeButton = rootView.findViewById(id);
      if (cryptoSubscribeButton == null) {
        break missingId;
      }

      id = R.id.reset_crypto_button;
      MaterialButton resetCryptoButton = rootView.findViewById(id);
      if (resetCryptoButton == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar is bound only after its container view is known to be non-null.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentCryptoSettingsBinding((ConstraintLayout) rootView, centerGuide,
          changePasswordButton, cryptoImage, cryptoStatusLabel, cryptoSubscribeButton,
          resetCryptoButton, binding_toolbarContainer);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
