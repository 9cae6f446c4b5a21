/*
 * Holds a typed reference to the single checkbox in the layout_third_party_alert_checkbox layout,
 * whose root is a FrameLayout. Inflation follows the same path as the other bindings: inflate
 * without attaching, add to the parent only when attachToParent is true, then bind the root.
 */
package com.jallevo.ui.encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.ui.encryption.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutThirdPartyAlertCheckboxBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  private LayoutThirdPartyAlertCheckboxBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdPartyAlertCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdPartyAlertCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true needs a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_third_party_alert_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdPartyAlertCheckboxBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the checkbox is found, so a root of another
      // type throws ClassCastException here.
      return new LayoutThirdPartyAlertCheckboxBinding((FrameLayout) rootView, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
