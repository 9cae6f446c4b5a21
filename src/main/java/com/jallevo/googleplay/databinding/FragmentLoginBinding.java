/*
 * Binds the fragment_login layout, whose root is a LinearLayout, to typed fields for its scroll
 * view, re-authentication warning and toolbar. bind looks up each view in order and wraps the
 * warning view in its own LayoutReauthenticateWarningBinding. It leaves the missingId block at the
 * first required view not found. The nested scroll view may be null, but the warning and toolbar
 * may not.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.jallevo.pcloud.R;

public final class FragmentLoginBinding {
  private final LinearLayout rootView;

  /**
   * The same object as the root, so loginLayout and getRoot return one view.
   */
  public final LinearLayout loginLayout;

  public final NestedScrollView nestedScroll;

  public final LayoutReauthenticateWarningBinding reauthenticateWarning;

  public final Toolbar toolbar;

  private FragmentLoginBinding(LinearLayout rootView, LinearLayout loginLayout,
      NestedScrollView nestedScroll,
      LayoutReauthenticateWarningBinding reauthenticateWarning,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.loginLayout = loginLayout;
    this.nestedScroll = nestedScroll;
    this.reauthenticateWarning = reauthenticateWarning;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout comes from the googleplay R class, but the view ids below come from
    // com.jallevo.pcloud.R.
    View root = inflater.inflate(com.jallevo.googleplay.R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoginBinding bind(View rootView) {
    // Leaves the block at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if every view is present.
      LinearLayout loginLayout = (LinearLayout) rootView;
      // The scroll view is not required.
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      // id is overwritten before each lookup, so the error path names the view searched last,
      // which is the one missing.
      id = R.id.reauthenticateWarning;
      View reauthenticateWarning = rootView.findViewById(id);
      if (reauthenticateWarning == null) {
        break missingId;
      }
      // The warning view is wrapped only after it is known to exist. The binding stores the
      // wrapper, not the raw view.
      LayoutReauthenticateWarningBinding reauthenticateWarningBinding = LayoutReauthenticateWarningBinding.bind(reauthenticateWarning);
      id = R.id.toolbar;
      // Checked last, so if both the warning and the toolbar are missing, the message names
      // reauthenticateWarning.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLoginBinding((LinearLayout) rootView, loginLayout, nestedScroll,
          reauthenticateWarningBinding, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
