/*
 * Wraps the toolbar switch layout, either inflating it or binding an existing view tree, and
 * exposes the switch and its container as fields. Both inflate overloads end in bind, which looks
 * up the switch by ID and fails with the resource name when it is absent.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jallevo.R;
import com.jallevo.widget.SuperSwitchCompat;

public final class ToolbarSwitchBinding {
  private final RelativeLayout rootView;

  public final SuperSwitchCompat switchForActionBar;

  public final RelativeLayout switchView;

  private ToolbarSwitchBinding(RelativeLayout rootView, SuperSwitchCompat switchForActionBar,
      RelativeLayout switchView) {
    this.rootView = rootView;
    this.switchForActionBar = switchForActionBar;
    this.switchView = switchView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ToolbarSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false leaves attachment to the explicit addView below, while a given parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.toolbar_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarSwitchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.switchForActionBar;
      SuperSwitchCompat switchForActionBar = rootView.findViewById(id);
      if (switchForActionBar == null) {
        break missingId;
      }

      // The root layout itself is the switch container.
      RelativeLayout switchView = (RelativeLayout) rootView;

      return new ToolbarSwitchBinding((RelativeLayout) rootView, switchForActionBar, switchView);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
