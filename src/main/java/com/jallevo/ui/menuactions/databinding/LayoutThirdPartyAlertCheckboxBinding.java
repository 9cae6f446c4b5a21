/*
 * Gives typed access to a single check box in a FrameLayout-rooted layout. The binding is made
 * either by inflating the layout or by binding an existing view.
 */
package com.jallevo.ui.menuactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.menuactions.R;

public final class LayoutThirdPartyAlertCheckboxBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CheckBox checkbox;

  private LayoutThirdPartyAlertCheckboxBinding(FrameLayout rootView,
      CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutThirdPartyAlertCheckboxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and then added by hand when attachToParent is set. A null
   * parent with attachToParent true therefore fails at addView.
   */
  public static LayoutThirdPartyAlertCheckboxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_third_party_alert_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutThirdPartyAlertCheckboxBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      return new LayoutThirdPartyAlertCheckboxBinding((FrameLayout) rootView, checkbox);
    }
    // Reached only when the check box lookup returned null. The resource name of the missing id
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
