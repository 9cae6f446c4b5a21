/*
 * Binds the two-factor code-entry section: a text input for the code, a switch and the text that
 * goes with that switch. inflate attaches the layout into the given parent and then binds on that
 * parent, so the parent is the root and the lookups search all of its descendants. bind checks the
 * three views in order and reports the first one missing.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.pcloud.R;

public final class Layout2faLoginInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputLayout inputCode;

  @NonNull
  public final Switch toggle;

  @NonNull
  public final TextView toggleInfo;

  private Layout2faLoginInputBinding(@NonNull View rootView,
      @NonNull TextInputLayout inputCode, @NonNull Switch toggle, @NonNull TextView toggleInfo) {
    this.rootView = rootView;
    this.inputCode = inputCode;
    this.toggle = toggle;
    this.toggleInfo = toggleInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout2faLoginInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejecting null here gives a clear error, since a parent is needed both to attach the views
    // to and to act as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(com.jallevo.googleplay.R.layout.layout_2fa_login_input, parent);
    return bind(parent);
  }

  @NonNull
  public static Layout2faLoginInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.input_code;
      TextInputLayout inputCode = rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.toggle;
      // If a view with this id is not a Switch, this assignment throws ClassCastException instead
      // of reaching the missing-view error.
      Switch toggle = rootView.findViewById(id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toggleInfo;
      TextView toggleInfo = rootView.findViewById(id);
      if (toggleInfo == null) {
        break missingId;
      }

      return new Layout2faLoginInputBinding(rootView, inputCode, toggle, toggleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
