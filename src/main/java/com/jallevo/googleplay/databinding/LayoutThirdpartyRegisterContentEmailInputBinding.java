/*
 * Binds an email text field and its surrounding TextInputLayout inside a layout whose root is a
 * LinearLayout. The one-argument inflate delegates with no parent. The three-argument form
 * inflates the view detached, optionally adds it to the parent, and passes the new root to bind.
 * bind finds emailInput and then emailLayout by id, and stops at the first one that is missing.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.R;

public final class LayoutThirdpartyRegisterContentEmailInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  private LayoutThirdpartyRegisterContentEmailInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdpartyRegisterContentEmailInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdpartyRegisterContentEmailInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view unattached while still letting a non-null parent supply layout
    // parameters. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(com.jallevo.googleplay.R.layout.layout_thirdparty_register_content_email_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdpartyRegisterContentEmailInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emailInput;
      TextInputEditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = com.jallevo.pcloud.R.id.email_layout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. If the root is any other type, bind
      // throws a ClassCastException once both children have been found.
      return new LayoutThirdpartyRegisterContentEmailInputBinding((LinearLayout) rootView,
          emailInput, emailLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
