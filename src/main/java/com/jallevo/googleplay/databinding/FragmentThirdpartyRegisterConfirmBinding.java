/*
 * Wraps the inflated third-party registration confirmation layout and holds typed references to
 * its views, so callers read fields instead of repeating findViewById. Both inflate overloads lead
 * into bind, which looks the views up once on the root and builds the binding from final
 * references. getRoot returns the top-level LinearLayout, which a fragment can return as its view.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jallevo.googleplay.R;

public final class FragmentThirdpartyRegisterConfirmBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  /**
   * Null when the layout in use has no credentials_layout, so callers must check it before use;
   * nestedScroll below carries the same rule.
   */
  public final @Nullable LinearLayout credentialsLayout;

  public final @Nullable NestedScrollView nestedScroll;

  public final @NonNull LinearLayout registerLayout;

  public final @NonNull Toolbar toolbar;

  private FragmentThirdpartyRegisterConfirmBinding(@NonNull LinearLayout rootView,
      @Nullable LinearLayout credentialsLayout, @Nullable NestedScrollView nestedScroll,
      @NonNull LinearLayout registerLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.credentialsLayout = credentialsLayout;
    this.nestedScroll = nestedScroll;
    this.registerLayout = registerLayout;
    this.toolbar = toolbar;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull FragmentThirdpartyRegisterConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull FragmentThirdpartyRegisterConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot still lets the parent supply layout params, and the add is
    // done separately below. If attachToParent is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_thirdparty_register_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull FragmentThirdpartyRegisterConfirmBinding bind(@NonNull View rootView) {
    // Only the toolbar is required; the other views may be absent in some layout variants.
    LinearLayout credentialsLayout = rootView.findViewById(R.id.credentials_layout);

    NestedScrollView nestedScroll = rootView.findViewById(com.jallevo.pcloud.R.id.nested_scroll);

    // The root itself serves as registerLayout, so this field and getRoot return the same object.
    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout registerLayout = (LinearLayout) rootView;

    int id = com.jallevo.pcloud.R.id.toolbar;
    Toolbar toolbar = rootView.findViewById(id);
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentThirdpartyRegisterConfirmBinding((LinearLayout) rootView,
        credentialsLayout, nestedScroll, registerLayout, toolbar);
  }
}
