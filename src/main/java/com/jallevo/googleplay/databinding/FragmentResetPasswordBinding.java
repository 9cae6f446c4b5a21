/*
 * View binding for the reset-password screen. inflate builds the layout and bind pulls out the
 * toolbar, which is required, and the scroll view, which may be absent. A missing toolbar ends in
 * NullPointerException naming its resource.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.jallevo.googleplay.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated layout has no view with the nested_scroll id.
   */
  @Nullable
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentResetPasswordBinding(@NonNull LinearLayout rootView,
      @Nullable NestedScrollView nestedScroll, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is bound; it is added to parent afterwards only if
    // asked.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // The scroll view is optional; only the toolbar is required.
    int id;
    missingId: {
      // Not null-checked, so its absence leaves the field null instead of failing.
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, R.id.nested_scroll);

      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        // id is assigned only on this failure path, so it is always set when the code after the
        // block runs.
        id = R.id.toolbar;
        break missingId;
      }

      // Casting the root means a layout whose top view is not a LinearLayout throws
      // ClassCastException.
      return new FragmentResetPasswordBinding((LinearLayout) rootView, nestedScroll, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
