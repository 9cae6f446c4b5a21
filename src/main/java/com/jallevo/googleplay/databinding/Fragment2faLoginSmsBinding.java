/*
 * Inflates or wraps the fragment_2fa_login_sms layout, with a LinearLayout root and no child views
 * exposed. inflate creates the view, adds it to parent on request, and passes it to bind.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jallevo.googleplay.R;

public final class Fragment2faLoginSmsBinding {
  private final LinearLayout rootView;

  private Fragment2faLoginSmsBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static Fragment2faLoginSmsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Fragment2faLoginSmsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the parent shapes the root's layout params even though the view is
    // not attached yet.
    View root = inflater.inflate(R.layout.fragment_2fa_login_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Fragment2faLoginSmsBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other root type fails here with ClassCastException.
    return new Fragment2faLoginSmsBinding((LinearLayout) rootView);
  }
}
