/*
 * Holds references to the views of the fragment_set_link_pass layout: a toolbar, a password input
 * layout, an explanatory text, a button, a progress bar and a fragment container under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind treats the root as
 * contentFrame, looks up six children in a fixed order, and returns a binding only when every one
 * is present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jallevo.ui.links.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.ui.links.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressLint({"NonConstantResourceId", "UnknownNullness"})
public final class FragmentSetLinkPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentFrame;

  @NonNull
  public final MaterialButton disableLinkPasswordButton;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView passwordProtectionText;

  @NonNull
  public final FragmentContainerView premiumFeature;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSetLinkPassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentFrame, @NonNull MaterialButton disableLinkPasswordButton,
      @NonNull ProgressBar loadingIndicator, @NonNull TextInputLayout passwordLayout,
      @NonNull TextView passwordProtectionText, @NonNull FragmentContainerView premiumFeature,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.disableLinkPasswordButton = disableLinkPasswordButton;
    this.loadingIndicator = loadingIndicator;
    this.passwordLayout = passwordLayout;
    this.passwordProtectionText = passwordProtectionText;
    this.premiumFeature = premiumFeature;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetLinkPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller owns placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetLinkPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below does, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_set_link_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetLinkPassBinding bind(@NonNull View rootView) {
    int id;
    // The first null among disableLinkPasswordButton, loadingIndicator, passwordLayout,
    // passwordProtectionText, premiumFeature and toolbar ends the block. For example, a layout
    // lacking passwordLayout reports passwordLayout, even if later views are missing too.
    missingId: {
      // The root serves as contentFrame without any lookup, so it cannot be the missing view. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout contentFrame = (LinearLayout) rootView;

      id = R.id.disableLinkPasswordButton;
      MaterialButton disableLinkPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (disableLinkPasswordButton == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      // If a view with this id exists but is not a TextInputLayout, the generic assignment throws
      // ClassCastException rather than the missing-view exception.
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordProtectionText;
      TextView passwordProtectionText = ViewBindings.findChildViewById(rootView, id);
      if (passwordProtectionText == null) {
        break missingId;
      }

      id = R.id.premiumFeature;
      FragmentContainerView premiumFeature = ViewBindings.findChildViewById(rootView, id);
      if (premiumFeature == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after all six lookups succeeded. The root is passed both as rootView and as
      // contentFrame.
      return new FragmentSetLinkPassBinding((LinearLayout) rootView, contentFrame,
          disableLinkPasswordButton, loadingIndicator, passwordLayout, passwordProtectionText,
          premiumFeature, toolbar);
    }
    // id still holds the lookup that returned null; getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
