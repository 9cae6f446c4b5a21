/*
 * Binds the single MaterialButton of layout_crypto_setup_button into a caller-supplied parent,
 * which the binding keeps as its root. inflate attaches the layout's views to the parent, and bind
 * finds the button among its descendants, throwing a NullPointerException that names
 * setup_crypto_button when it is not there.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jallevo.R;

import java.util.Objects;

public final class LayoutCryptoSetupButtonBinding implements ViewBinding {
  private final View rootView;

  public final MaterialButton setupCryptoButton;

  private LayoutCryptoSetupButtonBinding(View rootView, MaterialButton setupCryptoButton) {
    this.rootView = rootView;
    this.setupCryptoButton = setupCryptoButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutCryptoSetupButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails here instead of inside the inflater, and the non-null parent is what the
    // inflated views join.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_crypto_setup_button, parent);
    return bind(parent);
  }

  public static LayoutCryptoSetupButtonBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.setup_crypto_button;
      MaterialButton setupCryptoButton = rootView.findViewById(id);
      if (setupCryptoButton == null) {
        break missingId;
      }

      return new LayoutCryptoSetupButtonBinding(rootView, setupCryptoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
