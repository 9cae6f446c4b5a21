/*
 * View binding for the reset-password input views, which are inflated straight into a given
 * parent. The parent becomes the binding root, and bind finds the explanation text, the email
 * field and its layout beneath it. The first one missing ends in NullPointerException naming its
 * resource.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.googleplay.R;

public final class LayoutResetPasswordInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputLayout layoutEmail;

  private LayoutResetPasswordInputBinding(@NonNull View rootView, @NonNull TextView explanation,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputLayout layoutEmail) {
    this.rootView = rootView;
    this.explanation = explanation;
    this.inputEmail = inputEmail;
    this.layoutEmail = layoutEmail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResetPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings, a parent is required because the views are added to it rather
    // than returned as a standalone root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches to parent, and the call's return value is ignored because the
    // parent is what gets bound.
    inflater.inflate(R.layout.layout_reset_password_input, parent);
    // Binding the parent makes getRoot return the container passed in, not a view from this
    // layout.
    return bind(parent);
  }

  @NonNull
  public static LayoutResetPasswordInputBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      TextView explanation = ViewBindings.findChildViewById(rootView, R.id.explanation);
      if (explanation == null) {
        id = R.id.explanation;
        break missingId;
      }

      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, R.id.input_email);
      if (inputEmail == null) {
        id = R.id.input_email;
        break missingId;
      }

      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, R.id.layout_email);
      if (layoutEmail == null) {
        id = R.id.layout_email;
        break missingId;
      }

      // rootView is kept as given, with no cast, so any parent type works.
      return new LayoutResetPasswordInputBinding(rootView, explanation, inputEmail, layoutEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
