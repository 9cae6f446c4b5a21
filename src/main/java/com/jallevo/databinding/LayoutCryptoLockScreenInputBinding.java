/*
 * Binds the layout_crypto_lock_screen_input views, whose top view must be a LinearLayout, exposing
 * a password field with its TextInputLayout container and two MaterialButtons. inflate creates the
 * layout unattached, optionally adds it to a parent, and passes the new root to bind. bind needs
 * all four children and stops at the first one missing with a NullPointerException naming it.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.R;

public final class LayoutCryptoLockScreenInputBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton hintButton;

  public final TextInputEditText password;

  public final TextInputLayout passwordInputContainer;

  public final MaterialButton unlockBtn;

  private LayoutCryptoLockScreenInputBinding(LinearLayout rootView, MaterialButton hintButton,
      TextInputEditText password, TextInputLayout passwordInputContainer,
      MaterialButton unlockBtn) {
    this.rootView = rootView;
    this.hintButton = hintButton;
    this.password = password;
    this.passwordInputContainer = passwordInputContainer;
    this.unlockBtn = unlockBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutCryptoLockScreenInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCryptoLockScreenInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The view is added with addView after
    // inflation rather than by the inflater, so the returned root is the layout's own LinearLayout
    // in both cases.
    View root = inflater.inflate(R.layout.layout_crypto_lock_screen_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCryptoLockScreenInputBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order hintButton, password, passwordInputContainer, unlock_btn, and id
      // holds the one being searched; if both password and unlock_btn are missing, the exception
      // names only password.
      id = R.id.hintButton;
      MaterialButton hintButton = rootView.findViewById(id);
      if (hintButton == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordInputContainer;
      TextInputLayout passwordInputContainer = rootView.findViewById(id);
      if (passwordInputContainer == null) {
        break missingId;
      }

      id = R.id.unlock_btn;
      MaterialButton unlockBtn = rootView.findViewById(id);
      if (unlockBtn == null) {
        break missingId;
      }

      return new LayoutCryptoLockScreenInputBinding((LinearLayout) rootView, hintButton, password,
          passwordInputContainer, unlockBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
