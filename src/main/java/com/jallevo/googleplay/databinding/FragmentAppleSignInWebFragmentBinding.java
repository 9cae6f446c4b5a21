/*
 * Binds the fragment_apple_sign_in_web_fragment layout: a LinearLayout root holding a required
 * PCloudWebView with id appleWebView, exposed as a public field. inflate creates the view tree and
 * attaches it to parent only if asked. bind looks up the web view and throws a
 * NullPointerException naming the missing resource if it is absent.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jallevo.googleplay.R;
import com.jallevo.ui.web.PCloudWebView;

public final class FragmentAppleSignInWebFragmentBinding {
  private final LinearLayout rootView;

  public final PCloudWebView appleWebView;

  private FragmentAppleSignInWebFragmentBinding(LinearLayout rootView,
      PCloudWebView appleWebView) {
    this.rootView = rootView;
    this.appleWebView = appleWebView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAppleSignInWebFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAppleSignInWebFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apple_sign_in_web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAppleSignInWebFragmentBinding bind(View rootView) {
    // Leaves the block at the first missing required view and reports its resource name.
    int id;
    missingId: {
      id = R.id.appleWebView;
      // findViewById searches the root and all its descendants. A null rootView throws at this
      // call, since there is no explicit null check.
      PCloudWebView appleWebView = rootView.findViewById(id);
      if (appleWebView == null) {
        break missingId;
      }

      return new FragmentAppleSignInWebFragmentBinding((LinearLayout) rootView, appleWebView);
    }
    // id still holds the id of the failed lookup, because it is assigned just before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
