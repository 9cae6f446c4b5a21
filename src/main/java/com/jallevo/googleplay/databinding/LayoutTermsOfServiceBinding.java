/*
 * Wraps a layout whose root view is itself an AcceptTermsAndConditionsView and gives typed access
 * to it. Both inflate overloads end in bind. bind casts the root once and stores that same object
 * in two fields, so getRoot and termsOfServiceCheckbox always refer to one view.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallevo.googleplay.R;
import com.jallevo.login.AcceptTermsAndConditionsView;

public final class LayoutTermsOfServiceBinding implements ViewBinding {
  @NonNull
  private final AcceptTermsAndConditionsView rootView;

  @NonNull
  public final AcceptTermsAndConditionsView termsOfServiceCheckbox;

  private LayoutTermsOfServiceBinding(@NonNull AcceptTermsAndConditionsView rootView,
      @NonNull AcceptTermsAndConditionsView termsOfServiceCheckbox) {
    this.rootView = rootView;
    this.termsOfServiceCheckbox = termsOfServiceCheckbox;
  }

  @Override
  @NonNull
  public AcceptTermsAndConditionsView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent afterwards. If attachToParent is
    // true and parent is null, the addView call below fails with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_terms_of_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTermsOfServiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException. There is no id lookup because
    // the root is the checkbox view itself.
    AcceptTermsAndConditionsView termsOfServiceCheckbox = (AcceptTermsAndConditionsView) rootView;

    return new LayoutTermsOfServiceBinding((AcceptTermsAndConditionsView) rootView, termsOfServiceCheckbox);
  }
}
