/*
 * Binds a single TextView, held in the field emailInput, from a layout rooted at a LinearLayout.
 * The layout is inflated detached and, when attachToParent is true, the new root is then added to
 * the given parent. Either way the root goes to bind, which requires the TextView to exist and the
 * root to be a LinearLayout.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallevo.R;

public final class LayoutThirdpartyRegisterContentInformativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailInput;

  private LayoutThirdpartyRegisterContentInformativeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailInput) {
    this.rootView = rootView;
    this.emailInput = emailInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdpartyRegisterContentInformativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdpartyRegisterContentInformativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.jallevo.googleplay.R.layout.layout_thirdparty_register_content_informative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdpartyRegisterContentInformativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emailInput;
      TextView emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      return new LayoutThirdpartyRegisterContentInformativeBinding((LinearLayout) rootView,
          emailInput);
    }
    // Reached only when the TextView lookup returned null. id still holds that view's id, which is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
